package w7;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/** The app's view helpers K, Z and C. */
public final class a_2 {
    private a_2() {
    }

    /** Converts dp to pixels for the context's display. */
    public static float K(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Makes the view visible. */
    public static void Z(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Hides the view (GONE). */
    public static void C(View view) {
        view.setVisibility(View.GONE);
    }
}
