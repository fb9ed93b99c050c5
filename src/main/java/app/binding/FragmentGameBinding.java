package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import r1.a_2;

/**
 * View binding of layout fragment_color_frames_count (built by app.game.GameFragment).
 * The fields keep the one-letter names its callers use; each notes its view id.
 */
public final class FragmentGameBinding implements a_2 {
    public final LinearLayout root;

    /** cbHardness */
    public final CheckBox b;

    /** flDots */
    public final LinearLayout c;

    /** ivBack */
    public final AppCompatImageView d;

    /** ivReload */
    public final AppCompatImageView e;

    /** llComplication */
    public final LinearLayout f;

    /** rvAnswers */
    public final RecyclerView g;

    /** rvSquares */
    public final RecyclerView h;

    /** tvCounter */
    public final AppCompatTextView i;

    /** tvDescription */
    public final AppCompatTextView j;

    /** tvStart */
    public final AppCompatTextView k;

    public FragmentGameBinding(LinearLayout root, CheckBox b, LinearLayout c, AppCompatImageView d,
            AppCompatImageView e, LinearLayout f, RecyclerView g, RecyclerView h,
            AppCompatTextView i, AppCompatTextView j, AppCompatTextView k) {
        this.root = root;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    @Override
    public final View a() {
        return root;
    }
}
