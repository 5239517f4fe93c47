/*
 * Parcelable wrapper around a Bundle; getPeriodDetailsView writes it to a Parcel, and an instance
 * of it serves as the CREATOR.
 */
package o

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class getDriverDetailsView(val bundle: Bundle) : setBtnSize() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        getPeriodDetailsView.writeToParcel(this, parcel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<getDriverDetailsView> = getPeriodDetailsView()
    }
}
