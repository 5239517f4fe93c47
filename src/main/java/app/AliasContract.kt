package app

/** The events of the alias screen. */
interface AliasContract {

    interface Event {

        /** The user confirms the alias. */
        class Confirm private constructor() : Event {
            companion object {
                @JvmField
                val INSTANCE: Confirm = Confirm()
            }
        }

        /** The entered alias is reset. */
        class Reset private constructor() : Event {
            companion object {
                @JvmField
                val INSTANCE: Reset = Reset()
            }
        }

        /** The entered alias is cleared. */
        class Clear private constructor() : Event {
            companion object {
                @JvmField
                val INSTANCE: Clear = Clear()
            }
        }

        interface Navigation : Event {
            interface Screen : Navigation {
                /** The screen is closed. */
                class Close private constructor() : Screen {
                    companion object {
                        @JvmField
                        val INSTANCE: Close = Close()
                    }
                }
            }
        }
    }
}
