/*
 * Turns a mutable list into an index function that transforms the element at that index.
 */
package o

class ListItemMapper(
    private val transform: (Any?) -> Any?,
    private val list: kotlin.collections.MutableList<Any?>) : Function1<Int, Any?> {
    override fun invoke(p1: Int) = mapAt(p1)

    fun mapAt(index: Int): Any? {
        return transform(list[index])
    }
}
