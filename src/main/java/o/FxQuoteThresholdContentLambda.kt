/*
 * Draws a negotiated quote threshold inside Compose. When nothing has changed, it skips the group.
 * Otherwise, and only if CSHAKEDigest.IconCompatParcelizer accepts the digest, it fetches an event
 * callback and a state source through BiometricTokenEncryptionResponse.dispatch and has the digest
 * render the model.
 */
package o

import androidx.compose.runtime.Composer
import ro.fenbeto.businessmodel.fx.model.FxNegotiatedQuoteThresholdModel

internal class FxQuoteThresholdContentLambda(
    private val digest: CSHAKEDigest,
    private val model: FxNegotiatedQuoteThresholdModel
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: reuse the previous output
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // When the check fails, this composition emits nothing.
        if (CSHAKEDigest.IconCompatParcelizer(digest)) {
            // Event callback of the digest
            val onEvent = BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any>(digest),
                1598841046,
                -1598841035,
                System.identityHashCode(digest)
            ) as Function1<CardsEvents.ActivityViewModelLazyKt.IconCompatParcelizer, Unit>
            val state = BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any>(digest),
                -1157186570,
                1157186579,
                System.identityHashCode(digest)
            ) as StateSource
            // The boolean comes from the state source's current value; the last argument places
            // the model's stability flag at bit 6 and up.
            digest.ActivityViewModelLazyKt(
                onEvent,
                state.getLastCustomNonConfigurationInstance().write() as Boolean,
                model,
                composer,
                FxNegotiatedQuoteThresholdModel.`$stable` shl 6
            )
        }
    }
}
