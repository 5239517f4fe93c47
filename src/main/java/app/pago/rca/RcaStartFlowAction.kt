/*
 * Defines four Parcelable start-flow actions for the RCA module. Each writeToParcel writes its
 * fields in a fixed order, and the matching CREATOR reads them back in exactly that order, so any
 * change to one side must be mirrored on the other. Nullable scalars in Entry are preceded by an
 * int presence flag. Offers writes a count before its nested details.
 */
package app.pago.rca

import android.os.Parcel
import android.os.Parcelable
import app.pago.core.sdkApi.StartFlowAction
import app.pago.rca.domain.models.PagoOffersExperimentDetails

/**
 * Parcelable start-flow actions of the RCA module.
 */
interface RcaStartFlowAction : StartFlowAction {
    class Entry(
        val id: String,
        val label: String?,
        val tags: List<String>?,
        val enabled: Boolean?,
        val score: Long?,
        val count: Int?,
    ) : RcaStartFlowAction {

        /**
         * Shorter form that leaves tags, enabled, score and count null, so each of them is written
         * as just its absence flag.
         */
        constructor(id: String, label: String?) : this(id, label, null, null, null, null)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(label)
            // A null tags list is written so that createStringArrayList on the reading side gives
            // back null rather than an empty list.
            parcel.writeStringList(tags)
            // Presence flag scheme: null writes a single 0, otherwise 1 followed by the value. For
            // example, enabled = false writes 1 then 0, while enabled = null writes only 0.
            // CREATOR reads the flag first and only then the value.
            if (enabled == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (enabled) 1 else 0)
            }
            if (score == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeLong(score)
            }
            if (count == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(count)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Entry> = object : Parcelable.Creator<Entry> {
                override fun createFromParcel(parcel: Parcel): Entry {
                    // id is read with !!, so a parcel holding a null string at this position
                    // throws a NullPointerException instead of building an Entry.
                    return Entry(
                        id = parcel.readString()!!,
                        label = parcel.readString(),
                        tags = parcel.createStringArrayList(),
                        enabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        score = if (parcel.readInt() == 0) null else parcel.readLong(),
                        count = if (parcel.readInt() == 0) null else parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<Entry?> = arrayOfNulls(size)
            }
        }
    }

    class Text(val value: String) : RcaStartFlowAction {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Text> = object : Parcelable.Creator<Text> {
                // Like Entry.id, value is read with !!, so a null string in the parcel throws.
                override fun createFromParcel(parcel: Parcel): Text = Text(parcel.readString()!!)
                override fun newArray(size: Int): Array<Text?> = arrayOfNulls(size)
            }
        }
    }

    object Demo : RcaStartFlowAction {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Demo carries no data, but it still writes one int. createFromParcel reads and
            // discards it, which keeps the read position aligned, and then returns the singleton.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<Demo> = object : Parcelable.Creator<Demo> {
            override fun createFromParcel(parcel: Parcel): Demo {
                parcel.readInt()
                return Demo
            }

            override fun newArray(size: Int): Array<Demo?> = arrayOfNulls(size)
        }
    }

    class Offers(
        private val code: String?,
        val title: String,
        val subtitle: String,
        val expiresAt: Long,
        val enabled: Boolean,
        val details: List<PagoOffersExperimentDetails>,
    ) : RcaStartFlowAction {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // code is private but is still parceled first and restored, and it may be null.
            parcel.writeString(code)
            parcel.writeString(title)
            parcel.writeString(subtitle)
            parcel.writeLong(expiresAt)
            parcel.writeInt(if (enabled) 1 else 0)
            // The element count goes before the elements so that createFromParcel knows how many
            // details to read. Each element's own write order must match
            // PagoOffersExperimentDetails.CREATOR.
            parcel.writeInt(details.size)
            details.forEach { it.writeToParcel(parcel, flags) }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Offers> = object : Parcelable.Creator<Offers> {
                override fun createFromParcel(parcel: Parcel): Offers {
                    val code = parcel.readString()
                    val title = parcel.readString()!!
                    val subtitle = parcel.readString()!!
                    val expiresAt = parcel.readLong()
                    val enabled = parcel.readInt() != 0
                    val size = parcel.readInt()
                    // Reads size elements one after another from the current position. A size of 0
                    // yields an empty list.
                    val details = List(size) {
                        PagoOffersExperimentDetails.CREATOR.createFromParcel(parcel)
                    }
                    return Offers(code, title, subtitle, expiresAt, enabled, details)
                }

                override fun newArray(size: Int): Array<Offers?> = arrayOfNulls(size)
            }
        }
    }
}
