package o

import core.CardItem

/**
 * Подтверждает удаление карты.
 *
 * @property fragment Экран карты.
 * @property callback Состояние с выбранной картой.
 */
internal class ConfirmDeleteAction(
    private val fragment: CardDetailsFragment,
    private val callback: MutableValue<CardItem>?
) : Function0<Unit> {

    override fun invoke() {
        runMenuInvalidation()
    }

    /** Передаёт событие удаления с идентификатором карты и показывает сообщение об удалении. */
    fun runMenuInvalidation() {
        val handler = fragment.actionHandler()
        val card = CardDetailsFragment.cardOf(callback)
        val str = card?.cardId() ?: ""
        handler.invoke(Evidence.CardAction.Delete(str))
        BaseFragment.showMessage(
            fragment as BaseFragment,
            ResourceStrings.text(ro.fenbeto.pay.R.string.card_deleted_confirmation)
        )
    }
}
