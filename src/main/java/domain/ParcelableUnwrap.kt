@file:JvmName("ParcelableUnwrap")

package domain

import android.os.Parcelable
import org.parceler.Parcels

/** The model that this parcelable wraps (written with Parceler). */
fun <T> Parcelable.fromParcelable(): T = Parcels.unwrap(this)

/** The model that [parcelable] wraps (written with Parceler), or null when there is none. */
@JvmName("unwrapParcelable")
fun fromParcelable(parcelable: Parcelable?): Any? = Parcels.unwrap<Any>(parcelable)
