/*
 * Use case whose build returns an Outcome that reads a pair from the input's state and hands both
 * values to an EventTracker through letBoth.
 */
package o

class PoaFlowProcessorProcessorOutcomePoaFlowFinished @Injected constructor() :
    UseCase<ProcessInput, Unit>() {
    private val loggerAnnotations = EventTracker.create()

    override fun build(): Outcome<Unit> {
        return Outcome.of {
            val pair = input().state().values()
            letBoth(pair.first(), pair.second()) { first, second ->
                loggerAnnotations.track(first, second)
            }
        }
    }
}
