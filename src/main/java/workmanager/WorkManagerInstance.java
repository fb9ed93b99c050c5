package workmanager;

import android.content.Context;

import model.WorkSpecQueries;
import support.ConstraintTrackerSet;

/** Stands in for WorkManager's internal instance (b_2 case 7): its database and trackers. */
public abstract class WorkManagerInstance {
    public Database database;
    public ConstraintTrackerSet trackers;

    public static WorkManagerInstance getInstance(Context context) {
        throw new IllegalStateException("WorkManager internals are not part of this build");
    }

    public interface Database {
        WorkSpecQueries workSpecDao();
    }
}
