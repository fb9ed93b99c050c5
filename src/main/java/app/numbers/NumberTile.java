/*
 * Pairs one tile's text view with its highlight flag, which starts false.
 */
package app.numbers;

import android.widget.TextView;

public final class NumberTile {
    public final TextView label;
    public boolean selected;

    public NumberTile(TextView textView) {
        this.label = textView;
        this.selected = false;
    }
}
