/*
 * Turns the registry's state updates into an enabled flag: each update's isEnabled() value is
 * written to flagStore and then emitted, and any error yields false instead. The companion treats
 * every liveness response as true.
 */
package o

class LivenessStatusMapper @InjectConstructor constructor(
    private val registry: StateRegistry,
    private val flagStore: FlagStore
) : UseCase<Boolean>() {

    private class IntroSupplier(
        private val source: StateUpdate
    ) : Function0<Boolean> {
        override fun invoke(): Boolean = source.isEnabled()
    }

    private object FalseSupplier : Function0<Boolean> {
        override fun invoke(): Boolean = false
    }

    override fun execute(): Operation<Boolean> {
        return registry.observe()
            .switchMap { source ->
                flagStore.update(source.isEnabled())
                Operation.fromSupplier(IntroSupplier(source))
            }
            .switchError { Operation.fromSupplier(FalseSupplier) }
    }

    companion object : Function1<LivenessStatusResponse, Boolean> {
        /**
         * The response content is ignored, so any response that reaches this mapper becomes true.
         */
        override fun invoke(p1: LivenessStatusResponse): Boolean = true
    }
}
