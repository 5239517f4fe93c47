package o

import android.os.Parcel
import android.os.Parcelable

class AppStatusParcel(val matrixHCEAppStatus: HceAppStatus?) : Parcelable {
    /**
     * Android finds the creator through a static field named CREATOR, so this name must stay.
     */
    companion object CREATOR : Parcelable.Creator<AppStatusParcel> {
        override fun createFromParcel(parcel: Parcel): AppStatusParcel {
            return AppStatusParcel(parcel)
        }

        override fun newArray(size: Int): Array<AppStatusParcel?> {
            return arrayOfNulls(size)
        }
    }

    // The status is stored by enum constant name; a null status is written as a null string.
    constructor(parcel: Parcel) : this(parcel.readString()?.let { HceAppStatus.valueOf(it) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is the only field written, matching the single readString in the parcel
        // constructor.
        parcel.writeString(matrixHCEAppStatus?.name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
