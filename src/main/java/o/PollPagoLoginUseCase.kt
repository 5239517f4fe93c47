/*
 * Polls a login's status until a final state is reached. FAILED, UNAVAILABLE and NOT_CONNECTED
 * become a polling error, CONSENT_NEEDED becomes a consent error, and SUCCESSFUL emits true.
 * IN_PROGRESS stores the configured interval and rebuilds the whole chain, so the next request
 * carries that delay.
 */
package o

import ro.fenbeto.repository.error.api.PagoConsentNeededException
import ro.fenbeto.repository.error.api.PollingPagoLoginErrorException

class PollPagoLoginUseCase @InjectConstructor constructor(
    private val repository: PagoLoginRepository
) : UseCase<PagoLoginParams, Boolean>() {
    // Delay passed with the next status request; zero until the login is reported in progress
    private var pollingDelay: Long = 0

    override fun buildUseCase(): ResultStream<Boolean> {
        // On the first build pollingDelay is 0, so the first status request carries no delay.
        return repository.getLoginStatus(params().loginId(), pollingDelay)
            .switchMap { result: PagoLoginStatusResult ->
                when (result.status()) {
                    PagoLoginStatus.FAILED, PagoLoginStatus.UNAVAILABLE, PagoLoginStatus.NOT_CONNECTED ->
                        errorStream(Failure.of(PollingPagoLoginErrorException()))
                    PagoLoginStatus.SUCCESSFUL -> ResultStream.fromCallable(TrueSupplier)
                    PagoLoginStatus.IN_PROGRESS -> {
                        // Set before recursing so the nested request uses the interval, and the
                        // value stays on the instance for later executions.
                        pollingDelay = params().pollingInterval()
                        buildUseCase()
                    }
                    PagoLoginStatus.CONSENT_NEEDED ->
                        errorStream(Failure.of(PagoConsentNeededException()))
                }
            }
            .switchError(ErrorMapper)
    }
}
