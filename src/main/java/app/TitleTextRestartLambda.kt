/*
 * Restart callback that recomposes a TitleText with the stored text when invoked, ignoring the
 * changed argument it receives.
 */
package app

import androidx.compose.runtime.Composer

internal class TitleTextRestartLambda(private val text: String, private val key: Int) :
    Function2<Composer?, Int, Unit> {
    fun recompose(composer: Composer?) {
        TitleTexts.TitleText(this.text, composer, RecomposeFlags.update(
            key or 1))
    }

    override fun invoke(composer: Composer?, changed: Int) {
        recompose(composer)
    }
}
