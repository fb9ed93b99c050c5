package items;

import app.results.ResultItem;

/** The answer option under the name DotFieldLayoutListener builds it by. */
public final class DotItem extends ResultItem {
    public DotItem(String text, boolean isRight) {
        super(text, isRight);
    }
}
