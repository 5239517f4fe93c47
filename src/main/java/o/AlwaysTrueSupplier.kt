/*
 * A no-argument function that returns true on every call.
 */
package o

internal object AlwaysTrueSupplier : Function0<Boolean> {
    override operator fun invoke(): Boolean {
        return true
    }
}
