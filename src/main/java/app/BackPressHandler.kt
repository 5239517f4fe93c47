package app

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Activity Compose's BackHandler as the compiled screens call it: enabled and the back callback, then the composer,
 * the changed mask and the defaults mask (bit 0 set: enabled takes its default, true).
 */
object BackPressHandler {
    @JvmStatic
    fun register(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        val isEnabled = if (defaults and 1 != 0) true else enabled
        val content: @Composable () -> Unit = {
            BackHandler(isEnabled, onBack)
        }
        // A composable lambda runs as a function of the composer and its changed mask; 0 makes it run in full.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
