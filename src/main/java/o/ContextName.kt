package o

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context element holding a name.
 */
class ContextName protected constructor() : AbstractCoroutineContextElement(Key) {

    val name: String? = null

    /**
     * Key for the [ContextName] instance in the coroutine context.
     */
    companion object Key : CoroutineContext.Key<ContextName>

    override fun toString(): String = "CoroutineName($name)"

    // name is never assigned, so this throws NullPointerException
    override fun hashCode(): Int = name!!.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextName) return false
        return name == other.name
    }
}
