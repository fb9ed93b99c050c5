/*
 * Screen for a table test on a grid of numbered cells, with a label showing the current number
 * through the find_f string. setUpViews inflates nothing itself but wires the option rows,
 * checkboxes, size buttons, back, reload and start to the listener classes. It also restores the
 * saved options and builds the first shuffled grid. Those listeners then write preferences and
 * call back into computeTarget, updateInstruction and updateCounter, which share foundCount and
 * the cells list. submitResult reports the time since startTime on the activity's shareEvent,
 * together with the hardness state and the field size.
 */
package zenrinex;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.x_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter4.ItemAdapter;
import app.adapter4.NumberItem;
import app.binding.ZenrinexBinding;
import app.exercise2.ClickLambda;
import app.game2.TestRecord;
import app.main.MainViewModel;
import app.prefs.PreferencesModel;
import app.tasks.OwnerProvider;
import kotlin.jvm.internal.Intrinsics;
import tasks.ViewModelProducer;
import app.ui.common.BaseCountdownFragment;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.LazyThreadSafetyMode;

import qe.k_2;

import r1.a_2;

import kotlin.Lazy;

public final class ZenrinexFragment extends BaseCountdownFragment<ZenrinexViewModel, MainViewModel, ZenrinexBinding> {
    public static final int DEFAULT_INDEX;
    /**
     * Current grid items: 16 or 25 NumberItem objects numbered from 1, in shuffled order. Null
     * until setUpViews first builds it.
     */
    public ArrayList cells;
    /**
     * Current number in the count. computeTarget sets its starting value, and each updateCounter
     * call moves it one step.
     */
    public int foundCount;
    public final Lazy viewModel = e8.a_2.H(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, new OwnerProvider(21, this), 21));
    /**
     * Read as MainViewModel wherever used. ClickHandler uses its back and purchase events, and
     * submitResult uses its shareEvent.
     */
    public final Lazy activityViewModel = e8.a_2.H(LazyThreadSafetyMode.NONE, new ViewModelProducer(this, new OwnerProvider(20, this), 20));
    /**
     * Attached to rvZenrinex in setUpViews.
     */
    public final ItemAdapter adapter = new ItemAdapter(new ClickLambda(this, 13));

    static {
        DEFAULT_INDEX = 0;
    }

    // Reverse mode counts down from one past the largest cell (16 or 25), otherwise counts up from 0.
    public final void computeTarget() {
        // "zenrinex_size" is read straight from preferences with a default of false, so a key that
        // was never written counts as the 4x4 field.
        this.foundCount = ((PreferencesModel) getViewModel().getSettings()).isZenrinexReverse() ? ((PreferencesModel) getViewModel().getSettings()).preferences.getBoolean("zenrinex_size", false) ? 26 : 17 : 0;
    }

    /**
     * Builds NumberItem objects numbered 1 through i10 in ascending order; createCells(16) yields
     * 1 to 16. For i10 below 1 the guard skips the loop and the list is empty. The loop tests
     * equality before incrementing, so an i10 of Integer.MAX_VALUE ends without the counter
     * overflowing.
     */
    public static ArrayList createCells(int i10) {
        ArrayList arrayList = new ArrayList();
        if (1 <= i10) {
            int i11 = 1;
            while (true) {
                arrayList.add(new NumberItem(i11));
                if (i11 == i10) {
                    break;
                }
                i11++;
            }
        }
        return arrayList;
    }

    /**
     * Moves foundCount one step: down in reverse mode, up otherwise. The result is shown in
     * tvNumber through the find_f format string. Starting from computeTarget's 0, the first call
     * shows 1. From 17 or 26 in reverse mode, it shows 16 or 25.
     */
    public static final void updateCounter(ZenrinexFragment zenrinexFragment) {
        int i10;
        if (((PreferencesModel) zenrinexFragment.getViewModel().getSettings()).isZenrinexReverse()) {
            i10 = zenrinexFragment.foundCount - 1;
        } else {
            i10 = zenrinexFragment.foundCount + 1;
        }
        zenrinexFragment.foundCount = i10;
        a_2 viewBinding = zenrinexFragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ZenrinexBinding) viewBinding).tvNumber.setText(zenrinexFragment.y().getString(R.string.find_f, String.valueOf(zenrinexFragment.foundCount)));
    }

    /**
     * Chooses one of three texts. The plain description is used when reverse is off. With reverse
     * on, the backwards description is used for the 4x4 field and its _2 variant for the 5x5
     * field.
     */
    public final void updateInstruction() {
        AppCompatTextView instructionView;
        String string;
        if (((PreferencesModel) getViewModel().getSettings()).isZenrinexReverse()) {
            if (((PreferencesModel) getViewModel().getSettings()).preferences.getBoolean("zenrinex_size", false)) {
                a_2 viewBinding2 = this.binding;
                Intrinsics.checkNotNull(viewBinding2);
                instructionView = ((ZenrinexBinding) viewBinding2).tvInstruction;
                string = z(R.string.zenrinex_backwards_description_2);
            } else {
                a_2 viewBinding3 = this.binding;
                Intrinsics.checkNotNull(viewBinding3);
                instructionView = ((ZenrinexBinding) viewBinding3).tvInstruction;
                string = z(R.string.zenrinex_backwards_description);
            }
        } else {
            a_2 viewBinding4 = this.binding;
            Intrinsics.checkNotNull(viewBinding4);
            instructionView = ((ZenrinexBinding) viewBinding4).tvInstruction;
            string = z(R.string.zenrinex_descr);
        }
        instructionView.setText(string);
    }

    public final void submitResult() {
        x_2 shareEvent = ((MainViewModel) this.activityViewModel.getValue()).shareEvent;
        // The single elapsed time is now minus startTime in milliseconds. It is only meaningful if
        // startTime was set when the run began.
        long j10 = this.startTime;
        ArrayList times = e8.a_2.b(new Long[]{Long.valueOf(System.currentTimeMillis() - j10)});
        TestType testType = TestType.ZENRINEX_TABLE;
        a_2 viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        // The hardness flag is read from the checkbox at submit time, so the binding must still be
        // set.
        boolean isChecked = ((ZenrinexBinding) viewBinding).cbHardness.isChecked();
        // A null cells list fails the first check and gives a flag of 0, the same as the 16-cell
        // field.
        ArrayList arrayList = this.cells;
        // 1 marks the 5x5 field
        int fieldFlag = arrayList == null || arrayList.size() != 25 ? 0 : 1;
        shareEvent.f(new TestRecord(times, testType, Boolean.valueOf(isChecked), Integer.valueOf(fieldFlag)));
    }

    // Looks up every required view; a missing one is reported by its resource name.
    @Override
    public final a_2 createBinding() {
        // Inflated with no parent and not attached. The root must be a LinearLayout, as the cast
        // in the binding constructor call requires.
        View view = v().inflate(R.layout.fragment_zenrinex, null, false);
        // id always holds the view now being looked up. After a failed lookup it still names that
        // view for the error.
        int id = R.id.cbHardness;
        CheckBox cbHardness = (CheckBox) k_2.j(view, R.id.cbHardness);
        if (cbHardness != null) {
            id = R.id.cbReverse;
            CheckBox cbReverse = (CheckBox) k_2.j(view, R.id.cbReverse);
            if (cbReverse != null) {
                id = R.id.flFieldSize;
                LinearLayout flFieldSize = (LinearLayout) k_2.j(view, R.id.flFieldSize);
                if (flFieldSize != null) {
                    id = R.id.ivBack;
                    AppCompatImageView ivBack = (AppCompatImageView) k_2.j(view, R.id.ivBack);
                    if (ivBack != null) {
                        id = R.id.ivReload;
                        AppCompatImageView ivReload = (AppCompatImageView) k_2.j(view, R.id.ivReload);
                        if (ivReload != null) {
                            id = R.id.llComplication;
                            LinearLayout llComplication = (LinearLayout) k_2.j(view, R.id.llComplication);
                            if (llComplication != null) {
                                id = R.id.llReverse;
                                LinearLayout llReverse = (LinearLayout) k_2.j(view, R.id.llReverse);
                                if (llReverse != null) {
                                    id = R.id.rvZenrinex;
                                    RecyclerView rvZenrinex = (RecyclerView) k_2.j(view, R.id.rvZenrinex);
                                    if (rvZenrinex != null) {
                                        id = R.id.tvCounter;
                                        // tvCounter must exist, but it is not passed to
                                        // ZenrinexBinding.
                                        if ((AppCompatTextView) k_2.j(view, R.id.tvCounter) != null) {
                                            id = R.id.tvField3;
                                            AppCompatTextView tvField3 = (AppCompatTextView) k_2.j(view, R.id.tvField3);
                                            if (tvField3 != null) {
                                                id = R.id.tvField4;
                                                AppCompatTextView tvField4 = (AppCompatTextView) k_2.j(view, R.id.tvField4);
                                                if (tvField4 != null) {
                                                    id = R.id.tvInstruction;
                                                    AppCompatTextView tvInstruction = (AppCompatTextView) k_2.j(view,
                                                            R.id.tvInstruction);
                                                    if (tvInstruction != null) {
                                                        id = R.id.tvNumber;
                                                        AppCompatTextView tvNumber = (AppCompatTextView) k_2.j(view,
                                                                R.id.tvNumber);
                                                        if (tvNumber != null) {
                                                            id = R.id.tvStart;
                                                            AppCompatTextView tvStart = (AppCompatTextView) k_2.j(view,
                                                                    R.id.tvStart);
                                                            if (tvStart != null) {
                                                                return new ZenrinexBinding((LinearLayout) view, cbHardness,
                                                                        cbReverse, flFieldSize, ivBack, ivReload,
                                                                        llComplication, llReverse, rvZenrinex, tvField3,
                                                                        tvField4, tvInstruction, tvNumber, tvStart);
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
        // Reached only when a lookup returned null, because every successful path returns above.
        // getResourceName turns id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final ZenrinexViewModel getViewModel() {
        return (ZenrinexViewModel) viewModel.getValue();
    }

    @Override
    public final void setUpObservers() {
    }

    @Override
    public final void setUpViews() {
        View fieldView;
        // currentStep and retryCount are inherited from BaseCountdownFragment. Both are reset on
        // every setup, with retryCount loaded from settings.
        this.currentStep = 0;
        this.retryCount = ((PreferencesModel) getViewModel().getSettings()).retryCount();
        // Tapping either option row toggles its checkbox through OptionClickListener codes 0 and
        // 1, and the change is then saved by CheckChangeListener.
        a_2 viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ZenrinexBinding) viewBinding).llComplication.setOnClickListener(new OptionClickListener(this, 0));
        a_2 viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((ZenrinexBinding) viewBinding2).llReverse.setOnClickListener(new OptionClickListener(this, 1));
        a_2 viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((ZenrinexBinding) viewBinding3).cbHardness.setOnCheckedChangeListener(new CheckChangeListener(this, 0));
        a_2 viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((ZenrinexBinding) viewBinding4).cbReverse.setOnCheckedChangeListener(new CheckChangeListener(this, 1));
        // The checked-change listeners are attached before the saved states are restored. A
        // setChecked that changes a box's state therefore fires CheckChangeListener, which writes
        // the same value back and refreshes the texts.
        a_2 viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        ((ZenrinexBinding) viewBinding5).cbHardness.setChecked(((PreferencesModel) getViewModel().getSettings()).preferences.getBoolean("zenrinex_complication", false));
        a_2 viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        ((ZenrinexBinding) viewBinding6).cbReverse.setChecked(((PreferencesModel) getViewModel().getSettings()).isZenrinexReverse());
        a_2 viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        AppCompatImageView appCompatImageView = ((ZenrinexBinding) viewBinding7).ivBack;
        // The back and reload icons get ClickHandler codes 0 and 1.
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivBack");
        e8.a_2.N(appCompatImageView, new ClickHandler(this, 0));
        a_2 viewBinding8 = this.binding;
        Intrinsics.checkNotNull(viewBinding8);
        AppCompatImageView appCompatImageView2 = ((ZenrinexBinding) viewBinding8).ivReload;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.ivReload");
        e8.a_2.N(appCompatImageView2, new ClickHandler(this, 1));
        // A 4-column grid and 16 shuffled cells are set up first. The performClick below rebuilds
        // both for the saved field size.
        a_2 viewBinding9 = this.binding;
        Intrinsics.checkNotNull(viewBinding9);
        ((ZenrinexBinding) viewBinding9).rvZenrinex.setLayoutManager(new GridLayoutManager(u(), 4));
        a_2 viewBinding10 = this.binding;
        Intrinsics.checkNotNull(viewBinding10);
        ((ZenrinexBinding) viewBinding10).rvZenrinex.setAdapter(this.adapter);
        ArrayList createCells = createCells(16);
        this.cells = createCells;
        Collections.shuffle(createCells);
        // tvField3 gets code 2, the 16-cell field, and tvField4 gets code 3, which takes the
        // 25-cell default branch.
        a_2 viewBinding11 = this.binding;
        Intrinsics.checkNotNull(viewBinding11);
        ((ZenrinexBinding) viewBinding11).tvField3.setOnClickListener(new OptionClickListener(this, 2));
        a_2 viewBinding12 = this.binding;
        Intrinsics.checkNotNull(viewBinding12);
        ((ZenrinexBinding) viewBinding12).tvField4.setOnClickListener(new OptionClickListener(this, 3));
        // A false or missing "zenrinex_size" selects tvField3, the 4x4 option.
        if (!((PreferencesModel) getViewModel().getSettings()).preferences.getBoolean("zenrinex_size", false)) {
            a_2 viewBinding13 = this.binding;
            Intrinsics.checkNotNull(viewBinding13);
            fieldView = ((ZenrinexBinding) viewBinding13).tvField3;
        } else {
            a_2 viewBinding14 = this.binding;
            Intrinsics.checkNotNull(viewBinding14);
            fieldView = ((ZenrinexBinding) viewBinding14).tvField4;
        }
        // Runs OptionClickListener 2 or 3. This rewrites zenrinex_size with its stored value,
        // highlights the option and rebuilds the layout manager and shuffled cells.
        fieldView.performClick();
        // The start label gets ClickHandler code 2, which hides the setup views and shows the
        // first number.
        a_2 viewBinding15 = this.binding;
        Intrinsics.checkNotNull(viewBinding15);
        AppCompatTextView appCompatTextView = ((ZenrinexBinding) viewBinding15).tvStart;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvStart");
        e8.a_2.N(appCompatTextView, new ClickHandler(this, 2));
        // Runs last, after the options are restored, so the starting count and instruction match
        // the saved settings even if no listener fired.
        computeTarget();
        updateInstruction();
    }
}
