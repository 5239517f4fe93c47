package o

/** The events of the block card screen that change its texts and dialog. */
object SettingsCrypto {
    sealed class Event {
        /** The action label now reads [message]. */
        class ActionLabelChanged(val message: String) : Event()

        /** The title now reads [message]. */
        class TitleChanged(val message: String) : Event()

        /** The dialog was shown or hidden. */
        class DialogChanged(val isShown: Boolean) : Event()
    }
}
