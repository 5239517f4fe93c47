/*
 * Shared handler that accepts any module item and does nothing.
 */
package o

internal object ModuleNoOpAction : (ModuleItem) -> Unit {
    override fun invoke(value: ModuleItem) {
    }
}
