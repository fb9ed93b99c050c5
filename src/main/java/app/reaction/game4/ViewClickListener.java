/*
 * Routes every user action of the direction game through one class, choosing the behaviour from
 * the kind number given at construction. invoke sends kinds 0 to 6 to handle with the argument
 * cast to View. Any other kind, used as 7 for the notifyEvent observer, goes to invoke's own
 * default branch. In handle, kinds 0 and 1 post to the shared view model, kind 2 starts the test,
 * and kinds 3, 4, 5 and any higher kind judge a direction touch against the fragment's
 * pendingIcon.
 */
package app.reaction.game4;

import android.view.View;

import androidx.lifecycle.l0_2;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import com.zenvalor.reaction.models.CellIconType;

import databinding.DirectionGameBinding;

import app.sidesheet.ViewExtensions;

import functions.OneArgFunction;

import lambdas.LambdaBase;

import kotlin.Unit;

import app.main.MainViewModel;

public final class ViewClickListener extends LambdaBase implements OneArgFunction {
    public final int kind;
    public final DirectionGameFragment fragment;

    public ViewClickListener(DirectionGameFragment directionGameFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = directionGameFragment;
    }

    public final void handle(View view) {
        int kind = this.kind;
        DirectionGameFragment directionGameFragment = this.fragment;
        switch (kind) {
            case 0:
                ((MainViewModel) directionGameFragment.sharedViewModel$delegate.getValue()).backEvent.post(Boolean.TRUE);
                return;
            case 1:
                ((MainViewModel) directionGameFragment.sharedViewModel$delegate.getValue()).purchaseEvent.post(DirectionGameFragment.class.getCanonicalName());
                return;
            // Hides the intro views before the first round. View.GONE also frees their layout
            // space, unlike the INVISIBLE used for the grid after a correct touch.
            case 2: {
                ViewBinding viewBinding = directionGameFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((DirectionGameBinding) viewBinding).tvStart.setVisibility(View.GONE);
                ViewBinding viewBinding2 = directionGameFragment.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((DirectionGameBinding) viewBinding2).tvDescription.setVisibility(View.GONE);
                int flags = DirectionGameFragment.NO_FLAGS;
                directionGameFragment.advanceRound();
                return;
            }
            // Top area. A null pendingIcon means no icon is waiting, so the touch is ignored.
            // Otherwise the outcome is judged and pendingIcon cleared, so another touch on any
            // area before a new icon is set has no effect.
            case 3: {
                CellIconType cellIconType = directionGameFragment.pendingIcon;
                if (cellIconType != null) {
                    if (cellIconType == CellIconType.TOP) {
                        DirectionGameFragment.onCorrectTap(directionGameFragment);
                    } else {
                        DirectionGameFragment.onWrongTap(directionGameFragment);
                    }
                    directionGameFragment.pendingIcon = null;
                }
                return;
            }
            case 4: {
                CellIconType cellIconType = directionGameFragment.pendingIcon;
                if (cellIconType != null) {
                    if (cellIconType == CellIconType.DOWN) {
                        DirectionGameFragment.onCorrectTap(directionGameFragment);
                    } else {
                        DirectionGameFragment.onWrongTap(directionGameFragment);
                    }
                    directionGameFragment.pendingIcon = null;
                }
                return;
            }
            case 5: {
                CellIconType cellIconType = directionGameFragment.pendingIcon;
                if (cellIconType != null) {
                    if (cellIconType == CellIconType.LEFT) {
                        DirectionGameFragment.onCorrectTap(directionGameFragment);
                    } else {
                        DirectionGameFragment.onWrongTap(directionGameFragment);
                    }
                    directionGameFragment.pendingIcon = null;
                }
                return;
            }
            // Covers kind 6, the right area, and any other kind not listed above. invoke never
            // sends kind 7 here, because its own default branch handles it.
            default: {
                CellIconType cellIconType = directionGameFragment.pendingIcon;
                if (cellIconType != null) {
                    if (cellIconType == CellIconType.RIGHT) {
                        DirectionGameFragment.onCorrectTap(directionGameFragment);
                    } else {
                        DirectionGameFragment.onWrongTap(directionGameFragment);
                    }
                    directionGameFragment.pendingIcon = null;
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                handle((View) obj);
                return unit;
            case 1:
                handle((View) obj);
                return unit;
            case 2:
                handle((View) obj);
                return unit;
            case 3:
                handle((View) obj);
                return unit;
            case 4:
                handle((View) obj);
                return unit;
            case 5:
                handle((View) obj);
                return unit;
            case 6:
                handle((View) obj);
                return unit;
            // Reached by kind 7, which is registered as the notifyEvent observer. obj must be a
            // Boolean, or the cast throws ClassCastException.
            default: {
                Boolean visible = (Boolean) obj;
                DirectionGameFragment directionGameFragment = this.fragment;
                ViewExtensions.runWith(directionGameFragment, new l0_2(9, directionGameFragment));
                return unit;
            }
        }
    }
}
