/*
 * Returns null for whatever it receives, whenever invoked as a function.
 */
package o

object NullKeyProvider : Function1<Any?, Nothing?> {

    override fun invoke(p1: Any?): Nothing? {
        return emptyValue()
    }

    fun emptyValue(): Nothing? {
        return null
    }
}
