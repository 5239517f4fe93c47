package app

import android.os.Parcel
import android.os.Parcelable

class EmptyOutcome : ParcelableOutcome() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        EmptyOutcomeCreator.writeOutcome(out)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyOutcome> = EmptyOutcomeCreator()
    }
}
