/*
 * Keeps a list of the work specs last passed in and answers whether a given spec's constraints are
 * met by asking the tracker set.
 */
package constraints;

import java.util.ArrayList;
import java.util.List;

import support.ConstraintTrackerSet;

/** Checks the replaced work specs' constraints through the trackers (b_2 case 7). */
public final class ConstraintsChecker {
    public final ConstraintTrackerSet trackers;
    public final Object callback;
    public final List<Object> specs = new ArrayList<>();

    public ConstraintsChecker(ConstraintTrackerSet trackers, Object callback) {
        this.trackers = trackers;
        this.callback = callback;
    }

    public void replace(Iterable<?> workSpecs) {
        // Clearing first makes each call replace the kept specs rather than add to them; an empty
        // iterable leaves the list empty.
        specs.clear();
        for (Object spec : workSpecs) {
            specs.add(spec);
        }
    }

    public boolean allConstraintsMet(String workSpecId) {
        return trackers.allConstraintsMet(workSpecId);
    }
}
