/*
 * Writes an integer into the holder's bundle under the key's decimal string (key 5 becomes "5"),
 * merges the intent's extras, then returns copyWithBundle of that bundle.
 */
package o

import android.content.Intent
import android.os.Bundle

internal class BiometricTokenEncryptionResponseserializerBundleUpdate(
    private val key: Int,
    private val value: Int,
    private val data: Intent?,
) : Function1<BundleHolder, BundleHolder> {
    override fun invoke(holder: BundleHolder): BundleHolder {
        val bundle: Bundle = holder.bundle
        bundle.putInt(key.toString(), value)
        val intent: Intent? = data
        // Extras are merged after the integer, so an extra with the same key string overwrites it.
        if (intent?.getExtras() != null) {
            bundle.putAll(intent.getExtras())
        }
        return holder.copyWithBundle(bundle)
    }
}
