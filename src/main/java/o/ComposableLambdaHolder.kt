/*
 * Holds every argument of one ScreenHost.content call and replays that call whenever it is invoked
 * as a (Composer, Int) function.
 */
package o

import domain.ScreenHost

import androidx.compose.runtime.Composer

internal class ComposableLambdaHolder(
    private val factory: ScreenHost,
    private val label: String,
    private val value: Any?,
    private val module: ContentModule,
    private val action: () -> Unit,
    private val seed: Long,
    private val first: List<Int>,
    private val second: List<Int>,
    private val flag: Boolean,
    private val extra: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {

    /**
     * The Int argument is ignored; the flags passed on come only from the captured extra value.
     */
    override fun invoke(composer: Composer, force: Int) {
        recompose(composer)
    }

    // Re-runs the screen content with the captured arguments
    fun recompose(composer: Composer) {
        // extra or 1 sets the lowest bit, e.g. 4 becomes 5, before RecomposeFlags.update.
        ScreenHost.content(
            factory,
            label,
            value,
            module,
            action,
            seed,
            first,
            second,
            flag,
            composer,
            RecomposeFlags.update(extra or 1),
            defaults,
        )
    }
}
