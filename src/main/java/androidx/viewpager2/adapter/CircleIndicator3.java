package androidx.viewpager2.adapter;

import android.animation.Animator;
import android.content.Context;
import android.widget.LinearLayout;

/**
 * The state of me.relex's CircleIndicator3 that b_2's default case (the indicator's own page
 * callback) touches: J last position, K the pager, D/E selected/unselected dot backgrounds, F/G
 * animators in/out. The real CircleIndicator3 keeps its own callback; nothing builds this.
 */
abstract class CircleIndicator3 extends LinearLayout {
    int J;
    Pager K;
    int D;
    int E;
    Animator F;
    Animator G;

    CircleIndicator3(Context context) {
        super(context);
    }

    interface Pager {
        Counted getAdapter();
    }

    interface Counted {
        int a();
    }
}
