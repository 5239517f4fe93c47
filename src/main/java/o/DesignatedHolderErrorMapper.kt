/*
 * Maps an ApiErrorException to a MostRecentPaymentTransactionsDesignatedHolderException that
 * carries the same code and data, exposed as a one-argument function returning ErrorException.
 */
package o

import com.telreno.network.error.ErrorException
import ro.fenbeto.repository.error.api.MostRecentPaymentTransactionsDesignatedHolderException
import ro.fenbeto.repository.error.base.ApiErrorException

internal object DesignatedHolderErrorMapper :
    Function1<ApiErrorException, ErrorException> {

    override operator fun invoke(error: ApiErrorException): ErrorException =
        MostRecentPaymentTransactionsDesignatedHolderException(
            error.code,
            error.data,
        ) as ErrorException
}
