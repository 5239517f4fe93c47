package app

import androidx.compose.runtime.Composer

internal class ItemListRestart(
    private val text: String,
    private val items: List<ListEntry>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Bit 1 is forced onto the captured changed flags before the restarted call.
        val flags = RecomposeFlags.update(changed or 1)
        // The composable is reached through its static dispatcher with fixed selector values
        ItemList.dispatch(arrayOf<Any>(text, items, composer, flags), -990850685, 990850685, flags)
    }
}
