package app.pago.core.sdkApi

import android.os.Parcel
import android.os.Parcelable

/**
 * A button of a server-described error screen ([PagoErrorResponse.actions]): [text] is its label, [btnType] its
 * style ("Primary", "Tertiary") and [type] what it does ("DISMISS" only closes the screen).
 */
data class PagoDynamicErrorAction(
    val type: String? = null,
    val btnType: String? = null,
    val text: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(btnType)
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PagoDynamicErrorAction> = object : Parcelable.Creator<PagoDynamicErrorAction> {
            override fun createFromParcel(parcel: Parcel): PagoDynamicErrorAction =
                PagoDynamicErrorAction(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<PagoDynamicErrorAction?> = arrayOfNulls(size)
        }
    }
}
