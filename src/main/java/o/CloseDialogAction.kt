package o

/**
 * Скрывает диалог экрана карты.
 *
 * @property fragment Экран карты, владеющий состоянием диалога.
 */
internal class CloseDialogAction(
    private val fragment: CardDetailsFragment
) : Function0<Unit> {

    override fun invoke() {
        runAction()
    }

    /**
     * Выставляет состоянию диалога значение false.
     */
    fun runAction() {
        CardDetailsFragment.dialogStateOf(fragment).let {
            if (it == null) throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
            it.set(false)
        }
    }
}
