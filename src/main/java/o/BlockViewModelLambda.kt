/*
 * Reads the provider's value anew on every invocation, with no caching.
 */
package o

class BlockViewModelLambda(private val provider: ValueProvider<*>) : () -> Any? {
    override fun invoke(): Any? {
        return provider.get();
    }
}
