/*
 * Keeps two tokens under fixed keys in a PreferenceStore built from the given context and
 * preferences name, and passes the logout callback through to that store. Reads go through
 * PreferenceStore.dispatch with the store, the key and an empty string. The RCA token is created
 * as a random UUID and saved when that read returns an empty value.
 */
package core

import android.content.Context
import java.util.UUID

class TokenStorage(context: Context?, prefsName: String, onLogout: () -> Unit) {

    private val preferences: PreferenceStore =
        PreferenceStore.Factory.create(context, prefsName, { onLogout() })

    /**
     * Uses a fixed preferences name and a logout callback that does nothing.
     */
    constructor(context: Context?) : this(context, "pago_sdk_prefs", {})

    companion object {
        private const val KEY_TOKEN = "PAGO_TOKEN"
        private const val KEY_RCA_TOKEN = "PAGO_RCA_TOKEN"
    }

    fun writeToken(accessToken: String) {
        preferences.write(KEY_TOKEN, accessToken)
    }


    fun readToken(): String {
        return PreferenceStore.dispatch(
            arrayOf<Any?>(preferences, KEY_TOKEN, ""), 1798818948, -1798818947,
            System.identityHashCode(preferences)
        ) as String
    }

    fun writeRcaToken(accessToken: String) {
        preferences.write(KEY_RCA_TOKEN, accessToken)
    }

    /**
     * Treats an empty stored value as absent; after the first save, later calls return the stored
     * UUID until writeRcaToken replaces it.
     */
    fun readOrCreateRcaToken(): String {

        var storedToken = PreferenceStore.dispatch(
            arrayOf<Any?>(preferences, KEY_RCA_TOKEN, ""), 1798818948, -1798818947,
            System.identityHashCode(preferences)
        ) as String

        if (storedToken.isEmpty()) {
            storedToken = UUID.randomUUID().toString()
            preferences.write(KEY_RCA_TOKEN, storedToken)
        }

        return storedToken
    }


    /**
     * Returns the same store instance that both tokens are written to.
     */
    fun helper(): PreferenceStore {
        return preferences
    }
}
