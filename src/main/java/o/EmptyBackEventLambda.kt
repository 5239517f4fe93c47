/*
 * Singleton no-argument function whose invoke does nothing, one instance shared everywhere.
 */
package o

internal object EmptyBackEventLambda : () -> Unit {
    override fun invoke() {
    }
}
