/*
 * BaseSpec subclass; constructor arguments for selection and colors go unused.
 */
package app.model2;

import spec.BaseSpec;

public final class SlideSpec extends BaseSpec {

    public SlideSpec(boolean isSelected, int selectedColor, int unselectedColor) {
    }
}
