/*
 * Sets up the find-colour reaction test: a grid that starts hidden, a round counter up to the
 * retryCount read from settings, and a list of nine named colours. The start label and the back
 * and reload buttons each get a FindColorClickListener, and setUpObservers feeds the main view
 * model's notifyEvent to the listener's case 3. setUpViews must run before setItemsEnabled,
 * because array is assigned only at its end. Results leave through navigateToResult, which sends
 * the collected items to the main view model under the FIND_COLOR type.
 */
package game.findcolor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.BaseCountdownFragment;
import app.ui.common.BaseViewModel;

import binding.FindColorBinding;

import app.exercise2.ClickLambda;

import com.zenvalor.reaction.models.AssotItemModel;
import com.zenvalor.reaction.models.TestType;

import coroutines.CoroutineUtils;

import app.sidesheet.ViewExtensions;

import adapters.ItemAdapter;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

import app.main.MainViewModel;

import app.prefs.PreferencesModel;

import app.aims.FragmentProvider;
import app.aims.LazyInitializer;

import app.game2.TestRecord;
import kotlin.jvm.internal.Intrinsics;

public final class FindColorFragment extends BaseCountdownFragment<FindColorViewModel, MainViewModel, FindColorBinding> {
    public static final int INITIAL_SCORE = 0;
    public final ItemAdapter adapter;
    public AssotItemModel currentItem;
    /**
     * This is null until setUpViews finishes, and then holds a mutable list of the nine colours in
     * id order 1 to 9.
     */
    public List<AssotItemModel> array;
    public final kotlin.Lazy viewModel;
    public final kotlin.Lazy gameViewModel;
    public boolean started;

    public FindColorFragment() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        // Both view models are created on first use without locking (LazyThreadSafetyMode.NONE),
        // so they must be read from a single thread.
        this.viewModel = ViewExtensions.lazy(lazyThreadSafetyMode, new LazyInitializer(this, new FragmentProvider(7, this), 7));
        this.gameViewModel = ViewExtensions.lazy(lazyThreadSafetyMode, new LazyInitializer(this, new FragmentProvider(6, this), 6));
        // Grid item clicks go to ClickLambda rather than to FindColorClickListener.
        this.adapter = new ItemAdapter(new ClickLambda(this, 7), 3);
    }

    @Override
    public final r1.a_2 createBinding() {
        View inflate = v().inflate(com.sytedor.zaldalin.R.layout.fragment_find_color, (ViewGroup) null, false);
        int i = com.sytedor.zaldalin.R.id.ivBack;
        AppCompatImageView appCompatImageView = (AppCompatImageView) qe.k_2.j(inflate, com.sytedor.zaldalin.R.id.ivBack);
        if (appCompatImageView != null) {
            i = com.sytedor.zaldalin.R.id.ivReload;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) qe.k_2.j(inflate, com.sytedor.zaldalin.R.id.ivReload);
            if (appCompatImageView2 != null) {
                i = com.sytedor.zaldalin.R.id.rvItems;
                RecyclerView recyclerView = (RecyclerView) qe.k_2.j(inflate, com.sytedor.zaldalin.R.id.rvItems);
                if (recyclerView != null) {
                    i = com.sytedor.zaldalin.R.id.tvCounter;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) qe.k_2.j(inflate, com.sytedor.zaldalin.R.id.tvCounter);
                    if (appCompatTextView != null) {
                        i = com.sytedor.zaldalin.R.id.tvDescription;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) qe.k_2.j(inflate, com.sytedor.zaldalin.R.id.tvDescription);
                        if (appCompatTextView2 != null) {
                            i = com.sytedor.zaldalin.R.id.tvNumber;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) qe.k_2.j(inflate, com.sytedor.zaldalin.R.id.tvNumber);
                            if (appCompatTextView3 != null) {
                                i = com.sytedor.zaldalin.R.id.tvStart;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) qe.k_2.j(inflate, com.sytedor.zaldalin.R.id.tvStart);
                                if (appCompatTextView4 != null) {
                                    return new FindColorBinding((LinearLayout) inflate, appCompatImageView, appCompatImageView2, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (FindColorViewModel) this.viewModel.getValue();
    }

    @Override
    public final void setUpObservers() {
        // Each notifyEvent emission, collected through collectWhenStarted, runs the listener's
        // case 3 action.
        CoroutineUtils.collectWhenStarted(((MainViewModel) this.gameViewModel.getValue()).notifyEvent, this, new FindColorClickListener(this, 3));
    }

    @Override
    public final void setUpViews() {
        r1.a_2 viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView rvItems = ((FindColorBinding) viewBinding).rvItems;
        Intrinsics.checkNotNullExpressionValue(rvItems, "binding.rvItems");
        // The grid starts hidden, and the start label's handler does not show it.
        rvItems.setVisibility(View.GONE);
        // The step is reset to 0 so that the first non-initial updateCounter call makes it step 1.
        this.currentStep = 0;
        r1.a_2 viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        AppCompatImageView ivBack = ((FindColorBinding) viewBinding2).ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "binding.ivBack");
        // The listener indices are 0 for back, 1 for reload, 2 for start (set below) and 3 for
        // notifyEvent.
        ViewExtensions.setSafeClickListener(ivBack, new FindColorClickListener(this, 0));
        r1.a_2 viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        AppCompatImageView ivReload = ((FindColorBinding) viewBinding3).ivReload;
        Intrinsics.checkNotNullExpressionValue(ivReload, "binding.ivReload");
        ViewExtensions.setSafeClickListener(ivReload, new FindColorClickListener(this, 1));
        // This is the number of rounds, and it supplies the N in the counter's 1/N text.
        this.retryCount = ((PreferencesModel) ((FindColorViewModel) this.viewModel.getValue()).getSettings()).getTasksNumberLarge();
        updateCounter(true);
        r1.a_2 viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        FindColorBinding findColorBinding = (FindColorBinding) viewBinding4;
        u();
        // Three spans per row lay the nine colours out as a 3 by 3 grid.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(u(), 3);
        RecyclerView rvItems2 = findColorBinding.rvItems;
        rvItems2.setLayoutManager(gridLayoutManager);
        r1.a_2 viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        ((FindColorBinding) viewBinding5).rvItems.setAdapter(this.adapter);
        r1.a_2 viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        AppCompatTextView tvStart = ((FindColorBinding) viewBinding6).tvStart;
        Intrinsics.checkNotNullExpressionValue(tvStart, "binding.tvStart");
        ViewExtensions.setSafeClickListener(tvStart, new FindColorClickListener(this, 2));
        // Ids run from 1 to 9 in array order. Each is paired with a colour resource, its localized
        // name and true as the last argument, and black uses the realBlack colour resource.
        AssotItemModel[] assotItemModelArr = new AssotItemModel[9];
        String string = z(com.sytedor.zaldalin.R.string.yellow);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.yellow)");
        assotItemModelArr[0] = new AssotItemModel(1, com.sytedor.zaldalin.R.color.color_yellow, string, true);
        String string2 = z(com.sytedor.zaldalin.R.string.red);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.red)");
        assotItemModelArr[1] = new AssotItemModel(2, com.sytedor.zaldalin.R.color.color_red, string2, true);
        String string3 = z(com.sytedor.zaldalin.R.string.orange);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.orange)");
        assotItemModelArr[2] = new AssotItemModel(3, com.sytedor.zaldalin.R.color.color_orange, string3, true);
        String string4 = z(com.sytedor.zaldalin.R.string.green);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.green)");
        assotItemModelArr[3] = new AssotItemModel(4, com.sytedor.zaldalin.R.color.color_green, string4, true);
        String string5 = z(com.sytedor.zaldalin.R.string.blue);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.blue)");
        assotItemModelArr[4] = new AssotItemModel(5, com.sytedor.zaldalin.R.color.color_blue, string5, true);
        String string6 = z(com.sytedor.zaldalin.R.string.pink);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.pink)");
        assotItemModelArr[5] = new AssotItemModel(6, com.sytedor.zaldalin.R.color.color_pink, string6, true);
        String string7 = z(com.sytedor.zaldalin.R.string.black);
        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.black)");
        assotItemModelArr[6] = new AssotItemModel(7, com.sytedor.zaldalin.R.color.realBlack, string7, true);
        String string8 = z(com.sytedor.zaldalin.R.string.brown);
        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.brown)");
        assotItemModelArr[7] = new AssotItemModel(8, com.sytedor.zaldalin.R.color.color_brown, string8, true);
        String string9 = z(com.sytedor.zaldalin.R.string.grey);
        Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.grey)");
        assotItemModelArr[8] = new AssotItemModel(9, com.sytedor.zaldalin.R.color.color_grey, string9, true);
        // The array is copied into a mutable list and assigned last, so setItemsEnabled can only
        // run once setUpViews has finished.
        this.array = kotlin.collections.ArraysKt.toMutableList(assotItemModelArr);
    }

    /** Sets the on flag of every colour; the round starter clears it before showing the grid. */
    public final void setItemsEnabled(boolean enabled) {
        // The loop changes each model in the shared list in place rather than replacing the list,
        // and it throws if array is still null.
        for (AssotItemModel model : this.array) {
            model.setTurnedOn(enabled);
        }
    }

    /**
     * Sends the collected items as a TestRecord of type FIND_COLOR to the main view model's
     * shareEvent.
     */
    public final void navigateToResult() {
        ((MainViewModel) this.gameViewModel.getValue()).shareEvent.f(new TestRecord(this.items, TestType.FIND_COLOR, null, null, 12));
    }

    /**
     * Passing true shows 1/N without incrementing. Passing false increments currentStep first; for
     * example, currentStep 0 with retryCount 5 shows 1/5.
     */
    public final void updateCounter(boolean isInitial) {
        FindColorBinding findColorBinding;
        String str;
        if (!isInitial) {
            this.currentStep++;
            r1.a_2 viewBinding = this.binding;
            Intrinsics.checkNotNull(viewBinding);
            findColorBinding = (FindColorBinding) viewBinding;
            StringBuilder sb = new StringBuilder();
            sb.append(this.currentStep);
            sb.append("/");
            sb.append(this.retryCount);
            str = sb.toString();
        } else {
            r1.a_2 viewBinding2 = this.binding;
            Intrinsics.checkNotNull(viewBinding2);
            findColorBinding = (FindColorBinding) viewBinding2;
            str = "1/" + this.retryCount;
        }
        findColorBinding.tvCounter.setText(str);
    }
}
