/*
 * Carries a proof-of-address capture result across Android Parcels and kotlinx serialization: a
 * type string plus one required front side and an optional back side, each side holding an id and
 * an optional type. Parceling is written by hand and nests. The outer object writes Sides, then
 * type. Sides writes front, then a presence int, then back if present. Side writes id, then type.
 * A Parcel is read by position, so each Creator must read fields in exactly this write order.
 */
package com.onfido.hosted.web.module.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
public data class ProofOfAddressCaptureSDKOutput(
    val sides: Sides,
    val type: String
) : Parcelable {

    @Serializable
    data class Sides(
        val front: Side,
        val back: Side?
    ) : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            front.writeToParcel(parcel, flags)
            // Presence flag for the optional back side
            back?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }

        class Creator : Parcelable.Creator<Sides> {
            override fun createFromParcel(parcel: Parcel): Sides {
                val front = Side.CREATOR.createFromParcel(parcel)
                // The int written by writeToParcel decides this. A front-only capture writes the
                // front fields then 0, which reads back as a null back side.
                val back = if (parcel.readInt() == 0) null else Side.CREATOR.createFromParcel(parcel)
                return Sides(front, back)
            }

            override fun newArray(size: Int): Array<Sides?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Sides> = Creator()
        }
    }

    @Serializable
    data class Side(
        val id: String,
        val type: String?
    ) : Parcelable {

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(type)
        }

        class Creator : Parcelable.Creator<Side> {
            override fun createFromParcel(parcel: Parcel): Side {
                return Side(
                    id = parcel.readString()!!,
                    type = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Side?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Side> = Creator()
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        sides.writeToParcel(parcel, flags)
        // type comes after every byte of Sides, so the Creator below must read Sides before type.
        parcel.writeString(type)
    }

    class Creator : Parcelable.Creator<ProofOfAddressCaptureSDKOutput> {
        override fun createFromParcel(parcel: Parcel): ProofOfAddressCaptureSDKOutput {
            return ProofOfAddressCaptureSDKOutput(
                sides = Sides.CREATOR.createFromParcel(parcel),
                type = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProofOfAddressCaptureSDKOutput?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProofOfAddressCaptureSDKOutput> = Creator()
    }
}
