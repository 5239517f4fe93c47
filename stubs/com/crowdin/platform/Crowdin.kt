// Stand-in for the remote-translations SDK that the app bundles under this name (not served by any registry here).
// It keeps the distribution and locale it is given; with no translation server it serves the app's own strings.
package com.crowdin.platform

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object Crowdin {

    private var config: CrowdinConfig? = null

    @JvmStatic
    fun init(context: Context, config: CrowdinConfig) {
        this.config = config
    }

    @JvmStatic
    fun updateLocale(locale: Locale) {
        config = config?.copy(locale = locale)
    }

    /** Reloads the translations of the current locale; without the server there is nothing to reload. */
    @JvmStatic
    fun forceUpdate(context: Context) {
    }

    /** A context whose resources speak the configured locale (the app's own strings in that language). */
    @JvmStatic
    fun wrapContext(context: Context): Context {
        val locale = config?.locale ?: return context
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
