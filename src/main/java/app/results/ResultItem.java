package app.results;

import kotlin.jvm.internal.Intrinsics;

/**
 * One answer option of the dot-counting screens: the count shown and whether it is the right one.
 */
public class ResultItem {
    public final String text;
    public final boolean isRight;

    public ResultItem(String text, boolean isRight) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.isRight = isRight;
    }

    @Override
    public String toString() {
        return "ResultItem(text=" + this.text + ", isRight=" + this.isRight + ")";
    }
}
