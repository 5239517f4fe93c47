/*
 * Single shared zero-argument callback that returns false on every invocation.
 */
package o

import kotlin.jvm.internal.Lambda

internal object GetFullyDrawnReporterLambda: Lambda<Boolean>(0),
    Function0<Boolean> {
    override fun invoke(): Boolean {
        return result()
    }

    fun result(): Boolean {
        return false
    }
}
