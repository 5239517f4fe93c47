@file:JvmName("FromParcelable")

package shared

import android.os.Parcelable
import org.parceler.Parcels

/** The model that this parcelable wraps (written with Parceler). */
fun <T> Parcelable.fromParcelable(): T = Parcels.unwrap(this)
