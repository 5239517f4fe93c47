/*
 * Captures a property row's arguments so Compose can run it again. Invoking it calls recompose,
 * which sets the lowest bit of the saved changed mask and updates it. recompose then passes every
 * argument and the composer to PropertyRow.dispatch.
 */
package app

import androidx.compose.runtime.Composer

internal class PropertyRowRecompose(
    private val modifier: UiModifier,
    private val title: String,
    private val subtitle: String,
    private val value: String,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {

    fun recompose(composer: Composer) {
        // Setting the lowest bit means a changed value of 6 becomes 7 before RecomposeFlags.update
        // sees it.
        val flags = RecomposeFlags.update(changed or 1)
        // Re-enters the property row through its merged dispatcher
        PropertyRow.dispatch(
            arrayOf<Any?>(modifier, title, subtitle, value, composer, flags, defaults),
            16371829,
            -16371829,
            flags
        )
    }

    override fun invoke(composer: Composer, flags: Int) {
        recompose(composer)
    }
}
