/*
 * Builds and runs a screen with four priced level rows and a thank-you frame. createBinding
 * inflates the layout, requires every listed child view and wraps fifteen of them plus the root in
 * a ThankYouBinding. setUpViews then sets scoreEvent on the main view model, wires the close
 * button, fills the level rows and only then starts two observers. updateLevelViews reads
 * ownership from the settings view model's stats: level 1 through its own getter, levels 2 to 4
 * through prefs booleans. For each row it shows either the price or the check and installs a
 * matching click handler. Both view models are built on first access and cached, and the binding
 * must exist before setUpViews or updateLevelViews runs.
 */
package app.levels;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ModuleAndInitializerFunction;

import binding.ThankYouBinding;
import r1.a_2;
import checks.NullChecks;
import app.ui.common.BaseFragment;
import coroutines.CoroutineUtils;
import app.reaction.game3.TaskRunner;
import app.reaction.info.FragmentManagerProvider;
import app.reaction.info.ViewModelFactory;
import app.main.MainViewModel;
import app.sidesheet.ViewExtensions;

import kotlin.jvm.functions.Function1;

import com.airbnb.lottie.LottieAnimationView;
import com.sytedor.zaldalin.R;

import kotlin.LazyThreadSafetyMode;

import views.ViewLookup;

import kotlin.Lazy;

public final class SubscriptionLevelFragment extends BaseFragment<LevelPrefsViewModel, MainViewModel, ThankYouBinding> {
    public static final int DEFAULT_STATE = 0;
    public final TaskRunner clickHandler;
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first getValue must not race across
     * threads. The factory gets this fragment and the index 3, while the viewModel field below
     * uses 2 for both arguments.
     */
    public final Lazy settingsViewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, new FragmentManagerProvider(3, this), 3));
    public final Lazy viewModel = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, new FragmentManagerProvider(2, this), 2));

    /** Hides the thank-you frame (LevelScreenAction posts it 3 s after showing it). */
    public final TaskRunner removeTY;
    /** LevelScreenAction drops purchase results while this is set; nothing sets it. */
    public boolean isBusy;

    public SubscriptionLevelFragment() {
        this.clickHandler = new TaskRunner(6, this);
        // removeTY is the very TaskRunner object held in clickHandler, not a second runner, and
        // both final fields are set only here.
        this.removeTY = this.clickHandler;
    }

    public final LevelPrefsViewModel getSettingsViewModel() {
        // The first call builds the view model through the factory and later calls return the
        // cached one; the cast throws ClassCastException if the factory yields another type.
        return (LevelPrefsViewModel) this.settingsViewModel.getValue();
    }

    public final MainViewModel getViewModel() {
        // Same lazy pattern as getSettingsViewModel, cast to MainViewModel.
        return (MainViewModel) this.viewModel.getValue();
    }

    /** The names LevelScreenAction and LevelItemClick use for getViewModel and getSettingsViewModel. */
    public final MainViewModel getViewModel3() {
        // Because this only delegates, both names return the one instance cached in the viewModel
        // field.
        return getViewModel();
    }

    public final LevelPrefsViewModel getAppSettings() {
        return getSettingsViewModel();
    }

    /**
     * Inflates with no parent and attachToRoot false, then checks the children in a fixed order.
     * It either returns a complete binding or throws, and never returns null.
     */
    @Override
    public final a_2 createBinding() {
        // The inflated root is used directly as the binding root at the return below.
        View view = getLayoutInflater().inflate(R.layout.fragment_subscription_levels, null, false);
        // Every required child view must be present; the last looked-up id names the missing one.
        int id = R.id.flThankYou;
        // Each step assigns id before its lookup, so any null falls out of every nested if
        // straight to the throw with id still naming that view.
        FrameLayout flThankYou = (FrameLayout) ViewLookup.findChildViewById(view, R.id.flThankYou);
        if (flThankYou != null) {
            id = R.id.ivCheck;
            ImageView ivCheck = (ImageView) ViewLookup.findChildViewById(view, R.id.ivCheck);
            if (ivCheck != null) {
                id = R.id.ivCheck2;
                ImageView ivCheck2 = (ImageView) ViewLookup.findChildViewById(view, R.id.ivCheck2);
                if (ivCheck2 != null) {
                    id = R.id.ivCheck3;
                    ImageView ivCheck3 = (ImageView) ViewLookup.findChildViewById(view, R.id.ivCheck3);
                    if (ivCheck3 != null) {
                        id = R.id.ivCheck4;
                        ImageView ivCheck4 = (ImageView) ViewLookup.findChildViewById(view, R.id.ivCheck4);
                        if (ivCheck4 != null) {
                            id = R.id.ivClose;
                            ImageView ivClose = (ImageView) ViewLookup.findChildViewById(view, R.id.ivClose);
                            if (ivClose != null) {
                                id = R.id.llLevel2;
                                LinearLayout llLevel2 = (LinearLayout) ViewLookup.findChildViewById(view, R.id.llLevel2);
                                if (llLevel2 != null) {
                                    id = R.id.llLevel3;
                                    LinearLayout llLevel3 = (LinearLayout) ViewLookup.findChildViewById(view, R.id.llLevel3);
                                    if (llLevel3 != null) {
                                        id = R.id.llLevel4;
                                        LinearLayout llLevel4 = (LinearLayout) ViewLookup.findChildViewById(view, R.id.llLevel4);
                                        if (llLevel4 != null) {
                                            id = R.id.llNext;
                                            LinearLayout llNext = (LinearLayout) ViewLookup.findChildViewById(view, R.id.llNext);
                                            if (llNext != null) {
                                                id = R.id.lottieView;
                                                LottieAnimationView lottieView = (LottieAnimationView) ViewLookup.findChildViewById(view, R.id.lottieView);
                                                if (lottieView != null) {
                                                    id = R.id.tvMessage;
                                                    // tvMessage, tvMessage2, tvNext to tvNext4 and
                                                    // tvTitle are only checked for presence; their
                                                    // references are neither kept nor given to the
                                                    // binding.
                                                    if ((TextView) ViewLookup.findChildViewById(view, R.id.tvMessage) != null) {
                                                        id = R.id.tvMessage2;
                                                        if ((TextView) ViewLookup.findChildViewById(view, R.id.tvMessage2) != null) {
                                                            id = R.id.tvNext;
                                                            if ((TextView) ViewLookup.findChildViewById(view, R.id.tvNext) != null) {
                                                                id = R.id.tvNext2;
                                                                if ((TextView) ViewLookup.findChildViewById(view, R.id.tvNext2) != null) {
                                                                    id = R.id.tvNext3;
                                                                    if ((TextView) ViewLookup.findChildViewById(view, R.id.tvNext3) != null) {
                                                                        id = R.id.tvNext4;
                                                                        if ((TextView) ViewLookup.findChildViewById(view, R.id.tvNext4) != null) {
                                                                            id = R.id.tvPrice;
                                                                            TextView tvPrice = (TextView) ViewLookup.findChildViewById(view, R.id.tvPrice);
                                                                            if (tvPrice != null) {
                                                                                id = R.id.tvPrice2;
                                                                                TextView tvPrice2 = (TextView) ViewLookup.findChildViewById(view, R.id.tvPrice2);
                                                                                if (tvPrice2 != null) {
                                                                                    id = R.id.tvPrice3;
                                                                                    TextView tvPrice3 = (TextView) ViewLookup.findChildViewById(view, R.id.tvPrice3);
                                                                                    if (tvPrice3 != null) {
                                                                                        id = R.id.tvPrice4;
                                                                                        TextView tvPrice4 = (TextView) ViewLookup.findChildViewById(view, R.id.tvPrice4);
                                                                                        if (tvPrice4 != null) {
                                                                                            id = R.id.tvTitle;
                                                                                            if ((TextView) ViewLookup.findChildViewById(view, R.id.tvTitle) != null) {
                                                                                                // The root must be a FrameLayout or this cast throws
                                                                                                // ClassCastException. The binding gets the root plus
                                                                                                // fifteen children: flThankYou, four checks,
                                                                                                // ivClose, three level rows, llNext, lottieView and
                                                                                                // four prices.
                                                                                                return new ThankYouBinding((FrameLayout) view, flThankYou,
                                                                                                        ivCheck, ivCheck2, ivCheck3, ivCheck4, ivClose,
                                                                                                        llLevel2, llLevel3, llLevel4, llNext,
                                                                                                        lottieView, tvPrice, tvPrice2, tvPrice3, tvPrice4);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if every check up to llLevel4 passes but llNext is missing, id was set to
        // R.id.llNext just before its lookup. getResourceName then yields the package-qualified
        // name of that id, in the usual package:id/entry form.
        String resourceName = view.getResources().getResourceName(id);
        // Failing with an exception rather than returning null means callers never receive a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wires the close button, then the level rows, then the observers, so the observers start
     * against rows that already reflect current ownership.
     */
    @Override
    public final void setUpViews() {
        // scoreEvent (MainActivity: query purchases) is set to true every time views are set up, before any listener or observer
        // in this fragment is attached.
        getViewModel().scoreEvent.setValue(true);
        a_2 binding = this.binding;
        // checkNotNull throws if no binding is in place yet, so this must only run once
        // createBinding's result has been stored.
        NullChecks.checkNotNull(binding);
        ImageView imageView = ((ThankYouBinding) binding).ivClose;
        NullChecks.checkNotNullExpressionValue(imageView, "binding.ivClose");
        // Each LevelScreenAction gets this fragment and an integer. Here 4 goes to close, 0 to 3
        // to the unowned level rows, and 5 and 6 to the two observers.
        ViewExtensions.setOnClick(imageView, new LevelScreenAction(this, 4));
        // updateLevelViews sets both visibilities and the click handler for every row on each
        // call. It can therefore be called again after ownership changes without leaving stale
        // state.
        updateLevelViews();
        setUpObservers();
    }

    @Override
    public final void setUpObservers() {
        // This fragment is passed as the second argument for both observers, which are attached on
        // every setUpViews call.
        CoroutineUtils.observe(getViewModel().showAds, this, new LevelScreenAction(this, 5));
        CoroutineUtils.observe(getViewModel().tests, this, new LevelScreenAction(this, 6));
    }

    // Owned levels show a check mark instead of their price.
    public final void updateLevelViews() {
        // These two locals are reused for all four rows. Each if/else assigns both before the
        // matching setOnClick, so no row can pick up the previous row's view or handler.
        LinearLayout linearLayout;
        Function1 onClickListener;
        // Level 1 ownership comes from a dedicated stats getter, while levels 2 to 4 read raw
        // prefs keys below. Level 1's clickable row is llNext, not a llLevel1 view.
        if (getSettingsViewModel().getStats().isLevel1Owned()) {
            a_2 binding = this.binding;
            // The binding is re-read and null-checked before every access. If it is null when this
            // method is called, the first check throws before any view has changed.
            NullChecks.checkNotNull(binding);
            TextView textView = ((ThankYouBinding) binding).tvPrice;
            NullChecks.checkNotNullExpressionValue(textView, "binding.tvPrice");
            // An owned level hides its price and shows its check, and the unowned branch does the
            // reverse, so exactly one of the two is visible per row.
            textView.setVisibility(View.GONE);
            a_2 binding2 = this.binding;
            NullChecks.checkNotNull(binding2);
            ImageView imageView = ((ThankYouBinding) binding2).ivCheck;
            NullChecks.checkNotNullExpressionValue(imageView, "binding.ivCheck");
            imageView.setVisibility(View.VISIBLE);
            a_2 binding3 = this.binding;
            NullChecks.checkNotNull(binding3);
            linearLayout = ((ThankYouBinding) binding3).llNext;
            NullChecks.checkNotNullExpressionValue(linearLayout, "binding.llNext");
            // An owned row stays clickable, but its handler is a shared constant instead of a
            // LevelScreenAction bound to this fragment.
            onClickListener = ModuleAndInitializerFunction.INSTANCE_14;
        } else {
            a_2 binding = this.binding;
            NullChecks.checkNotNull(binding);
            TextView textView2 = ((ThankYouBinding) binding).tvPrice;
            NullChecks.checkNotNullExpressionValue(textView2, "binding.tvPrice");
            textView2.setVisibility(View.VISIBLE);
            a_2 binding2 = this.binding;
            NullChecks.checkNotNull(binding2);
            ImageView imageView2 = ((ThankYouBinding) binding2).ivCheck;
            NullChecks.checkNotNullExpressionValue(imageView2, "binding.ivCheck");
            imageView2.setVisibility(View.GONE);
            a_2 binding3 = this.binding;
            NullChecks.checkNotNull(binding3);
            linearLayout = ((ThankYouBinding) binding3).llNext;
            NullChecks.checkNotNullExpressionValue(linearLayout, "binding.llNext");
            // An unowned level 1 row gets LevelScreenAction code 0; rows 2, 3 and 4 get 1, 2 and 3
            // in the same way.
            onClickListener = new LevelScreenAction(this, 0);
        }
        // setOnClick runs on every call, so re-running updateLevelViews swaps the handler when a
        // level's ownership flips.
        ViewExtensions.setOnClick(linearLayout, onClickListener);
        // The default false means an absent flv2 key counts as unowned, so a fresh install shows
        // the level 2 price and the purchase handler.
        if (getSettingsViewModel().getStats().prefs.getBoolean("flv2", false)) {
            a_2 binding = this.binding;
            NullChecks.checkNotNull(binding);
            TextView textView3 = ((ThankYouBinding) binding).tvPrice2;
            NullChecks.checkNotNullExpressionValue(textView3, "binding.tvPrice2");
            textView3.setVisibility(View.GONE);
            a_2 binding2 = this.binding;
            NullChecks.checkNotNull(binding2);
            ImageView imageView3 = ((ThankYouBinding) binding2).ivCheck2;
            NullChecks.checkNotNullExpressionValue(imageView3, "binding.ivCheck2");
            imageView3.setVisibility(View.VISIBLE);
            a_2 binding3 = this.binding;
            NullChecks.checkNotNull(binding3);
            linearLayout = ((ThankYouBinding) binding3).llLevel2;
            NullChecks.checkNotNullExpressionValue(linearLayout, "binding.llLevel2");
            // Owned rows 2, 3 and 4 each get their own shared constant handler: INSTANCE_15, 16
            // and 17.
            onClickListener = ModuleAndInitializerFunction.INSTANCE_15;
        } else {
            a_2 binding = this.binding;
            NullChecks.checkNotNull(binding);
            TextView textView4 = ((ThankYouBinding) binding).tvPrice2;
            NullChecks.checkNotNullExpressionValue(textView4, "binding.tvPrice2");
            textView4.setVisibility(View.VISIBLE);
            a_2 binding2 = this.binding;
            NullChecks.checkNotNull(binding2);
            ImageView imageView4 = ((ThankYouBinding) binding2).ivCheck2;
            NullChecks.checkNotNullExpressionValue(imageView4, "binding.ivCheck2");
            imageView4.setVisibility(View.GONE);
            a_2 binding3 = this.binding;
            NullChecks.checkNotNull(binding3);
            linearLayout = ((ThankYouBinding) binding3).llLevel2;
            NullChecks.checkNotNullExpressionValue(linearLayout, "binding.llLevel2");
            onClickListener = new LevelScreenAction(this, 1);
        }
        // Level 2's handler is attached to llLevel2, independent of what level 1 decided above.
        ViewExtensions.setOnClick(linearLayout, onClickListener);
        // Worked case: with flv3 true, flv2 and flv4 absent and level 1 not owned, rows 1, 2 and 4
        // show prices with codes 0, 1 and 3. Row 3 hides tvPrice3, shows ivCheck3 and gets
        // INSTANCE_16.
        if (getSettingsViewModel().getStats().prefs.getBoolean("flv3", false)) {
            a_2 binding = this.binding;
            NullChecks.checkNotNull(binding);
            TextView textView5 = ((ThankYouBinding) binding).tvPrice3;
            NullChecks.checkNotNullExpressionValue(textView5, "binding.tvPrice3");
            textView5.setVisibility(View.GONE);
            a_2 binding2 = this.binding;
            NullChecks.checkNotNull(binding2);
            ImageView imageView5 = ((ThankYouBinding) binding2).ivCheck3;
            NullChecks.checkNotNullExpressionValue(imageView5, "binding.ivCheck3");
            imageView5.setVisibility(View.VISIBLE);
            a_2 binding3 = this.binding;
            NullChecks.checkNotNull(binding3);
            linearLayout = ((ThankYouBinding) binding3).llLevel3;
            NullChecks.checkNotNullExpressionValue(linearLayout, "binding.llLevel3");
            // Owned level 3 keeps llLevel3 clickable through the shared constant handler.
            onClickListener = ModuleAndInitializerFunction.INSTANCE_16;
        } else {
            a_2 binding = this.binding;
            NullChecks.checkNotNull(binding);
            TextView textView6 = ((ThankYouBinding) binding).tvPrice3;
            NullChecks.checkNotNullExpressionValue(textView6, "binding.tvPrice3");
            textView6.setVisibility(View.VISIBLE);
            a_2 binding2 = this.binding;
            NullChecks.checkNotNull(binding2);
            ImageView imageView6 = ((ThankYouBinding) binding2).ivCheck3;
            NullChecks.checkNotNullExpressionValue(imageView6, "binding.ivCheck3");
            imageView6.setVisibility(View.GONE);
            a_2 binding3 = this.binding;
            NullChecks.checkNotNull(binding3);
            linearLayout = ((ThankYouBinding) binding3).llLevel3;
            NullChecks.checkNotNullExpressionValue(linearLayout, "binding.llLevel3");
            // Code 2 pairs with level 3, one below the level number like the other rows.
            onClickListener = new LevelScreenAction(this, 2);
        }
        ViewExtensions.setOnClick(linearLayout, onClickListener);
        // flv4 follows the same rule as flv2 and flv3: a missing key reads as false, so the row
        // counts as unowned.
        if (getSettingsViewModel().getStats().prefs.getBoolean("flv4", false)) {
            a_2 binding = this.binding;
            NullChecks.checkNotNull(binding);
            TextView textView7 = ((ThankYouBinding) binding).tvPrice4;
            NullChecks.checkNotNullExpressionValue(textView7, "binding.tvPrice4");
            textView7.setVisibility(View.GONE);
            a_2 binding2 = this.binding;
            NullChecks.checkNotNull(binding2);
            ImageView imageView7 = ((ThankYouBinding) binding2).ivCheck4;
            NullChecks.checkNotNullExpressionValue(imageView7, "binding.ivCheck4");
            imageView7.setVisibility(View.VISIBLE);
            a_2 binding3 = this.binding;
            NullChecks.checkNotNull(binding3);
            linearLayout = ((ThankYouBinding) binding3).llLevel4;
            NullChecks.checkNotNullExpressionValue(linearLayout, "binding.llLevel4");
            // Owned level 4 gets INSTANCE_17 on llLevel4.
            onClickListener = ModuleAndInitializerFunction.INSTANCE_17;
        } else {
            a_2 binding = this.binding;
            NullChecks.checkNotNull(binding);
            TextView textView8 = ((ThankYouBinding) binding).tvPrice4;
            NullChecks.checkNotNullExpressionValue(textView8, "binding.tvPrice4");
            textView8.setVisibility(View.VISIBLE);
            a_2 binding2 = this.binding;
            NullChecks.checkNotNull(binding2);
            ImageView imageView8 = ((ThankYouBinding) binding2).ivCheck4;
            NullChecks.checkNotNullExpressionValue(imageView8, "binding.ivCheck4");
            imageView8.setVisibility(View.GONE);
            a_2 binding3 = this.binding;
            NullChecks.checkNotNull(binding3);
            linearLayout = ((ThankYouBinding) binding3).llLevel4;
            NullChecks.checkNotNullExpressionValue(linearLayout, "binding.llLevel4");
            // Code 3 pairs with level 4.
            onClickListener = new LevelScreenAction(this, 3);
        }
        // This is the last row; each of the four rows has now had exactly one visibility pair and
        // one click handler applied.
        ViewExtensions.setOnClick(linearLayout, onClickListener);
    }
}
