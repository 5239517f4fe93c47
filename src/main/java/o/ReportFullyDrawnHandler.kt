package o

internal class ReportFullyDrawnHandler(
    private val mac: AdditionalUserDataScreen,
    private val event: ConsentEvent,
) : (Boolean) -> Unit {

    /**
     * The Boolean is ignored; only the captured event's id is sent.
     */
    override fun invoke(p1: Boolean) {
        val viewModel = mac.eventHandler()
        val impId = event.id()

        val dialog = UserDataContract.Event.ConsentToggled(impId)

        viewModel.invoke(dialog)
    }
}
