/*
 * Gives each TestType a dense case number from 1 to 53 through a static table indexed by ordinal,
 * so a switch can branch on small ints. The table is built once, when the class is first
 * initialised, and shared by every reader. Slots for constants not listed here, or whose lookup
 * fails, stay 0.
 */
package app.game2;

import com.zenvalor.reaction.models.TestType;

public abstract class TestTypeMapping {
    /**
     * Length equals the number of TestType constants. Read it as map[type.ordinal()], where 0
     * means the constant has no case number.
     */
    public static final int[] $SwitchMap$com$zenvalor$reaction$models$TestType;

    static {
        // Sized from values(), so every constant has a slot and any constant not assigned below
        // keeps 0.
        int[] iArr = new int[TestType.values().length];
        // Each assignment sits in its own try. If a named constant is absent from the TestType
        // loaded at run time, the NoSuchFieldError is swallowed and only that entry is skipped, so
        // the rest are still filled.
        try {
            // Example: whatever ordinal FIND_COLOR has, that slot holds 1, so
            // map[FIND_COLOR.ordinal()] is 1 and selects case 1.
            iArr[TestType.FIND_COLOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.FIND_NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.CATCH_COLOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.CHANGE_COLOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.COLOR_MATCHING_TEXT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.SOUND.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.SENSATION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.FIGURE_CHANGE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.MOVING_BALL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers follow the order of this listing, not the enum's ordinals. Reordering
            // the enum changes only which slot is written, never the number each constant gets.
            iArr[TestType.ZENRINEX_TABLE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.MATH.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.EYE_MEMORY.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.LOT_BALLS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.SWIPE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.EXTRA_CELLS.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.AIMING.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.MEMORY.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.PERIPHERAL_VISION.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.LONGEST_LINE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.F1_SEMAFOR.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.SPATIAL_IMAGINATION.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.SIX_DOTS.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.TAPPER.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.EQUAL_NUMBER.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.DOTS_COUNT.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.SAME_SHAPES.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.COLOR_FRAMES_COUNT.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.FAST_CLICK.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.MORE_100.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.SHAKE.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.NUMBERS_ORDER.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.NUMBER_SELECTION.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.SWIPE_2.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.CHANGE_COLOR_2.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.ROTATION.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.VOLUME_CLICK.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.ASCENDING_NUMBERS.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.DOTS_COUNT_2.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.DETECT_DIRECTION.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.MEMORY_MATRIX.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.ROCK_PAPER_SCISSORS.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.NEW_IMAGE.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.FORM_DETECTION.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.COMBO.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.MATH_2.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.MOVING_NUMBERS.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.EQUAL_PATTERN.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.TWO_SIDES.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.FALLING_BALLS.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.JUMPING_MATH.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.SLICES_COUNT.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TestType.REVERSE_TIMER.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        // MIRRORING takes 53, the highest value: 53 constants are listed, each with a distinct
        // number.
        try {
            iArr[TestType.MIRRORING.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        // Assigned only after every entry is written, inside the static initializer, so readers of
        // this static final field see the finished table.
        $SwitchMap$com$zenvalor$reaction$models$TestType = iArr;
    }
}
