/*
 * Adapts a plain Kotlin function to a LiveData Observer whose equality and hash follow the wrapped
 * function, so two wrappers around the same function count as the same observer.
 */
package o

import androidx.lifecycle.Observer

internal class ObserverWrapper<T : Any?>(
    private val function: Function1<T?, Unit>
) : Observer<T?>, FunctionDelegating {

    override fun onChanged(t: T?) {
        function(t)
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Matches only observers that also expose a delegate, so a plain Observer is never equal to a
     * wrapper.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionDelegating &&
                functionDelegate == other.functionDelegate
}
