/*
 * Renders the held item's title as a clickable title whose clicks send TitleClicked to the screen.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ro.fenbeto.pay.R

internal class TitleContent(
    private val available: ValueHolder<ContributionItem>, private val nr: ContributionsScreen
) {
    @Composable
    fun Content() {
        val s = available.write().read().title()
        // Keyed on nr, so recompositions reuse one handler until the screen changes.
        val function = remember(nr) {
            TitleClickAction(nr)
        }
        ContributionsComponents.ClickableTitle(s, onClick = function)
    }

    @Composable
    operator fun invoke(scope: SnapshotContextElementKt) = Content(scope)
}
