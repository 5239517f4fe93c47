package o

import kotlin.jvm.internal.Lambda

class ListItemAccessor(private val items: List<*>) : Lambda<Any?>(1),
    Function1<Int, Any?> {
    // Reads the element only for its index check; the result is always null.
    fun getItem(index: Int): Any? {
        // Throws IndexOutOfBoundsException when the index is outside zero until the list size.
        items[index]
        return null
    }

    override fun invoke(index: Int): Any? = getItem(index)
}
