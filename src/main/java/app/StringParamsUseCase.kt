/*
 * Maps StringParams to the repository's string flow of Void results; consume and emptyResult are
 * no-ops.
 */
package app

import kotlinx.coroutines.flow.Flow
import o.CapturePresenterstartLivenessProcessing2

class StringParamsUseCase @CapturePresenterstartLivenessProcessing2 constructor(private val environmentStateAdapterFactory: Repository) : FlowUseCase<StringParams, Void>() {

    override fun consume(v: Void) {}

    /**
     * The unwrapped value goes straight to the repository; no mapping or filtering happens here.
     */
    override fun flowFor(rate: StringParams): Flow<ResultState<Void>> = environmentStateAdapterFactory.flowForString(rate.unwrap())

    override fun emptyResult() {}

    private companion object {
        // Makes sure Repository is initialized together with this class.
        init {
            Repository.counter
        }
    }

}
