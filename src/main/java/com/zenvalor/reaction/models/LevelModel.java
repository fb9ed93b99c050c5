package com.zenvalor.reaction.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LevelModel {
    /**
     * id, spans and rows stay -1, and deleteArray stays null, when no value is assigned.
     */
    @SerializedName("level_id")
    private long id = -1L;
    @SerializedName("to_delete")
    private List<Integer> deleteArray;
    @SerializedName("spans")
    private int spans = -1;
    @SerializedName("rows")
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
