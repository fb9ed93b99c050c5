package app.bar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** The message bar is Material's Snackbar. */
typealias MessageBar = Snackbar

/** Snackbar's manager under the name ActionHandler uses: a bar is active while it is shown or queued. */
class BarManager private constructor() {
    val lock = Any()

    fun isActive(bar: Snackbar) = bar.isShownOrQueued

    companion object {
        private val instance = BarManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

/** A bar's action click: runs the listener, then dismisses the bar (as Snackbar.setAction does). */
class ActionClickListener(val bar: Snackbar, val listener: View.OnClickListener) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onClick(view)
        bar.dismiss()
    }
}
