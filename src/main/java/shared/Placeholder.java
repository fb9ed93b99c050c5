package shared;

import timber.log.Timber;

/** The code's name for timber's Tree; this one hands each log on to all planted trees (Timber.log). */
public class Placeholder extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (tag != null) {
            Timber.tag(tag);
        }
        Timber.log(priority, t, message);
    }
}
