/*
 * Produces an asynchronous activation flag. A non-empty stored key returns true at once. Otherwise
 * the use case tracks an analytics event and calls the repository's activate, then maps success to
 * true and any failure to false.
 */
package o

import shared.AsyncResult

class OnlineActivationUseCase @InjectConstructor constructor(
    private val confirmation: ActivationStore,
    private val spi: ActivationRepository
) : UseCase<Boolean>() {
    override fun execute(): AsyncResult<Boolean> =
        if (!confirmation.activationKey().isEmpty()) {
            AsyncResult.Companion.fromSupplier(
                DefaultTrueSupplier
            )
        } else {
            Analytics.instance()
                .track(
                AnalyticsEvent(
                    AnalyticsEventType.ONLINE_ACTIVATION
                )
            )
            spi
                .activate()
                .switchMap(PressToVideo)
                .switchError(StateToVideo)
        }

}
