/*
 * Error-mapping lambda that discards any incoming error, null or not, and returns null; INSTANCE
 * is one shared object, as it holds no state.
 */
package o

import com.telreno.network.error.ErrorException
import kotlin.jvm.internal.Lambda

internal class NullErrorMapper : Lambda<ErrorException?>(1), Function1<ErrorException?, ErrorException?> {

    override fun invoke(error: ErrorException?): ErrorException? {
        return noError()
    }

    fun noError(): ErrorException? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullErrorMapper()
    }
}
