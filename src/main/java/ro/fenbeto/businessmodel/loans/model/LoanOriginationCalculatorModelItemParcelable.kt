/*
 * Turns a LoanOriginationCalculatorModelItem into Android Parcel data and back, wrapping it as a
 * Parcelable. write and read share one layout: an int identity, then eight doubles and four
 * strings in constructor order. An InstanceRegistry tracks identities within one pass, so an item
 * already written is emitted as its identity alone and is resolved from the registry on reading.
 */
package ro.fenbeto.businessmodel.loans.model

import android.os.Parcel
import android.os.Parcelable
import shared.InstanceRegistry
import shared.ParcelHolder
import org.parceler.ParcelerRuntimeException

open class `LoanOriginationCalculatorModelItem$$Parcelable`(private var loanOriginationCalculatorModelItem:LoanOriginationCalculatorModelItem) : Parcelable,
    ParcelHolder<LoanOriginationCalculatorModelItem> {
    override fun getParcel(): LoanOriginationCalculatorModelItem {
        return loanOriginationCalculatorModelItem
    }

    /**
     * A new registry is made on every call, so identity sharing only spans this single write.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(loanOriginationCalculatorModelItem, dest, flags, InstanceRegistry())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`LoanOriginationCalculatorModelItem$$Parcelable`> = object :
            Parcelable.Creator<`LoanOriginationCalculatorModelItem$$Parcelable`> {
            public override fun createFromParcel(parcel: Parcel): `LoanOriginationCalculatorModelItem$$Parcelable` {

                return `LoanOriginationCalculatorModelItem$$Parcelable`(read(parcel, InstanceRegistry()))

            }

            public override fun newArray(size: Int): Array<`LoanOriginationCalculatorModelItem$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
        @JvmStatic
        fun read(parcel: Parcel, repository: InstanceRegistry): LoanOriginationCalculatorModelItem {
            // The identity that write puts first decides whether field data follows or the item
            // was already read.
            val identity = parcel.readInt()
            val item: LoanOriginationCalculatorModelItem
            if (!repository.contains(identity)) {
                // Reads must follow write's exact order, since doubles and strings carry no field
                // names.
                item = LoanOriginationCalculatorModelItem(parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
                // The item is stored under a freshly reserved key and under the parcel's identity,
                // so a repeated identity later in the same read returns this instance.
                repository.put(repository.reserve(), item)
                repository.put(identity, item)
            } else if(!repository.isReserved(identity)){
                // The identity was seen earlier in this read, so the stored instance is reused and
                // no field data is consumed, because the writer emitted none for it.
                item = repository.get(identity) as LoanOriginationCalculatorModelItem
            } else {
                // identity was reserved but never filled: the parcel refers back to an instance still being read
                throw ParcelerRuntimeException("Instance loop detected while reading LoanOriginationCalculatorModelItem")
            }
            return item
        }
        
        @JvmStatic
        fun write(loanOriginationCalculatorModelItem: LoanOriginationCalculatorModelItem, parcel: Parcel, flags: Int, repository: InstanceRegistry) {
            // Minus one means the item is not yet in this registry. For example, writing the same
            // item twice emits the key plus twelve values, then only the key.
            val identity = repository.keyOf(loanOriginationCalculatorModelItem)
            if (identity != -1) {
                parcel.writeInt(identity)
                return
            }
            
            parcel.writeInt(repository.register(loanOriginationCalculatorModelItem))
            parcel.writeDouble(loanOriginationCalculatorModelItem.installment);
            parcel.writeDouble(loanOriginationCalculatorModelItem.interestRate);
            parcel.writeDouble(loanOriginationCalculatorModelItem.dae);
            parcel.writeDouble(loanOriginationCalculatorModelItem.totalLoanPayment);
            parcel.writeDouble(loanOriginationCalculatorModelItem.analysisCommission);
            parcel.writeDouble(loanOriginationCalculatorModelItem.rnpmCommission);
            parcel.writeDouble(loanOriginationCalculatorModelItem.insuranceFee);
            parcel.writeDouble(loanOriginationCalculatorModelItem.insuranceRate);
            parcel.writeString(loanOriginationCalculatorModelItem.repaymentSchedulePdf);
            parcel.writeString(loanOriginationCalculatorModelItem.imageId);
            parcel.writeString(loanOriginationCalculatorModelItem.loanDescription);
            parcel.writeString(loanOriginationCalculatorModelItem.creditSecuredDescription);
        }
    }
}
