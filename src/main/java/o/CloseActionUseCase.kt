/*
 * Closes the current card dialog. It writes the current NFC identifier through the injected stream
 * source. On each emitted value it looks up a MatrixHCECard for that identifier and passes it a
 * CLOSE action, then emits a CLOSE ActionResult with zero amounts.
 */
package o

import common.DialogAction

import core.ActionResult
import com.insidesecure.hce.MatrixHCECard
import java.math.BigDecimal

class CloseActionUseCase @InjectedConstructor constructor(
    private val useCase: StreamSource,
    private val side: InternalDocSide,
) : StreamUseCase<CaptureParams, ActionResult>() {

    override fun execute(): ResultStream<ActionResult> {
        return useCase.write(
            currentNfc().identifier()
        ).map {
            // The dispatch result is cast to a nullable card, so a null result skips the close
            // call instead of failing the cast.
            val card = InternalDocSide.dispatch(
                arrayOf<Any?>(side, currentNfc().identifier()),
                -476370552,
                476370555,
                System.identityHashCode(side)
            ) as MatrixHCECard?
            if (card != null) {
                SHA1SHA1Mac.handle(card, DialogAction.CLOSE)
            }
            // This result is emitted whether or not a card was found, always with zero amounts and
            // ONE_RON.
            ActionResult(
                DialogAction.CLOSE,
                BigDecimal.ZERO,
                Denomination.ONE_RON,
                BigDecimal.ZERO
            )
        }
    }
}
