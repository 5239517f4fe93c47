package o

import core.CardItem

/**
 * Открывает подробности карты.
 *
 * @property fragment Экран карты.
 * @property card Карта, подробности которой открываются.
 */
internal class ContentResultAction(
    private val fragment: CardDetailsFragment,
    private val card: CardItem
) : Function0<Unit> {

    override fun invoke() {
        runAction()
    }

    /** Передаёт обработчику навигации событие открытия подробностей с идентификатором карты и самой картой. */
    fun runAction() {
        @Suppress("UNCHECKED_CAST")
        val function0 = BaseFragment.dispatch(
            arrayOf<Any?>(fragment), 1598841046, -1598841035, System.identityHashCode(fragment)
        ) as Function1<Any?, Any?>
        val s = card.cardId()
        function0.invoke(
            Evidence.Navigation.Card.OpenDetails(
                s,
                card
            )
        )
    }
}
