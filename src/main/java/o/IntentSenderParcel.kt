/*
 * Parcelable holder for an IntentSender, an optional Intent and a pair of flag mask and flag value
 * integers. Builder starts with no intent and both flags at zero, and CREATOR rebuilds instances
 * through the Parcel constructor.
 */
package o

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

class IntentSenderParcel(
    val sender: IntentSender,
    val intent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int
) : Parcelable {

    /**
     * Reads fields in the same order that writeToParcel writes them: sender, intent, mask, values.
     * A null sender makes the !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
        parcel.readParcelable<Intent>(Intent::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt()
    )

    class Builder(private val sender: IntentSender) {
        private var intent: Intent? = null
        private var flagsValues: Int = 0
        private var flagsMask: Int = 0

        fun setIntent(intent: Intent?) = apply { this.intent = intent }

        // Takes the flag values before the mask, while the constructor takes the mask first; build
        // passes them in the constructor's order.
        fun setFlags(flagsValues: Int, flagsMask: Int) = apply {
            this.flagsValues = flagsValues
            this.flagsMask = flagsMask
        }

        fun build() = IntentSenderParcel(sender, intent, flagsMask, flagsValues)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeParcelable(sender, flags)
            writeParcelable(intent, flags)
            writeInt(flagsMask)
            writeInt(flagsValues)
        }
    }

    companion object CREATOR : Parcelable.Creator<IntentSenderParcel> {
        override fun createFromParcel(parcel: Parcel): IntentSenderParcel {
            return IntentSenderParcel(parcel)
        }

        override fun newArray(size: Int): Array<IntentSenderParcel?> {
            return arrayOfNulls(size)
        }
    }
}
