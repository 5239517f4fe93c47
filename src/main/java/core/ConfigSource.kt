package core

/** A source of the app's configuration values. */
class ConfigSource {
    /** Holds the source that the application reads its start-up value from. */
    interface ActivityViewModelLazyKt {
        fun getInstance(): Any?
    }
}
