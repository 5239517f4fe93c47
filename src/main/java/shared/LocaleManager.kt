package shared

import java.util.Locale

/** The app's view of the device locale. */
class LocaleManager private constructor() {

    /** The language code of the device's current locale. */
    fun currentLanguage(): String = Locale.getDefault().language

    companion object {
        private val INSTANCE = LocaleManager()

        @JvmStatic
        fun instance(): LocaleManager = INSTANCE
    }
}
