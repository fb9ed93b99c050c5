/*
 * BaseSpec subclass; the constructor's flag and color arguments go unused.
 */
package app.model2;

import spec.BaseSpec;

public final class PulseSpec extends BaseSpec {

    public PulseSpec(boolean isSelected, int selectedColor, int unselectedColor) {
    }
}
