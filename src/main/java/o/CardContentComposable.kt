package o

import domain.ScreenHost

import core.CardItem
import app.ObservableValue

import androidx.compose.runtime.Composer

/**
 * Лямбда повторной компоновки содержимого экрана карты.
 *
 * @property fragment Экран карты.
 * @property card Отображаемая карта.
 * @property contentState Состояние содержимого.
 * @property onCardClick Обработчик выбора карты.
 * @property toggleState Состояние флага.
 * @property host Параметры экрана.
 * @property onToggle Обработчик смены флага.
 * @property onAction Дополнительное действие.
 * @property changedFlags Флаги изменений композиции.
 * @property defaultFlags Флаги параметров по умолчанию.
 */
internal class CardContentComposable(
    private val fragment: CardDetailsFragment,
    private val card: CardItem,
    private val contentState: ObservableValue<ContentState>?,
    private val onCardClick: Function1<CardItem, Unit>?,
    private val toggleState: ObservableValue<Boolean>?,
    private val host: ScreenHost?,
    private val onToggle: Function1<Boolean, Unit>?,
    private val onAction: Function0<Unit>?,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, number: Int) {
        runComposable(composer)
    }

    /** Заново компонует содержимое экрана карты. */
    fun runComposable(composer: Composer) {
        fragment.cardContent(
            card, contentState, onCardClick,
            toggleState, host, onToggle, onAction, composer,
            ComposeFlags.update(changedFlags or 1), defaultFlags
        )
    }
}
