package com.zenvalor.reaction.ui.boarding;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.billing.BillingManager;
import app.binding.OnboardingBinding;
import app.sidesheet.ViewExtensions;
import app.ui.common.BaseActivity;
import app.ui.common.BaseViewModel;

import boarding.BoardingClickHandler;
import boarding.BoardingViewModel;
import boarding.BoardingViewModelProvider;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.ui.main.MainActivity;

import coroutines.CoroutineUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Onboarding, shown while on_boarding is false: three pages (the last one sets on_boarding and
 * shows the price of all levels, viewpager2 b_2 case 2); the button goes to the next page, on the
 * last page it buys all levels or, once bought, opens the main screen; the close button opens it
 * at once.
 */
public final class BoardingActivity extends BaseActivity {
    /** NONE: read from the main thread only. */
    public final Lazy viewModelLazy = ViewExtensions.lazy(LazyThreadSafetyMode.NONE, new BoardingViewModelProvider(this, 0));
    /** The same view model under the name the page callback reads. */
    public final Lazy viewModelDelegate = this.viewModelLazy;
    public BillingManager billingManager;

    public static void openMainScreen(BoardingActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (BoardingViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final OnboardingBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_boarding, null, false);
        int id = R.id.ciBoarding;
        CircleIndicator3 indicator = ViewBindings.findChildViewById(root, id);
        if (indicator != null) {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(root, id);
            if (ivClose != null) {
                id = R.id.llNext;
                LinearLayout llNext = ViewBindings.findChildViewById(root, id);
                if (llNext != null) {
                    id = R.id.tvNext;
                    TextView tvNext = ViewBindings.findChildViewById(root, id);
                    if (tvNext != null) {
                        id = R.id.tvPrice;
                        TextView tvPrice = ViewBindings.findChildViewById(root, id);
                        if (tvPrice != null) {
                            id = R.id.vpBoarding;
                            ViewPager2 pager = ViewBindings.findChildViewById(root, id);
                            if (pager != null) {
                                return new OnboardingBinding((LinearLayout) root, indicator, ivClose, llNext, tvNext, tvPrice, pager);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void setup() {
        OnboardingBinding binding = (OnboardingBinding) getBinding();
        binding.pager.setAdapter(new BoardingPagesAdapter());
        binding.indicator.setViewPager(binding.pager);
        binding.pager.registerOnPageChangeCallback(new androidx.viewpager2.adapter.b_2(2, this));
        ViewExtensions.setOnClick(binding.imageView, new BoardingClickHandler(this, 0));
        ViewExtensions.setOnClick(binding.container, new BoardingClickHandler(this, 1));
        // Billing reports whether ads are still shown (false once all levels are bought) and the
        // products, whose all-levels price the last page shows.
        BillingManager billing = new BillingManager(this, ((BoardingViewModel) this.viewModelLazy.getValue()).getStats());
        this.billingManager = billing;
        CoroutineUtils.observe(billing.productDetailsLiveData, this, new BoardingClickHandler(this, 2));
        CoroutineUtils.observe(billing.purchasesLiveData, this, new BoardingClickHandler(this, 3));
    }
}
