/*
 * No-argument callback that sends the Back navigation event to the stage's event handler.
 */
package o

class NavigateEventLambda(
    private val stage: PoliciesStage,
) : Function0<Unit> {
    override fun invoke() = onEvent()

    fun onEvent() {
        stage.eventHandler().invoke(StageEvent.Navigation.Back.EVENT)
    }
}
