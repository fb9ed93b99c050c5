/*
 * Handles every callback that VolumeTestFragment registers, with index choosing the branch. Index
 * 0 posts a back event. Index 1 cancels the fragment's pending resetRunnable and then posts a
 * purchase request. Index 2 hides the start button and advances. Index 3, the notifyEvent
 * observer, hands a DeferredAction to observeEvent. Other indices, such as 4 for consentEvent, are
 * taps: a tap while vColor is visible is a hit, and any other tap is a miss. Both hits and misses
 * hide vColor and swap its color.
 */
package reaction.volumetest;

import android.os.Handler;
import android.view.View;

import ce.l_2;

import com.sytedor.zaldalin.R;
import com.zenvalor.reaction.repository.audio.AudioRepository.AudioType;

import app.utils.AppUtils;

import de.g_2;

import app.sidesheet.ViewExtensions;

import app.binding.VolumeTestBinding;
import app.exercise.DeferredAction;

import fe.d_2;

import kotlin.jvm.internal.Intrinsics;
import ud.k_2;

public final class VolumeClickActions extends g_2 implements l_2 {
    public final int index;
    public final VolumeTestFragment fragment;

    public VolumeClickActions(VolumeTestFragment volumeTestFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = volumeTestFragment;
    }

    public final void onClick(View view) {
        int i = this.index;
        VolumeTestFragment volumeTestFragment = this.fragment;
        switch (i) {
            case 0:
                volumeTestFragment.getMainViewModel().backEvent.f(Boolean.TRUE);
                return;
            case 1:
                Handler handler = volumeTestFragment.handler;
                // handler may never have been assigned, so it is checked before use.
                if (handler != null) {
                    // Removes the pending reset before the purchase event is posted, so it does
                    // not run afterward.
                    handler.removeCallbacks(volumeTestFragment.resetRunnable);
                }
                volumeTestFragment.getMainViewModel().purchaseEvent.f(VolumeTestFragment.class.getCanonicalName());
                return;
            // Reached from c only with index 2, the start button.
            default:
                r1.a_2 viewBinding = volumeTestFragment.binding;
                Intrinsics.checkNotNull(viewBinding);
                ((VolumeTestBinding) viewBinding).tvStart.setVisibility(View.GONE);
                VolumeTestFragment.advanceCounter(volumeTestFragment);
                return;
        }
    }

    @Override
    public final Object c(Object obj) {
        kotlin.Unit unit = k_2.a;
        int i = this.index;
        VolumeTestFragment volumeTestFragment = this.fragment;
        switch (i) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            case 3:
                ViewExtensions.observeEvent(volumeTestFragment, new DeferredAction(10, volumeTestFragment));
                return unit;
            default:
                // Set before the guard, so even a dropped tap marks the fragment as answered.
                volumeTestFragment.hasAnswered = true;
                // Same guard as the ball test: when items.size() equals currentStep, the tap is
                // ignored.
                if (volumeTestFragment.items.size() != volumeTestFragment.currentStep) {
                    r1.a_2 viewBinding = volumeTestFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    // a tap while the icon is visible counts as a hit
                    if (((VolumeTestBinding) viewBinding).vColor.getVisibility() == 0) {
                        ((VolumeViewModel) volumeTestFragment.audioViewModel.getValue()).audioPlayer.playSound(AudioType.RIGHT);
                        // On a hit, vColor is hidden and given a new color from soundIcons, at the
                        // index that d_2.A.f returns for the array length.
                        r1.a_2 viewBinding2 = volumeTestFragment.binding;
                        Intrinsics.checkNotNull(viewBinding2);
                        ((VolumeTestBinding) viewBinding2).vColor.setVisibility(View.INVISIBLE);
                        r1.a_2 viewBinding3 = volumeTestFragment.binding;
                        Intrinsics.checkNotNull(viewBinding3);
                        ((VolumeTestBinding) viewBinding3).vColor.setImageResource(volumeTestFragment.soundIcons[d_2.A.f(volumeTestFragment.soundIcons.length)]);
                        AppUtils.saveRecord(System.currentTimeMillis(), volumeTestFragment.startTime, volumeTestFragment.items);
                        // With retryCount 10, a hit at step 10 finishes the test, and an earlier
                        // hit advances the counter.
                        if (volumeTestFragment.currentStep != volumeTestFragment.retryCount) {
                            VolumeTestFragment.advanceCounter(volumeTestFragment);
                            return unit;
                        }
                        volumeTestFragment.startVolumeTest();
                        return unit;
                    }
                    ((VolumeViewModel) volumeTestFragment.audioViewModel.getValue()).audioPlayer.playSound(AudioType.WRONG);
                    // A miss also hides vColor and changes its color, but leaves currentStep
                    // unchanged.
                    r1.a_2 viewBinding4 = volumeTestFragment.binding;
                    Intrinsics.checkNotNull(viewBinding4);
                    ((VolumeTestBinding) viewBinding4).vColor.setVisibility(View.INVISIBLE);
                    r1.a_2 viewBinding5 = volumeTestFragment.binding;
                    Intrinsics.checkNotNull(viewBinding5);
                    ((VolumeTestBinding) viewBinding5).vColor.setImageResource(volumeTestFragment.soundIcons[d_2.A.f(volumeTestFragment.soundIcons.length)]);
                    // Adds a 1000 ms entry to items as the penalty for a miss.
                    volumeTestFragment.items.add(1000L);
                    // Shows the penalty text with " +1s" through reloadEvent.
                    AppUtils.showMessage(volumeTestFragment.z(R.string.penalty), " +1s", volumeTestFragment.getMainViewModel().reloadEvent);
                    return unit;
                }
                return unit;
        }
    }
}
