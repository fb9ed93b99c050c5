package persistence;

import java.io.Closeable;

/** Stands in for a library auto-close state (b_2 case 5). */
public abstract class AutoCloseHandle {
    public final Object lock = new Object();
    public boolean active;
    public Tracker tracker;
    public Closeable resource;

    public interface Tracker {
        void stop();
    }
}
