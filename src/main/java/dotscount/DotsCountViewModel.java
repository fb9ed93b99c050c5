/*
 * View model for the dots-count screen that only keeps the SoundPlayer passed to its constructor.
 */
package dotscount;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class DotsCountViewModel extends BaseViewModel {
    public final SoundPlayer dataSource;

    public DotsCountViewModel(SoundPlayer dataSource) {
        this.dataSource = dataSource;
    }
}
