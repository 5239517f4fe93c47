package o

import core.CardItem

/**
 * Запускает открытие подробностей карты через экран.
 *
 * @property fragment Экран карты.
 * @property card Карта, подробности которой открываются.
 */
internal class OpenDetailsAction(
    private val fragment: CardDetailsFragment,
    private val card: CardItem
) : Function0<Unit> {

    override fun invoke() {
        runAction()
    }

    /** Передаёт экрану действие [ContentResultAction]. */
    fun runAction() {
        fragment.perform(ContentResultAction(fragment, card))
    }
}
