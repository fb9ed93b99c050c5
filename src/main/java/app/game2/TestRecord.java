package app.game2;

import com.zenvalor.reaction.models.TestType;

import java.util.ArrayList;

import w7.Intrinsics;

/**
 * times and type are required, while passed and level may be null.
 */
public final class TestRecord {
    public final ArrayList times;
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
}
