/*
 * Starts one timed attempt when the main view is long-pressed. It clears all four squares, stamps
 * the start time on the fragment, lights one randomly chosen square and opens the fragment's
 * answer gate, so the next square tap is judged against that square.
 */
package app.reaction.game;

import android.view.View;

import com.sytedor.zaldalin.R;

import app.binding.fastclick.GameBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.Random;

import androidx.viewbinding.ViewBinding;

public final class AnswerLongClickListener implements View.OnLongClickListener {
    public final GameFragment fragment;

    public AnswerLongClickListener(GameFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The start time is taken after the squares are cleared and before the highlight, and
     * awaitingAnswer is set last, so square taps stay ignored until this has run. Returning true
     * consumes the long press.
     */
    @Override
    public final boolean onLongClick(View view) {
        int i = GameFragment.NONE;
        GameFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.resetSquares();
        fragment.startTime = System.currentTimeMillis();
        // Pick one of the four squares at random and highlight it
        int square = Random.Default.nextInt(4);
        // ClickHandler compares this index with the tapped square's position (iv1 is 0, iv4 is 3);
        // nextRound later resets it to -1.
        fragment.selectedSquare = square;
        if (square == 0) {
            ViewBinding firstBinding = fragment.binding;
            Intrinsics.checkNotNull(firstBinding);
            ((GameBinding) firstBinding).iv1.setImageResource(R.drawable.ic_item_yellow);
        } else if (square == 1) {
            ViewBinding secondBinding = fragment.binding;
            Intrinsics.checkNotNull(secondBinding);
            ((GameBinding) secondBinding).iv2.setImageResource(R.drawable.ic_item_yellow);
        } else if (square == 2) {
            ViewBinding thirdBinding = fragment.binding;
            Intrinsics.checkNotNull(thirdBinding);
            ((GameBinding) thirdBinding).iv3.setImageResource(R.drawable.ic_item_yellow);
        } else if (square == 3) {
            ViewBinding fourthBinding = fragment.binding;
            Intrinsics.checkNotNull(fourthBinding);
            ((GameBinding) fourthBinding).iv4.setImageResource(R.drawable.ic_item_yellow);
        }
        fragment.awaitingAnswer = true;
        return true;
    }
}
