/*
 * Keeps one cached composable lambda that shows a SnackbarMessage through renderSnackbar with
 * every other parameter left at its default. Callers fetch that one instance rather than building
 * a new lambda.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object SnackbarHostSingletons {
    @JvmField
    var snackbar: Function3<SnackbarMessage, Composer, Int, Unit> =
        createComposableLambda(996639038, false) { message: SnackbarMessage, composer: Composer, changed: Int ->
            var dirty = changed
            // Bits 0xe record whether message changed: 4 when it did and 2 when it did not, worked
            // out only if the caller left them unset.
            if ((dirty and 0xe) == 0) {
                dirty = dirty or if (composer.changed(message)) 4 else 2
            }
            // When the masked bits equal 18, message is marked unchanged, and if the composer is
            // also skipping, the whole group is skipped without redrawing.
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(
                        996639038, dirty, -1,
                        "androidx.compose.material.ComposableSingletons\$SnackbarHostKt.lambda-1.<anonymous> (SnackbarHost.kt:156)"
                    )
                }
                // Only message's change bits are forwarded. The default mask 254 sets bits 1
                // through 7, so the placeholder arguments are replaced by their defaults.
                renderSnackbar(message, null, false, null, 0L, 0L, 0L, 0.0f, composer, dirty and 0xe, 254)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as Function3<SnackbarMessage, Composer, Int, Unit>

    fun snackbar(): Function3<SnackbarMessage, Composer, Int, Unit> {
        return snackbar
    }
}
