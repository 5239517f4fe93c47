/*
 * Answers, as an asynchronous Boolean result built through the result factory, whether the
 * injected value source reports itself available.
 */
package app

import o.CapturePresenterstartLivenessProcessing2

class ValueAvailabilityCheck @CapturePresenterstartLivenessProcessing2 constructor(
    private val valueSource: ValueSource,
) : UseCase<Boolean>() {
    override fun execute(): AsyncResult<Boolean> {
        return AsyncResult.Factory.of(AsyncResult.Companion) {
            valueSource.isAvailable()
        }
    }
}
