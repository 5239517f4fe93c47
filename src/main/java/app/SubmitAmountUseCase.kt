/*
 * Submits the params' amount, details id and reference through ApiRepository.submitAmount, mapping
 * the emitted result to true.
 */
package app

import o.CapturePresenterstartLivenessProcessing2

class SubmitAmountUseCase @CapturePresenterstartLivenessProcessing2 constructor(private val util: ApiRepository) : UseCase<AmountParams, Boolean>() {
    override fun buildOperation(): Operation<Boolean> = util.submitAmount(AmountRequest(params().amount(), params().details().id(), params().reference())).map { _ ->
        true
    }
}
