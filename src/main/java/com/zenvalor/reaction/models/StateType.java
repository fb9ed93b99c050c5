package com.zenvalor.reaction.models;

/**
 * A test's state.
 */
public enum StateType {
    OPENED, PASSED, CLOSED
}
