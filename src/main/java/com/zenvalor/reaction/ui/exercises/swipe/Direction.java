/*
 * Maps an angle in degrees to one of four directions, each covering a 90-degree sector.
 */
package com.zenvalor.reaction.ui.exercises.swipe;

public enum Direction {
    up, down, left, right;

    public static Direction fromAngle(double angle) {
        if (inRange(angle, 45f, 135f)) {
            return Direction.up;
        } else if (inRange(angle, 0f, 45f) || inRange(angle, 315f, 360f)) {
            return Direction.right;
        } else if (inRange(angle, 225f, 315f)) {
            return Direction.down;
        } else {
            // Catches 135 up to 225 and any angle below 0 or from 360 up.
            return Direction.left;
        }

    }

    private static boolean inRange(double angle, float init, float end) {
        return angle >= init
                && angle < end;
    }
}
