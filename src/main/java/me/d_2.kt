/*
 * Creates asynchronous Handlers for a Looper and keeps one built for the main looper in
 * mainScheduler.
 */
@file:JvmName("d_2")

package me

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

/**
 * runCatching turns any reflective failure into a null scheduler instead of a crash during
 * initialization.
 */
private val mainScheduler: c_2? = runCatching {
    c_2(
        a(Looper.getMainLooper())
    )
}.getOrNull()

// Creates an asynchronous handler through reflection, or a plain one when the constructor is missing
fun a(looper: Looper): Handler {
    return if (Build.VERSION.SDK_INT >= 28) {
        Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        )
            .invoke(null, looper) as Handler
    } else {
        // Below API 28 the hidden (Looper, Callback, boolean) constructor is used, with true for
        // async; reflection errors other than NoSuchMethodException still propagate to the caller.
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        constructor.newInstance(looper, null, true)
    }
}
