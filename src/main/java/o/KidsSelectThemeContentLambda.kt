/*
 * Captures a screen's loading scope, texts, click handler and flags, then, when invoked with a
 * composer, passes them all to KidsSelectThemeComposables.dispatch as one argument array.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class KidsSelectThemeContentLambda(
    val thisLoadingIndicator: LoadingIndicatorScope,
    val pageOverline: String,
    val pageTitle: String,
    val pageSubtitle: String,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The changed argument is ignored and the captured changedFlags are used instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        content(composer)
    }

    // Re-invokes the composable with the captured arguments when it is recomposed.
    fun content(composer: Composer) {
        // Sets the lowest bit of the captured flags before updating them.
        val updatedChanged = ComposeFlags.updateChangedFlags(changedFlags or 1)
        // The updated flags go both inside the array and as the last argument.
        KidsSelectThemeComposables.dispatch(
            arrayOf<Any?>(thisLoadingIndicator, pageOverline, pageTitle, pageSubtitle, onClick, composer, updatedChanged, defaultFlags),
            1151209578,
            -1151209578,
            updatedChanged
        )
    }
}
