package app.results;

/**
 * One answer option of the dot-counting screens: the count shown and whether it is the right one.
 */
public class ResultItem {
    public final String text;
    public final boolean isRight;

    public ResultItem(String text, boolean isRight) {
        w7.a_2.p(text, "text");
        this.text = text;
        this.isRight = isRight;
    }

    @Override
    public String toString() {
        return "ResultItem(text=" + this.text + ", isRight=" + this.isRight + ")";
    }
}
