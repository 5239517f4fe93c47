package shared

/** Events and effects of the banners of the dashboard that carry a text or an argument. */
class BannersContract {

    sealed class Event : ViewEvent {
        /** An event that carries the [text] to show. */
        class WithText(private val text: String) : Event() {
            fun text(): String = text
        }

        /** An event that carries the [argument] of the screen to open. */
        class WithArgument(private val argument: String) : Event() {
            fun argument(): String = argument
        }
    }

    sealed class Effect : ViewSideEffect {
        /** Opens a screen with the loaded [value] and the [argument] of the event. */
        data class WithValues(val value: String, val argument: String) : Effect()
    }
}
