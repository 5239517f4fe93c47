/*
 * Maps ValueParams to the repository's value flow of Void results; consume and emptyResult are
 * no-ops.
 */
package app

import kotlinx.coroutines.flow.Flow
import o.CapturePresenterstartLivenessProcessing2

class ValueParamsUseCase @CapturePresenterstartLivenessProcessing2 constructor(private val showsCurrentModeDraft: Repository) : FlowUseCase<ValueParams, Void>() {

    override fun consume(v: Void) {}

    /**
     * The unwrapped value goes straight to the repository; no mapping or filtering happens here.
     */
    override fun flowFor(duration: ValueParams): Flow<ResultState<Void>> = showsCurrentModeDraft.flowForValue(duration.unwrap())

    override fun emptyResult() {}

    private companion object {
        // Makes sure Repository is initialized together with this class.
        init {
            Repository.counter
        }
    }

}
