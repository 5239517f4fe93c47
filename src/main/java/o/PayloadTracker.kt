/*
 * Carries one payload through a Parcel and exposes it as TrackerInfo through a cast. CREATOR first
 * reads an int storage tag. Tag 0 reads an inline byte array, tag 1 defers to TrackerParcelHelper,
 * and both wrap the result in the payload type; any other tag throws IllegalArgumentException.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class PayloadTracker : TrackerBase {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayloadTracker> = object : Parcelable.Creator<PayloadTracker> {
            // Storage 0 holds the raw bytes inline, storage 1 is read through the tracker helper
            override fun createFromParcel(parcel: Parcel): PayloadTracker? {
                return when (val storage = parcel.readInt()) {
                    // A null byte array yields a null tracker instead of an exception.
                    0 -> parcel.createByteArray()?.let {
                        PayloadTracker(NetworkRequestConstraintController.invoke.ActivityViewModelLazyKt(it))
                    }

                    1 -> TrackerParcelHelper.readTracker(parcel) {
                        PayloadTracker(NetworkRequestConstraintController.invoke.ActivityViewModelLazyKt(it))
                    }

                    else -> throw IllegalArgumentException("Unknown storage: $storage")
                }
            }

            override fun newArray(size: Int): Array<PayloadTracker?> = arrayOfNulls(size)
        }
    }

    val payload: NetworkRequestConstraintController.invoke

    constructor(payload: NetworkRequestConstraintController.invoke) {
        this.payload = payload
    }

    override fun toInfo(): TrackerInfo {
        // The cast throws ClassCastException if the payload does not implement TrackerInfo.
        return payload as TrackerInfo
    }
}
