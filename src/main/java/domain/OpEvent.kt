package domain

/** The op event that the view model and its screen pass between them. */
sealed class OpEvent : shared.ViewEvent {
    sealed class Flag : OpEvent() {
        object Second : Flag()
    }
    sealed class Message : OpEvent() {
        data class Text(val text: String) : Message()
    }
}
