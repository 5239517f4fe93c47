/*
 * Each invocation goes through runCallback to the wrapped callback, with nothing else happening.
 */
package o

internal class WrappedCallbackLambda(
        private val callback: () -> Unit
): () -> Unit {
    
    public override operator fun invoke() {
        this.runCallback()
    }
    
    fun runCallback() {
        this.callback()
    }
}
