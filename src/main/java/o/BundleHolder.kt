/*
 * Wraps a Bundle as a safe-parcelable value. Both writing to a Parcel and rebuilding through
 * CREATOR go through BundleCreator.
 */
package o

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable

class BundleHolder(val bundle: Bundle) : AbstractSafeParcelable() {
    override fun writeToParcel(out: Parcel, flags: Int) = BundleCreator.writeToParcel(this, out)

    /** A holder of [bundle] in place of this one's. */
    fun copyWithBundle(bundle: Bundle): BundleHolder = BundleHolder(bundle)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BundleHolder> = BundleCreator()
    }
}
