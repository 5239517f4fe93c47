/*
 * Wraps a LayoutContent, two strings and two flag values as a Composer callback. Each call sets
 * the lowest bit of the stored changed flags and passes it through ChangeFlags.update. It then
 * forwards everything to LayoutContent.dispatch with two fixed keys.
 */
package o

import androidx.compose.runtime.Composer

internal class ComposeLambda(
    private val content: LayoutContent,
    private val firstText: String,
    private val secondText: String,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = ChangeFlags.update(changedFlags or 1)
        LayoutContent.dispatch(
            arrayOf<Any?>(content, firstText, secondText, composer, updatedFlags, defaultFlags),
            2019649929, -2019649929, updatedFlags)
    }
}
