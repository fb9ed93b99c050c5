package app.animation;

import android.view.View;
import android.widget.CheckBox;

import app.binding.DotsCountBinding;

import dotscount.DotsCountFragment;

/**
 * Click listener of several screens, chosen by kind: 4 app.game.GameFragment complication row, 5
 * DotsCountFragment complication row, 6 numbers2.NumbersFragment complication row, 7 the tapper's
 * tap area, 8 PolicyFragment back; each screen's case is written with that screen.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4: {
                // COLOR_FRAMES_COUNT: the row toggles cbHardness, whose listener stores the preference.
                app.game.GameFragment fragment = (app.game.GameFragment) this.owner;
                CheckBox cbHardness = ((app.binding.FragmentGameBinding) fragment.binding).b;
                cbHardness.setChecked(!cbHardness.isChecked());
                return;
            }
            case 5: {
                // A tap on the row toggles its checkbox, whose listener stores the preference.
                DotsCountFragment fragment = (DotsCountFragment) this.owner;
                CheckBox cbHardness = ((DotsCountBinding) fragment.binding).cbHardness;
                cbHardness.setChecked(!cbHardness.isChecked());
                return;
            }
            case 6: {
                // The MORE_100 complication row toggles its checkbox the same way.
                app.numbers2.NumbersFragment fragment = (app.numbers2.NumbersFragment) this.owner;
                CheckBox cbHardness = ((app.binding.more100.NumbersBinding) fragment.binding).cbHardness;
                cbHardness.setChecked(!cbHardness.isChecked());
                return;
            }
            case 7: {
                // TAPPER: one tap on the frame during a round. maxTime counts this round's taps
                // (TaskRunner case 3 records it when the ten seconds are over); roundStartTime is
                // set by the first tap of the round.
                tapper.TapperFragment fragment = (tapper.TapperFragment) this.owner;
                if (fragment.roundStartTime == 0L) {
                    fragment.roundStartTime = System.currentTimeMillis();
                }
                fragment.maxTime++;
                ((app.binding.TapperBinding) fragment.binding).tvTaps.setText(String.valueOf(fragment.maxTime));
                return;
            }
            case 8: {
                // PolicyFragment's back icon: the activity goes back (MainActivity toggleEvent).
                app.reaction.info.PolicyFragment fragment = (app.reaction.info.PolicyFragment) this.owner;
                ((app.main.MainViewModel) fragment.policyViewModel.getValue()).backEvent.setValue(Boolean.TRUE);
                return;
            }
            default:
                return;
        }
    }
}
