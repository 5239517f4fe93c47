package common

import android.content.Context
import android.content.SharedPreferences

/**
 * The stored settings of one integrator of the Pago SDK: one preferences file per store name and config
 * suffix, holding the integrator's app id and whether debugging is on.
 */
class ConfigStore private constructor(private val fileName: String) {

    private var preferences: SharedPreferences? = null

    fun initialize(context: Context, appId: String, isDebugEnabled: Boolean) {
        val prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        prefs.edit().putString(KEY_APP_ID, appId).putBoolean(KEY_DEBUG, isDebugEnabled).apply()
        preferences = prefs
    }

    companion object {
        const val DEFAULT = "pago_config"
        private const val KEY_APP_ID = "app_id"
        private const val KEY_DEBUG = "debug_enabled"

        private val stores = HashMap<String, ConfigStore>()

        /** The store named [name], kept apart per [suffix]. */
        @JvmStatic
        fun getInstance(name: String, suffix: String?): ConfigStore {
            val fileName = if (suffix.isNullOrEmpty()) name else name + "_" + suffix
            return synchronized(stores) { stores.getOrPut(fileName) { ConfigStore(fileName) } }
        }
    }
}
