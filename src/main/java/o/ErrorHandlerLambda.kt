/*
 * No-op error callback: the shared INSTANCE accepts an ErrorException, does nothing with it and
 * returns Unit.
 */
package o

import com.telreno.network.error.ErrorException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ErrorHandlerLambda : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * An argument that is not an ErrorException throws ClassCastException at this cast.
     */
    override fun invoke(p1: Any?): Any? {
        onError(p1 as ErrorException)
        return Unit
    }

    fun onError(error: ErrorException) {
        // The error is ignored.
    }

    companion object {
        @JvmField
        val INSTANCE = ErrorHandlerLambda()
    }
}
