/*
 * Extension that makes a view VISIBLE, whatever its visibility was before.
 */
package app.views

import android.view.View

fun View.makeVisible() {
    visibility = View.VISIBLE
}
