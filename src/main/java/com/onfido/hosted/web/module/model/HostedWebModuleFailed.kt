/*
 * Carries a failed module's message through a Parcel as one string, written and read in the same
 * order.
 */
package com.onfido.hosted.web.module.model

import android.os.Parcel
import android.os.Parcelable

/** A hosted web module that failed, with the message it failed with. */
data class HostedWebModuleFailed(val message: String) : HostedWebModuleResult {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HostedWebModuleFailed> {
        override fun createFromParcel(parcel: Parcel): HostedWebModuleFailed {
            // Reads the single string that writeToParcel wrote. The !! fails if the parcel holds
            // null where the message should be.
            return HostedWebModuleFailed(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HostedWebModuleFailed?> {
            return arrayOfNulls(size)
        }
    }
}
