/*
 * Turns an ApiErrorException into a PaymentTransactionsDesignatedHolderException that carries the
 * same code and data; because it is a Function1 object, it can be passed wherever a mapping
 * function is expected.
 */
package o

import com.telreno.network.error.ErrorException
import ro.fenbeto.repository.error.api.PaymentTransactionsDesignatedHolderException
import ro.fenbeto.repository.error.base.ApiErrorException

internal object PaymentTransactionsHolderErrorMapper : Function1<ApiErrorException, ErrorException> {
    override fun invoke(apiErrorException: ApiErrorException): ErrorException =
        PaymentTransactionsDesignatedHolderException(
            apiErrorException.code,
            apiErrorException.data
        )
}
