package support

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner

/** Registers back-press handlers that live as long as their owner. */
object BackPressCallbacks {

    @JvmStatic
    fun add(
        dispatcher: OnBackPressedDispatcher,
        owner: LifecycleOwner,
        onBackPressed: (BackPressCallback) -> Unit,
    ): BackPressCallback = dispatcher.addCallback(owner) { onBackPressed(this) }
}
