/*
 * Converts an ApiErrorException into a SaveKiddoThemesException that carries over the same code
 * and data. Callers can use it as a function value through invoke or through the shared INSTANCE.
 */
package o

import com.telreno.network.error.ErrorException
import kotlin.jvm.internal.Lambda
import ro.fenbeto.repository.error.api.btpaykids.SaveKiddoThemesException
import ro.fenbeto.repository.error.base.ApiErrorException

internal class ApiErrorMapper : Lambda<ErrorException>(1), Function1<ApiErrorException, ErrorException> {

    override fun invoke(e: ApiErrorException): ErrorException = map(e)

    fun map(e: ApiErrorException): ErrorException {
        return SaveKiddoThemesException(e.code, e.data)
    }

    companion object {
        @JvmField
        val INSTANCE = ApiErrorMapper()
    }
}
