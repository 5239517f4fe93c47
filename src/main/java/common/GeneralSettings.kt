package common

/** The general settings of the user that the settings screen shows: the language of the app. */
class GeneralSettings(private val language: String) {
    /** The language of the app, in the form of a call. */
    fun write(): String = language
}
