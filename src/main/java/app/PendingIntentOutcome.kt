package app

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable

class PendingIntentOutcome(
    val pendingIntent: PendingIntent
) : ParcelableOutcome()  {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PendingIntentOutcomeCreator.writeOutcome(this, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingIntentOutcome> = PendingIntentOutcomeCreator()
    }
}
