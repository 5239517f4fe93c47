/*
 * Content-type lookup for a lazy list: it reads the item at the index, so a bad index still
 * throws, and it returns null for every item.
 */
package o

import kotlin.jvm.internal.Lambda

class ContactListItemContentType(private val items: List<*>) : Lambda<Any?>(1), Function1<Int, Any?> {

    override fun invoke(p: Int): Any? {
        return contentTypeAt(p = p)
    }

    fun contentTypeAt(p: Int): Any? {
        items[p]
        return null
    }
}
