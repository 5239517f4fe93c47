package o

import domain.CallDispatcher

class StageOpenLambda(
    private val stage: PoliciesStage,
) : Function0<Unit> {
    override fun invoke() = openStage()

    fun openStage() {
        val stage = stage
        // The stage's handler is resolved through the dispatcher, then receives the top bar event.
        @Suppress("UNCHECKED_CAST")
        (CallDispatcher.dispatch(arrayOf<Any?>(stage), 1598841046, -1598841035, System.identityHashCode(stage)) as Function1<Any?, Any?>)
            .invoke(StageEvent.TopBar.Navigation.Click.EVENT)
    }
}
