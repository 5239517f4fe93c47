package domain

import android.content.Context

/** Events that the screens of a flow send to their view model, and the commands they get back. */
object Events {
    /** Events about what the screen shows. */
    object Read {
        enum class ConfigurationEvent { INSTANCE }

        enum class ContentEvent { ICON }

        data class ProcessorEvent(val processor: Any)
    }

    /** Events about launching the next step. */
    object Write {
        object Launch {
            enum class Default { ICON }

            data class Ready(val checked: Boolean, val active: Boolean, val context: Context)

            data class Shown(val isEnabled: Boolean)
        }

        /** What the screen asks its step to do. */
        sealed interface Actions {
            /** Read the document again. */
            data object Read : Actions
        }
    }

    /** What the view model asks the screen to do. */
    sealed interface Command {
        enum class Icon : Command { write }

        enum class Remote : Command { Icon }
    }

    /** Where an event came from. */
    sealed class Source {
        class Refresh(private val refresh: Boolean) : Source() {
            fun read(): Boolean = refresh
        }

        class Retry(private val message: String) : Source() {
            fun message(): String = message
        }
    }
}
