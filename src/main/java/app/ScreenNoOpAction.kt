/*
 * Provides a single shared callback that does nothing when invoked.
 */
package app

internal object ScreenNoOpAction: () -> Unit {
    override fun invoke() {
    }
}
