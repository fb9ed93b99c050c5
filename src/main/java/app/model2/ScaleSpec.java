/*
 * BaseSpec subclass whose constructor leaves its three arguments unused.
 */
package app.model2;

import spec.BaseSpec;

public final class ScaleSpec extends BaseSpec {
    public ScaleSpec(boolean isSelected, int selectedColor, int unselectedColor) {
    }
}
