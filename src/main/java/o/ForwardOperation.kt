/*
 * Sends the params' payload through ForwardApi and turns the outcome into a Boolean flow. On
 * success it stores the forwarded flag in ForwardStateStore and then emits true. On failure it
 * passes the original error on, unless the payload carries an account validate URL, in which case
 * a consent error replaces it.
 */
package o

import shared.BaseUseCase
import common.ResultState

import shared.AsyncResult

import ro.fenbeto.repository.error.api.PagoConsentErrorException

class ForwardOperation @InjectConstructor constructor(
    private val encoded: ForwardApi,
    private val digest: ForwardStateStore
) : BaseUseCase<ForwardParams, Boolean>() {

    override fun buildFlow(): AsyncResult<Boolean> {
        return encoded.forward(
            getParams().getPayload()
        ).map {
            // The flag is written inside map, so it is set before true reaches anything
            // downstream.
            digest.setForwarded(true)
            true
        }.switchError {
            val users = getParams()
            var secondaryAccountUrl: AsyncResult<Boolean>?
            if (users.getPayload().getAccountValidateUrl() != null) {
                secondaryAccountUrl = ResultWrappers.wrap(
                    ResultState.factory.withError(
                        ResultState.initial,
                        PagoConsentErrorException() as com.telreno.network.error.ErrorException
                    )
                )
                if (secondaryAccountUrl == null) {
                    secondaryAccountUrl = ResultWrappers.wrap(it)
                }
            } else {
                secondaryAccountUrl = ResultWrappers.wrap(it)
            }
            secondaryAccountUrl
        }
    }
}
