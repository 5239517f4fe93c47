package support

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Contexts whose resources speak a given language. */
object LocaleContexts {

    /** A context for [base] whose configuration has the locale of [languageTag] (a BCP 47 tag such as "ro"). */
    @JvmStatic
    fun localized(base: Context, languageTag: String): Context {
        val locale = Locale.forLanguageTag(languageTag)
        Locale.setDefault(locale)
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(locale)
        return base.createConfigurationContext(configuration)
    }
}
