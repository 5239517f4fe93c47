/*
 * Singleton no-argument function that does nothing, giving callers one shared instance.
 */
package o

internal object EmptyViewModelsLambda : () -> Unit {
    override fun invoke() {
    }
}
