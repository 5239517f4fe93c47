package app

import android.os.Parcel
import android.os.Parcelable

class VoidOutcome : ParcelableOutcome() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        VoidOutcomeCreator.writeOutcome(out)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoidOutcome> = VoidOutcomeCreator()
    }
}
