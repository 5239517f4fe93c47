/*
 * Sends the Navigation.Back stage event to the stage's event handler; invoke calls navigateBack.
 */
package o

class NavigateBackLambda (
    private val stage: PoliciesStage,
) : Function0<Unit>{
    override fun invoke() = navigateBack()

    fun navigateBack() {
        stage.eventHandler().invoke(StageEvent.Navigation.Back.EVENT)
    }
}
