package o

/**
 * Отменяет удаление карты.
 *
 * @property fragment Экран карты.
 */
internal class DismissDeleteAction(
    private val fragment: CardDetailsFragment
) : Function0<Unit> {

    override fun invoke() {
        runInvoke()
    }

    /**
     * Передаёт событие диалога удаления со значением false.
     */
    fun runInvoke() {
        fragment.actionHandler().invoke(
            Evidence.CardAction.DeleteDialog(false)
        )
    }
}
