/*
 * Parcelable carrying one PendingIntent; writeToParcel hands the instance itself to
 * PendingIntentOutcomeCreator.writeOutcome, and the static CREATOR field lets Android rebuild it
 * when unparceling.
 */
package app

import android.app.PendingIntent
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable

class PendingIntentOutcome(
    val pendingIntent: PendingIntent
) : AbstractSafeParcelable()  {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        PendingIntentOutcomeCreator.writeOutcome(this, dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingIntentOutcome> = PendingIntentOutcomeCreator()
    }
}
