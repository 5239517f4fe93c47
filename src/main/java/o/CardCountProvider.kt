package o

import app.ObservableValue

/**
 * Возвращает число карт в текущем состоянии списка.
 *
 * @property listState Состояние списка карт.
 */
internal class CardCountProvider(
    private val listState: ObservableValue<CardListState>
) : Function0<Int> {

    override fun invoke(): Int {
        return count()
    }

    /**
     * Возвращает размер списка карт.
     */
    fun count(): Int {
        return listState.value().cards().size
    }
}
