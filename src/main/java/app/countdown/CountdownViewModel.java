/*
 * BaseViewModel subclass built with a SoundPlayer and holding no fields of its own.
 */
package app.countdown;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class CountdownViewModel extends BaseViewModel {
    public CountdownViewModel(SoundPlayer soundPlayer) {
    }
}
