/*
 * Performs one highlight toggle for a single list position and keeps the toggling going: it
 * negates the selected flag of the tile at that position in the fragment's numberViews, redraws it
 * through applyTileState, and posts the matching TileFlipRunnable again after a random delay. Each
 * time that runnable fires it builds a new instance of this class and hands it to
 * ViewExtensions.runOnFragment; when the instance is invoked, the toggle and repost happen again,
 * until stopTileHandlers removes the pending callback. numberViews must be set before the first
 * call, or the null check throws.
 */
package app.numbers;

import android.os.Handler;

import de.LambdaBase;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlin.random.Random;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class TileFlipAction extends LambdaBase implements Function0 {

    /**
     * List position to toggle; any value other than 0 to 4 takes the default branch and acts on
     * position 5.
     */
    public final int index;

    /**
     * Fragment whose list, handler fields and flip callbacks are read and replaced.
     */
    public final NumberGameFragment game;

    public TileFlipAction(NumberGameFragment numberGameFragment, int i) {
        super(0);
        this.index = i;
        this.game = numberGameFragment;
    }

    /**
     * Toggles the tile's selection, redraws it and schedules the next toggle after a random delay.
     */
    public final void flipTile() {
        int i = this.index;
        NumberGameFragment numberGameFragment = this.game;
        switch (i) {
            case 0:
                ArrayList arrayList = numberGameFragment.numberViews;
                Intrinsics.checkNotNull(arrayList);
                // The position is a list index, and nextRound reshuffles the list, so the tile
                // toggled here can be a different view from one round to the next.
                NumberTile numberTile = (NumberTile) arrayList.get(0);
                ArrayList arrayList2 = numberGameFragment.numberViews;
                Intrinsics.checkNotNull(arrayList2);
                // Writes the negation of the current flag: false becomes true and the tile is then
                // drawn filled, and the next toggle turns it back.
                numberTile.selected = !((NumberTile) arrayList2.get(0)).selected;
                ArrayList arrayList3 = numberGameFragment.numberViews;
                Intrinsics.checkNotNull(arrayList3);
                Object obj = arrayList3.get(0);
                // A null element would throw here, before the cast into applyTileState.
                Intrinsics.checkNotNullExpressionValue(obj, "viewsList!![0]");
                NumberGameFragment.applyTileState(numberGameFragment, (NumberTile) obj);
                Handler handler = numberGameFragment.tile1Handler;
                TileFlipRunnable tileFlipRunnable = numberGameFragment.flipRunnable1;
                // Cancels any flip still pending on the previous handler, so replacing the handler
                // below leaves no callback that stopTileHandlers could no longer reach.
                if (handler != null) {
                    handler.removeCallbacks(tileFlipRunnable);
                }
                // The no-argument Handler binds to the calling thread's Looper, so this must run
                // on a thread that has one.
                Handler handler2 = new Handler();
                // Stored so stopTileHandlers cancels on the handler that actually holds the post.
                numberGameFragment.tile1Handler = handler2;
                // nextLong(4000) gives 0 to 3999 ms: 1500 fires the same runnable 1.5 s later, and
                // 0 fires as soon as the queue reaches it.
                long nextLongBelow = Random.Default.nextLong(4000L);
                handler2.postDelayed(tileFlipRunnable, nextLongBelow);
                // Returns at once; the next toggle happens only when the posted runnable fires.
                return;
            // Cases 1 to 5 repeat the same steps with their own position, handler field and
            // runnable.
            case 1:
                ArrayList arrayList4 = numberGameFragment.numberViews;
                Intrinsics.checkNotNull(arrayList4);
                NumberTile numberTile2 = (NumberTile) arrayList4.get(1);
                ArrayList arrayList5 = numberGameFragment.numberViews;
                Intrinsics.checkNotNull(arrayList5);
                numberTile2.selected = !((NumberTile) arrayList5.get(1)).selected;
                ArrayList arrayList6 = numberGameFragment.numberViews;
                Intrinsics.checkNotNull(arrayList6);
                Object obj2 = arrayList6.get(1);
                Intrinsics.checkNotNullExpressionValue(obj2, "viewsList!![1]");
                NumberGameFragment.applyTileState(numberGameFragment, (NumberTile) obj2);
                Handler handler3 = numberGameFragment.tile2Handler;
                TileFlipRunnable tileFlipRunnable2 = numberGameFragment.flipRunnable2;
                if (handler3 != null) {
                    handler3.removeCallbacks(tileFlipRunnable2);
                }
                Handler handler4 = new Handler();
                numberGameFragment.tile2Handler = handler4;
                long nextLongBelow2 = Random.Default.nextLong(4000L);
                handler4.postDelayed(tileFlipRunnable2, nextLongBelow2);
                return;
            case 2:
                ArrayList arrayList7 = numberGameFragment.numberViews;
                Intrinsics.checkNotNull(arrayList7);
                NumberTile numberTile3 = (NumberTile) arrayList7.get(2);
                ArrayList arrayList8 = numberGameFragment.numberViews;
                Intrinsics.checkNotNull(arrayList8);
                numberTile3.selected = !((NumberTile) arrayList8.get(2)).selected;
                ArrayList arrayList9 = numberGameFragment.numberViews;
                Intrinsics.checkNotNull(arrayList9);
                Object obj3 = arrayList9.get(2);
                Intrinsics.checkNotNullExpressionValue(obj3, "viewsList!![2]");
                NumberGameFragment.applyTileState(numberGameFragment, (NumberTile) obj3);
                Handler handler5 = numberGameFragment.tile3Handler;
                TileFlipRunnable tileFlipRunnable3 = numberGameFragment.flipRunnable3;
                if (handler5 != null) {
                    handler5.removeCallbacks(tileFlipRunnable3);
                }
                Handler handler6 = new Handler();
                numberGameFragment.tile3Handler = handler6;
                long nextLongBelow3 = Random.Default.nextLong(4000L);
                handler6.postDelayed(tileFlipRunnable3, nextLongBelow3);
                return;
            case 3:
                ArrayList arrayList10 = numberGameFragment.numberViews;
                Intrinsics.checkNotNull(arrayList10);
                NumberTile numberTile4 = (NumberTile) arrayList10.get(3);
                ArrayList arrayList11 = numberGameFragment.numberViews;
                Intrinsics.checkNotNull(arrayList11);
                numberTile4.selected = !((NumberTile) arrayList11.get(3)).selected;
                ArrayList arrayList12 = numberGameFragment.numberViews;
                Intrinsics.checkNotNull(arrayList12);
                Object obj4 = arrayList12.get(3);
                Intrinsics.checkNotNullExpressionValue(obj4, "viewsList!![3]");
                NumberGameFragment.applyTileState(numberGameFragment, (NumberTile) obj4);
                Handler handler7 = numberGameFragment.tile4Handler;
                TileFlipRunnable tileFlipRunnable4 = numberGameFragment.flipRunnable4;
                if (handler7 != null) {
                    handler7.removeCallbacks(tileFlipRunnable4);
                }
                Handler handler8 = new Handler();
                numberGameFragment.tile4Handler = handler8;
                long nextLongBelow4 = Random.Default.nextLong(4000L);
                handler8.postDelayed(tileFlipRunnable4, nextLongBelow4);
                return;
            case 4:
                ArrayList arrayList13 = numberGameFragment.numberViews;
                Intrinsics.checkNotNull(arrayList13);
                NumberTile numberTile5 = (NumberTile) arrayList13.get(4);
                ArrayList arrayList14 = numberGameFragment.numberViews;
                Intrinsics.checkNotNull(arrayList14);
                numberTile5.selected = !((NumberTile) arrayList14.get(4)).selected;
                ArrayList arrayList15 = numberGameFragment.numberViews;
                Intrinsics.checkNotNull(arrayList15);
                Object obj5 = arrayList15.get(4);
                Intrinsics.checkNotNullExpressionValue(obj5, "viewsList!![4]");
                NumberGameFragment.applyTileState(numberGameFragment, (NumberTile) obj5);
                Handler handler9 = numberGameFragment.tile5Handler;
                TileFlipRunnable tileFlipRunnable5 = numberGameFragment.flipRunnable5;
                if (handler9 != null) {
                    handler9.removeCallbacks(tileFlipRunnable5);
                }
                Handler handler10 = new Handler();
                numberGameFragment.tile5Handler = handler10;
                long nextLongBelow5 = Random.Default.nextLong(4000L);
                handler10.postDelayed(tileFlipRunnable5, nextLongBelow5);
                return;
            default:
                ArrayList arrayList16 = numberGameFragment.numberViews;
                Intrinsics.checkNotNull(arrayList16);
                NumberTile numberTile6 = (NumberTile) arrayList16.get(5);
                ArrayList arrayList17 = numberGameFragment.numberViews;
                Intrinsics.checkNotNull(arrayList17);
                numberTile6.selected = !((NumberTile) arrayList17.get(5)).selected;
                ArrayList arrayList18 = numberGameFragment.numberViews;
                Intrinsics.checkNotNull(arrayList18);
                Object obj6 = arrayList18.get(5);
                Intrinsics.checkNotNullExpressionValue(obj6, "viewsList!![5]");
                NumberGameFragment.applyTileState(numberGameFragment, (NumberTile) obj6);
                Handler handler11 = numberGameFragment.tile6Handler;
                TileFlipRunnable tileFlipRunnable6 = numberGameFragment.flipRunnable6;
                if (handler11 != null) {
                    handler11.removeCallbacks(tileFlipRunnable6);
                }
                Handler handler12 = new Handler();
                numberGameFragment.tile6Handler = handler12;
                long nextLongBelow6 = Random.Default.nextLong(4000L);
                handler12.postDelayed(tileFlipRunnable6, nextLongBelow6);
                return;
        }
    }

    /**
     * Every branch makes the same call because flipTile does its own dispatch on index; the result
     * is always Unit.
     */
    @Override // de.LambdaBase, ce.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                flipTile();
                return unit;
            case 1:
                flipTile();
                return unit;
            case 2:
                flipTile();
                return unit;
            case 3:
                flipTile();
                return unit;
            case 4:
                flipTile();
                return unit;
            default:
                flipTile();
                return unit;
        }
    }
}
