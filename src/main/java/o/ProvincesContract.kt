package o

/** The actions of the provinces screen. */
object ProvincesContract {
    sealed class Action {
        /** The chatbot button was clicked. */
        class ChatbotClicked private constructor() : Action() {
            companion object {
                @JvmField
                val INSTANCE = ChatbotClicked()
            }
        }

        /** The toggle was flipped. */
        class ToggleChanged private constructor() : Action() {
            companion object {
                @JvmField
                val INSTANCE = ToggleChanged()
            }
        }
    }
}
