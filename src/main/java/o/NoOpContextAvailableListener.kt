/*
 * Empty singleton action: invoke returns immediately without touching any state.
 */
package o

internal object NoOpContextAvailableListener : () -> Unit {
    override fun invoke() {}
}
