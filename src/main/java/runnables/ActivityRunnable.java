package runnables;

import android.view.View;

import app.binding.OnboardingBinding;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.ui.boarding.BoardingActivity;

/**
 * A screen update posted to the UI thread. Kind 1 (the only one): the onboarding screen hears
 * from billing whether ads are still shown; once they are not (all levels bought) its button
 * reads "next" without a price, as the last page shows a buyer.
 */
public final class ActivityRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public ActivityRunnable(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void run() {
        BoardingActivity activity = (BoardingActivity) this.target;
        boolean adsShown = (Boolean) this.argument;
        if (!adsShown) {
            OnboardingBinding binding = (OnboardingBinding) activity.getBinding();
            binding.titleView.setText(activity.getString(R.string.next));
            binding.subtitleView.setVisibility(View.GONE);
        }
    }
}
