package domain

import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the personal data update screen. */
class PersonalDataUpdateContract {

    class Ui {

        /** What the screen sends to its view model. */
        sealed class Event : ViewEvent

        sealed class Effect : ViewSideEffect {
            /** The flow is left; the hosting screen closes. */
            object Finish : Effect()
        }
    }
}
