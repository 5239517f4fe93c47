/*
 * Wraps a SavedStateHandle and an initial value in a SavedStateDelegate.
 */
package app.pago.buffer.extensions

import androidx.lifecycle.SavedStateHandle
import o.SavedStateDelegate

fun <T> SavedStateHandle.delegateProperty(initialValue: T) =
    SavedStateDelegate(this, initialValue)
