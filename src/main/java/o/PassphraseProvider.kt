package o

import android.content.Context
import android.util.Base64
import java.security.SecureRandom

/**
 * The passphrase of the encrypted buffer database. No passphrase is written in the code: the first call makes a random
 * one on the device and keeps it in the app's private preferences, so later openings use the same key.
 */
class PassphraseProvider(context: Context) {
    private val preferences = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @Synchronized
    fun getPassphrase(): String {
        preferences.getString(KEY_PASSPHRASE, null)?.let { return it }
        val bytes = ByteArray(PASSPHRASE_BYTES)
        SecureRandom().nextBytes(bytes)
        val passphrase = Base64.encodeToString(bytes, Base64.NO_WRAP)
        preferences.edit().putString(KEY_PASSPHRASE, passphrase).commit()
        return passphrase
    }

    private companion object {
        const val FILE_NAME = "pago_buffer_db_key"
        const val KEY_PASSPHRASE = "passphrase"
        const val PASSPHRASE_BYTES = 32
    }
}
