/*
 * Parcelable result with no fields of its own; writing goes through EmptyOutcomeCreator, and
 * @JvmField exposes CREATOR as the static field Android's Parcelable lookup expects.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable

class EmptyOutcome : AbstractSafeParcelable() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        EmptyOutcomeCreator.writeOutcome(out)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptyOutcome> = EmptyOutcomeCreator()
    }
}
