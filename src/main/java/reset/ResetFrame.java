package reset;

import android.view.View;

/** Clears a round's field before the next round is scheduled; the round starter shows it again. */
public final class ResetFrame {
    private ResetFrame() {
    }

    public static void resetView(View view) {
        view.setVisibility(View.INVISIBLE);
    }
}
