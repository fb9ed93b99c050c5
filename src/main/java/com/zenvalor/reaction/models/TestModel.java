package com.zenvalor.reaction.models;

/**
 * title, message and type are fixed at construction; state and favorite can change.
 */
public final class TestModel {
    private final String title;
    private final String message;
    private final TestType type;
    private StateType stateType;
    private boolean isFavorite;

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    public final void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public final TestType getType() {
        return this.type;
    }

    public final StateType getStateType() {
        return this.stateType;
    }

    public final void setStateType(StateType stateType) {
        this.stateType = stateType;
    }

    public TestModel(String title, String message, TestType type, StateType stateType, boolean isFavorite) {
        this.title = title;
        this.message = message;
        this.type = type;
        this.stateType = stateType;
        this.isFavorite = isFavorite;
    }
}
