/*
 * Restart callback for column's group: on recomposition it calls LoaderScreen.column again with
 * the saved modifier and content, and with changed or 1 passed through ChangedFlags.update.
 */
package o

import androidx.compose.runtime.Composer

internal class ColumnRecomposer(
    private val modifier: UiModifier,
    private val content: Function2<Composer, Int, Unit>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    fun recompose(composer: Composer) {
        LoaderScreen.column(modifier, content, composer, ChangedFlags.update(changed or 1))
    }

    override fun invoke(composer: Composer, number: Int) {
        recompose(composer)
    }
}
