/*
 * Holds one callback and runs it on every invoke. runCallback can also be called directly and
 * triggers the same callback.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ViewModelCallbackLambda(
        private val callback: () -> Unit
): () -> Unit {
    
    public override operator fun invoke() {
        this.runCallback()
    }
    
    fun runCallback() {
        this.callback()
    }
}
