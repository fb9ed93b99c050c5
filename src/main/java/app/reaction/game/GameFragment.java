/*
 * Hosts a fast-click reaction test run as a series of rounds. setUpViews wires ClickHandler
 * instances to the back, reload, start and square views and an AnswerLongClickListener to the main
 * view, and setUpObservers routes the notify event to another ClickHandler. Each round begins with
 * nextRound, which bumps the step counter, hides and clears the squares and schedules a task; a
 * long press then lights one square, and a tap on it is timed. The shared state (currentStep,
 * retryCount, items, startTime, selectedSquare and awaitingAnswer) sits on this fragment, and the
 * handlers change it directly. After the last step, postResult sends the collected items out
 * through shareEvent.
 */
package app.reaction.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import app.aims.FragmentProvider;
import app.aims.LazyInitializer;
import app.binding.fastclick.GameBinding;
import app.handlers.TaskRunnable;
import app.main.MainViewModel;
import app.game2.TestRecord;
import app.prefs.PreferencesModel;
import app.sidesheet.ViewExtensions;
import app.ui.common.BaseCountdownFragment;

import text.Joiner;

import kotlin.LazyThreadSafetyMode;

import viewlookup.ViewBindings;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import observers.CoroutineUtils;

public final class GameFragment extends BaseCountdownFragment<SoundViewModel, MainViewModel, GameBinding> {
    public static final int NONE = 0;
    /**
     * Both view models are created on first access. LazyThreadSafetyMode.NONE skips locking, so
     * they must be reached from one thread, as the UI callbacks here are.
     */
    public final Lazy gameViewModel;
    public final Lazy soundViewModel;
    /**
     * -1 means no square has been drawn this round; it never equals a square index, so no tap can
     * count as a hit.
     */
    public int selectedSquare = -1;
    /**
     * Set by the long press and cleared by the first square tap; square taps do nothing while it
     * is false.
     */
    public boolean awaitingAnswer;

    public GameFragment() {
        FragmentProvider defaultProvider = new FragmentProvider(3, this);
        soundViewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, defaultProvider, 3));
        FragmentProvider mainProvider = new FragmentProvider(2, this);
        gameViewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, mainProvider, 2));
    }

    /**
     * Static so the handlers can call it with the fragment. With retryCount 10, the call from the
     * start text turns currentStep 0 into 1 and shows 1/10, and each later call adds one.
     */
    public static final void nextRound(GameFragment fragment) {
        fragment.currentStep++;
        ViewBinding counterBinding = fragment.binding;
        Intrinsics.checkNotNull(counterBinding);
        String counterText = Joiner.join(fragment.currentStep, "/", fragment.retryCount);
        ((GameBinding) counterBinding).tvCounter.setText(counterText);
        // Clearing the choice and the images before the scheduled task runs keeps an old highlight
        // from carrying into the new round.
        fragment.selectedSquare = -1;
        ViewBinding squaresBinding = fragment.binding;
        Intrinsics.checkNotNull(squaresBinding);
        ((GameBinding) squaresBinding).flSquares.setVisibility(View.INVISIBLE);
        fragment.resetSquares();
        fragment.scheduleDialog(new TaskRunnable(fragment, 16));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached; the root is cast to LinearLayout when the
        // binding is built.
        View view = getLayoutInflater().inflate(R.layout.fragment_fast_click, null, false);
        // Holds the id currently being looked up, so when a lookup returns null the exception
        // names that first missing view. For example, a layout without iv3 fails with iv3's
        // resource name.
        int fragmentContainer = R.id.flSquares;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, R.id.flSquares);
        if (container != null) {
            fragmentContainer = R.id.iv1;
            ImageView iv1 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv1);
            if (iv1 != null) {
                fragmentContainer = R.id.iv2;
                ImageView iv2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv2);
                if (iv2 != null) {
                    fragmentContainer = R.id.iv3;
                    ImageView iv3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv3);
                    if (iv3 != null) {
                        fragmentContainer = R.id.iv4;
                        ImageView iv4 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv4);
                        if (iv4 != null) {
                            fragmentContainer = R.id.ivBack;
                            AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
                            if (ivBack != null) {
                                fragmentContainer = R.id.ivMain;
                                TextView ivMain = (TextView) ViewBindings.findChildViewById(view, R.id.ivMain);
                                if (ivMain != null) {
                                    fragmentContainer = R.id.ivReload;
                                    AppCompatImageView ivReload = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivReload);
                                    if (ivReload != null) {
                                        fragmentContainer = R.id.tvCounter;
                                        AppCompatTextView tvCounter = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvCounter);
                                        if (tvCounter != null) {
                                            fragmentContainer = R.id.tvDescription;
                                            AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDescription);
                                            if (tvDescription != null) {
                                                fragmentContainer = R.id.tvStart;
                                                AppCompatTextView tvStart = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvStart);
                                                if (tvStart != null) {
                                                    // Reached only when all eleven child views were
                                                    // found.
                                                    return new GameBinding((LinearLayout) view, container, iv1, iv2, iv3, iv4, ivBack, ivMain, ivReload, tvCounter, tvDescription, tvStart);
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
        String resourceName = view.getResources().getResourceName(fragmentContainer);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setUpViews() {
        // Reset to 0 so that the start text's nextRound makes it 1.
        currentStep = 0;
        ViewBinding backBinding = binding;
        Intrinsics.checkNotNull(backBinding);
        AppCompatImageView backButton = ((GameBinding) backBinding).ivBack;
        ViewExtensions.setOnClick(backButton, new ClickHandler(this, 0));
        ViewBinding reloadBinding = binding;
        Intrinsics.checkNotNull(reloadBinding);
        AppCompatImageView reloadButton = ((GameBinding) reloadBinding).ivReload;
        ViewExtensions.setOnClick(reloadButton, new ClickHandler(this, 1));
        // Read from settings before the counter text is built, because the text shows it.
        retryCount = ((PreferencesModel) getViewModel().getSettings()).getTasksNumberLarge();
        ViewBinding counterBinding = binding;
        Intrinsics.checkNotNull(counterBinding);
        StringBuilder counterText = new StringBuilder();
        // The counter shows 1 while currentStep is still 0, matching what nextRound will show
        // after the start tap.
        counterText.append('1');
        counterText.append('/');
        counterText.append(retryCount);
        ((GameBinding) counterBinding).tvCounter.setText(counterText.toString());
        ViewBinding startBinding = binding;
        Intrinsics.checkNotNull(startBinding);
        AppCompatTextView startButton = ((GameBinding) startBinding).tvStart;
        ViewExtensions.setOnClick(startButton, new ClickHandler(this, 2));
        ViewBinding firstBinding = binding;
        Intrinsics.checkNotNull(firstBinding);
        ImageView firstSquare = ((GameBinding) firstBinding).iv1;
        // The squares use setOnTouchClick and the other views use setOnClick. Actions 3 to 6 go to
        // iv1 to iv4 in that order, and ClickHandler relies on this to compare taps with
        // selectedSquare.
        ViewExtensions.setOnTouchClick(firstSquare, new ClickHandler(this, 3));
        ViewBinding secondBinding = binding;
        Intrinsics.checkNotNull(secondBinding);
        ImageView secondSquare = ((GameBinding) secondBinding).iv2;
        ViewExtensions.setOnTouchClick(secondSquare, new ClickHandler(this, 4));
        ViewBinding thirdBinding = binding;
        Intrinsics.checkNotNull(thirdBinding);
        ImageView thirdSquare = ((GameBinding) thirdBinding).iv3;
        ViewExtensions.setOnTouchClick(thirdSquare, new ClickHandler(this, 5));
        ViewBinding fourthBinding = binding;
        Intrinsics.checkNotNull(fourthBinding);
        ImageView fourthSquare = ((GameBinding) fourthBinding).iv4;
        ViewExtensions.setOnTouchClick(fourthSquare, new ClickHandler(this, 6));
        ViewBinding mainBinding = binding;
        Intrinsics.checkNotNull(mainBinding);
        TextView mainView = ((GameBinding) mainBinding).ivMain;
        AnswerLongClickListener answerLongClickListener = new AnswerLongClickListener(this);
        // Only the long press on the main view starts a timed attempt.
        mainView.setOnLongClickListener(answerLongClickListener);
    }

    @Override
    public final void setUpObservers() {
        // Code 7 falls into ClickHandler's default branch in invoke, which advances the round or
        // posts the result.
        CoroutineUtils.observe(getGameViewModel().notifyEvent, this, new ClickHandler(this, 7));
    }

    /**
     * Resource id 0 clears each ImageView's image, undoing the highlight set by
     * AnswerLongClickListener.
     */
    public final void resetSquares() {
        ViewBinding firstBinding = binding;
        Intrinsics.checkNotNull(firstBinding);
        ((GameBinding) firstBinding).iv1.setImageResource(0);
        ViewBinding secondBinding = binding;
        Intrinsics.checkNotNull(secondBinding);
        ((GameBinding) secondBinding).iv2.setImageResource(0);
        ViewBinding thirdBinding = binding;
        Intrinsics.checkNotNull(thirdBinding);
        ((GameBinding) thirdBinding).iv3.setImageResource(0);
        ViewBinding fourthBinding = binding;
        Intrinsics.checkNotNull(fourthBinding);
        ((GameBinding) fourthBinding).iv4.setImageResource(0);
    }

    public final MainViewModel getGameViewModel() {
        // The cast is needed because the lazy holder is untyped; the first call creates the view
        // model.
        return (MainViewModel) gameViewModel.getValue();
    }

    @Override
    public final SoundViewModel getViewModel() {
        return (SoundViewModel) soundViewModel.getValue();
    }

    /**
     * Sends the same items list that correct taps and penalties fill, tagged as a FAST_CLICK test.
     */
    public final void postResult() {
        getGameViewModel().shareEvent.setValue(new TestRecord(items, TestType.FAST_CLICK, null, null, 12));
    }
}
