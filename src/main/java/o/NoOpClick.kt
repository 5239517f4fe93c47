/*
 * Singleton click callback whose invocation does nothing at all.
 */
package o

internal object NoOpClick : () -> Unit {

    override fun invoke() {
    }
}
