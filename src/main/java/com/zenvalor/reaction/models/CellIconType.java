package com.zenvalor.reaction.models;

/**
 * The order differs from DirectionType, so never convert between them by ordinal.
 */
public enum CellIconType {
    TOP, LEFT, RIGHT, DOWN
}
