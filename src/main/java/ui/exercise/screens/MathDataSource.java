/*
 * A view model that holds the SoundPlayer passed to its constructor.
 */
package ui.exercise.screens;

import app.ui.common.BaseViewModel;

import sound.SoundPlayer;

public final class MathDataSource extends BaseViewModel {

    public final SoundPlayer repository;

    public MathDataSource(SoundPlayer repository) {
        this.repository = repository;
    }
}
