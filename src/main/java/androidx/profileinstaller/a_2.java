/*
 * Runnable that stores an owner, an int code, a data object and a kind, and on run casts owner and
 * data by kind to make one call with them. b_2 in this package posts kind 0 tasks to its executor,
 * so the d_2 callback's q runs on that executor's thread. Kinds 2 and 3 route the code into event
 * and session listeners, and any other kind notifies a listener set.
 */
package androidx.profileinstaller;

import android.util.Pair;

import com.google.android.gms.internal.measurement.k3_2;

import events.EventCollector;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import listeners.ListenerEntry;
import listeners.ListenerEvent;

import player.SourceList;

import session.EventDispatcher;
import session.SessionListener;

import source.PeriodId;

public final class a_2 implements Runnable {
    public final int A;
    public final Object D;
    public final int B;
    public final Object C;

    /**
     * Both constructors fill the same fields and differ only in whether code or data comes second,
     * so callers can pass either order.
     */
    public a_2(Object owner, Object data, int code, int kind) {
        this.A = kind;
        this.D = owner;
        this.C = data;
        this.B = code;
    }

    public a_2(Object owner, int code, Object data, int kind) {
        this.A = kind;
        this.D = owner;
        this.B = code;
        this.C = data;
    }

    // A selects which task body runs for the stored owner, code and data.
    @Override
    public final void run() {
        int kind = this.A;
        Object data = this.C;
        int code = this.B;
        Object owner = this.D;
        switch (kind) {
            case 0:
                ((b_2) owner).b.q(code, data);
                return;
            case 1:
                ((d_2) owner).q(code, data);
                return;
            case 2:
                k3_2 service = (k3_2) owner;
                Pair pair = (Pair) data;
                ((EventCollector) ((SourceList) service.C).eventListener).onEvent((Integer) pair.first, (PeriodId) pair.second, code);
                return;
            case 3:
                EventDispatcher pending = (EventDispatcher) owner;
                SessionListener sink = (SessionListener) data;
                int resultCode = pending.index;

                sink.onStart();
                sink.onSessionEvent(resultCode, pending.periodId, code);
                return;
            default:
                CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) owner;
                ListenerEvent notifier = (ListenerEvent) data;
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // inside invoke do not disturb this loop.
                Iterator it = listeners.iterator();
                while (it.hasNext()) {
                    ListenerEntry entry = (ListenerEntry) it.next();
                    // A code of -1 marks each entry notified without adding a flag; for example,
                    // code 5 is added to each entry's flags before that entry's listener is
                    // invoked.
                    if (code != -1) {
                        entry.flags.add(code);
                    }
                    entry.notified = true;
                    notifier.invoke(entry.listener);
                }
                return;
        }
    }
}
