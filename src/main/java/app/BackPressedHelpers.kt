package app

import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

fun OnBackPressedDispatcher.addBackCallback(
    owner: LifecycleOwner?,
    onBack: (callback: BackCallback) -> Unit,
): BackCallback {
    return addBackCallback(owner, true, onBack)
}

fun OnBackPressedDispatcher.addBackCallback(
    owner: LifecycleOwner?,
    enable: Boolean,
    onBack: (callback: BackCallback) -> Unit,
): BackCallback {
    val callback = object : BackCallback(enable) {
        override fun handleOnBackPressed() {
            onBack(this)
        }
    }
    if (owner != null) {
        addCallback(owner, callback)
    } else {
        addCallback(callback)
    }
    return callback
}
