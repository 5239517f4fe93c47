/*
 * Supplies a factory that builds a DependencyInjectionRetryPolicyHolder from two PagoOcrListener
 * values taken from the scope, told apart by keys made from the strings "personOcr" and "carOcr",
 * plus the background dispatcher.
 */
package o

import app.pago.rca.sdkApi.listeners.PagoOcrListener
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Builds a [DependencyInjectionRetryPolicyHolder] from the person and car OCR listeners.
 */
internal object ReadLambda19 : Lambda<DependencyInjectionRetryPolicyHolder> (2), Function2<isLastChallenge, setLivenessPerformedChallenges, DependencyInjectionRetryPolicyHolder> {
    override fun invoke(
        scope: isLastChallenge, parameters: setLivenessPerformedChallenges
    ): DependencyInjectionRetryPolicyHolder {
        // Both lookups ask for the same class, so only the second argument separates them;
        // swapping the two keys would put each listener in the other's constructor slot.
        val personQualifier = LivenessInteractor_Factory.IconCompatParcelizer("personOcr") as LivenessInteractorlivenessDataDirectory2
        val personOcrListener: PagoOcrListener = scope.RemoteActionCompatParcelizer(PagoOcrListener::class, personQualifier, null)
        val carQualifier = LivenessInteractor_Factory.IconCompatParcelizer("carOcr") as LivenessInteractorlivenessDataDirectory2
        val carOcrListener: PagoOcrListener = scope.RemoteActionCompatParcelizer(PagoOcrListener::class, carQualifier, null)
        return DependencyInjectionRetryPolicyHolder(
            personOcrListener,
            carOcrListener,
            AppDispatchers.background()
        )
    }
}
