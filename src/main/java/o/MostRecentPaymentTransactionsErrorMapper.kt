/*
 * Maps an ApiErrorException to a MostRecentPaymentTransactionsException that keeps its code and
 * data, exposed as a one-argument function returning ErrorException.
 */
package o

import com.telreno.network.error.ErrorException
import ro.fenbeto.repository.error.api.MostRecentPaymentTransactionsException
import ro.fenbeto.repository.error.base.ApiErrorException

internal object MostRecentPaymentTransactionsErrorMapper :
    Function1<ApiErrorException, ErrorException> {

    override operator fun invoke(error: ApiErrorException): ErrorException =
        MostRecentPaymentTransactionsException(
            error.code,
            error.data,
        ) as ErrorException
}
