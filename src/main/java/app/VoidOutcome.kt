/*
 * Field-less Parcelable whose writing is delegated to VoidOutcomeCreator; @JvmField makes CREATOR
 * the static field Android's Parcelable lookup expects.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable

class VoidOutcome : AbstractSafeParcelable() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        VoidOutcomeCreator.writeOutcome(out)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoidOutcome> = VoidOutcomeCreator()
    }
}
