package com.zenvalor.reaction.models;

/**
 * test starts as "", not null; time, timestamp and id start at 0.
 */
public class TimeModel {
    private String test;
    private long time;
    private long timestamp;
    private long id;

    public final String getTest() {
        return this.test;
    }

    public final void setTest(String test) {
        this.test = test;
    }

    public final long getTime() {
        return this.time;
    }

    public final void setTime(long time) {
        this.time = time;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public TimeModel() {
        this.test = "";
    }
}
