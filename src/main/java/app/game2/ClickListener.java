/*
 * Handles a view click for a TestFragment, and both classId paths first check whether an ad is
 * due. When no ad is due, classId 0 posts the test type to finishEvent and any other classId posts
 * true to exitEvent. When one is due, both post to contactEvent with the test type and a flag that
 * is true for classId 0 and false otherwise.
 */
package app.game2;

import android.view.View;

import ce.OneArgFunction;

import de.LambdaBase;

import app.main.MainViewModel;

import kotlin.Pair;

import kotlin.Unit;

public final class ClickListener extends LambdaBase implements OneArgFunction {
    public final int classId;
    public final TestFragment viewModel;

    public ClickListener(TestFragment testFragment, int i) {
        super(1);
        this.classId = i;
        this.viewModel = testFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            // Casts the argument to View and returns Unit whichever branch runs. Both branches
            // make the same call because onClick does its own dispatch on classId.
            case 0:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }

    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                TestFragment fragment = this.viewModel;
                // An ad is due once at least 4 tests passed since the last one
                if (fragment.getViewModel().getAdPreferences().isAdFree() || fragment.getViewModel().getAdPreferences().getAdCounter() - fragment.getViewModel().getAdPreferences().prefs.getLong("position_of_ad", 0L) < 4L) {
                    ((MainViewModel) fragment.resultViewModel.getValue()).finishEvent.setValue(fragment.getTestType());
                    return;
                } else {
                    ((MainViewModel) fragment.resultViewModel.getValue()).contactEvent.setValue(new Pair(fragment.getTestType(), Boolean.TRUE));
                    return;
                }
            default:
                TestFragment fragment2 = this.viewModel;
                if (fragment2.getViewModel().getAdPreferences().isAdFree() || fragment2.getViewModel().getAdPreferences().getAdCounter() - fragment2.getViewModel().getAdPreferences().prefs.getLong("position_of_ad", 0L) < 4L) {
                    ((MainViewModel) fragment2.resultViewModel.getValue()).exitEvent.setValue(Boolean.TRUE);
                    return;
                } else {
                    ((MainViewModel) fragment2.resultViewModel.getValue()).contactEvent.setValue(new Pair(fragment2.getTestType(), Boolean.FALSE));
                    return;
                }
        }
    }
}
