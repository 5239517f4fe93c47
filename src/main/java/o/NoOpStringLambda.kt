/*
 * Shared do-nothing text callback, reused through its single INSTANCE.
 */
package o

internal class NoOpStringLambda : Function1<String, Unit> {
    // Ignores the given text.
    override fun invoke(p1: String) {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpStringLambda()
    }
}
