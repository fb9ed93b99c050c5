/*
 * Runs the colour-change reaction test: the player taps a frame around a coloured image once per
 * round, and each response time or penalty is appended to items until the last round posts a
 * TestRecord. createBinding builds the view tree. setUpViews resets the round state and wires the
 * back, reload and start buttons and the touch frame to ColorTapListener codes, and setUpObservers
 * hooks the visibility event. The start button calls nextRound, which advances currentStep,
 * refreshes the counter and hands a TaskRunnable to scheduleRound. Each later tap either records a
 * time and calls nextRound again, or ends the test through showResult. Both view models are
 * created lazily on first access.
 */
package game.color;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenvalor.reaction.models.TestType;

import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import coroutines.CoroutineUtils;

import databinding.ColorGameBinding;

import app.billing.DebouncedTouchListener;

import app.sidesheet.ViewExtensions;

import app.handlers.FragmentHostProvider;
import app.handlers.LazyProvider;
import app.handlers.TaskRunnable;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

import app.main.MainViewModel;

import app.prefs.PreferencesModel;

import app.game2.TestRecord;

import text.Joiner;

import util.AppUtils;

public final class ColorGameFragment extends BaseCountdownFragment<ColorGameViewModel, MainViewModel, ColorGameBinding> {

    public static final int DEFAULT_VALUE;
    /**
     * Six colour resource ids; every round colour is read as colours[f(length)], so the index
     * stays below the array size, and adding an entry widens the choice with no other change.
     */
    public final Integer[] colorResources;
    /**
     * Despite its name this lazily yields the ColorGameViewModel (see getViewModel), which holds
     * the SoundPlayer and the settings; NONE mode adds no synchronisation, so first access from
     * two threads could build two instances.
     */
    public final kotlin.Lazy audioViewModel;
    /**
     * Lazily yields the shared MainViewModel that carries the back, purchase, reload, share and
     * visibility events.
     */
    public final kotlin.Lazy gameViewModel;
    /**
     * Pending posts of this runnable are removed from handler6 both in K() and on reload, so
     * nothing queued by it runs after either.
     */
    public final androidx.activity.b_2 hideRunnable;
    /**
     * May be null; each shown use checks it before removing callbacks.
     */
    public Handler handler6;
    /**
     * Reset to false in setUpViews and set to true on every frame touch in ColorTapListener code
     * 2.
     */
    public boolean touchLocked;

    static {
        DEFAULT_VALUE = 0;
    }

    public ColorGameFragment() {
        super();
        FragmentHostProvider audioViewProvider = new FragmentHostProvider(7, this);
        LazyThreadSafetyMode threadSafetyMode = LazyThreadSafetyMode.NONE;
        LazyProvider lazyProvider = new LazyProvider(this, audioViewProvider, 7);
        this.audioViewModel = ViewExtensions.lazy(threadSafetyMode, lazyProvider);

        FragmentHostProvider gameViewProvider = new FragmentHostProvider(6, this);
        LazyProvider gameLazyProvider = new LazyProvider(this, gameViewProvider, 6);
        this.gameViewModel = ViewExtensions.lazy(threadSafetyMode, gameLazyProvider);

        this.hideRunnable = new androidx.activity.b_2(27, this);
        this.colorResources = new Integer[]{
                com.sytedor.zaldalin.R.color.color_green,
                com.sytedor.zaldalin.R.color.color_red,
                com.sytedor.zaldalin.R.color.color_orange,
                com.sytedor.zaldalin.R.color.color_yellow,
                com.sytedor.zaldalin.R.color.color_blue,
                com.sytedor.zaldalin.R.color.color_pink
        };
    }

    /**
     * Called by the start button and after each correct tap. currentStep moves first, so the
     * counter shows the round about to run: retryCount 5 and currentStep 2 become 3 and 5 joined
     * by "/". TaskRunnable code 3 is then queued through scheduleRound.
     */
    public static final void nextRound(ColorGameFragment colorGameFragment) {
        colorGameFragment.currentStep++;
        r1.a_2 viewBinding = colorGameFragment.binding;
        ColorGameBinding colorGameBinding = (ColorGameBinding) viewBinding;
        colorGameBinding.tvCounter.setText(Joiner.join(colorGameFragment.currentStep, "/", colorGameFragment.retryCount));
        colorGameFragment.scheduleRound(new TaskRunnable(colorGameFragment, 3));
    }

    @Override
    public final void K() {
        Handler handler = this.handler6;
        if (handler != null) {
            handler.removeCallbacks(this.hideRunnable);
        }
        super.K();
    }

    @Override
    public final r1.a_2 createBinding() {
        // Inflated with no parent and attachToRoot false; the root must be a LinearLayout for the
        // cast at the end. Each required child is looked up by id, and a missing one fails at once
        // with a NullPointerException naming the resource instead of a later null dereference.
        View rootView = v().inflate(com.sytedor.zaldalin.R.layout.fragment_color_change, null, false);

        int id = com.sytedor.zaldalin.R.id.flFrame;
        View flFrameView = qe.k_2.j(rootView, id);
        if (flFrameView == null) {
            String rootIdName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(rootIdName));
        }
        FrameLayout flFrame = (FrameLayout) flFrameView;

        id = com.sytedor.zaldalin.R.id.ivBack;
        AppCompatImageView ivBack = (AppCompatImageView) qe.k_2.j(rootView, id);
        if (ivBack == null) {
            String rootIdName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(rootIdName));
        }

        id = com.sytedor.zaldalin.R.id.ivReload;
        AppCompatImageView ivReload = (AppCompatImageView) qe.k_2.j(rootView, id);
        if (ivReload == null) {
            String rootIdName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(rootIdName));
        }

        id = com.sytedor.zaldalin.R.id.tvCounter;
        AppCompatTextView tvCounter = (AppCompatTextView) qe.k_2.j(rootView, id);
        if (tvCounter == null) {
            String rootIdName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(rootIdName));
        }

        id = com.sytedor.zaldalin.R.id.tvDescription;
        AppCompatTextView tvDescription = (AppCompatTextView) qe.k_2.j(rootView, id);
        if (tvDescription == null) {
            String rootIdName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(rootIdName));
        }

        id = com.sytedor.zaldalin.R.id.tvStart;
        AppCompatTextView tvStart = (AppCompatTextView) qe.k_2.j(rootView, id);
        if (tvStart == null) {
            String rootIdName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(rootIdName));
        }

        id = com.sytedor.zaldalin.R.id.vColor;
        ImageView vColor = (ImageView) qe.k_2.j(rootView, id);
        if (vColor == null) {
            String rootIdName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(rootIdName));
        }

        return new ColorGameBinding((LinearLayout) rootView, flFrame, ivBack, ivReload, tvCounter, tvStart, vColor);
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The base class receives this screen's own view model from the audio lazy, not the shared
        // MainViewModel.
        return (ColorGameViewModel) this.audioViewModel.getValue();
    }

    @Override
    public final void setUpViews() {
        // Round state restarts at step 0 on each setup; items is not cleared here.
        this.touchLocked = false;
        this.currentStep = 0;

        r1.a_2 viewBinding = this.binding;
        AppCompatImageView ivBack = ((ColorGameBinding) viewBinding).ivBack;
        ViewExtensions.setOnClick(ivBack, new ColorTapListener(this, 0));

        viewBinding = this.binding;
        AppCompatImageView ivReload = ((ColorGameBinding) viewBinding).ivReload;
        ViewExtensions.setOnClick(ivReload, new ColorTapListener(this, 1));

        // The number of rounds comes from the large-task setting; ColorTapListener compares
        // retryCount with currentStep to detect the final round.
        int tasksNumberLarge = ((PreferencesModel) ((ColorGameViewModel) this.audioViewModel.getValue()).getSettings()).getTasksNumberLarge();
        this.retryCount = tasksNumberLarge;

        viewBinding = this.binding;
        ColorGameBinding colorGameBinding = (ColorGameBinding) viewBinding;
        String counterText = AppUtils.formatCounter("1/", tasksNumberLarge);
        colorGameBinding.tvCounter.setText(counterText);

        viewBinding = this.binding;
        ColorGameBinding colorGameBinding2 = (ColorGameBinding) viewBinding;
        // A first colour is shown before the start tap, using the same index rule as later rounds.
        fe.c_2 rng = fe.d_2.A;
        Integer[] colours = this.colorResources;
        int idx = rng.f(colours.length);
        int initialColour = colours[idx].intValue();
        colorGameBinding2.vColor.setImageResource(initialColour);

        viewBinding = this.binding;
        // Answers come from touches on the whole frame, not from clicks on the colour view, and
        // the debounced wrapper sits between the touch and code 2.
        View flFrame = ((ColorGameBinding) viewBinding).flFrame;
        ColorTapListener tapAction = new ColorTapListener(this, 2);
        DebouncedTouchListener touchListener = new DebouncedTouchListener(tapAction);
        flFrame.setOnTouchListener(touchListener);

        viewBinding = this.binding;
        AppCompatTextView tvStart = ((ColorGameBinding) viewBinding).tvStart;
        ViewExtensions.setOnClick(tvStart, new ColorTapListener(this, 3));
    }

    @Override
    public final void setUpObservers() {
        // Code 4 of ColorTapListener handles each visibilityEvent emission by passing control to
        // ViewExtensions.observe.
        ColorTapListener lifecycleAction = new ColorTapListener(this, 4);
        CoroutineUtils.observe(((MainViewModel) this.gameViewModel.getValue()).visibilityEvent, this, lifecycleAction);
    }

    public final void showResult() {
        // Posts the whole items list, with response times and 1000 ms penalty entries together,
        // tagged CHANGE_COLOR, to shareEvent; no score is computed here.
        ArrayList results = this.items;
        TestType type = TestType.CHANGE_COLOR;
        TestRecord record = new TestRecord(results, type, null, null, 12);
        ((MainViewModel) this.gameViewModel.getValue()).shareEvent.setValue(record);
    }
}
