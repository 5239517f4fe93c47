/*
 * Composable content for the first list entry: when the list invokes it, it either draws the
 * entry's row through ItemListScreen.itemRow or tells the composer to skip the group.
 */
package core

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class FirstItemContent(
    private val screen: ItemListScreen,
    private val item: ListItem,
    private val function: Function1<String, Unit>
) : Lambda<Unit>(3), Function3<ItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ItemScope,
        composer: Composer,
        changed: Int,
    ) {
        if (changed and 65 != 87 || composer.skipping.not()) {
            // Draws the row from the entry's value, with all four float arguments set to 0.0f and
            // the shared callback passed through unchanged.
            ItemListScreen.itemRow(
                screen,
                item.value(),
                0.0f,
                0.0f,
                0.0f,
                0.0f,
                function,
                composer,
                0,
                30,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
