/*
 * Registers back-press handlers on an OnBackPressedDispatcher by wrapping a lambda in an
 * OnBackPressedCallback that passes itself to the lambda, and returns that callback so callers can
 * later toggle or remove it.
 */
package app

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

fun OnBackPressedDispatcher.addBackCallback(
    owner: LifecycleOwner?,
    onBack: (callback: OnBackPressedCallback) -> Unit,
): OnBackPressedCallback {
    return addBackCallback(owner, true, onBack)
}

fun OnBackPressedDispatcher.addBackCallback(
    owner: LifecycleOwner?,
    enable: Boolean,
    onBack: (callback: OnBackPressedCallback) -> Unit,
): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(enable) {
        override fun handleOnBackPressed() {
            onBack(this)
        }
    }
    // With an owner the dispatcher ties the callback to that lifecycle; without one it stays
    // registered until removed.
    if (owner != null) {
        addCallback(owner, callback)
    } else {
        addCallback(callback)
    }
    return callback
}
