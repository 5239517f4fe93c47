/*
 * Wraps a string body as a Parcelable result, so it can be written to and rebuilt from an Android
 * Parcel as that single string.
 */
package com.onfido.hosted.web.module.model

import android.os.Parcel
import android.os.Parcelable

data class HostedWebModuleSuccess(val body: String) : HostedWebModuleResult {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HostedWebModuleSuccess> {
        override fun createFromParcel(parcel: Parcel): HostedWebModuleSuccess {
            // Reads back the one string that writeToParcel wrote; the !! throws a
            // NullPointerException if the parcel gives null.
            return HostedWebModuleSuccess(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HostedWebModuleSuccess?> {
            return arrayOfNulls(size)
        }
    }
}
