/*
 * Holds the TimeModelDao and two LiveData streams: resultsLiveData takes the capped result lists
 * from PostLimitedListLambda, and eventsLiveData takes the positions from NotifyPositionLambda.
 */
package app.chart;

import androidx.lifecycle.MutableLiveData;

import app.ui.common.BaseViewModel;

import app.dao.TimeModelDao;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseViewModel extends BaseViewModel {

    public final TimeModelDao database;

    public final MutableLiveData resultsLiveData;

    public final MutableLiveData eventsLiveData;

    public ExerciseViewModel(TimeModelDao timeModelDao) {
        // A null DAO fails at once, naming the parameter "db".
        Intrinsics.checkNotNullParameter(timeModelDao, "db");
        database = timeModelDao;
        resultsLiveData = new MutableLiveData();
        eventsLiveData = new MutableLiveData();
    }
}
