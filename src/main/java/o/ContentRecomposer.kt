/*
 * Lambda handed to Compose that, on each call, re-runs the response's content with the stored
 * composable, the given composer and recalculated changed flags.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** Re-invokes the screen content with updated change flags on recomposition. */
internal class ContentRecomposer(
    private val response: BiometricTokenEncryptionResponse,
    private val content: Function2<Composer, Int, Unit>,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun recompose(composer: Composer) {
        val response = response
        val content = content
        // Bit 0 is set before ChangedFlags.update, so a stored changed of 4 becomes 5; the
        // changedFlags argument passed to invoke is not used at all.
        val flags = ChangedFlags.update(changed or 1)
        BiometricTokenEncryptionResponse.content(
            arrayOf<Any?>(response, content, composer, flags),
            1851782824, -1851782821, flags
        )
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        recompose(composer)
    }
}
