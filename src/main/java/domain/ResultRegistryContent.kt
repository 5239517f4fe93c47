/*
 * Wraps four strings and a changed bitmask as a (Composer, Int) -> Unit whose invoke discards its
 * Int argument and calls content.
 */
package domain

import androidx.compose.runtime.Composer

internal class ResultRegistryContent(
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    fun content(composer: Composer) {
        val flags = ChangedFlags.update(changed or 1)
        // The array order is the four strings in constructor order, then the composer, then the
        // flags, which are also passed as the last argument.
        ComposableDispatcher.dispatch(
            arrayOf<Any?>(first, second, third, fourth, composer, flags),
            673076648,
            -673076647,
            flags,
        )
    }

    override fun invoke(composer: Composer, ignored: Int) {
        content(composer)
    }
}
