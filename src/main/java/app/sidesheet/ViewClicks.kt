package app.sidesheet

import android.view.View

// The debounced click helper (ViewExtensions.setOnClick) under the names the Kotlin screens import.

fun View.setOnClick(action: (View) -> Unit) = ViewExtensions.setOnClick(this, action)

fun View.clicksListener(action: (View) -> Unit) = ViewExtensions.setOnClick(this, action)

fun View.onClick(action: (View) -> Unit) = ViewExtensions.setOnClick(this, action)
