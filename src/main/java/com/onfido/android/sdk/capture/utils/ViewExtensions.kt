/*
 * Small view and flow helpers: two set a view's visibility to shown or removed, one passes only
 * non-null flow values on.
 */
package com.onfido.android.sdk.capture.utils

import android.view.View
import kotlinx.coroutines.flow.Flow

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun View.toGone() {
    visibility = View.GONE
}

/** Collects the flow, skipping null values. */
suspend fun <T : Any> Flow<T?>.collectNotNull(action: suspend (T) -> Unit) {
    collect { value -> if (value != null) action(value) }
}
