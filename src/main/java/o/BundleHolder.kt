package o

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

class BundleHolder(val bundle: Bundle) : BaseParcelable() {
    override fun writeToParcel(out: Parcel, flags: Int) = BundleCreator.writeToParcel(this, out)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BundleHolder> = BundleCreator()
    }
}
