/*
 * A singleton no-argument function object whose invocation does nothing and returns Unit.
 */
package o

internal object PKIStatusAction9 : () -> Unit {
    override fun invoke() = Unit
}
