/*
 * Coroutine context element that marks the current thread's name with the coroutine's label and
 * numeric id while the coroutine runs, then restores the old name. Equality and hash depend only
 * on id.
 */
package o

import shared.TextSearch

import kotlin.coroutines.CoroutineContext

class CoroutineIdElement(
    val id: Long
) : KeyedContextElement(Key), ThreadContextHandler<String> {

    companion object Key : CoroutineContext.Key<CoroutineIdElement>

    /**
     * String representation.
     */
    override fun toString(): String = "CoroutineId($id)"

    override fun hashCode(): Int = id.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoroutineIdElement) return false
        return id == other.id
    }

    override fun  updateThreadContext(context: CoroutineContext): String {
        val coroutineName = context[CoroutineLabel]?.name ?: "coroutine"
        val currentThread = Thread.currentThread()
        val oldName = currentThread.getName()
        // Any earlier mark is cut off: when the search gives a position, only the text before it
        // is kept; otherwise the whole name is kept. For example, a result of 4 on "main @old#1",
        // with label "worker" and id 7, gives "main @worker#7".
        val lastIndex = TextSearch.findIndex(oldName, " @", 0, 6)
        val startIndex = if (lastIndex < 0) oldName.length else lastIndex
        val newThreadName: String = StringBuilder(startIndex + coroutineName.length + 10)
            .append(oldName.substring(0, startIndex))
            .append(" @")
            .append(coroutineName)
            .append('#')
            .append(id)
            .toString()
        currentThread.setName(newThreadName)
        return oldName
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
        Thread.currentThread().setName(oldState)
    }
}
