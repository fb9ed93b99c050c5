package com.zenvalor.reaction.models;

import java.util.List;

import s9.b_2;

public class LevelModel {
    /**
     * id, spans and rows stay -1, and deleteArray stays null, when no value is assigned.
     */
    @b_2("level_id")
    private long id = -1L;
    @b_2("to_delete")
    private List<Integer> deleteArray;
    @b_2("spans")
    private int spans = -1;
    @b_2("rows")
    private int rows = -1;

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final List<Integer> getDeleteArray() {
        return this.deleteArray;
    }

    public final void setDeleteArray( List<Integer> deleteArray) {
        this.deleteArray = deleteArray;
    }

    public final int getSpans() {
        return this.spans;
    }

    public final void setSpans( int spans) {
        this.spans = spans;
    }

    public final int getRows() {
        return this.rows;
    }

    public final void setRows( int rows) {
        this.rows = rows;
    }
}
