package common

import android.os.Parcelable
import app.pago.ui.config.models.PagoColor

/** The parcel creator that the Parcelize plugin generated for [PagoColor], which Kotlin sources cannot name. */
@Suppress("UNCHECKED_CAST")
val PagoColor.Companion.CREATOR: Parcelable.Creator<PagoColor>
    get() = PagoColor::class.java.getField("CREATOR").get(null) as Parcelable.Creator<PagoColor>
