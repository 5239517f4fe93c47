/*
 * Carries one priced record between Android components as a Parcelable. writeToParcel flattens the
 * thirteen constructor fields into a Parcel in a fixed order, and CREATOR rebuilds an instance by
 * reading them back in that same order, while empty() gives a placeholder instance.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

public final data class PricedItem(
    public final val code: String = "",
    public final val label: String = "",
    public final val serial: String,
    private val startValue: Long = 0L,
    public final val endValue: Long = 0L,
    public final val active: Boolean = false,
    public final val price: BigDecimal = BigDecimal(0),
    public final val region: String = "",
    public final val category: String = "",
    private val reference: Long = 0L,
    private val owner: String = "",
    public final val note: String = "",
    public final val status: String = ""
) : Parcelable {

    /**
     * Fields go out in constructor order; createFromParcel reads the identical sequence and types,
     * so adding or reordering a field means changing both in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.code)
        parcel.writeString(this.label)
        parcel.writeString(this.serial)
        parcel.writeLong(this.startValue)
        parcel.writeLong(this.endValue)
        // The Boolean travels as an Int, 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (this.active) 1 else 0)
        // BigDecimal is written through Java serialization and cast back to BigDecimal on read.
        parcel.writeSerializable(this.price)
        parcel.writeString(this.region)
        parcel.writeString(this.category)
        parcel.writeLong(this.reference)
        parcel.writeString(this.owner)
        parcel.writeString(this.note)
        parcel.writeString(this.status)
    }

    override fun describeContents(): Int {
        return 0
    }

    public companion object {

        /** Placeholder item: blank texts, zero price and Long.MIN_VALUE for every number. */
        public final fun empty(): PricedItem {
            val zero: BigDecimal = BigDecimal.ZERO
            return PricedItem("", "", "", Long.MIN_VALUE, Long.MIN_VALUE, false, zero, "", "", Long.MIN_VALUE, "", "", "")
        }

        @JvmField
        public final val CREATOR: Parcelable.Creator<PricedItem> = object : Parcelable.Creator<PricedItem> {
            public override fun createFromParcel(parcel: Parcel): PricedItem {
                // Each readString()!! throws if the Parcel yields null, so every string slot must
                // hold a string.
                return PricedItem(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            // Returns an array of nulls for the Parcel framework to fill.
            public override fun newArray(size: Int): Array<PricedItem?> {
                return arrayOfNulls<PricedItem>(size)
            }
        }
    }
}
