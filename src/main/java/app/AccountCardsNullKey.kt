/*
 * A one-argument function that ignores its argument and returns null; INSTANCE is one shared
 * instance.
 */
package app

import kotlin.jvm.internal.Lambda

class AccountCardsNullKey : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        return nullValue()
    }

    fun nullValue(): Void? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = AccountCardsNullKey()
    }
}
