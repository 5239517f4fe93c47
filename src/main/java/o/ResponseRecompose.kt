/*
 * Re-runs Response.content for the saved response with its stored changed flags plus the lowest
 * bit set; the flags passed to invoke are ignored.
 */
package o

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class ResponseRecompose(
    private val response: Response,
    private val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun restart(composer: Composer) {
        Response.content(response, composer, ChangedFlags.update(changed or 1))
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        restart(composer)
    }
}
