/*
 * Keeps up to n thread-context elements alongside the values they saved; push fills the slots in
 * order, and restore later hands each value back to its element.
 */
package o

import kotlin.coroutines.CoroutineContext

internal class ThreadContextSnapshot(
    @JvmField
    val context: CoroutineContext,
    n: Int
) {
    private var index = 0
    private val values: Array<Any?> = arrayOfNulls(n)
    private val messagesArr: Array<SavedContextElement<Any?>?> = arrayOfNulls(n)

    /**
     * Value and element share the slot at index before it advances, so a push beyond n throws
     * ArrayIndexOutOfBoundsException.
     */
    fun <T> push(context: SavedContextElement<T>?, value: T) {
        values[index] = value
        messagesArr[index++] = context as SavedContextElement<Any?>
    }

    // Restores the saved values in reverse order of how they were pushed.
    fun restore(context: CoroutineContext) {
        for (i in messagesArr.size - 1 downTo 0) {
            messagesArr[i]!!.restoreThreadContext(context, values[i])
        }
    }
}
