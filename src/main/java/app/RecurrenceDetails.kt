package app

import android.os.Parcel
import android.os.Parcelable

/**
 * How often a recurring contribution or transfer repeats, as the contribution details carry it. Its callers read none
 * of its fields, so it holds none; it writes nothing to a parcel and reads nothing back.
 */
class RecurrenceDetails() : Parcelable {

    /** The empty details that the mappers build when none are given; [marker] carries no value. */
    @Suppress("UNUSED_PARAMETER")
    constructor(marker: Byte) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecurrenceDetails> {
            override fun createFromParcel(parcel: Parcel) = RecurrenceDetails()

            override fun newArray(size: Int) = arrayOfNulls<RecurrenceDetails>(size)
        }
    }
}
