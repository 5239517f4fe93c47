/*
 * Function wrapper that passes each item to the reader's mapItem and returns that result.
 */
package o

internal class ValidationCallbackLambda(private val digit: JobReader<*, *>) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return digit.mapItem(item)
    }
}
