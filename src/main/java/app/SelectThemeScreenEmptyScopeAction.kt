/*
 * Supplies a SelectionScope callback that accepts any scope and does nothing with it.
 */
package app

internal object SelectThemeScreenEmptyScopeAction :
    Function1<SelectionScope, Unit> {
    override fun invoke(scope: SelectionScope) {
        onScope(scope)
    }

    // Intentionally does nothing.
    fun onScope(scope: SelectionScope) {
    }
}
