package common

/** The token settings store types that the code names. */
interface TokenSettingsStore {
    data class Accessor(val settings: Any?) {
        fun settings(): Any? = settings
    }
}
