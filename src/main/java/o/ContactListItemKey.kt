/*
 * Key lookup for a lazy list that passes the index and the item at that index to keyFactory and
 * returns what the factory gives back.
 */
package o

import kotlin.jvm.internal.Lambda

class ContactListItemKey(
    private val keyFactory: (Int, Any?) -> Any,
    private val items: List<*>
) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(p: Int): Any {
        return keyAt(p = p)
    }
    fun keyAt(p: Int): Any {
        return keyFactory(p, items[p])
    }
}
