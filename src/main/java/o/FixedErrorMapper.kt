/*
 * Error-mapping lambda that ignores its input and always returns the error captured at
 * construction, which may itself be null.
 */
package o

import com.telreno.network.error.ErrorException
import kotlin.jvm.internal.Lambda

internal class FixedErrorMapper(
    private val error: ErrorException?
) : Lambda<ErrorException?>(1), Function1<ErrorException?, ErrorException?> {

    override fun invoke(ignored: ErrorException?): ErrorException? {
        return fixedError()
    }

    fun fixedError(): ErrorException? {
        return error
    }
}
