/*
 * Runs a number-finding game: six tiles are labelled 1 to 6 in shuffled order, a target number is
 * shown, and each touch on a tile is judged against that target, with a right or wrong sound
 * played through the game view model's audio player. setUpViews wraps the six bound text views in
 * NumberTile objects held in numberViews, the list that nextRound and the tile flip timers share.
 * Each tile can also toggle its highlight on a repeating random timer built from a per-tile
 * Handler, a TileFlipRunnable and a TileFlipAction, and stopTileHandlers cancels those timers.
 * When enough answers are right, finishGame posts the elapsed time to the shared stats view model.
 */
package app.numbers;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.prefs.PreferencesModel;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.repository.audio.AudioRepository;

import app.sidesheet.ViewExtensions;

import kotlin.random.Random;

import app.main.MainViewModel;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.LazyThreadSafetyMode;

import app.game2.TestRecord;

import app.billing.DebouncedTouchListener;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import app.binding.numberselection.NumberGameBinding;

import app.tasks.OwnerProvider;
import app.tasks.ViewModelInitializer;

public final class NumberGameFragment extends BaseCountdownFragment<NumberGameViewModel, MainViewModel, NumberGameBinding> {
    public static final int START_INDEX;
    /**
     * Lazily resolves the game's own view model; NONE mode skips locking, so the delegate is meant
     * to be read from a single thread.
     */
    public final Lazy viewModel$delegate;
    /**
     * Lazily resolves the MainViewModel whose shareEvent receives the finished-game record.
     */
    public final Lazy statsViewModel$delegate;
    /**
     * Matches in the current run; reset in setUpViews and incremented once per matching touch in
     * checkAnswer.
     */
    public int correctCount;
    /**
     * The six tiles in list order, null until setUpViews runs. nextRound shuffles the list, not
     * the views, so a list position says nothing about where a tile sits on screen, and the flip
     * timers address tiles by list position.
     */
    public ArrayList numberViews;
    /**
     * Starts at -1, outside the 1 to 6 range that nextRound rolls, so the first roll never
     * triggers the reroll.
     */
    public int targetNumber;
    /**
     * One callback per list position 0 to 5; the same instances are posted and later removed, and
     * removeCallbacks finds them by identity.
     */
    public final TileFlipRunnable flipRunnable1;
    public final TileFlipRunnable flipRunnable2;
    public final TileFlipRunnable flipRunnable3;
    public final TileFlipRunnable flipRunnable4;
    public final TileFlipRunnable flipRunnable5;
    public final TileFlipRunnable flipRunnable6;
    /**
     * Handler holding the pending flip for list position 0; replaced on every flip and null until
     * the first one, which is why stopTileHandlers checks it.
     */
    public Handler tile1Handler;
    public Handler tile2Handler;
    public Handler tile3Handler;
    public Handler tile4Handler;
    public Handler tile5Handler;
    public Handler tile6Handler;

    static {
        START_INDEX = 0;
    }

    /**
     * Only builds the lazy delegates and the flip callbacks; nothing here touches the binding or
     * numberViews.
     */
    public NumberGameFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(9, this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.viewModel$delegate = ViewExtensions.lazy(mode, new ViewModelInitializer(this, ownerProvider, 9));
        OwnerProvider statsOwnerProvider = new OwnerProvider(8, this);
        this.statsViewModel$delegate = ViewExtensions.lazy(mode, new ViewModelInitializer(this, statsOwnerProvider, 8));
        this.targetNumber = -1;
        // Indices 0 to 5 match the list positions TileFlipAction toggles and the tile1 to tile6
        // handlers that post these callbacks.
        this.flipRunnable1 = new TileFlipRunnable(this, 0);
        this.flipRunnable2 = new TileFlipRunnable(this, 1);
        this.flipRunnable3 = new TileFlipRunnable(this, 2);
        this.flipRunnable4 = new TileFlipRunnable(this, 3);
        this.flipRunnable5 = new TileFlipRunnable(this, 4);
        this.flipRunnable6 = new TileFlipRunnable(this, 5);
    }

    /**
     * Plays the right or wrong sound for the touched tile; ten right answers finish the game.
     */
    public static final void checkAnswer(NumberGameFragment numberGameFragment, TextView textView) {
        // getClass() here only forces a NullPointerException when the fragment argument is null.
        numberGameFragment.getClass();
        // Compares the touched label with the target's decimal text, so a target of 4 matches only
        // the tile whose text is "4".
        boolean matches = Intrinsics.areEqual(textView.getText(), String.valueOf(numberGameFragment.targetNumber));
        Lazy lazy = numberGameFragment.viewModel$delegate;
        if (matches) {
            ((NumberGameViewModel) lazy.getValue()).audio.playSound(AudioRepository.AudioType.RIGHT);
            // The counter is bumped before the test, so with 9 earlier matches this one makes 10
            // and ends the game instead of starting another round.
            if (++numberGameFragment.correctCount == 10) {
                numberGameFragment.finishGame();
            } else {
                // A wrong touch never reaches here, so it leaves the round, the labels and the
                // counter unchanged.
                numberGameFragment.nextRound();
            }
        } else {
            ((NumberGameViewModel) lazy.getValue()).audio.playSound(AudioRepository.AudioType.WRONG);
        }
    }

    /**
     * Renders a tile from its selected flag: selected draws the filled background with
     * colorPrimary text, unselected the thin background with textColorCustom. Callers set the flag
     * first; this only draws it.
     */
    public static final void applyTileState(NumberGameFragment numberGameFragment, NumberTile numberTile) {
        numberGameFragment.getClass();
        boolean z = numberTile.selected;
        TextView textView = numberTile.label;
        textView.setBackgroundResource(z ? R.drawable.selector_number_fill : R.drawable.selector_number_thin);
        textView.setTextColor(numberGameFragment.resolveThemeColor(z ? R.attr.colorPrimary : R.attr.textColorCustom));
    }

    /**
     * Cancels every queued tile flip on the stored handlers before the parent's K runs.
     */
    @Override
    public final void K() {
        stopTileHandlers();
        super.K();
    }

    /**
     * Looks up each required child in a fixed order; the first missing one ends the chain with i
     * still holding its ID, so the exception names that view.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_number_selection, null, false);
        int i = R.id.ivBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
        if (appCompatImageView != null) {
            i = R.id.ivReload;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
            if (appCompatImageView2 != null) {
                i = R.id.llField;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                if (linearLayout != null) {
                    i = R.id.tvCounter;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                    if (appCompatTextView != null) {
                        i = R.id.tvInstruction;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                        if (appCompatTextView2 != null) {
                            i = R.id.tvNumber1;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (textView != null) {
                                i = R.id.tvNumber2;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView2 != null) {
                                    i = R.id.tvNumber3;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView3 != null) {
                                        i = R.id.tvNumber4;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView4 != null) {
                                            i = R.id.tvNumber5;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                            if (textView5 != null) {
                                                i = R.id.tvNumber6;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                if (textView6 != null) {
                                                    i = R.id.tvNumberToChoose;
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                                    if (textView7 != null) {
                                                        i = R.id.tvStart;
                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, i);
                                                        if (appCompatTextView3 != null) {
                                                            // The inflated root is cast to LinearLayout, so the
                                                            // layout's root element must be one.
                                                            return new NumberGameBinding((LinearLayout) inflate, appCompatImageView, appCompatImageView2,
                                                                    linearLayout, appCompatTextView, appCompatTextView2, textView, textView2, textView3, textView4,
                                                                    textView5, textView6, textView7, appCompatTextView3);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns the game view model, creating it on the first call through the lazy delegate.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return (NumberGameViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Left empty: this screen registers no observers.
     */
    @Override
    public final void setUpObservers() {
    }

    @Override
    public final void setUpViews() {
        // Resets the step and hit counters for a fresh run (a reload rebuilds the view on this
        // same instance). retryCount is read from the settings each time.
        this.currentStep = 0;
        this.correctCount = 0;
        // retryCount comes from the large tasks-number setting held by the game view model.
        this.retryCount = ((PreferencesModel) ((NumberGameViewModel) this.viewModel$delegate.getValue()).getSettings()).getTasksNumberLarge();
        ViewBinding viewBinding = this.binding;
        // Each binding access re-checks it, so calling setUpViews while no binding is held throws
        // here.
        Intrinsics.checkNotNull(viewBinding);
        AppCompatImageView appCompatImageView = ((NumberGameBinding) viewBinding).ivBack;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivBack");
        // Back, reload and start get separate ClickAction indices 0, 1 and 2.
        ViewExtensions.setOnClick(appCompatImageView, new ClickAction(this, 0));
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        AppCompatImageView appCompatImageView2 = ((NumberGameBinding) viewBinding2).ivReload;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivReload");
        ViewExtensions.setOnClick(appCompatImageView2, new ClickAction(this, 1));
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        AppCompatTextView appCompatTextView = ((NumberGameBinding) viewBinding3).tvStart;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvStart");
        ViewExtensions.setOnClick(appCompatTextView, new ClickAction(this, 2));
        // Tiles are wrapped in binding order and each starts unselected; new objects on every call
        // mean a reload restarts all selected flags at false.
        NumberTile[] numberTileArr = new NumberTile[6];
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        TextView textView = ((NumberGameBinding) viewBinding4).tvNumber1;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvNumber1");
        numberTileArr[0] = new NumberTile(textView);
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        TextView textView2 = ((NumberGameBinding) viewBinding5).tvNumber2;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvNumber2");
        numberTileArr[1] = new NumberTile(textView2);
        ViewBinding viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        TextView textView3 = ((NumberGameBinding) viewBinding6).tvNumber3;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvNumber3");
        numberTileArr[2] = new NumberTile(textView3);
        ViewBinding viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        TextView textView4 = ((NumberGameBinding) viewBinding7).tvNumber4;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvNumber4");
        numberTileArr[3] = new NumberTile(textView4);
        ViewBinding viewBinding8 = this.binding;
        Intrinsics.checkNotNull(viewBinding8);
        TextView textView5 = ((NumberGameBinding) viewBinding8).tvNumber5;
        Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvNumber5");
        numberTileArr[4] = new NumberTile(textView5);
        ViewBinding viewBinding9 = this.binding;
        Intrinsics.checkNotNull(viewBinding9);
        TextView textView6 = ((NumberGameBinding) viewBinding9).tvNumber6;
        Intrinsics.checkNotNullExpressionValue(textView6, "binding.tvNumber6");
        numberTileArr[5] = new NumberTile(textView6);
        this.numberViews = ViewExtensions.arrayListOf(numberTileArr);
        ViewBinding viewBinding10 = this.binding;
        Intrinsics.checkNotNull(viewBinding10);
        TextView textView7 = ((NumberGameBinding) viewBinding10).tvNumber1;
        Intrinsics.checkNotNullExpressionValue(textView7, "binding.tvNumber1");
        // Touch handlers are attached to the text views in binding order with indices 3 to 8, so
        // they follow the view, not its position in the shuffled list.
        textView7.setOnTouchListener(new DebouncedTouchListener(new ClickAction(this, 3)));
        ViewBinding viewBinding11 = this.binding;
        Intrinsics.checkNotNull(viewBinding11);
        TextView textView8 = ((NumberGameBinding) viewBinding11).tvNumber2;
        Intrinsics.checkNotNullExpressionValue(textView8, "binding.tvNumber2");
        textView8.setOnTouchListener(new DebouncedTouchListener(new ClickAction(this, 4)));
        ViewBinding viewBinding12 = this.binding;
        Intrinsics.checkNotNull(viewBinding12);
        TextView textView9 = ((NumberGameBinding) viewBinding12).tvNumber3;
        Intrinsics.checkNotNullExpressionValue(textView9, "binding.tvNumber3");
        textView9.setOnTouchListener(new DebouncedTouchListener(new ClickAction(this, 5)));
        ViewBinding viewBinding13 = this.binding;
        Intrinsics.checkNotNull(viewBinding13);
        TextView textView10 = ((NumberGameBinding) viewBinding13).tvNumber4;
        Intrinsics.checkNotNullExpressionValue(textView10, "binding.tvNumber4");
        textView10.setOnTouchListener(new DebouncedTouchListener(new ClickAction(this, 6)));
        ViewBinding viewBinding14 = this.binding;
        Intrinsics.checkNotNull(viewBinding14);
        TextView textView11 = ((NumberGameBinding) viewBinding14).tvNumber5;
        Intrinsics.checkNotNullExpressionValue(textView11, "binding.tvNumber5");
        textView11.setOnTouchListener(new DebouncedTouchListener(new ClickAction(this, 7)));
        ViewBinding viewBinding15 = this.binding;
        Intrinsics.checkNotNull(viewBinding15);
        TextView textView12 = ((NumberGameBinding) viewBinding15).tvNumber6;
        Intrinsics.checkNotNullExpressionValue(textView12, "binding.tvNumber6");
        textView12.setOnTouchListener(new DebouncedTouchListener(new ClickAction(this, 8)));
    }

    /**
     * Posts one TestRecord whose only value is the milliseconds since startTime; a start at 10000
     * and a finish at 52500 records 42500. It stops no tile timers and resets no counters.
     */
    public final void finishGame() {
        ((MainViewModel) this.statsViewModel$delegate.getValue()).shareEvent.post(
                new TestRecord(ViewExtensions.arrayListOf(Long.valueOf(System.currentTimeMillis() - startTime)),
                        TestType.NUMBER_SELECTION, null, null, 12));
    }

    /**
     * Shuffles the tiles, numbers them 1..6 and picks a new target, rerolling once if it repeats.
     */
    public final void nextRound() {
        // Shuffling the list and then labelling by list position puts 1 to 6 on the tiles in a new
        // order each round.
        ArrayList arrayList = this.numberViews;
        if (arrayList != null) {
            Collections.shuffle(arrayList);
        }
        ArrayList<NumberTile> arrayList2 = this.numberViews;
        if (arrayList2 != null) {
            int i = 0;
            for (NumberTile numberTile : arrayList2) {
                int next = i + 1;
                // Only trips if the counter wraps past Integer.MAX_VALUE, which six tiles never
                // reach.
                if (i < 0) {
                    ViewExtensions.throwIndexOverflow();
                    throw null;
                }
                // Position 0 gets "1" and position 5 gets "6", so each number sits on exactly one
                // tile and checkAnswer can match only one.
                numberTile.label.setText(String.valueOf(next));
                i = next;
            }
        }
        Random random = Random.Default;
        // nextInt(6) yields 0 to 5, so the target is 1 to 6. With a last target of 3 and a first
        // roll of 3, the second roll is kept as is, even if it is 3 again.
        int nextIntBelow = random.nextInt(6) + 1;
        if (nextIntBelow == this.targetNumber) {
            nextIntBelow = random.nextInt(6) + 1;
        }
        this.targetNumber = nextIntBelow;
        // Unlike the list steps above, which skip a null list, this step throws when no binding is
        // held.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((NumberGameBinding) viewBinding).tvNumberToChoose.setText(String.valueOf(this.targetNumber));
    }

    /**
     * Removes each position's pending flip from that position's latest handler. flipTile always
     * cancels on the old handler before storing a new one, so each position has at most one
     * pending flip, and it sits on the stored handler.
     */
    public final void stopTileHandlers() {
        Handler handler = this.tile1Handler;
        if (handler != null) {
            handler.removeCallbacks(this.flipRunnable1);
        }
        Handler handler2 = this.tile2Handler;
        if (handler2 != null) {
            handler2.removeCallbacks(this.flipRunnable2);
        }
        Handler handler3 = this.tile3Handler;
        if (handler3 != null) {
            handler3.removeCallbacks(this.flipRunnable3);
        }
        Handler handler4 = this.tile4Handler;
        if (handler4 != null) {
            handler4.removeCallbacks(this.flipRunnable4);
        }
        Handler handler5 = this.tile5Handler;
        if (handler5 != null) {
            handler5.removeCallbacks(this.flipRunnable5);
        }
        Handler handler6 = this.tile6Handler;
        if (handler6 != null) {
            handler6.removeCallbacks(this.flipRunnable6);
        }
    }
}
