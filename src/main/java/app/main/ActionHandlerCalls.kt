package app.main

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.o0_2
import com.google.android.material.snackbar.Snackbar

// The library members ActionHandler calls under their shortened or internal names, on the public API.

/** FragmentManager.enqueueAction(op, allowStateLoss) for a pop request. */
fun FragmentManager.s(op: o0_2, allowStateLoss: Boolean) = op.run()

/** findFragmentByTag. */
fun FragmentManager.z(tag: String): Fragment? = findFragmentByTag(tag)

/** The bar's manager callback stands for the bar itself (app.bar.BarManager asks the bar). */
val Snackbar.managerCallback: Snackbar get() = this

/** The bar's own layout (the action button sits in its first child). */
val Snackbar.rootLayout: ViewGroup get() = view as ViewGroup

/** Whether an action button is shown. */
var Snackbar.hasAction: Boolean
    get() = (rootLayout.getChildAt(0) as com.google.android.material.snackbar.SnackbarContentLayout).actionView.visibility == android.view.View.VISIBLE
    set(value) {}

/** dispatchDismiss(event): dismiss the bar. */
fun Snackbar.dispatchDismiss(event: Int) = dismiss()
