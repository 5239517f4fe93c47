/*
 * Wraps params() in a SelectionRequest, sends it via ApiRepository.submitSelection and maps the
 * emitted result to true.
 */
package app

import o.CapturePresenterstartLivenessProcessing2

class SubmitSelectionUseCase @CapturePresenterstartLivenessProcessing2 constructor(private val util: ApiRepository) : UseCase<SelectionParams, Boolean>() {
    override fun buildOperation(): Operation<Boolean> = util.submitSelection(SelectionRequest(params())).map { _ ->
        true
    }
}
