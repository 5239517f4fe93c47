/*
 * Maps a page index to a key by looking up that list element and passing it through mapper.
 */
package app

import kotlin.jvm.internal.Lambda

class AccountCardsPageKey(
    private val mapper: (Any?) -> Any?,
    private val list: List<*>
) : Lambda<Any?>(1), (Any?) -> Any? {

    fun valueAt(i: Int): Any? {
        return mapper.invoke(list[i])
    }

    override fun invoke(obj: Any?): Any? {
        return valueAt((obj as Number).toInt())
    }
}
