/*
 * Wraps a selection callback and one fixed theme into a no-argument function that passes that
 * theme on each call.
 */
package o

import ro.fenbeto.commons.model.BtPayKidsCardThemeModel as CardTheme

class ClickCallback(
    private val onSelect: (CardTheme) -> Unit,
    private val theme: CardTheme
) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    fun onClick() {
        onSelect.invoke(theme)
    }
}
