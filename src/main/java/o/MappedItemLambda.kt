/*
 * Adapts an index to a value by applying the held function to that list element.
 */
package o

class MappedItemLambda(
    private val function: Function1<Any?, Any?>,
    private val list: List<*>
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return mapItem((p1 as Number).toInt())
    }

    fun mapItem(i: Int): Any? {
        return function.invoke(list[i])
    }
}
