package androidx.lifecycle;

/** The code's name for l0_2 (reaction.ClickAction, kind 11). */
public class FragmentCallback extends l0_2 {
    public FragmentCallback(int kind, Object target) {
        super(kind, target);
    }
}
