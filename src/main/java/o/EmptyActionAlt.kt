/*
 * A no-argument callback with an empty body, shared through one static INSTANCE.
 */
package o

internal class EmptyActionAlt : Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyActionAlt()
    }
}
