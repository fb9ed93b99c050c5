/*
 * BaseSpec subclass; its constructor discards the selection flag and colors.
 */
package app.model2;

import spec.BaseSpec;

public final class FadeSpec extends BaseSpec {
    public FadeSpec(boolean isSelected, int selectedColor, int unselectedColor) {

    }
}
