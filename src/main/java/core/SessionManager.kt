package core

import shared.LocaleManager

/** The session of the signed-in user, as far as the screens read it: the user's settings. */
class SessionManager private constructor() {

    /** The settings of the user: the language that the app shows. */
    class UserSettings internal constructor() {
        fun languageCode(): String = LocaleManager.instance().currentLanguage()
    }

    fun userSettings(): UserSettings = UserSettings()

    companion object {
        @JvmStatic
        val instance: SessionManager = SessionManager()
    }
}
