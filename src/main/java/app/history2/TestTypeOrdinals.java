/*
 * Maps each TestType ordinal to a small case number, TAPPER to 1 and SHAKE to 2, for switching on
 * test types; every other constant keeps 0.
 */
package app.history2;

import com.zenvalor.reaction.models.TestType;

public abstract class TestTypeOrdinals {
    public static final int[] $SwitchMap$com$zenvalor$reaction$models$TestType;

    static {
        int[] ordinals = new int[TestType.values().length];
        try {
            ordinals[TestType.TAPPER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TestType.SHAKE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zenvalor$reaction$models$TestType = ordinals;
    }
}
