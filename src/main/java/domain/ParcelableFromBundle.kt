@file:JvmName("DomainParcelableFromBundle")

package domain

import android.os.Bundle

/** The parcelable stored under [key] in this bundle, or null when there is none: the shared function under this package. */
fun <T> Bundle?.getParcelableFromBundle(key: String): T? = shared.getParcelableFromBundle(this, key)
