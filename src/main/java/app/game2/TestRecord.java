package app.game2;

import com.zenvalor.reaction.models.TestType;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * times and type are required, while passed and level may be null.
 */
public final class TestRecord {
    public final ArrayList<Long> times;
    public final TestType type;
    public final Boolean passed;
    public final Integer level;

    public TestRecord(ArrayList times, TestType type, Boolean bool, Integer num) {
        Intrinsics.checkNotNullParameter(times, "time");
        Intrinsics.checkNotNullParameter(type, "type");
        this.times = times;
        this.type = type;
        this.passed = bool;
        this.level = num;
    }

    // Bit 4 of the mask clears passed, bit 8 clears level
    public TestRecord(ArrayList arrayList, TestType testType, Boolean bool, Integer num, int i) {
        // Other mask bits are ignored. For example, mask 12 drops both passed and level.
        this(arrayList, testType, (i & 4) != 0 ? null : bool, (i & 8) != 0 ? null : num);
    }

    /** The test's complication option, handed to the results screen (extra_complication). */
    public final Boolean getComplication() {
        return this.passed;
    }

    /** The test's size option, handed to the results screen (extra_size). */
    public final Integer getSize() {
        return this.level;
    }
}
