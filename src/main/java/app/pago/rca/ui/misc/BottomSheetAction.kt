/*
 * Defines a closed set of bottom-sheet actions that can be put into an Android Parcel. Each action
 * is a Kotlin object with its own CREATOR. Writing puts one int into the parcel, and reading takes
 * one int back and returns the object itself. Because the class is sealed, a when over an action
 * can be exhaustive, and callers can compare actions by identity after a round trip.
 */
package app.pago.rca.ui.misc

import android.os.Parcel
import android.os.Parcelable

// Every action is a singleton; the parcel only carries a marker int and reading returns the same instance.
sealed class BottomSheetAction : Parcelable {
    /**
     * All the actions share this layout. A change to one writer must be matched in its reader,
     * or later fields in the same parcel are read from the wrong offset.
     */
    object Confirm : BottomSheetAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<Confirm> = object : Parcelable.Creator<Confirm> {
            // Rebuilds the action by taking one int off the parcel and returning the existing
            // Confirm instance, so no new object is made and identity checks still hold after a
            // round trip.
            override fun createFromParcel(parcel: Parcel): Confirm {
                // The value is not checked; the read only moves the parcel position past the int
                // that writeToParcel put there.
                parcel.readInt()
                return Confirm
            }

            // The Creator contract needs this for typed arrays; arrayOfNulls(3) gives [null, null,
            // null] for the caller to fill.
            override fun newArray(size: Int): Array<Confirm?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * 0 means the parcel holds no file descriptors for this action.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Every action writes the same value 1, so this int does not tell actions apart; which
            // object comes back depends only on which CREATOR does the reading, and flags is
            // ignored.
            parcel.writeInt(1)
        }
    }

    /**
     * Cancel, like each object here, has no state, so nothing beyond the marker needs to be
     * written.
     */
    object Cancel : BottomSheetAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<Cancel> = object : Parcelable.Creator<Cancel> {
            override fun createFromParcel(parcel: Parcel): Cancel {
                // Removing this read while keeping the write would leave the 1 in the stream, and
                // the next field read from the same parcel would get it instead of its own value.
                parcel.readInt()
                // Returning the object means a when branch on Cancel matches after unparceling,
                // whether it tests with == or with is.
                return Cancel
            }

            // size may be 0, giving an empty array.
            override fun newArray(size: Int): Array<Cancel?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Retry : BottomSheetAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<Retry> = object : Parcelable.Creator<Retry> {
            override fun createFromParcel(parcel: Parcel): Retry {
                parcel.readInt()
                return Retry
            }

            override fun newArray(size: Int): Array<Retry?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writing Retry twice produces the same four bytes both times, since nothing here depends
         * on state or flags.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Close : BottomSheetAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<Close> = object : Parcelable.Creator<Close> {
            override fun createFromParcel(parcel: Parcel): Close {
                parcel.readInt()
                return Close
            }

            override fun newArray(size: Int): Array<Close?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Dismiss parcels exactly like Close; the two differ only in which CREATOR reads them, so
     * reusing Close's CREATOR for a Dismiss parcel would hand back Close.
     */
    object Dismiss : BottomSheetAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<Dismiss> = object : Parcelable.Creator<Dismiss> {
            override fun createFromParcel(parcel: Parcel): Dismiss {
                parcel.readInt()
                return Dismiss
            }

            override fun newArray(size: Int): Array<Dismiss?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Back : BottomSheetAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<Back> = object : Parcelable.Creator<Back> {
            override fun createFromParcel(parcel: Parcel): Back {
                parcel.readInt()
                return Back
            }

            override fun newArray(size: Int): Array<Back?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Proceed : BottomSheetAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<Proceed> = object : Parcelable.Creator<Proceed> {
            override fun createFromParcel(parcel: Parcel): Proceed {
                parcel.readInt()
                return Proceed
            }

            override fun newArray(size: Int): Array<Proceed?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Skip : BottomSheetAction() {
            @JvmField
            val CREATOR: Parcelable.Creator<Skip> = object : Parcelable.Creator<Skip> {
                override fun createFromParcel(parcel: Parcel): Skip {
                    parcel.readInt()
                    return Skip
                }

                override fun newArray(size: Int): Array<Skip?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
    }

    /**
     * No address travels with this action; carrying one would mean turning it into a class that
     * writes the text after the marker and reads it back in the same order.
     */
    object EmailInput : BottomSheetAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<EmailInput> = object : Parcelable.Creator<EmailInput> {
            override fun createFromParcel(parcel: Parcel): EmailInput {
                parcel.readInt()
                return EmailInput
            }

            override fun newArray(size: Int): Array<EmailInput?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object TermsAndConditions : BottomSheetAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<TermsAndConditions> = object : Parcelable.Creator<TermsAndConditions> {
            override fun createFromParcel(parcel: Parcel): TermsAndConditions {
                parcel.readInt()
                return TermsAndConditions
            }

            override fun newArray(size: Int): Array<TermsAndConditions?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Privacy : BottomSheetAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<Privacy> = object : Parcelable.Creator<Privacy> {
            override fun createFromParcel(parcel: Parcel): Privacy {
                parcel.readInt()
                return Privacy
            }

            override fun newArray(size: Int): Array<Privacy?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Consent : BottomSheetAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<Consent> = object : Parcelable.Creator<Consent> {
            override fun createFromParcel(parcel: Parcel): Consent {
                parcel.readInt()
                return Consent
            }

            override fun newArray(size: Int): Array<Consent?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * A new action added after Complaint needs its own CREATOR, describeContents and
     * writeToParcel, because the sealed parent gives no shared implementation.
     */
    object Complaint : BottomSheetAction() {
        @JvmField
        val CREATOR: Parcelable.Creator<Complaint> = object : Parcelable.Creator<Complaint> {
            override fun createFromParcel(parcel: Parcel): Complaint {
                parcel.readInt()
                return Complaint
            }

            override fun newArray(size: Int): Array<Complaint?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
}
