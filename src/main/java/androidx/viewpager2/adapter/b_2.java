/*
 * One page-change callback whose behaviour is chosen by the kind a, with b holding the object it
 * acts on. Kind 0 forwards selection and scroll-state changes to c_2.b(false), and kind 1 fans
 * every event out to a list of callbacks. On page selection, kinds 2, 3 and 4 update an onboarding
 * screen, history tabs and a menu, and any other kind drives a CircleIndicator3. Because b is cast
 * on each event, a kind paired with the wrong target type fails with ClassCastException at the
 * first dispatch.
 */
package androidx.viewpager2.adapter;

import android.view.View;

import app.binding.HistoryBinding;
import app.binding.OnboardingBinding;

import boarding.BoardingViewModel;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.ui.boarding.BoardingActivity;

import app.ui.common.BaseFragment;

import app.history.HistoryFragment;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

import menu.DividerVisibilityToggle;
import menu.MenuFragment;

import pager.PageChangeCallback;

import app.prefs.PreferencesModel;

import app.sidesheet.ViewExtensions;

public final class b_2 extends PageChangeCallback {
    public final int a;
    public final Object b;

    /**
     * Builds a kind 1 dispatcher around a new empty ArrayList; callbacks must be added to b
     * afterwards.
     */
    public b_2() {
        this.a = 1;
        this.b = new ArrayList(3);
    }

    /**
     * The kind must match the target: 0 takes a c_2, 1 a List of PageChangeCallback, 2 a
     * BoardingActivity, 3 a HistoryFragment, 4 a MenuFragment, and other values a
     * CircleIndicator3.
     */
    public b_2(int kind, Object callbacks) {
        this.a = kind;
        this.b = callbacks;
    }



    @Override
    public final void onPageScrollStateChanged(final int position) {
        final int kind = this.a;
        final Object target = this.b;
        switch (kind) {
            case 0:
                ((c_2) target).b(false);
                return;
            case 1:
                // For the ArrayList from the no-arg constructor, the iterator fails fast if the
                // list changes during the loop, so a callback that adds or removes callbacks
                // surfaces as the IllegalStateException below.
                try {
                    for (Object callback : (List) target) {
                        ((PageChangeCallback) callback).onPageScrollStateChanged(position);
                    }
                } catch (final ConcurrentModificationException ex) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex);
                }
            default:
                break;
        }
    }

    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        final int kind = this.a;
        final Object target = this.b;
        // Scroll offsets reach only kind 1 listeners; every other kind ignores them.
        switch (kind) {
            case 1:
                try {
                    for (Object callback : (List) target) {
                        ((PageChangeCallback) callback).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                } catch (final ConcurrentModificationException ex) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", ex);
                }
            default:
                break;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.a) {
            // Kind 0 passes false, so c_2.b skips its work if the current item equals the one it
            // last handled.
            case 0:
                ((c_2) this.b).b(false);
                return;
            case 1:
                try {
                    Iterator iterator = ((List) this.b).iterator();
                    while (iterator.hasNext()) ((PageChangeCallback) iterator.next()).onPageSelected(position);
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException(
                            "Adding and removing callbacks during dispatch to callbacks is not supported", e
                    );
                }
            case 2:
                // Only positions 0 to 2 are handled; any other page leaves the screen unchanged.
                switch (position) {
                    // Pages 0 and 1 show the same state: a "next" title, the subtitle GONE and
                    // the image INVISIBLE, so the image keeps its layout space.
                    case 0:
                        BoardingActivity activity = (BoardingActivity) this.b;
                        OnboardingBinding binding = (OnboardingBinding) activity.getBinding();
                        binding.titleView.setText(activity.getString(R.string.next));
                        View view = ((OnboardingBinding) ((BoardingActivity) this.b).getBinding()).subtitleView;
                        view.setVisibility(View.GONE);
                        View imageView = ((OnboardingBinding) ((BoardingActivity) this.b).getBinding()).imageView;
                        imageView.setVisibility(View.INVISIBLE);
                        return;
                    case 1:
                        BoardingActivity activity1 = (BoardingActivity) this.b;
                        OnboardingBinding binding1 = (OnboardingBinding) activity1.getBinding();
                        binding1.titleView.setText(activity1.getString(R.string.next));
                        View imageView1 = ((OnboardingBinding) ((BoardingActivity) this.b).getBinding()).imageView;
                        imageView1.setVisibility(View.INVISIBLE);
                        View view1 = ((OnboardingBinding) ((BoardingActivity) this.b).getBinding()).subtitleView;
                        view1.setVisibility(View.GONE);
                        return;
                    case 2:
                        // Last page: mark onboarding as seen and show the close button.
                        PreferencesModel model = (PreferencesModel) ((BoardingViewModel) ((BoardingActivity) this.b).viewModelDelegate.getValue()).getPreferences();
                        // The flag is written each time the last page is selected, including
                        // returns to it after paging back.
                        model.putBoolean("on_boarding", true);
                        View imageView2 = ((OnboardingBinding) ((BoardingActivity) this.b).getBinding()).imageView;
                        imageView2.setVisibility(View.VISIBLE);
                        // Example: a purchased user sees the next title with the subtitle GONE;
                        // otherwise the subtitle is shown only if it already holds text, so an
                        // empty one stays GONE from the earlier pages, and the title becomes
                        // open_now.
                        if (((BoardingViewModel) ((BoardingActivity) this.b).viewModelDelegate.getValue()).getPurchases().isPurchased()) {
                            OnboardingBinding binding3 = (OnboardingBinding) ((BoardingActivity) this.b).getBinding();
                            binding3.titleView.setText(((BoardingActivity) this.b).getString(R.string.next));
                            View priceView = ((OnboardingBinding) ((BoardingActivity) this.b).getBinding()).subtitleView;
                            priceView.setVisibility(View.GONE);
                            return;
                        } else {
                            if (((OnboardingBinding) ((BoardingActivity) this.b).getBinding()).subtitleView.getText().toString().length() > 0) {
                                View priceView = ((OnboardingBinding) ((BoardingActivity) this.b).getBinding()).subtitleView;
                                priceView.setVisibility(View.VISIBLE);
                            }
                            OnboardingBinding binding4 = (OnboardingBinding) ((BoardingActivity) this.b).getBinding();
                            binding4.titleView.setText(((BoardingActivity) this.b).getString(R.string.open_now));
                            return;
                        }
                    default:
                        return;
                }
            case 3: {
                // Highlight the tab that matches the selected page.
                BaseFragment fragment = (HistoryFragment) this.b;
                HistoryBinding tabs;
                int backgroundColor;
                // Position 0 gives tvHistory colorPrimary text on a textColorCustom background and
                // tvChart the reverse; any other position swaps each pair, so every non-zero page
                // counts as the chart tab.
                if (position == 0) {
                    ((HistoryBinding) fragment.binding).tvHistory.setTextColor(fragment.resolveThemeColor(R.attr.colorPrimary));
                    ((HistoryBinding) fragment.binding).tvChart.setTextColor(fragment.resolveThemeColor(R.attr.textColorCustom));
                    ((HistoryBinding) fragment.binding).tvHistory.setBackgroundColor(fragment.resolveThemeColor(R.attr.textColorCustom));
                    tabs = (HistoryBinding) fragment.binding;
                    backgroundColor = fragment.resolveThemeColor(R.attr.colorPrimary);
                } else {
                    ((HistoryBinding) fragment.binding).tvHistory.setTextColor(fragment.resolveThemeColor(R.attr.textColorCustom));
                    ((HistoryBinding) fragment.binding).tvChart.setTextColor(fragment.resolveThemeColor(R.attr.colorPrimary));
                    ((HistoryBinding) fragment.binding).tvHistory.setBackgroundColor(fragment.resolveThemeColor(R.attr.colorPrimary));
                    tabs = (HistoryBinding) fragment.binding;
                    backgroundColor = fragment.resolveThemeColor(R.attr.textColorCustom);
                }

                // Both branches only choose the colour, so tvChart's background is set once here.
                tabs.tvChart.setBackgroundColor(backgroundColor);
                return;
            }
            case 4: {
                MenuFragment menu = (MenuFragment) this.b;
                ViewExtensions.runOnFragment(menu, new DividerVisibilityToggle(position, menu));
                return;
            }
            default:
                CircleIndicator3 indicator = (CircleIndicator3) this.b;
                // Proceeds only for a position other than J while the pager has an adapter whose
                // a() is above zero; reselecting that page or an empty adapter changes nothing.
                if (position != indicator.J && indicator.K.getAdapter() != null && indicator.K.getAdapter().a() > 0 && indicator.J != position) {
                    // G and F are ended and cancelled before being retargeted, so neither is still
                    // running on an old child when it is started again.
                    if (indicator.G.isRunning()) {
                        indicator.G.end();
                        indicator.G.cancel();
                    }

                    if (indicator.F.isRunning()) {
                        indicator.F.end();
                        indicator.F.cancel();
                    }

                    View child;
                    // A negative J skips restoring an old child, and a null child, as when J is
                    // beyond the current children, is skipped as well.
                    if (indicator.J >= 0 && (child = indicator.getChildAt(indicator.J)) != null) {
                        child.setBackgroundResource(indicator.E);
                        indicator.G.setTarget(child);
                        indicator.G.start();
                    }

                    child = indicator.getChildAt(position);
                    if (child != null) {
                        child.setBackgroundResource(indicator.D);
                        indicator.F.setTarget(child);
                        indicator.F.start();
                    }

                    // Example: with J at 1, selecting page 2 sets child 1 to background E and
                    // starts G on it, sets child 2 to background D and starts F on it, then stores
                    // 2 so a repeat of page 2 is ignored.
                    indicator.J = position;
                }

        }
    }
}
