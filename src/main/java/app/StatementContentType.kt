/*
 * Maps an index to transform's result for the names entry at that index; List.get throws for
 * indices outside names.
 */
package app

class StatementContentType(
    private val transform: kotlin.jvm.functions.Function1<Any?, Any?>,
    private val names: List<*>
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(o1: Any?): Any? =
        contentTypeAt((o1 as Number).toInt())

    fun contentTypeAt(index: Int): Any? =
        transform.invoke(names.get(index))
}
