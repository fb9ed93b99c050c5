package com.zenvalor.reaction.models;

/**
 * Screens that can be opened as fragments.
 */
public enum FragmentType {
    SETTINGS, PRIVACY, TERMS, LANGUAGE, PURCHASES
}
