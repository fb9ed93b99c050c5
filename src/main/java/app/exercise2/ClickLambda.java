/*
 * Routes two-argument click callbacks from many exercise screens to each screen's answer handling,
 * with caseId, fixed at construction, choosing which fragment type target is cast to. The entry
 * point h unpacks its two arguments and either handles the tap inline or forwards to one of four
 * helper methods. Three of those helpers follow the same sequence: ignore a repeated tap by
 * checking and flipping a flag on the fragment, then play a right or wrong sound. A right answer
 * calls AppUtils.recordTime and then advances or finishes, depending on whether currentStep equals
 * retryCount. A wrong answer highlights the answer list and appends a time penalty to the
 * fragment's items list. The object keeps no state of its own beyond caseId and target; everything
 * it changes is on the target fragment.
 */
package app.exercise2;

import android.os.Handler;
import android.os.Looper;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter4.NumberItem;
import app.aims.AimsFragment;
import app.billing.MathModel;
import app.billing.SingleEventLiveData;
import app.binding.AimsBinding;
import app.binding.CheckableListBinding;
import app.binding.DotsCountBinding;
import app.binding.EquationBinding;
import binding.FindColorBinding;
import app.binding.FragmentMathBinding;
import app.binding.findnumber.ReactionBinding;
import databinding.MathGameBinding;
import app.binding.math2.NumbersBinding;
import app.binding.ReactionBinding2;
import app.binding.ZenrinexBinding;
import app.chart.ExerciseViewModel;
import app.chart.HistoryFragment;
import app.chart.TimeModelLoader;
import app.equation.EquationFragment;
import app.equation.EquationViewModel;
import app.brararex.BraraRexFragment;
import app.flags.Toggles;
import app.handlers.TaskRunnable;
import app.main.MainViewModel;
import app.model3.NumberModel;
import app.prefs.PreferenceSource;
import app.prefs.PreferencesModel;
import app.reaction.game2.ReactionFragment;
import app.reaction.game2.ReactionViewModel;
import app.reaction.numbers.NumbersFragment;
import app.reaction.numbers.NumbersViewModel;
import app.results.ResultItem;
import app.selection.SelectableItem;
import app.testlist.TestListFragment;
import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseFragment;
import app.ui.game.AudioViewModel;
import app.ui.game.MathGameFragment;
import app.util.AppUtils;
import dotscount.DotsCountFragment;
import game.findcolor.FindColorFragment;
import game.findcolor.FindColorViewModel;
import kotlin.jvm.internal.Intrinsics;
import memory.MemoryCard;
import memory.MemoryGameFragment;
import reaction.ReactionModel;
import zenrinex.ZenrinexFragment;
import ui.exercise.screens.MathDataSource;
import ui.exercise.screens.MathFragment;
import ui.list.TestItemDelegate;
import ui.memorymatrix.MemoryMatrixFragment;
import ui.memorymatrix.MemoryMatrixViewModel;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.AssotItemModel;
import com.zenvalor.reaction.models.CellModel;
import com.zenvalor.reaction.models.ItemModel;
import com.zenvalor.reaction.models.TestModel;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.models.TimeModel;
import com.zenvalor.reaction.repository.audio.AudioRepository.AudioType;

import ce.p_2;

import de.g_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import ud.k_2;

import w8.b1_2;

/**
 * Two-argument click callback shared by several exercise screens; {@link #caseId} selects the screen it serves.
 */
public final class ClickLambda extends g_2 implements p_2 {
    /**
     * Selects the screen and the argument meaning. 0 GameFragment, 1 DotsCountFragment, 2
     * reaction.ReactionFragment, 3 EquationFragment, 4 BraraRexFragment, 5 MemoryGameFragment, 6
     * AimsFragment, 7 FindColorFragment, 8 game2 ReactionFragment, 9 MathGameFragment, 10
     * MathFragment, 11 NumbersFragment, 12 MemoryMatrixFragment, 13 ZenrinexFragment, 14
     * HistoryFragment, 15 TestListFragment. Any other id serves app.tests.TestListFragment.
     */
    public final int caseId;
    /**
     * The fragment every branch casts and mutates. The cast is chosen by caseId, so a target whose
     * runtime class does not match its caseId throws ClassCastException on the first callback
     * rather than at construction.
     */
    public final BaseFragment target;

    /**
     * Neither argument is checked here. Any pairing is accepted, and a mismatch only surfaces when
     * h or a helper casts target.
     */
    public ClickLambda(BaseFragment base, int caseId) {
        super(2);
        this.target = base;
        this.caseId = caseId;
    }

    /**
     * Handles a tapped item by comparing its id with the fragment's currentItem. Case 7 casts
     * target to FindColorFragment; every other caseId, reached from h only via case 8, takes the
     * default branch and casts to the game2 ReactionFragment.
     */
    public final void onAssotItemSelected(AssotItemModel model) {
        // A wrong tap costs 1500, which matches the " +1.5s" label shown with the penalty, so
        // items holds millisecond values. The same boxed Long is appended in both branches.
        Long penalty = 1500L;
        int caseId = this.caseId;
        BaseFragment base = target;
        switch (caseId) {
            case 7:
                {
                    Intrinsics.checkNotNullParameter(model, "model");
                    FindColorFragment fragment = (FindColorFragment) base;
                    // The first accepted tap sets started, and this method never clears it.
                    // Further taps are therefore ignored here until other code resets the flag,
                    // which keeps a double tap from recording two times for one round.
                    if (!fragment.started) {
                        fragment.started = true;
                        int modelId = model.getId();
                        AssotItemModel selected = fragment.currentItem;
                        // currentItem must already be set when a tap arrives. If it is null,
                        // checkNotNull throws before any sound plays, leaving started set.
                        Intrinsics.checkNotNull(selected);
                        int selectedId = selected.getId();
                        Lazy lazyViewModel = fragment.viewModel;
                        // Only the ids are compared, so two distinct models with the same id count
                        // as a right answer.
                        if (modelId == selectedId) {
                            ((FindColorViewModel) lazyViewModel.getValue()).audio.playSound(AudioType.RIGHT);
                            ArrayList items = fragment.items;
                            AppUtils.recordTime(System.currentTimeMillis(), fragment.startTime, items);
                            // A round counts as the last when currentStep equals retryCount. For
                            // example, with retryCount 5 and currentStep 3, the next round is
                            // scheduled; with currentStep 5, navigateToResult runs instead.
                            if (fragment.currentStep != fragment.retryCount) {
                                fragment.scheduleDialog(new TaskRunnable(fragment, 18));
                            } else {
                                fragment.navigateToResult();
                            }
                        } else {
                            ((FindColorViewModel) lazyViewModel.getValue()).audio.playSound(AudioType.WRONG);
                            // The wrong path leaves currentStep unchanged and started set. The
                            // binding must be non-null, meaning the view still exists, or
                            // checkNotNull throws.
                            r1.a_2 binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            RecyclerView rvItems = ((FindColorBinding) binding).rvItems;
                            Intrinsics.checkNotNullExpressionValue(rvItems, "binding.rvItems");
                            BaseCountdownFragment.highlightView(rvItems);
                            // Appending the penalty to the same list that recordTime receives is
                            // how a wrong tap lengthens the round's total.
                            fragment.items.add(penalty);
                            SingleEventLiveData event = ((MainViewModel) fragment.gameViewModel.getValue()).reloadEvent;
                            AppUtils.showPenalty(fragment.z(R.string.penalty), " +1.5s", event);
                        }
                    }
                    return;
                }
            // Same flow as case 7, but guarded by isBusy and finishing with startFindNumberTest,
            // with its own view model and binding types.
            default:
                {
                    Intrinsics.checkNotNullParameter(model, "model");
                    ReactionFragment fragment = (ReactionFragment) base;
                    // isBusy plays the role of started in case 7. It is set on the first accepted
                    // tap and never cleared in this method.
                    if (!fragment.isBusy) {
                        fragment.isBusy = true;
                        int modelId = model.getId();
                        AssotItemModel selected = fragment.currentItem;
                        Intrinsics.checkNotNull(selected);
                        int selectedId = selected.getId();
                        Lazy lazyViewModel = fragment.reactionViewModel;
                        if (modelId == selectedId) {
                            ((ReactionViewModel) lazyViewModel.getValue()).dataSource.playSound(AudioType.RIGHT);
                            ArrayList items = fragment.items;
                            AppUtils.recordTime(System.currentTimeMillis(), fragment.startTime, items);
                            // Same last-round test as case 7. It schedules a TaskRunnable built
                            // with 19 rather than 18 when more rounds remain.
                            if (fragment.currentStep != fragment.retryCount) {
                                fragment.scheduleDialog(new TaskRunnable(fragment, 19));
                            } else {
                                fragment.startFindNumberTest();
                            }
                        } else {
                            ((ReactionViewModel) lazyViewModel.getValue()).dataSource.playSound(AudioType.WRONG);
                            r1.a_2 binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            RecyclerView rvItems = ((ReactionBinding) binding).rvItems;
                            Intrinsics.checkNotNullExpressionValue(rvItems, "binding.rvItems");
                            BaseCountdownFragment.highlightView(rvItems);
                            // Adds the same 1500 penalty as case 7, with the matching " +1.5s"
                            // label.
                            fragment.items.add(penalty);
                            SingleEventLiveData event = ((MainViewModel) fragment.mainViewModel.getValue()).reloadEvent;
                            AppUtils.showPenalty(fragment.z(R.string.penalty), " +1.5s", event);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Reached from h for case 15 and for any id h does not list. Those calls pass the model as h's
     * first argument and the position as its second, the reverse of the other list callbacks.
     */
    public final void onTestToggled(TestModel model, int position) {
        int caseId = this.caseId;
        BaseFragment base = target;
        switch (caseId) {
            case 15:
                {
                    Intrinsics.checkNotNullParameter(model, "item");
                    TestListFragment fragment = (TestListFragment) base;
                    int defaultPosition = TestListFragment.DEFAULT_POSITION;
                    // Favorite state is read from the view model first, so toggleFavorite runs
                    // only for a test that is currently a favorite.
                    if (fragment.getTestTypeViewModel().isFavorite(model.getType())) {
                        PreferenceSource source = fragment.getTestTypeViewModel().getSettings();
                        TestType type = model.getType();
                        ((PreferencesModel) source).toggleFavorite(type);
                    }
                    TestItemDelegate delegate = fragment.adapter;
                    // The row is removed whatever its favorite state, so position must be a valid
                    // index into delegate.items. It is then reported to the adapter by that same
                    // position.
                    delegate.items.remove(position);
                    delegate.adapter.d(position);
                    fragment.getListViewModel().dialogEvent.f(Boolean.TRUE);
                    // When the last row has been removed, updateTestList is called instead of
                    // leaving an empty list on screen.
                    if (delegate.items.size() == 0) {
                        fragment.updateTestList();
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(model, "item");
                    // This branch keeps the row and updates it in place, rather than removing it
                    // as case 15 does.
                    app.tests.TestListFragment fragment = (app.tests.TestListFragment) base;
                    int initialPosition = app.tests.TestListFragment.INITIAL_POSITION;
                    // A current favorite goes through toggleFavorite; otherwise the type is added
                    // by hand in the else branch.
                    if (fragment.getTestViewModel().isFavorite(model.getType())) {
                        PreferenceSource source = fragment.getTestViewModel().getSettings();
                        TestType type = model.getType();
                        ((PreferencesModel) source).toggleFavorite(type);
                    } else {
                        PreferenceSource source = fragment.getTestViewModel().getSettings();
                        TestType type = model.getType();
                        PreferencesModel preferences = (PreferencesModel) source;
                        preferences.getClass();
                        Intrinsics.checkNotNullParameter(type, "type");
                        // The type is appended to the list returned by getFavorites with no
                        // duplicate check. That is only reached when isFavorite reported false for
                        // this type.
                        ArrayList list = preferences.getFavorites();
                        list.add(type);
                        // The whole favorites list is serialized with Gson into a JSON array and
                        // stored under the "favorite_exercises" key, replacing the previous value.
                        String json = new com.google.gson.Gson().toJson(list);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(list)");
                        preferences.putString2("favorite_exercises", json);
                    }
                    // isFavorite is asked again after the write rather than assumed, so the
                    // model's flag reflects what the settings now hold before the row is redrawn
                    // at position.
                    model.setFavorite(fragment.getTestViewModel().isFavorite(model.getType()));
                    fragment.adapter.updateItem(position);
                    fragment.getMainViewModel().bannerEvent.f(Boolean.TRUE);
                    return;
                }
        }
    }

    /**
     * Reached from h for cases 9, 10 and 11. Cases 9 and 10 each have a branch; 11, and any other
     * id routed here, falls to the NumbersFragment default.
     */
    public final void onItemAnswered(MathModel item) {
        // The 2000 penalty matches the " +2s" label and is shared by cases 9 and 10. The default
        // branch adds 2500 instead.
        Long penalty = 2000L;
        int caseId = this.caseId;
        BaseFragment base = target;
        switch (caseId) {
            case 9:
                {
                    Intrinsics.checkNotNullParameter(item, "item");
                    MathGameFragment fragment = (MathGameFragment) base;
                    // The guard here is the reverse of the other handlers. A tap is accepted only
                    // while started is true, and accepting it sets started to false.
                    if (fragment.started) {
                        fragment.started = false;
                        boolean isRight = item.isRight;
                        Lazy lazyViewModel = fragment.viewModel;
                        if (isRight) {
                            ((AudioViewModel) lazyViewModel.getValue()).audio.playSound(AudioType.RIGHT);
                            ArrayList items = fragment.items;
                            AppUtils.recordTime(System.currentTimeMillis(), fragment.startTime, items);
                            // The branch order is mirrored from case 7 above but gives the same
                            // result. For example, with retryCount 4 and currentStep 4,
                            // startJumpingMath runs; with currentStep 2, advanceRound moves to the
                            // next question.
                            if (fragment.currentStep == fragment.retryCount) {
                                fragment.startJumpingMath();
                            } else {
                                MathGameFragment.advanceRound(fragment);
                            }
                        } else {
                            ((AudioViewModel) lazyViewModel.getValue()).audio.playSound(AudioType.WRONG);
                            // A wrong answer highlights rvAnswers and leaves started false, so
                            // this handler ignores taps until started is set true again.
                            r1.a_2 binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            RecyclerView rvAnswers = ((MathGameBinding) binding).rvAnswers;
                            Intrinsics.checkNotNullExpressionValue(rvAnswers, "binding.rvAnswers");
                            BaseCountdownFragment.highlightView(rvAnswers);
                            fragment.items.add(penalty);
                            SingleEventLiveData event = ((MainViewModel) fragment.answersViewModel.getValue()).reloadEvent;
                            AppUtils.showPenalty(fragment.z(R.string.penalty), " +2s", event);
                        }
                    }
                    return;
                }
            case 10:
                {
                    Intrinsics.checkNotNullParameter(item, "item");
                    MathFragment fragment = (MathFragment) base;
                    // This branch is guarded by initialized, which is set on the first accepted
                    // tap, so a second tap in the same round is dropped.
                    if (!fragment.initialized) {
                        fragment.initialized = true;
                        boolean isRight = item.isRight;
                        Lazy lazyViewModel = fragment.dataSource;
                        if (isRight) {
                            ((MathDataSource) lazyViewModel.getValue()).repository.playSound(AudioType.RIGHT);
                            ArrayList items = fragment.items;
                            AppUtils.recordTime(System.currentTimeMillis(), fragment.startTime, items);
                            // On the last round, requestMathTest ends the exercise; otherwise
                            // incrementCounter moves on to the next item.
                            if (fragment.currentStep == fragment.retryCount) {
                                fragment.requestMathTest();
                            } else {
                                MathFragment.incrementCounter(fragment);
                            }
                        } else {
                            ((MathDataSource) lazyViewModel.getValue()).repository.playSound(AudioType.WRONG);
                            r1.a_2 binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            RecyclerView rvItems = ((FragmentMathBinding) binding).rvItems;
                            Intrinsics.checkNotNullExpressionValue(rvItems, "binding.rvItems");
                            BaseCountdownFragment.highlightView(rvItems);
                            fragment.items.add(penalty);
                            SingleEventLiveData event = ((MainViewModel) fragment.viewModel.getValue()).reloadEvent;
                            AppUtils.showPenalty(fragment.z(R.string.penalty), " +2s", event);
                        }
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(item, "item");
                    NumbersFragment fragment = (NumbersFragment) base;
                    // started here follows the usual pattern: it must be false to accept a tap and
                    // is then set true.
                    if (!fragment.started) {
                        fragment.started = true;
                        boolean isRight = item.isRight;
                        Lazy lazyViewModel = fragment.audioViewModel;
                        if (isRight) {
                            ((NumbersViewModel) lazyViewModel.getValue()).audio.playSound(AudioType.RIGHT);
                            ArrayList items = fragment.items;
                            AppUtils.recordTime(System.currentTimeMillis(), fragment.startTime, items);
                            if (fragment.currentStep == fragment.retryCount) {
                                fragment.submitResult();
                            } else {
                                NumbersFragment.nextQuestion(fragment);
                            }
                        } else {
                            ((NumbersViewModel) lazyViewModel.getValue()).audio.playSound(AudioType.WRONG);
                            r1.a_2 binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            RecyclerView rvItems = ((NumbersBinding) binding).rvItems;
                            Intrinsics.checkNotNullExpressionValue(rvItems, "binding.rvItems");
                            BaseCountdownFragment.highlightView(rvItems);
                            // NumbersFragment's penalty is larger, at 2500, shown as " +2.5s".
                            fragment.items.add(Long.valueOf(2500L));
                            SingleEventLiveData event = ((MainViewModel) fragment.gameViewModel.getValue()).reloadEvent;
                            AppUtils.showPenalty(fragment.z(R.string.penalty), " +2.5s", event);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Reached from h for cases 1 and 2. Case 1 casts target to DotsCountFragment; any other caseId
     * casts to reaction.ReactionFragment.
     */
    public final void onResultAnswered(ResultItem item) {
        int caseId = this.caseId;
        BaseFragment base = target;
        switch (caseId) {
            case 1:
                {
                    Intrinsics.checkNotNullParameter(item, "item");
                    DotsCountFragment fragment = (DotsCountFragment) base;
                    // dotsEnabled acts as the tap lock here. It must be false to accept the tap
                    // and is set true straight away.
                    if (!fragment.dotsEnabled) {
                        fragment.dotsEnabled = true;
                        if (item.isRight) {
                            fragment.getViewModel().dataSource.playSound(AudioType.RIGHT);
                            ArrayList items = fragment.items;
                            AppUtils.recordTime(System.currentTimeMillis(), fragment.startTime, items);
                            // The last round submits the test; otherwise advanceRound begins the
                            // next one.
                            if (fragment.currentStep == fragment.retryCount) {
                                fragment.submitTest();
                            } else {
                                DotsCountFragment.advanceRound(fragment);
                            }
                        } else {
                            fragment.getViewModel().dataSource.playSound(AudioType.WRONG);
                            r1.a_2 binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            RecyclerView rvItems = ((DotsCountBinding) binding).rvItems;
                            Intrinsics.checkNotNullExpressionValue(rvItems, "binding.rvItems");
                            BaseCountdownFragment.highlightView(rvItems);
                            // The dots exercise adds 2000 for a wrong answer, matching " +2s".
                            fragment.items.add(Long.valueOf(2000L));
                            SingleEventLiveData event = ((MainViewModel) fragment.sharedViewModel.getValue()).reloadEvent;
                            AppUtils.showPenalty(fragment.z(R.string.penalty), " +2s", event);
                        }
                    }
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(item, "item");
                    reaction.ReactionFragment fragment = (reaction.ReactionFragment) base;
                    // Same lock pattern, using this fragment's started flag.
                    if (!fragment.started) {
                        fragment.started = true;
                        boolean isRight = item.isRight;
                        Lazy lazyViewModel = fragment.model;
                        if (isRight) {
                            ((ReactionModel) lazyViewModel.getValue()).audio.playSound(AudioType.RIGHT);
                            ArrayList items = fragment.items;
                            AppUtils.recordTime(System.currentTimeMillis(), fragment.startTime, items);
                            // For example, with retryCount 3 and currentStep 3, submitResult runs;
                            // with currentStep 1, resetRound runs.
                            if (fragment.currentStep == fragment.retryCount) {
                                fragment.submitResult();
                            } else {
                                reaction.ReactionFragment.resetRound(fragment);
                            }
                        } else {
                            ((ReactionModel) lazyViewModel.getValue()).audio.playSound(AudioType.WRONG);
                            r1.a_2 binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            RecyclerView rvItems = ((ReactionBinding2) binding).rvItems;
                            Intrinsics.checkNotNullExpressionValue(rvItems, "binding.rvItems");
                            BaseCountdownFragment.highlightView(rvItems);
                            // The largest penalty in this class, 3000, shown as " +3s".
                            fragment.items.add(Long.valueOf(3000L));
                            SingleEventLiveData event = ((MainViewModel) fragment.viewModel.getValue()).reloadEvent;
                            AppUtils.showPenalty(fragment.z(R.string.penalty), " +3s", event);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final Object h(Object first, Object second) {
        // The one value returned from every branch of h.
        kotlin.Unit unit = k_2.a;
        int caseId = this.caseId;
        BaseFragment base = target;
        switch (caseId) {
            case 0:
                {
                    ((Number) first).intValue();
                    // The position in the first argument is cast to Number but otherwise unused;
                    // only the model decides the outcome.
                    ItemModel model = (ItemModel) second;
                    Intrinsics.checkNotNullParameter(model, "model");
                    GameFragment fragment = (GameFragment) base;
                    // A tap while showingSequence is true skips the id check and falls through to
                    // the wrong-answer sound and highlight below.
                    if (!fragment.showingSequence) {
                        int modelId = model.getId();
                        ItemModel selected = fragment.selectedItem;
                        Intrinsics.checkNotNull(selected);
                        // selectedItem must be set, or checkNotNull throws. A matching id is the
                        // only way to reach the right-answer path.
                        if (modelId == selected.getId()) {
                            fragment.getViewModel().audio.playSound(AudioType.RIGHT);
                            ArrayList items = fragment.items;
                            AppUtils.recordTime(System.currentTimeMillis(), fragment.startTime, items);
                            // When more rounds remain, playSequence replays before the next tap;
                            // the last round posts the result.
                            if (fragment.currentStep != fragment.retryCount) {
                                fragment.playSequence();
                                return unit;
                            }
                            fragment.postResult();
                            return unit;
                        }
                    }
                    // Unlike the other handlers, this case adds no penalty to items and sets no
                    // lock flag; it only plays the wrong sound and highlights the list.
                    fragment.getViewModel().audio.playSound(AudioType.WRONG);
                    r1.a_2 binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    RecyclerView rvItems = ((CheckableListBinding) binding).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(rvItems, "binding.rvItems");
                    BaseCountdownFragment.highlightView(rvItems);
                    return unit;
                }
            // Cases 1 and 2 both discard the position and let onResultAnswered pick the fragment
            // type from caseId.
            case 1:
                {
                    ((Number) first).intValue();
                    onResultAnswered((ResultItem) second);
                    return unit;
                }
            case 2:
                {
                    ((Number) first).intValue();
                    onResultAnswered((ResultItem) second);
                    return unit;
                }
            case 3:
                {
                    ((Number) first).intValue();
                    // The equation screen handles its answer inline, using the lock-then-judge
                    // pattern of the helper methods.
                    NumberModel item = (NumberModel) second;
                    Intrinsics.checkNotNullParameter(item, "item");
                    EquationFragment fragment = (EquationFragment) base;
                    // isLocked is set on the first accepted tap and never cleared here.
                    if (!fragment.isLocked) {
                        fragment.isLocked = true;
                        boolean isRight = item.isRight;
                        Lazy lazyViewModel = fragment.viewModel;
                        if (isRight) {
                            ((EquationViewModel) lazyViewModel.getValue()).repository.playSound(AudioType.RIGHT);
                            ArrayList items = fragment.items;
                            AppUtils.recordTime(System.currentTimeMillis(), fragment.startTime, items);
                            // On the last round, navigateToResult runs; otherwise nextRound sets
                            // up the next equation.
                            if (fragment.currentStep == fragment.retryCount) {
                                fragment.navigateToResult();
                            } else {
                                EquationFragment.nextRound(fragment);
                            }
                        } else {
                            ((EquationViewModel) lazyViewModel.getValue()).repository.playSound(AudioType.WRONG);
                            r1.a_2 binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            RecyclerView rvItems = ((EquationBinding) binding).rvItems;
                            Intrinsics.checkNotNullExpressionValue(rvItems, "binding.rvItems");
                            BaseCountdownFragment.highlightView(rvItems);
                            // A wrong equation answer adds 2000, matching " +2s".
                            fragment.items.add(Long.valueOf(2000L));
                            SingleEventLiveData event = ((MainViewModel) fragment.sharedViewModel.getValue()).reloadEvent;
                            AppUtils.showPenalty(fragment.z(R.string.penalty), " +2s", event);
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    // The first argument is the whole cell list. The tapped cell is only
                    // null-checked, because the decision rests on how many cells in the list
                    // report getClickOnSelected.
                    List list = (List) first;
                    CellModel model = (CellModel) second;
                    Intrinsics.checkNotNullParameter(list, "list");
                    Intrinsics.checkNotNullParameter(model, "<anonymous parameter 1>");
                    BraraRexFragment fragment = (BraraRexFragment) base;
                    // There are two thresholds. While braraRexChecked is clear, two clicked
                    // cells complete the round; once it is set, three are needed. Breaking out of
                    // this labeled block leads to the scheduleDialog call at the end, which both
                    // paths share.
                    checkRound: {
                        if (!fragment.braraRexChecked) {
                            Iterable iterable = (Iterable) list;
                            ArrayList clicked = new ArrayList<>();
                            for (Object element : iterable) {
                                Object cell;
                                Object copy = cell = element;
                                if (((CellModel) cell).getClickOnSelected()) {
                                    clicked.add(copy);
                                }
                            }
                            // For example, with braraRexChecked clear, two clicked cells,
                            // currentStep 2 and retryCount 4, the time is recorded and the break
                            // leads to scheduleDialog. With only one clicked cell, nothing
                            // happens.
                            if (clicked.size() >= 2) {
                                ArrayList items = fragment.items;
                                AppUtils.recordTime(System.currentTimeMillis(), fragment.startTime, items);
                                if (fragment.currentStep != fragment.retryCount) {
                                    break checkRound;
                                }
                                // On the last step, startRound is called directly and the dialog
                                // is skipped.
                                BraraRexFragment.startRound(fragment);
                                return unit;
                            }
                        }
                        // Reached with braraRexChecked clear only when fewer than two cells are
                        // clicked, so the tap is ignored.
                        if (!fragment.braraRexChecked) {
                            return unit;
                        }
                        Iterable iterable = (Iterable) list;
                        ArrayList clicked = new ArrayList<>();
                        for (Object element : iterable) {
                            Object cell;
                            Object copy = cell = element;
                            if (((CellModel) cell).getClickOnSelected()) {
                                clicked.add(copy);
                            }
                        }
                        // In checked mode, two clicked cells are not enough; the round completes
                        // on the third.
                        if (clicked.size() < 3) {
                            return unit;
                        }
                        ArrayList items = fragment.items;
                        AppUtils.recordTime(System.currentTimeMillis(), fragment.startTime, items);
                        // The inverse of the unchecked test: the last step calls startRound, and
                        // any other step leaves the labeled block and falls to scheduleDialog.
                        if (fragment.currentStep == fragment.retryCount) {
                            BraraRexFragment.startRound(fragment);
                            return unit;
                        }
                    }
                    // Shared continuation for a non-final round in either mode.
                    fragment.scheduleDialog(new TaskRunnable(fragment, 12));
                    return unit;
                }
            case 5:
                {
                    // The tapped card itself is unused. Progress depends on the count of cards
                    // that are both selected and targets.
                    List list = (List) first;
                    MemoryCard card = (MemoryCard) second;
                    Intrinsics.checkNotNullParameter(list, "list");
                    Intrinsics.checkNotNullParameter(card, "<anonymous parameter 1>");
                    Iterable iterable = (Iterable) list;
                    ArrayList selected = new ArrayList<>();
                    for (Object element : iterable) {
                        Object cell;
                        Object copy = cell = element;
                        MemoryCard cardItem = (MemoryCard) cell;
                        if ((cardItem.isSelected && cardItem.isTarget ? 1 : 0) != 0) {
                            selected.add(copy);
                        }
                    }
                    // At least four matching cards are required. For example, three selected
                    // targets do nothing, while a fourth records the time and moves on.
                    if (selected.size() > 3) {
                        MemoryGameFragment fragment = (MemoryGameFragment) base;
                        ArrayList items = fragment.items;
                        AppUtils.recordTime(System.currentTimeMillis(), fragment.startTime, items);
                        // More rounds go through scheduleDialog; on the last round shuffleBoard is
                        // called.
                        if (fragment.currentStep != fragment.retryCount) {
                            int startRound = MemoryGameFragment.START_ROUND;
                            fragment.scheduleDialog(new TaskRunnable(fragment, 13));
                        } else {
                            MemoryGameFragment.shuffleBoard(fragment);
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    // Only the count of selected items in the list matters; the tapped item is
                    // just null-checked.
                    List list = (List) first;
                    SelectableItem item = (SelectableItem) second;
                    Intrinsics.checkNotNullParameter(list, "list");
                    Intrinsics.checkNotNullParameter(item, "<anonymous parameter 1>");
                    Iterable iterable = (Iterable) list;
                    ArrayList selected = new ArrayList<>();
                    for (Object element : iterable) {
                        Object typed;
                        Object copy = typed = element;
                        if (((SelectableItem) typed).isSelected) {
                            selected.add(copy);
                        }
                    }
                    int selectedCount = selected.size();
                    AimsFragment fragment = (AimsFragment) base;
                    // The count must equal aimsCount exactly. For example, with aimsCount 3, the
                    // third selection completes the round.
                    if (selectedCount == fragment.aimsCount) {
                        ArrayList items = fragment.items;
                        AppUtils.recordTime(System.currentTimeMillis(), fragment.startTime, items);
                        int currentStep = fragment.currentStep;
                        int retryCount = fragment.retryCount;
                        // For example, with retryCount 5 and currentStep 2, generateTargets sets
                        // up new targets; with currentStep 5, sendResult runs.
                        if (currentStep != retryCount) {
                            AimsFragment.generateTargets(fragment);
                        } else if (currentStep != retryCount) {
                            fragment.updateProgress(false);
                            r1.a_2 binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            ((AimsBinding) binding).tvCount.setVisibility(View.VISIBLE);
                        } else {
                            fragment.sendResult();
                        }
                    }
                    return unit;
                }
            // Cases 7 and 8 share onAssotItemSelected. Case 8 relies on that method's default
            // branch to cast to the game2 ReactionFragment.
            case 7:
                {
                    ((Number) first).intValue();
                    onAssotItemSelected((AssotItemModel) second);
                    return unit;
                }
            case 8:
                {
                    ((Number) first).intValue();
                    onAssotItemSelected((AssotItemModel) second);
                    return unit;
                }
            // Cases 9 to 11 share onItemAnswered, where case 11 takes the NumbersFragment default.
            case 9:
                {
                    ((Number) first).intValue();
                    onItemAnswered((MathModel) second);
                    return unit;
                }
            case 10:
                {
                    ((Number) first).intValue();
                    onItemAnswered((MathModel) second);
                    return unit;
                }
            case 11:
                {
                    ((Number) first).intValue();
                    onItemAnswered((MathModel) second);
                    return unit;
                }
            case 12:
                {
                    ((Number) first).intValue();
                    // Unboxing throws NullPointerException if second is null. The boolean only
                    // selects which sound plays; it does not count toward progress.
                    boolean booleanValue = (Boolean) second;
                    MemoryMatrixFragment fragment = (MemoryMatrixFragment) base;
                    int initialLevel = MemoryMatrixFragment.INITIAL_LEVEL;
                    MemoryMatrixViewModel viewModel = (MemoryMatrixViewModel) fragment.viewModel.getValue();
                    if (!booleanValue) {
                        viewModel.audio.playSound(AudioType.WRONG);
                    } else {
                        viewModel.audio.playSound(AudioType.RIGHT);
                    }
                    // Progress is judged from the adapter's cells rather than from the tap, by
                    // counting cells still both enabled and visible.
                    Iterable toggles = (Iterable) fragment.adapter.items;
                    ArrayList enabled = new ArrayList<>();
                    for (Object element : toggles) {
                        Object typed;
                        Object copy = typed = element;
                        Toggles toggle = (Toggles) typed;
                        if ((toggle.enabled && toggle.visible ? 1 : 0) != 0) {
                            enabled.add(copy);
                        }
                    }
                    // Finished once no enabled and visible cell is left.
                    if (enabled.isEmpty()) {
                        // The elapsed time is computed inline from startTime here instead of
                        // through AppUtils.recordTime. For example, a startTime 12000 ms before
                        // now adds 12000.
                        fragment.items.add(Long.valueOf(System.currentTimeMillis() - fragment.startTime));
                        fragment.postResult();
                    }
                    return unit;
                }
            case 13:
                {
                    ((Number) first).intValue();
                    // foundCount holds the number the player must tap next. A tap is right only
                    // when the item's number equals it.
                    NumberItem item = (NumberItem) second;
                    Intrinsics.checkNotNullParameter(item, "model");
                    ZenrinexFragment fragment = (ZenrinexFragment) base;
                    int foundCount = fragment.foundCount;
                    if (item.number == foundCount) {
                        fragment.getViewModel().repository.playSound(AudioType.RIGHT);
                        int count = fragment.foundCount;
                        ArrayList cells = fragment.cells;
                        Intrinsics.checkNotNull(cells);
                        // Completion depends on direction. With isZenrinexReverse false and 25
                        // cells, tapping 25 while foundCount is 25 submits. In reverse mode,
                        // tapping 1 while foundCount is 1 submits.
                        if (count >= cells.size() && !((PreferencesModel) fragment.getViewModel().getSettings()).isZenrinexReverse() || fragment.foundCount == 1 && ((PreferencesModel) fragment.getViewModel().getSettings()).isZenrinexReverse()) {
                            fragment.submitResult();
                        } else {
                            r1.a_2 binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            ((ZenrinexBinding) binding).tvNumber.setBackgroundResource(R.drawable.ic_training_item_green);
                            new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.b_2(29, fragment), 300L);
                            ZenrinexFragment.updateCounter(fragment);
                        }
                    } else {
                        // A wrong number adds no time penalty and leaves foundCount unchanged; it
                        // only sounds and highlights rvZenrinex.
                        fragment.getViewModel().repository.playSound(AudioType.WRONG);
                        r1.a_2 binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        RecyclerView rvZenrinex = ((ZenrinexBinding) binding).rvZenrinex;
                        Intrinsics.checkNotNullExpressionValue(rvZenrinex, "binding.rvZenrinex");
                        BaseCountdownFragment.highlightView(rvZenrinex);
                    }
                    return unit;
                }
            case 14:
                {
                    // Here the first argument is a real row position, and it is passed along with
                    // the model to delete that history entry.
                    int position = ((Number) first).intValue();
                    TimeModel model = (TimeModel) second;
                    Intrinsics.checkNotNullParameter(model, "item");
                    ExerciseViewModel viewModel = ((HistoryFragment) base).getViewModel();
                    viewModel.getClass();
                    // Deletion is delegated to TimeModelLoader with the view model, so any list
                    // refresh happens there.
                    TimeModelLoader.deleteItem(viewModel, model, position);
                    return unit;
                }
            // The argument order is reversed here: first is the TestModel and second is the
            // position.
            case 15:
                onTestToggled((TestModel) first, ((Number) second).intValue());
                return unit;
            // Any caseId not listed above lands here, so onTestToggled casts target to
            // app.tests.TestListFragment.
            default:
                onTestToggled((TestModel) first, ((Number) second).intValue());
                return unit;
        }
    }
}
