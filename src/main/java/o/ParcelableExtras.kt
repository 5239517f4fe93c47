/*
 * Stores a parcelable in a nested Bundle extra and reads such values back, using the typed
 * getParcelable on API 33 and later and the deprecated untyped one before that. Any non-null
 * result is passed to ParcelableCasts.cast to reach the caller's type T.
 */
package o

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

// Reads a parcelable stored in a bundle extra under the same key.
@Suppress("DEPRECATION")
fun <T> getParcelableExtra(intent: Intent, name: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getBundleExtra(name)?.getParcelable(name, Parcelable::class.java)
        } else {
            intent.getBundleExtra(name)?.getParcelable<Parcelable>(name)
        }?.let { ParcelableCasts.cast<T>(it) }

@Suppress("DEPRECATION")
fun <T> getParcelableFromBundle(bundle: Bundle, name: String): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(name, Parcelable::class.java)
        } else {
            bundle.getParcelable<Parcelable>(name)
        }?.let { ParcelableCasts.cast<T>(it) }

/**
 * Wraps value in a new Bundle under name, then stores that bundle under the same name, which is
 * the layout getParcelableExtra reads.
 */
fun putParcelableExtra(intent: Intent, name: String, value: Parcelable): Intent =
        intent.putExtra(name, Bundle().apply { putParcelable(name, value) })
