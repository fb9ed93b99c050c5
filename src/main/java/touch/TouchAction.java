package touch;

import y0.HolderClickLambda;

/** The code's name for y0.HolderClickLambda where a cell holder installs it (kind 9). */
public final class TouchAction extends HolderClickLambda {
    public TouchAction(Object holder, int kind, Object item) {
        super(holder, kind, item);
    }
}
