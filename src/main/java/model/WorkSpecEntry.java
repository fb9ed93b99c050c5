package model;

/** A stored work spec (b_2 case 7). */
public final class WorkSpecEntry {
    public final String id;

    public WorkSpecEntry(String id) {
        this.id = id;
    }
}
