/*
 * Supplies a selection-event callback that accepts any SelectionEvent and does nothing with it.
 */
package app

internal object SelectThemeScreenEmptyEventAction :
    Function1<SelectionEvent, Unit> {
    override fun invoke(event: SelectionEvent) {
        onEvent(event)
    }

    // Intentionally does nothing.
    fun onEvent(event: SelectionEvent) {
    }
}
