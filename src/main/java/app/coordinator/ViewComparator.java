/*
 * A single Comparator whose mode picks what it sorts. Mode 0 orders views by Z, highest first, and
 * mode 2 orders views by top edge, because compareViews branches on the same mode. Mode 1 orders
 * prefetch tasks, and mode 3 uses natural ordering. Mode 4 sorts time models by ascending time
 * with nulls first, and any other mode sorts them descending with nulls last by swapping the
 * arguments.
 */
package app.coordinator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.reaction.models.TimeModel;

import compat.ViewElevation;
import compat.ViewRegistry;

import java.util.Comparator;
import java.util.WeakHashMap;

import prefetch.PrefetchTask;

public final class ViewComparator implements Comparator {
    public final int mode;

    public ViewComparator(int i) {
        this.mode = i;
    }

    public final int compareViews(View view, View view2) {
        switch (this.mode) {
            case 0:
                WeakHashMap weakHashMap = ViewRegistry.views;
                float firstZ = ViewElevation.getZ(view);
                float secondZ = ViewElevation.getZ(view2);
                // Higher Z sorts first; equal Z returns 0.
                if (firstZ > secondZ) {
                    return -1;
                }
                return firstZ < secondZ ? 1 : 0;
            default:
                // Ascending by top edge; e.g. top 10 against top 40 gives -30, so the
                // higher-placed view comes first.
                return view.getTop() - view2.getTop();
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        boolean sameTime;
        switch (this.mode) {
            case 0:
                return compareViews((View) obj, (View) obj2);
            case 1:
                PrefetchTask task = (PrefetchTask) obj;
                PrefetchTask other = (PrefetchTask) obj2;
                RecyclerView recyclerView = task.view;
                // Tasks without a RecyclerView sort after tasks that have one.
                if ((recyclerView == null) != (other.view == null)) {
                    if (recyclerView == null) {
                        return 1;
                    }
                    return -1;
                }
                boolean immediate = task.immediate;
                // Immediate tasks come before non-immediate ones.
                if (immediate != other.immediate) {
                    if (immediate) {
                        return -1;
                    }
                    return 1;
                }
                // Higher velocity first; e.g. velocity 5 against 3 gives 3 - 5 = -2, so the faster
                // task leads. Ties fall through to distance, where the smaller one wins.
                int i = other.velocity - task.velocity;
                if (i != 0) {
                    return i;
                }
                int i2 = task.distance - other.distance;
                if (i2 != 0) {
                    return i2;
                }
                return 0;
            case 2:
                return compareViews((View) obj, (View) obj2);
            case 3:
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 4:
                Long time = ((TimeModel) obj).getTime();
                Long time2 = ((TimeModel) obj2).getTime();
                if (time == time2) {
                    sameTime = true;
                } else {
                    sameTime = false;
                }
                if (sameTime) {
                    return 0;
                }
                // A null time sorts before any set time.
                if (time == null) {
                    return -1;
                }
                if (time2 == null) {
                    return 1;
                }
                return time.compareTo(time2);
            default:
                Long time3 = ((TimeModel) obj2).getTime();
                Long time4 = ((TimeModel) obj).getTime();
                if (time3 == time4) {
                    sameTime = true;
                } else {
                    sameTime = false;
                }
                if (sameTime) {
                    return 0;
                }
                // The arguments are swapped here, so a null time on the first object sends it last
                // and the order is descending.
                if (time3 == null) {
                    return -1;
                }
                if (time4 == null) {
                    return 1;
                }
                return time3.compareTo(time4);
        }
    }
}
