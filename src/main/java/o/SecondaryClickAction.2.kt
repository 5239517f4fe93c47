package o

internal class SecondaryClickAction(
    private val module: ActionRunner,
    private val screen: TravelInsuranceScreen,
) : Function0<Unit> {
    override fun invoke() {
        module.perform(SecondaryEventAction(screen))
    }
}
