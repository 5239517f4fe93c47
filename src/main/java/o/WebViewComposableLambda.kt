/*
 * Wraps HtmlContentScreen.HtmlContent as a (Composer, Int) lambda, so it can be called again with
 * the captured owner, url and flags.
 */
package o

import androidx.compose.runtime.Composer

internal class WebViewComposableLambda(
    private val owner: HtmlContentScreen,
    private val url: String,
    private val flags: Int
) : Function2<Composer, Int, Unit> {

    fun render(composer: Composer) {
        HtmlContentScreen.HtmlContent(
            owner,
            url,
            composer,
            RecomposeFlags.updateChangedFlags(flags or 1)
        )
    }

    override fun invoke(p1: Composer, p2: Int) { render(p1) }
}
