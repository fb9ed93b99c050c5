/*
 * Runs a screen made of rounds: it inflates a layout with back and reload buttons, five dot rows,
 * a field, a two-column grid, a counter and two intro labels. setUpViews wires the clicks to
 * ClickAction, reads the round total into retryCount and sets the counter. Tapping the start label
 * calls resetRound, which moves currentStep on, updates the counter, empties the rows and queues a
 * TaskRunnable. binding, currentStep, retryCount and items are inherited state shared by these
 * methods. binding must exist before any of them run, since each one checks it for null.
 */
package reaction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemAdapter;

import app.binding.ReactionBinding2;

import app.exercise2.ClickLambda;

import app.game2.TestRecord;

import app.handlers.FragmentHostProvider;
import app.handlers.LazyProvider;
import app.handlers.TaskRunnable;

import app.main.MainViewModel;

import app.prefs.PreferencesModel;

import app.sidesheet.ViewExtensions;

import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import r1.a_2;

import checks.Checks;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.models.TestType;

import kotlin.Lazy;

import coroutines.CoroutineUtils;

import kotlin.LazyThreadSafetyMode;

import strings.AppUtils;

import text.Joiner;

import views.ChildViews;

public final class ReactionFragment extends
        BaseCountdownFragment<ReactionModel, MainViewModel, ReactionBinding2> {

    /**
     * Built lazily with LazyThreadSafetyMode.NONE, which does no locking, so it must be read from
     * one thread only, here the main thread.
     */
    public final Lazy model;
    /**
     * Resolved through provider code 18 and cast to MainViewModel wherever it is used; events for
     * back, purchase, share and notify go through it.
     */
    public final Lazy viewModel;

    public int dotsCount;

    /**
     * Created once per fragment instance and attached to rvItems in each setUpViews call, so the
     * same adapter is reused if the view is rebuilt.
     */
    public final ItemAdapter adapter;

    public boolean started;

    public ReactionFragment() {
        FragmentHostProvider modelProvider = new FragmentHostProvider(19, this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;

        model = ViewExtensions.lazy(mode,
                new LazyProvider(this, modelProvider, 19));
        FragmentHostProvider viewModelProvider = new FragmentHostProvider(18, this);
        viewModel = ViewExtensions.lazy(mode,
                new LazyProvider(this, viewModelProvider, 18));

        adapter = new ItemAdapter(new ClickLambda(this, 2), 1);
    }

    /**
     * Static and called from ClickAction's start branch. Example: setUpViews leaves currentStep at
     * 0, so the first start makes it 1 and the counter shows step 1 of retryCount.
     */
    public static void resetRound(ReactionFragment fragment) {
        a_2 binding = fragment.binding;
        Checks.checkNotNull(binding);
        LinearLayout field = ((ReactionBinding2) binding).llField;
        Checks.checkNotNullValue(field, "binding.llField");
        // The field is made visible here, since it must show when the round begins.
        Checks.show(field);

        fragment.currentStep += 1;
        String text = Joiner.join(
                fragment.currentStep,
                "/",
                fragment.retryCount);

        a_2 viewBinding = fragment.binding;
        Checks.checkNotNull(viewBinding);
        ReactionBinding2 reactionBinding = (ReactionBinding2) viewBinding;
        reactionBinding.tvCounter.setText(text);

        // The five rows are emptied so dots from the earlier round do not pile up; fillDots only
        // appends.
        a_2 binding1 = fragment.binding;
        Checks.checkNotNull(binding1);
        ((ReactionBinding2) binding1).ll1
                .removeAllViews();
        a_2 binding2 = fragment.binding;
        Checks.checkNotNull(binding2);
        ((ReactionBinding2) binding2).ll2
                .removeAllViews();
        a_2 binding3 = fragment.binding;
        Checks.checkNotNull(binding3);
        ((ReactionBinding2) binding3).ll3
                .removeAllViews();
        a_2 binding4 = fragment.binding;
        Checks.checkNotNull(binding4);
        ((ReactionBinding2) binding4).ll4
                .removeAllViews();
        a_2 binding5 = fragment.binding;
        Checks.checkNotNull(binding5);
        ((ReactionBinding2) binding5).ll5
                .removeAllViews();

        // Queued only after the counter and rows are updated, so the scheduled task sees the new
        // step and empty rows.
        fragment.scheduleDialog(new TaskRunnable(fragment, 9));
    }

    @Override
    public a_2 createBinding() {
        // Inflated with no parent and without attaching, so the fragment attaches the returned
        // root itself.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_dots_count_2, null, false);

        // i always holds the ID being looked up. When a lookup returns null, the nesting falls
        // through with i still set to that view, so the exception names the first missing one.
        // Example: if ll3 is absent, the message names the ll3 resource.
        int i = R.id.ivBack;
        AppCompatImageView ivBack = (AppCompatImageView) ChildViews.find(inflate, R.id.ivBack);
        if (ivBack != null) {
            i = R.id.ivReload;
            AppCompatImageView ivReload = (AppCompatImageView) ChildViews.find(inflate, R.id.ivReload);
            if (ivReload != null) {
                i = R.id.ll1;
                LinearLayout ll1 = (LinearLayout) ChildViews.find(inflate, R.id.ll1);
                if (ll1 != null) {
                    i = R.id.ll2;
                    LinearLayout ll2 = (LinearLayout) ChildViews.find(inflate, R.id.ll2);
                    if (ll2 != null) {
                        i = R.id.ll3;
                        LinearLayout ll3 = (LinearLayout) ChildViews.find(inflate, R.id.ll3);
                        if (ll3 != null) {
                            i = R.id.ll4;
                            LinearLayout ll4 = (LinearLayout) ChildViews.find(inflate, R.id.ll4);
                            if (ll4 != null) {
                                i = R.id.ll5;
                                LinearLayout ll5 = (LinearLayout) ChildViews.find(inflate, R.id.ll5);
                                if (ll5 != null) {
                                    i = R.id.llField;
                                    LinearLayout llField = (LinearLayout) ChildViews.find(inflate, R.id.llField);
                                    if (llField != null) {
                                        i = R.id.rvItems;
                                        RecyclerView rvItems = (RecyclerView) ChildViews.find(inflate, R.id.rvItems);
                                        if (rvItems != null) {
                                            i = R.id.tvCounter;
                                            AppCompatTextView tvCounter = (AppCompatTextView) ChildViews.find(inflate, R.id.tvCounter);
                                            if (tvCounter != null) {
                                                i = R.id.tvDescription;
                                                AppCompatTextView tvDescription = (AppCompatTextView) ChildViews.find(inflate, R.id.tvDescription);
                                                if (tvDescription != null) {
                                                    i = R.id.tvStart;
                                                    AppCompatTextView tvStart = (AppCompatTextView) ChildViews.find(inflate, R.id.tvStart);
                                                    if (tvStart != null) {
                                                        // The layout root must be a LinearLayout, or this
                                                        // cast throws.
                                                        LinearLayout llContainer = (LinearLayout) inflate;
                                                        return new ReactionBinding2(llContainer, ivBack, ivReload, ll1, ll2, ll3, ll4, ll5, llField, rvItems, tvCounter, tvDescription, tvStart);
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
        // getResourceName gives the full "package:type/entry" name of the missing ID.
        String missingId = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Adds dotCount new dots to container. A zero or negative count adds none. Each dot is
     * space_36 wide and space_40 high, with space_2 padding above and below. requireContext throws
     * if the fragment is not attached.
     */
    public void fillDots(LinearLayout container, int dotCount) {
        for (int i = 0; i < dotCount; i++) {
            ImageView dot = new ImageView(requireContext());
            dot.setImageResource(R.drawable.ic_dot);
            dot.setPadding(0, (int) getResources().getDimension(R.dimen.space_2), 0, (int) getResources().getDimension(R.dimen.space_2));
            dot.setLayoutParams(new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.space_36), (int) getResources().getDimension(R.dimen.space_40)));
            container.addView(dot);
        }
    }

    @Override
    public BaseViewModel getViewModel() {
        // The base class gets the screen's own ReactionModel here, not the shared MainViewModel.
        return (ReactionModel) model.getValue();
    }

    @Override
    public void setUpViews() {
        // Set to zero so the first resetRound raises it to 1, matching the "1/" text set below.
        currentStep = 0;
        a_2 binding = this.binding;
        Checks.checkNotNull(binding);
        AppCompatImageView ivBack = ((ReactionBinding2) binding).ivBack;
        Checks.checkNotNullValue(ivBack, "binding.ivBack");
        ViewExtensions.setOnClick(ivBack, new ClickAction(this, 0));
        a_2 binding1 = this.binding;
        Checks.checkNotNull(binding1);
        AppCompatImageView ivReload = ((ReactionBinding2) binding1).ivReload;
        Checks.checkNotNullValue(ivReload, "binding.ivReload");
        ViewExtensions.setOnClick(ivReload, new ClickAction(this, 1));
        PreferencesModel settings = (PreferencesModel) ((ReactionModel) model.getValue()).getSettings();
        // The round total comes from settings and is the number shown after the slash.
        retryCount = settings.getTasksNumberLarge();
        a_2 binding3 = this.binding;
        Checks.checkNotNull(binding3);
        ReactionBinding2 reactionBinding = (ReactionBinding2) binding3;
        // Example: a total of 10 shows "1/10" before start, and the first resetRound rebuilds the
        // same text.
        String text = AppUtils.concat("1/", retryCount);
        reactionBinding.tvCounter.setText(text);
        a_2 binding4 = this.binding;
        Checks.checkNotNull(binding4);
        AppCompatTextView tvStart = ((ReactionBinding2) binding4).tvStart;
        Checks.checkNotNullValue(tvStart, "binding.tvStart");
        ViewExtensions.setOnClick(tvStart, new ClickAction(this, 2));
        a_2 binding6 = this.binding;
        Checks.checkNotNull(binding6);
        ReactionBinding2 reactionBinding1 = (ReactionBinding2) binding6;
        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        reactionBinding1.rvItems.setLayoutManager(layoutManager);
        a_2 binding7 = this.binding;
        Checks.checkNotNull(binding7);
        ((ReactionBinding2) binding7).rvItems.setAdapter(adapter);
    }

    @Override
    public void setUpObservers() {
        // The fragment is the lifecycle owner. Code 3 sends each notifyEvent value into
        // ClickAction's observer branch.
        CoroutineUtils.observe(((MainViewModel) viewModel.getValue()).notifyEvent,this,new ClickAction(this,3));
    }

    public void submitResult() {
        ((MainViewModel) viewModel.getValue()).shareEvent.emit(new TestRecord(items, TestType.DOTS_COUNT_2, null, null, 12));
    }

}
