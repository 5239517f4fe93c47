package core

import java.util.Locale

/** The settings of the application that are read before any screen (the language of the app). */
class AppSettings private constructor() {

    /** The current settings. */
    class Current(private val localeTag: String) {
        /** The BCP 47 tag of the app's language. */
        fun localeTag(): String = localeTag

        /** The language of the app: its BCP 47 tag. */
        fun language(): String = localeTag
    }

    @Volatile
    private var current = Current(Locale.getDefault().toLanguageTag())

    fun current(): Current = current

    fun setLocaleTag(localeTag: String) {
        current = Current(localeTag)
    }

    /** Whether the biometric credentials are being associated anew with the client. */
    @Volatile
    private var reassociatingCredentials = false

    fun setReassociatingCredentials(value: Boolean) {
        reassociatingCredentials = value
    }

    companion object {
        @JvmStatic
        val instance: AppSettings = AppSettings()
    }
}
