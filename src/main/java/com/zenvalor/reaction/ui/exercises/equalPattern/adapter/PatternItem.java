/*
 * Lists the four symbols a pattern item can be: X, triangle, square and circle.
 */
package com.zenvalor.reaction.ui.exercises.equalPattern.adapter;

public enum PatternItem {
    X,
    TRIANGLE,
    SQUARE,
    CIRCLE
}
