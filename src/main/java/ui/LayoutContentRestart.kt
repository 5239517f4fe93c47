/*
 * A restart lambda that calls BottomAnchoredLayout.Content again with the stored modifier and
 * content. It passes the saved changed value, with its lowest bit set, through
 * ChangedFlags.update.
 */
package ui

import androidx.compose.runtime.Composer

internal class LayoutContentRestart(
    private val modifier: ContentModifier,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, intValue: Int) {
        BottomAnchoredLayout.Content(
            modifier, content, composer,
            ChangedFlags.update(changed or 1)
        )
    }
}
