/*
 * BaseSpec subclass whose constructor ignores its flag and both colors.
 */
package app.model2;

import spec.BaseSpec;

public final class BounceSpec extends BaseSpec {

    public BounceSpec(boolean isSelected, int selectedColor, int unselectedColor) {
    }
}
