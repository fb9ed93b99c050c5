/*
 * View model holding a results holder and a single-event loading flag, both written by
 * SaveResultsCoroutine, next to the data access object it is built with. formatDate renders an
 * epoch millisecond time as day.month.year in the default locale and time zone.
 */
package app.history2;

import androidx.lifecycle.x_2;

import app.billing.SingleEventLiveData;
import app.dao.TimeModelDao;
import app.ui.common.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class StatsViewModel extends BaseViewModel {
    public final x_2 results;
    public final SingleEventLiveData isLoading;
    public final TimeModelDao database;

    public StatsViewModel(TimeModelDao timeModelDao) {
        super();
        // A null data access object fails here, reported under the parameter name "db".
        Intrinsics.checkNotNullParameter(timeModelDao, "db");
        this.database = timeModelDao;
        this.results = new x_2();
        this.isLoading = new SingleEventLiveData();
    }

    /**
     * Each call builds its own formatter; for example time 0 gives "01.01.1970" when the default
     * zone is UTC.
     */
    public static String formatDate(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        String format = simpleDateFormat.format(time);
        Intrinsics.checkNotNullExpressionValue(format, "formatter.format(time)");
        return format;
    }
}
