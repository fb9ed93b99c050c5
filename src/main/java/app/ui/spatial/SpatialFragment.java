/*
 * Runs the spatial imagination test screen. createBinding inflates and checks the layout,
 * setUpViews wires each control to a SpatialClickListener code and prepares two six-column grids,
 * and setUpObservers listens for notify events. Rounds advance through nextRound, which
 * SpatialClickListener calls on the start tap and after each right answer. Results build up in the
 * inherited items list as elapsed times or 2000 ms penalties. submitResult packages them with the
 * complication setting and posts them to the main view model.
 */
package app.ui.spatial;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SpatialBinding;
import app.game2.TestRecord;
import app.listeners.CheckChangeListener;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.reaction.slices.FragmentProvider;
import app.reaction.slices.LazyBody;
import app.sidesheet.ViewExtensions;
import app.tasks.FragmentTask;
import app.ui.common.BaseCountdownFragment;
import app.util.AppUtils;
import app.util.CoroutineUtils;
import app.util.Joiner;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import ui.exercise.adapters.ComboTypeAdapter;

public final class SpatialFragment extends BaseCountdownFragment<SpatialState, MainViewModel, SpatialBinding> {
    public static final int START_ROUND = 0;
    /**
     * Both lazies use LazyThreadSafetyMode.NONE, which does no locking, so they must first be read
     * on a single thread such as the main thread.
     */
    public final kotlin.Lazy sessionLazy;
    public final kotlin.Lazy viewModelLazy;
    /**
     * One adapter per grid; each is created once here and attached to its recycler view in
     * setUpViews.
     */
    public final ComboTypeAdapter leftAdapter;
    public final ComboTypeAdapter rightAdapter;
    /**
     * Read by SpatialClickListener to score answers: true means the equal button is right, false
     * means the not-equal button is.
     */
    public boolean isMatch;

    public SpatialFragment() {
        FragmentProvider sessionProvider= new FragmentProvider(5, this);
        LazyThreadSafetyMode mode= LazyThreadSafetyMode.NONE;
        this.sessionLazy= ViewExtensions.createLazy(mode, new LazyBody(this, sessionProvider,5));
        FragmentProvider vmProvider= new FragmentProvider(4, this);
        this.viewModelLazy= ViewExtensions.createLazy(mode, new LazyBody(this, vmProvider, 4));
        this.leftAdapter= new ComboTypeAdapter(5);
        this.rightAdapter= new ComboTypeAdapter(5);
    }

    /**
     * Hides the field, increments the step, updates the counter text and schedules a task. With
     * currentStep 3 and retryCount 10, the step becomes 4 and the counter shows 4 and 10 joined by
     * a slash.
     */
    public static final void nextRound(SpatialFragment spatial) {
        r1.a_2 b = spatial.binding;
        Intrinsics.checkNotNull(b);
        ((SpatialBinding) b).llField.setVisibility(View.INVISIBLE);
        spatial.currentStep++;
        b = spatial.binding;
        Intrinsics.checkNotNull(b);
        SpatialBinding roundBinding = (SpatialBinding) b;
        String roundText= Joiner.join(spatial.currentStep, "/", spatial.retryCount);
        roundBinding.tvCounter.setText(roundText);
        FragmentTask task= new FragmentTask(spatial, 17);
        spatial.scheduleDialog(task);
    }

    @Override
    public r1.a_2 createBinding() {
        View view= v().inflate(R.layout.fragment_spatial, null, false);
        // id is updated before each lookup, so the exception after the nested checks names the
        // first view not found. For example, it reports R.id.llField when every earlier view
        // exists.
        int id= R.id.cbHardness;
        CheckBox cbHardness= (CheckBox) qe.k_2.j(view, R.id.cbHardness);
        if (cbHardness != null) {
            id= R.id.flEqual;
            FrameLayout flEqual= (FrameLayout) qe.k_2.j(view, R.id.flEqual);
            if (flEqual != null) {
                id= R.id.flNoEqual;
                FrameLayout flNoEqual= (FrameLayout) qe.k_2.j(view, R.id.flNoEqual);
                if (flNoEqual != null) {
                    id= R.id.ivBack;
                    AppCompatImageView btnBack= (AppCompatImageView) qe.k_2.j(view, R.id.ivBack);
                    if (btnBack != null) {
                        id= R.id.ivReload;
                        AppCompatImageView btnReload= (AppCompatImageView) qe.k_2.j(view, R.id.ivReload);
                        if (btnReload != null) {
                            id= R.id.llButtons;
                            LinearLayout llButtons= (LinearLayout) qe.k_2.j(view, R.id.llButtons);
                            if (llButtons != null) {
                                id= R.id.llComplication;
                                LinearLayout llComplication= (LinearLayout) qe.k_2.j(view, R.id.llComplication);
                                if (llComplication != null) {
                                    id= R.id.llField;
                                    LinearLayout llField= (LinearLayout) qe.k_2.j(view, R.id.llField);
                                    if (llField != null) {
                                        id= R.id.rvLeft;
                                        RecyclerView rvLeft= (RecyclerView) qe.k_2.j(view, R.id.rvLeft);
                                        if (rvLeft != null) {
                                            id= R.id.rvRight;
                                            RecyclerView rvRight= (RecyclerView) qe.k_2.j(view, R.id.rvRight);
                                            if (rvRight != null) {
                                                id= R.id.tvCounter;
                                                AppCompatTextView tvCounter= (AppCompatTextView) qe.k_2.j(view, R.id.tvCounter);
                                                if (tvCounter != null) {
                                                    id= R.id.tvDescr;
                                                    AppCompatTextView tvDescription= (AppCompatTextView) qe.k_2.j(view, R.id.tvDescr);
                                                    if (tvDescription != null) {
                                                        id= R.id.tvStart;
                                                        AppCompatTextView tvStart= (AppCompatTextView) qe.k_2.j(view, R.id.tvStart);
                                                        if (tvStart != null) {
                                                            id= R.id.vColor;
                                                            ImageView vColor= (ImageView) qe.k_2.j(view, R.id.vColor);
                                                            if (vColor != null) {
                                                                // The root view is cast to LinearLayout, so the
                                                                // layout's root element must be one.
                                                                return new SpatialBinding((LinearLayout) view, cbHardness, flEqual, flNoEqual, btnBack, btnReload, llButtons, llComplication, llField, rvLeft, rvRight, tvCounter, tvStart, vColor);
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
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void setUpViews() {
        // Starting at 0 lets the start tap's nextRound bring the step to 1, matching the "1/"
        // counter set below.
        this.currentStep = 0;
        r1.a_2 b = this.binding;
        Intrinsics.checkNotNull(b);
        AppCompatImageView btnBack= ((SpatialBinding) b).ivBack;
        Intrinsics.checkNotNullExpressionValue(btnBack, "binding.ivBack");
        ViewExtensions.setOnClick(btnBack, new SpatialClickListener(this,0));
        b = this.binding;
        Intrinsics.checkNotNull(b);
        AppCompatImageView btnReload= ((SpatialBinding) b).ivReload;
        Intrinsics.checkNotNullExpressionValue(btnReload, "binding.ivReload");
        ViewExtensions.setOnClick(btnReload, new SpatialClickListener(this,1));
        // retryCount is both the total shown in the counter and the step at which a right answer
        // submits instead of starting another round.
        this.retryCount= ((PreferencesModel) this.getViewModel().getSettings()).getTasksNumberLarge();
        b = this.binding;
        Intrinsics.checkNotNull(b);
        SpatialBinding roundBinding = (SpatialBinding) b;
        String roundText= AppUtils.concat("1/", this.retryCount);
        roundBinding.tvCounter.setText(roundText);
        b = this.binding;
        Intrinsics.checkNotNull(b);
        AppCompatTextView btnStart= ((SpatialBinding) b).tvStart;
        Intrinsics.checkNotNullExpressionValue(btnStart, "binding.tvStart");
        ViewExtensions.setOnClick(btnStart, new SpatialClickListener(this,2));
        b = this.binding;
        Intrinsics.checkNotNull(b);
        SpatialBinding cbBinding = (SpatialBinding) b;
        // The listener is attached before setChecked, so restoring the saved value fires it
        // whenever that value differs from the box's current state. A missing preference counts as
        // true.
        CheckChangeListener checkListener= new CheckChangeListener(7, this);
        cbBinding.cbHardness.setOnCheckedChangeListener(checkListener);
        b = this.binding;
        Intrinsics.checkNotNull(b);
        cbBinding = (SpatialBinding) b;
        boolean isChecked= ((PreferencesModel) this.getViewModel().getSettings()).preferences.getBoolean("spatial_complication", true);
        cbBinding.cbHardness.setChecked(isChecked);
        b = this.binding;
        Intrinsics.checkNotNull(b);
        LinearLayout llComplication= ((SpatialBinding) b).llComplication;
        Intrinsics.checkNotNullExpressionValue(llComplication, "binding.llComplication");
        // Tapping anywhere on the complication row toggles the box through code 3.
        ViewExtensions.setOnClick(llComplication, new SpatialClickListener(this,3));
        b = this.binding;
        Intrinsics.checkNotNull(b);
        FrameLayout flNoEqual= ((SpatialBinding) b).flNoEqual;
        Intrinsics.checkNotNullExpressionValue(flNoEqual, "binding.flNoEqual");
        // Answer buttons use code 4 for not equal and code 5 for equal; SpatialClickListener does
        // the scoring.
        ViewExtensions.setOnClick(flNoEqual, new SpatialClickListener(this,4));
        b = this.binding;
        Intrinsics.checkNotNull(b);
        FrameLayout flEqual= ((SpatialBinding) b).flEqual;
        Intrinsics.checkNotNullExpressionValue(flEqual, "binding.flEqual");
        ViewExtensions.setOnClick(flEqual, new SpatialClickListener(this,5));
        b = this.binding;
        Intrinsics.checkNotNull(b);
        SpatialBinding rvsBinding = (SpatialBinding) b;
        Context context= this.u();
        // Each grid lays items out in six columns. Each side gets its own manager, since a layout
        // manager can serve only one RecyclerView.
        GridLayoutManager layoutManager= new GridLayoutManager(context, 6);
        rvsBinding.rvLeft.setLayoutManager(layoutManager);
        b = this.binding;
        Intrinsics.checkNotNull(b);
        rvsBinding = (SpatialBinding) b;
        context= this.u();
        layoutManager= new GridLayoutManager(context, 6);
        rvsBinding.rvRight.setLayoutManager(layoutManager);
        b = this.binding;
        Intrinsics.checkNotNull(b);
        ((SpatialBinding) b).rvLeft.setAdapter(this.leftAdapter);
        b = this.binding;
        Intrinsics.checkNotNull(b);
        ((SpatialBinding) b).rvRight.setAdapter(this.rightAdapter);
    }

    @Override
    public void setUpObservers() {
        // Code 6 falls to the default branch of SpatialClickListener.c, which runs DeferredAction
        // 7 on this fragment for each notify event.
        SpatialClickListener clickListener= new SpatialClickListener(this, 6);
        CoroutineUtils.observe(this.getMainViewModel().notifyEvent, this, clickListener);
    }

    /**
     * The first call builds the view model through viewModelLazy; later calls return the same
     * instance.
     */
    public final MainViewModel getMainViewModel() {
        return (MainViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final SpatialState getViewModel() {
        return (SpatialState) this.sessionLazy.getValue();
    }

    /**
     * The complication flag is read from preferences at submit time, defaulting to true. items
     * holds one entry per answer, wrong answers included, so its size can exceed retryCount.
     */
    public final void submitResult() {
        TestType type = TestType.SPATIAL_IMAGINATION;
        Boolean complication = Boolean.valueOf(((PreferencesModel) this.getViewModel().getSettings()).preferences.getBoolean("spatial_complication", true));
        TestRecord record= new TestRecord(this.items, type, complication, null, 8);
        this.getMainViewModel().shareEvent.f(record);
    }
}
