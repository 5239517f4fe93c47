package domain

/** Events and effects of the screen where a designated card holder enters name and phone number. */
object DesignatedHolderPhoneNumberContract {
    sealed class Event {
        class NameChanged(private val text: String) : Event() {
            fun text(): String = text
        }
    }

    sealed class Effect {
        sealed class Lifecycle : Effect() {
            object Resumed : Lifecycle()
        }

        /** The holder's data was sent; [result] is the answer. */
        data class ResultReceived(val result: SubmitResult) : Effect()
    }
}
