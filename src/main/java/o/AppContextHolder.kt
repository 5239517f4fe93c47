/*
 * Keeps an application Context and a ResultListener in companion lateinit fields; reading either,
 * or applicationContext, before assignment throws.
 */
package o

import android.content.Context

abstract class AppContextHolder {

    companion object {
        lateinit var appContext: Context
        lateinit var listener: ResultListener

        /**
         * Reads and writes the stored application context.
         */
        var applicationContext: Context
            get() = appContext
            set(value) {
                appContext = value
            }
    }
}
