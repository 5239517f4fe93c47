package o

import core.CardItem

/**
 * Открывает статус карты.
 *
 * @property fragment Экран карты.
 * @property card Карта, статус которой открывается.
 */
internal class OpenStatusAction(
    private val fragment: CardDetailsFragment,
    private val card: CardItem
) : Function0<Unit> {

    override fun invoke() {
        runResult()
    }

    /** Передаёт обработчику навигации событие открытия статуса со ссылкой на карту. */
    fun runResult() {
        @Suppress("UNCHECKED_CAST")
        (BaseFragment.dispatch(
            arrayOf<Any?>(fragment), 1598841046, -1598841035, System.identityHashCode(fragment)
        ) as Function1<Any?, Any?>).invoke(
            Evidence.Navigation.Card.OpenStatus(
                card.reference()
            )
        )
    }
}
