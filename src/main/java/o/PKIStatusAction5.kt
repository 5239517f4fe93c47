/*
 * A singleton no-argument function object whose invocation does nothing and returns Unit.
 */
package o

internal object PKIStatusAction5 : () -> Unit {
    override fun invoke() = Unit
}
