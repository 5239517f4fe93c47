/*
 * Emits true for each event the header source reports, discarding the event itself.
 */
package o

class ObserveHeaderUseCase @InjectedConstructor constructor(private val header: HeaderSource) : FlowUseCase<Boolean>() {
    override fun createFlow(): ResultFlow<Boolean> {
        return header.observe().map { _: HeaderEvent -> true }
    }
}
