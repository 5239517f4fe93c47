package core

import android.content.Context
import android.content.SharedPreferences

/** A named preferences file of the Pago SDK; clearing it ends the session, which [onLogout] is told of. */
class PreferenceStore private constructor(
    private val preferences: SharedPreferences,
    private val onLogout: () -> Unit,
) {

    fun write(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun clearAll() {
        preferences.edit().clear().apply()
        onLogout()
    }

    object Factory {
        fun create(context: Context?, name: String, onLogout: () -> Unit): PreferenceStore =
            PreferenceStore(requireNotNull(context).getSharedPreferences(name, Context.MODE_PRIVATE), onLogout)
    }

    companion object {
        /**
         * Call route of the obfuscated build: the target method is named only by these keys, whose table is not in
         * the tree, so no call can be routed.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, offset: Int, salt: Int): Any? =
            throw UnsupportedOperationException("no call route for key $key")
    }
}
