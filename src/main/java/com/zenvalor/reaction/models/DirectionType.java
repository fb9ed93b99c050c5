package com.zenvalor.reaction.models;

/**
 * The order differs from CellIconType, so do not map between them by ordinal.
 */
public enum DirectionType {
    LEFT, RIGHT, TOP, DOWN
}
