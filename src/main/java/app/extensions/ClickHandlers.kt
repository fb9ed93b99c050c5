package app.extensions

import android.view.View
import app.sidesheet.ViewExtensions

/** The debounced click helper (ViewExtensions.setOnClick) for a handler given as a Java lambda class. */
fun View.setClickHandler(action: (View) -> Any?) = ViewExtensions.setOnClick(this, action)
