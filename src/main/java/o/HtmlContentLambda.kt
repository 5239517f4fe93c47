/*
 * Compose content function that passes the screen, HTML, context, composer and updated change
 * flags to HtmlViewScreen.dispatch. It ignores the flags argument and builds the flags from the
 * captured changed value with its lowest bit set.
 */
package o

import android.content.Context
import androidx.compose.runtime.Composer

internal class HtmlContentLambda(
    private val key: HtmlViewScreen,
    private val html: String,
    private val context: Context,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        content(composer)
    }

    fun content(composer: Composer) {
        val updatedFlags = ChangedFlags.update(
            changed or 1
        )
        HtmlViewScreen.dispatch(
            arrayOf<Any?>(key, html, context, composer, updatedFlags),
            325722789,
            -325722789,
            updatedFlags
        )
    }
}
