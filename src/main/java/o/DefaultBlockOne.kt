/*
 * A single shared instance serves as a do-nothing zero-argument callback.
 */
package o

internal object DefaultBlockOne : Function0<Unit> {
    override fun invoke() {
    }
}
