/*
 * Builds a lookup table, once at class load, that turns a TestType ordinal into the case number
 * used by switch statements over TestType. Each constant gets a fixed number from 1 to 53, in the
 * order listed. Every slot with no assignment keeps the default 0, which matches no case, so a
 * switch on such a value takes its default branch. Each assignment sits in its own try block
 * catching NoSuchFieldError. A constant that is missing at run time therefore leaves only its own
 * slot at 0, and the remaining entries are still filled.
 */
package app.history;

import com.zenvalor.reaction.models.TestType;

/** Maps each TestType ordinal to the case index used by switch statements over TestType. */
public abstract class TestTypeSwitchMap {
    /**
     * Indexed by TestType.ordinal(); read as $SwitchMap$...[type.ordinal()] to pick the switch
     * case.
     */
    public static final int[] $SwitchMap$com$zenvalor$reaction$models$TestType;

    static {
        // Sized from values() rather than from the 53 listed constants, so every ordinal is a
        // valid index even if TestType declares more constants; the extra slots stay 0.
        int[] ordinals = new int[TestType.values().length];
        try {
            // For example, FIND_COLOR maps to case 1 whatever its ordinal, so reordering the enum
            // does not change which case runs.
            ordinals[TestType.FIND_COLOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.FIND_NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.CATCH_COLOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.CHANGE_COLOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.COLOR_MATCHING_TEXT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.SOUND.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.SENSATION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.FIGURE_CHANGE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.MOVING_BALL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.ZENRINEX_TABLE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.MATH.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.EYE_MEMORY.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.LOT_BALLS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.SWIPE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.EXTRA_CELLS.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.AIMING.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.MEMORY.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.PERIPHERAL_VISION.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.LONGEST_LINE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        // F1_SEMAFOR maps to 20; the numbers are consecutive with no gaps, so a new constant would
        // take 54 at the end.
        try {
            ordinals[TestType.F1_SEMAFOR.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.SPATIAL_IMAGINATION.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.SIX_DOTS.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.TAPPER.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.EQUAL_NUMBER.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.DOTS_COUNT.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.SAME_SHAPES.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.COLOR_FRAMES_COUNT.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.FAST_CLICK.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.MORE_100.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.SHAKE.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.NUMBERS_ORDER.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.NUMBER_SELECTION.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.SWIPE_2.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.CHANGE_COLOR_2.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.ROTATION.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.VOLUME_CLICK.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.ASCENDING_NUMBERS.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.DOTS_COUNT_2.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.DETECT_DIRECTION.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            // Changing a number here changes which case every switch built on this table runs for
            // that type, so existing numbers must stay the same.
            ordinals[TestType.MEMORY_MATRIX.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.ROCK_PAPER_SCISSORS.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.NEW_IMAGE.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.FORM_DETECTION.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.COMBO.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.MATH_2.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.MOVING_NUMBERS.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.EQUAL_PATTERN.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.TWO_SIDES.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.FALLING_BALLS.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.JUMPING_MATH.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.SLICES_COUNT.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.REVERSE_TIMER.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.MIRRORING.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        // Published only after every slot is filled, as the last step of the static initializer.
        $SwitchMap$com$zenvalor$reaction$models$TestType = ordinals;
    }
}
