/*
 * Redraws ItemScreen on recomposition. invoke ignores its Int argument, and write packs the
 * screen, the item, the composer and the adjusted flags into one array for ItemScreen.render.
 */
package app

import androidx.compose.runtime.Composer

/**
 * Recomposition entry: renders the screen content again with the stored arguments.
 */
internal class ParserWriteComposable(
    private val parserValue: ItemScreen,
    private val qualityValue: ItemModel,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        number: Int,
    ) = write(composer)

    fun write(composer: Composer) {
        val screen = parserValue
        val item = qualityValue
        // Bit 0 of changed is set before the flags are recomputed.
        val flags = ComposeFlags.updateChangedFlags(changed or 1)
        ItemScreen.render(
            arrayOf<Any?>(screen, item, composer, Integer.valueOf(flags)),
            1385490179,
            -1385490179,
            flags,
        )
    }
}
