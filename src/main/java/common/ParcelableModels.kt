package common

import android.os.Parcelable
import shared.ParcelableConverter

/** The model that this generated parcelable carries, unwrapped by [ParcelableConverter]. */
fun <T> Parcelable.toModel(): T = ParcelableConverter.toModel(this)
