package o

internal class ViewModelsDefaultAction(
    private val module: ActionRunner,
    private val onAction: Function1<ReceiptFormat.Write, Unit>,
    private val text: String,
    private val event: UiEvent
) : Function0<Unit> {
    override operator fun invoke() {
        writeAction()
    }

    /**
     * The text write is emitted only from inside the runner's block. The event key is read when
     * that block runs.
     */
    fun writeAction() {
        module.runAction {
            onAction.invoke(ReceiptFormat.Write.Text(text, event.key()))
        }
    }
}
