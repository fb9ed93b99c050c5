/*
 * Runs the combo reaction exercise, in which each round the player must tap the shape images in
 * the order of the ComboItem list held in items2. setUpViews resets the state, reads the round
 * count from settings and wires the back, reload, start and shape taps. Each shape tap ends in
 * onShapeSelected, which checks it against the first unmatched item. A wrong tap adds a 3000 ms
 * penalty to the inherited items list and locks further taps through mistakeMade, while matching
 * the last item records the round time. A finished round either moves on through nextRound or,
 * once currentStep equals retryCount, sends items as a COMBO TestRecord.
 */
package com.zenvalor.reaction.ui.exercises.combo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.exercise.adapters.ComboTypeAdapter;
import binding.ComboBinding;
import app.combo.ComboClickHandler;
import app.combo.ComboViewModel;
import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;
import coroutines.CoroutineUtils;
import app.sidesheet.ViewExtensions;
import app.handlers.FragmentHostProvider;
import app.handlers.LazyProvider;
import app.handlers.TaskRunnable;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.game2.TestRecord;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.repository.audio.AudioRepository;

import utils.AppUtils;

import text.Joiner;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.LazyThreadSafetyMode;

import qe.k_2;

import kotlin.random.Random;

import kotlin.Lazy;

public final class ComboFragment extends BaseCountdownFragment<ComboViewModel, MainViewModel, ComboBinding> {
    /**
     * Starting value for currentStep, restored by setUpViews; nextRound counts up from it.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Both view models resolve lazily on the first getValue with LazyThreadSafetyMode.NONE, which
     * uses no locking, so they rely on being read from a single thread.
     */
    public final Lazy comboViewModel$delegate;
    public final ComboTypeAdapter comboAdapter;
    public final Lazy gameViewModel$delegate;
    /**
     * Ordered shapes of the current combo; onShapeSelected always tests a tap against the earliest
     * item whose matched flag is still false, so the shapes must be matched left to right.
     */
    public ArrayList items2;
    /**
     * Set by a wrong tap; while it is true, onShapeSelected returns at once, so taps are ignored
     * for the rest of the round until setUpViews clears it.
     */
    public boolean mistakeMade;

    public enum ComboType {
        TRIANGLE,
        CIRCLE,
        X,
        SQUARE
    }

    public ComboFragment() {
        this.comboViewModel$delegate = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(this, new FragmentHostProvider(13, this), 13));
        this.gameViewModel$delegate = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(this, new FragmentHostProvider(12, this), 12));
        this.comboAdapter = new ComboTypeAdapter(0);
        this.items2 = new ArrayList();
    }

    /**
     * Its timerEvent, reloadEvent, notifyEvent and shareEvent are the channels this fragment posts
     * to or observes.
     */
    public final MainViewModel getGameViewModel() {
        return (MainViewModel) this.gameViewModel$delegate.getValue();
    }

    /**
     * Example with items2 = [CIRCLE, X]: tapping CIRCLE marks the first item, and the second
     * search finds X, so the round goes on; tapping X then marks it, the second search finds
     * nothing and the round ends. Tapping SQUARE first takes the penalty branch instead.
     */
    public static final void onShapeSelected(ComboFragment this$0, ComboType clickedImage) {
        Object next;
        ComboItem comboItem;
        Object next2;
        // Returning before the timer post means a locked round posts nothing from here.
        if (this$0.mistakeMade) {
            return;
        }
        this$0.getGameViewModel().timerEvent.post(10L);
        // First search: the earliest unmatched item is the one the tap must equal.
        Iterator it = this$0.items2.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (!((ComboItem) next).matched) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        ComboItem comboItem2 = (ComboItem) next;
        // A null item, as with an empty items2, also falls into the wrong-tap branch.
        if (comboItem2 != null && clickedImage == comboItem2.image) {
            comboItem2.matched = true;
        } else {
            // Wrong shape: the round is lost and a 3 second penalty is added
            this$0.mistakeMade = true;
            ((ComboViewModel) this$0.comboViewModel$delegate.getValue()).audio.playSound(AudioRepository.AudioType.WRONG);
            // The combo list is highlighted, and the penalty text joined with " +3s" is posted to
            // reloadEvent.
            RecyclerView rvCombo = ((ComboBinding) this$0.binding).rvCombo;
            BaseCountdownFragment.highlightView(rvCombo);
            // The 3000 ms penalty goes into the same items list that sendResult later reports.
            this$0.items.add(3000L);
            AppUtils.postConcat(this$0.z(R.string.penalty), " +3s", this$0.getGameViewModel().reloadEvent);
        }
        // Second search, after any match: a null result means this tap completed the combo. After
        // a wrong tap on a non-empty combo the missed item stays unmatched, so the round does not
        // end here.
        Iterator it2 = this$0.items2.iterator();
        while (true) {
            if (it2.hasNext()) {
                next2 = it2.next();
                if (!((ComboItem) next2).matched) {
                    comboItem = (ComboItem) next2;
                    break;
                }
            } else {
                comboItem = null;
                break;
            }
        }
        // Every shape of the combo has been matched
        if (comboItem == null) {
            ((ComboViewModel) this$0.comboViewModel$delegate.getValue()).audio.playSound(AudioRepository.AudioType.RIGHT);
            AppUtils.addElapsed(System.currentTimeMillis(), this$0.startTime, this$0.items);
            RecyclerView rvCombo2 = ((ComboBinding) this$0.binding).rvCombo;
            // INVISIBLE: the combo is hidden but keeps its layout space.
            rvCombo2.setVisibility(View.INVISIBLE);
            // For example, with retryCount 5 and currentStep 5 the result is sent; at currentStep
            // 4, nextRound raises it to 5 and another round starts.
            if (this$0.currentStep == this$0.retryCount) {
                this$0.sendResult();
            } else {
                this$0.nextRound();
            }
        }
    }

    /**
     * nextInt(4) yields 0 to 3 with equal chance, mapped 0 to TRIANGLE, 1 to CIRCLE, 2 to X and 3
     * to SQUARE; a draw of 2 gives X.
     */
    public static ComboType randomComboType() {
        int iNextIntBelow = Random.Default.nextInt(4);
        return iNextIntBelow != 0 ? iNextIntBelow != 1 ? iNextIntBelow != 2 ? ComboType.SQUARE : ComboType.X : ComboType.CIRCLE : ComboType.TRIANGLE;
    }

    /** The round starter's name (TaskRunnable case 6) for one random shape of the combo. */
    public static ComboType generateCombo() {
        return randomComboType();
    }

    @Override
    public final r1.a_2 createBinding() {
        // The layout is inflated without a parent and the binding is assembled by hand from the
        // looked-up views.
        View viewInflate = v().inflate(R.layout.fragment_combo, (ViewGroup) null, false);
        // i10 is set to each id before its lookup, so when any lookup returns null the thrown
        // NullPointerException names that view's resource.
        int i10 = R.id.ivBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) k_2.j(viewInflate, i10);
        if (appCompatImageView != null) {
            i10 = R.id.ivCircle;
            ImageView imageView = (ImageView) k_2.j(viewInflate, i10);
            if (imageView != null) {
                i10 = R.id.ivReload;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) k_2.j(viewInflate, i10);
                if (appCompatImageView2 != null) {
                    i10 = R.id.ivSquare;
                    ImageView imageView2 = (ImageView) k_2.j(viewInflate, i10);
                    if (imageView2 != null) {
                        i10 = R.id.ivTriangle;
                        ImageView imageView3 = (ImageView) k_2.j(viewInflate, i10);
                        if (imageView3 != null) {
                            i10 = R.id.ivX;
                            ImageView imageView4 = (ImageView) k_2.j(viewInflate, i10);
                            if (imageView4 != null) {
                                i10 = R.id.llGameItems;
                                FrameLayout frameLayout = (FrameLayout) k_2.j(viewInflate, i10);
                                if (frameLayout != null) {
                                    i10 = R.id.rvCombo;
                                    RecyclerView recyclerView = (RecyclerView) k_2.j(viewInflate, i10);
                                    if (recyclerView != null) {
                                        i10 = R.id.tvCounter;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) k_2.j(viewInflate, i10);
                                        if (appCompatTextView != null) {
                                            i10 = R.id.tvDescription;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) k_2.j(viewInflate, i10);
                                            if (appCompatTextView2 != null) {
                                                i10 = R.id.tvStart;
                                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) k_2.j(viewInflate, i10);
                                                if (appCompatTextView3 != null) {
                                                    return new ComboBinding((LinearLayout) viewInflate, appCompatImageView, imageView, appCompatImageView2, imageView2, imageView3, imageView4, frameLayout, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3);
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
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i10)));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (ComboViewModel) this.comboViewModel$delegate.getValue();
    }

    @Override
    public final void setUpObservers() {
        CoroutineUtils.observe(getGameViewModel().notifyEvent, this, new ComboClickHandler(this, 3));
    }

    @Override
    public final void setUpViews() {
        // Clearing mistakeMade re-enables shape taps for a new run, and currentStep restarts at
        // DEFAULT_INDEX.
        this.mistakeMade = false;
        RecyclerView rvCombo = ((ComboBinding) this.binding).rvCombo;
        // The combo list starts hidden, and onShapeSelected hides it again after each finished
        // round.
        rvCombo.setVisibility(View.INVISIBLE);
        this.currentStep = DEFAULT_INDEX;
        AppCompatImageView ivBack = ((ComboBinding) this.binding).ivBack;
        ViewExtensions.setOnClick(ivBack, new ComboClickHandler(this, 0));
        AppCompatImageView ivReload = ((ComboBinding) this.binding).ivReload;
        ViewExtensions.setOnClick(ivReload, new ComboClickHandler(this, 1));
        // Round count from settings; onShapeSelected compares currentStep with it to decide
        // between nextRound and sendResult.
        this.retryCount = ((PreferencesModel) ((ComboViewModel) this.comboViewModel$delegate.getValue()).getSettings()).getTasksNumberLarge();
        AppCompatTextView appCompatTextView = ((ComboBinding) this.binding).tvCounter;
        String str = "1/";
        // The counter starts as "1/" plus the count, for example 1/10 for a setting of 10.
        appCompatTextView.setText(AppUtils.concat(str, this.retryCount));
        AppCompatTextView appCompatTextView2 = ((ComboBinding) this.binding).tvStart;
        ViewExtensions.setOnClick(appCompatTextView2, new ComboClickHandler(this, 2));
        ImageView ivCircle = ((ComboBinding) this.binding).ivCircle;
        // Each shape image gets its own listener, which passes its fixed ComboType into
        // onShapeSelected.
        ViewExtensions.setOnViewClick(ivCircle, new CircleClickListener(this));
        ImageView ivSquare = ((ComboBinding) this.binding).ivSquare;
        ViewExtensions.setOnViewClick(ivSquare, new SquareClickListener(this));
        ImageView ivX = ((ComboBinding) this.binding).ivX;
        ViewExtensions.setOnViewClick(ivX, new XClickListener(this));
        ImageView ivTriangle = ((ComboBinding) this.binding).ivTriangle;
        ViewExtensions.setOnViewClick(ivTriangle, new TriangleClickListener(this));
        u();
        ((ComboBinding) this.binding).rvCombo.setLayoutManager(new LinearLayoutManager(u(), 0, false));
        ((ComboBinding) this.binding).rvCombo.setAdapter(this.comboAdapter);
    }

    /**
     * Sends every collected round time and penalty in items as one COMBO record through
     * shareEvent.
     */
    public final void sendResult() {
        getGameViewModel().shareEvent.post(new TestRecord(this.items, TestType.COMBO, null, null, 12));
    }

    /**
     * Increments the step, shows it on the counter as step/retryCount (for example 3/10), then
     * schedules the next round through the TaskRunnable.
     */
    public final void nextRound() {
        this.currentStep++;
        AppCompatTextView appCompatTextView = ((ComboBinding) this.binding).tvCounter;
        appCompatTextView.setText(Joiner.join(this.currentStep, "/", this.retryCount));
        scheduleDialog(new TaskRunnable(this, 6));
    }
}
