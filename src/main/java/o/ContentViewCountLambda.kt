/*
 * Wraps a ViewState so that its content view count can be read as a zero-argument function.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ContentViewCountLambda(private val observer: ViewState) : Lambda<Int>(0), Function0<Int> {
    fun count(): Int {
        return observer.getContentViewCount()
    }

    override fun invoke(): Int {
        return count()
    }
}
