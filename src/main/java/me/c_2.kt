package me

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** The code's name for kotlinx.coroutines.android's dispatcher over a handler (HandlerContext). */
typealias c_2 = HandlerDispatcher

/** c_2(handler): a dispatcher posting to the handler (Handler.asCoroutineDispatcher). */
fun c_2(handler: Handler): c_2 = handler.asCoroutineDispatcher()
