package shared;

import drag.DragHelper;

/** Stands in for a side sheet behaviour's state (b_2 case 16): i its drag helper, h its state. */
public abstract class SideSheetBehavior {
    public DragHelper i;
    public int h;

    public abstract void s(int state);
}
