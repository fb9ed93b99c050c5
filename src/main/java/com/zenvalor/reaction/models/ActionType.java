package com.zenvalor.reaction.models;

/**
 * Actions taken from the menu or dialog items.
 */
public enum ActionType {
    INSTAGRAM, TELEGRAM, LAUNCH_MARKET, SHARE_APP, CONTACT_US, RELOAD
}
