package cf;

import java.util.List;

/**
 * The holder DeferredAction's modes above 12 build from a one-element list (a library's merged
 * lambda); it keeps the list.
 */
public final class a_2 {
    public final List list;

    public a_2(List list) {
        this.list = list;
    }
}
