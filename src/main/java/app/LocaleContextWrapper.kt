/*
 * Builds a ContextWrapper whose configuration uses a requested locale. When the language, or the
 * language and country, differs from the context's current primary locale, it also sets the JVM
 * default locale and creates a configuration context. Both factories read the locale through
 * getLocale and write it through setLocale, then wrap the context, replaced or not.
 */
package app

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

class LocaleContextWrapper(context: Context) : ContextWrapper(context) {
    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    companion object {
        /**
         * Wraps context so that it uses the locale of the given language
         * @param context 原始context
         * @return 修改了locale的context
         */
        fun wrapWithLocale(context: Context, language: String): ContextWrapper {
            var context = context
            val config = context.resources.configuration
            val sysLocale = getLocale(config)
            val newLocale = Locale(language)
            // An empty language leaves the context as it is; only the language is compared, so
            // "en" against a current en_US skips the update.
            if (language != "" && sysLocale.language != language) {
                //更新默认的locale
                Locale.setDefault(newLocale)
                setLocale(config, newLocale)
                context = context.createConfigurationContext(config)
            }
            return LocaleContextWrapper(
                context
            )
        }

        fun wrapWithLocaleCountry(context: Context, language: String, country: String): ContextWrapper {
            var context = context
            val config = context.resources.configuration
            val sysLocale = getLocale(config)
            val newLocale = Locale(language, country)
            // The whole locale is compared, so a differing country alone, such as "en","GB"
            // against en_US, triggers the update.
            if (language != "" && sysLocale != newLocale) {
                //更新默认的locale
                Locale.setDefault(newLocale)
                setLocale(config, newLocale)
                context = context.createConfigurationContext(config)
            }
            return LocaleContextWrapper(
                context
            )
        }

        fun getLocale(config: Configuration): Locale {
            // Index 0 is the highest-priority entry of the configuration's LocaleList.
            return config.locales[0]
        }

        fun setLocale(config: Configuration, locale: Locale?) {
            config.setLocale(locale)
        }
    }
}
