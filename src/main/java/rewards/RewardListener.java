package rewards;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.zenvalor.reaction.models.StateType;
import com.zenvalor.reaction.models.TestType;
import com.zenvalor.reaction.ui.main.MainActivity;

import app.prefs.PreferencesModel;

/**
 * Reward of the rewarded ad shown for a closed test (kind 20): the test becomes OPENED, and adEvent
 * (the list reloads on any test type it carries) shows it open on the list.
 */
public final class RewardListener implements OnUserEarnedRewardListener {
    public final MainActivity activity;
    public final int kind;
    public final TestType type;

    public RewardListener(MainActivity activity, int kind, TestType type) {
        this.activity = activity;
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((PreferencesModel) activity.getViewModel().getSettings()).setState(type, StateType.OPENED);
        activity.getViewModel().adEvent.f(type);
    }
}
