package o

import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.commons.model.PanAndCvvModel

internal class ReadSuspendFunction(
    private val screen: CardScreen,
    private val state: ValueState<CardAction>,
) : (CardAction) -> Unit {

    override fun invoke(p1: CardAction) {
        CardScreen.setSelectedAction(state, p1)

        val error = CardScreen.getSelectedAction(state)
        if (error == null || error.isHandled()) {
            return
        }

        val cardState = Accessors.dispatch(
            arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)
        ) as StateSource as CardState
        if (cardState.details().model() != PanAndCvvModel.empty()) {
            screen.eventHandler().invoke(
                ScreenEvent.Card.ShowDetails.instance
            )
        } else {
            screen.eventHandler().invoke(
                ScreenEvent.Card.Track(TrackingEvent.CARD_MORE_OPTIONS)
            )

            Coroutines.launch(
                Accessors.dispatch(
                    arrayOf<Any?>(screen), 1640351052, -1640351047, System.identityHashCode(screen)
                ) as CoroutineScope,
                null,
                null,
                OpenFullscreenActionStarter(screen, null),
                3,
            )
        }
    }
}
