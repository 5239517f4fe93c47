/*
 * Shared zero-argument callback that does nothing when invoked.
 */
package o

internal object CountdownScreenNoOp : () -> Unit {
    override fun invoke() {
        // No-op
    }

}
