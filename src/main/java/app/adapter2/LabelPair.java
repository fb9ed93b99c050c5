/*
 * Two string resource ids a row shows, first as subtitle, second as title.
 */
package app.adapter2;

public final class LabelPair {
    public final int first;
    public final int second;

    public LabelPair(int i, int i10) {
        this.first = i;
        this.second = i10;
    }
}
