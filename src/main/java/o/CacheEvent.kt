package o

/** What the beneficiary screen sends to its handler: the user's actions and the effects it shows. */
sealed class CacheEvent {
    sealed class Action : CacheEvent() {
        data class Input(val text: String) : Action()

        sealed class Flow : Action() {
            object NEXT : Flow()
        }
    }

    sealed class Effect : CacheEvent() {
        sealed class Message : Effect() {
            data class Named(val text: String) : Message()
        }
    }
}
