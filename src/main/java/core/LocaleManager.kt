package core

import android.content.Context
import java.util.Locale
import javax.inject.Provider

/** Applies the app's language to a context. */
class LocaleManager {

    /** Makes [localeTag] the language of [context]'s resources and the default locale; gives the tag. */
    @Suppress("DEPRECATION")
    fun apply(localeTag: String, context: Context): String {
        val locale = Locale.forLanguageTag(localeTag)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return localeTag
    }

    companion object {
        private val manager = LocaleManager()

        @JvmStatic
        val provider: Provider<LocaleManager> = Provider { manager }

        /** The keys select the call (3: apply a locale tag to a context). */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val manager = args[0] as LocaleManager
            return when (first + second) {
                3 -> manager.apply(args[1] as String, args[2] as Context)
                else -> throw IllegalArgumentException("no locale call for key ${first + second}")
            }
        }
    }
}
