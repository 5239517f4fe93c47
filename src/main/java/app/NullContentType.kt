/*
 * Function of one argument that ignores it and always returns null.
 */
package app

object NullContentType :
    kotlin.jvm.functions.Function1<Any?, Void?> {
    override fun invoke(o1: Any?): Void? =
        contentType()

    fun contentType(): Void? =
        null
}
