/*
 * No-argument callback that sends the Access navigation event to the stage's event handler.
 */
package o

class NavigateAccessLambda(
    private val stage: PoliciesStage,
) : Function0<Unit> {
    override fun invoke() = navigate()

    fun navigate() {
        stage.eventHandler().invoke(StageEvent.Navigation.Access.EVENT)
    }
}
