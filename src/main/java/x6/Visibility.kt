package x6

import android.view.View

/** Hides the view (GONE) when condition holds, else shows it. */
fun View.goneIf(condition: Boolean) {
    visibility = if (condition) View.GONE else View.VISIBLE
}
