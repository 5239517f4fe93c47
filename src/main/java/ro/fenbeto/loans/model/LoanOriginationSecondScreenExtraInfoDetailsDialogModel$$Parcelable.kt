/*
 * Wraps a LoanOriginationSecondScreenExtraInfoDetailsDialogModel so it can travel in an Android
 * Parcel. writeToParcel and CREATOR each start a fresh IdentityMap and hand off to the companion's
 * write and read. Those two must handle fields in the same order: an identity int, isOpen as 1 or
 * 0, the profession list through its own helper, the contract type count and strings, then the
 * scope name.
 */
package ro.fenbeto.loans.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import shared.ExtraInformationScope as DialogScope
import common.IdentityMap
import o.LivenessChallengesDrawerFactory
import org.parceler.ParcelerRuntimeException
import ro.fenbeto.businessmodel.loans.model.`LoanOriginationProfessionResponseModel$$Parcelable`

class `LoanOriginationSecondScreenExtraInfoDetailsDialogModel$$Parcelable`(private val model: LoanOriginationSecondScreenExtraInfoDetailsDialogModel) :
    Parcelable,
    LivenessChallengesDrawerFactory<LoanOriginationSecondScreenExtraInfoDetailsDialogModel> {

    override fun getParcel(): LoanOriginationSecondScreenExtraInfoDetailsDialogModel {
        return model
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       // A new map on each call means back references only span this one top-level write.
       write(model, parcel, flags, IdentityMap())
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`LoanOriginationSecondScreenExtraInfoDetailsDialogModel$$Parcelable`> =
            object : Parcelable.Creator<`LoanOriginationSecondScreenExtraInfoDetailsDialogModel$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `LoanOriginationSecondScreenExtraInfoDetailsDialogModel$$Parcelable` {
                    return `LoanOriginationSecondScreenExtraInfoDetailsDialogModel$$Parcelable`(
                        read(parcel, IdentityMap())
                    )
                }

                override fun newArray(size: Int): Array<`LoanOriginationSecondScreenExtraInfoDetailsDialogModel$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(
            model: LoanOriginationSecondScreenExtraInfoDetailsDialogModel,
            parcel: Parcel,
            flags: Int,
            input: IdentityMap
        ) {
            // An already written instance is stored only as its back reference
            val saved = input.read(model)
            if (saved != -1) {
                parcel.writeInt(saved)
                return
            }
            parcel.writeInt(input.write(model))
            // Stored as an int because read compares it with 1, so any other value reads back as
            // false.
            parcel.writeInt(if (model.isOpen) 1 else 0)
            // The same map is passed on so the nested writer shares one set of identities with
            // this model.
            `LoanOriginationProfessionResponseModel$$Parcelable`.write(model.professionList, parcel, flags, input)

            model.contractType?.let{
                // The count goes first so read knows how many strings follow; an empty list writes
                // 0 and stays distinct from null.
                parcel.writeInt(it.size)
                for(contractType in it) {
                    parcel.writeString(contractType)
                }
            }?: run {
                // -1 marks a null list
                parcel.writeInt(-1)
            }

            // Only the enum constant's name is written, and a null scope writes a null string that
            // read turns back into null.
            parcel.writeString(model.scope?.name)
        }

        @JvmStatic
        fun read(
            parcel: Parcel, output: IdentityMap
        ): LoanOriginationSecondScreenExtraInfoDetailsDialogModel {
            // This int is either a back reference to an earlier instance or the new entry that
            // write produced for this one.
            val cacheBackRef = parcel.readInt()
            return if (output.read(cacheBackRef)) {
                // A reserved entry is still being read, so it cannot be returned yet
                if (output.isReserved(cacheBackRef)) throw ParcelerRuntimeException("")
                output.write(cacheBackRef) as LoanOriginationSecondScreenExtraInfoDetailsDialogModel
            } else {
                // The id taken here is mapped to the finished model below, alongside the back
                // reference.
                val parcelCacheId = output.read()
                val isOpen = parcel.readInt() == 1
                val professionList = `LoanOriginationProfessionResponseModel$$Parcelable`.read(parcel, output)

                val contractTypeSize = parcel.readInt()
                var contractTypeStrList: ArrayList<String?>? = null

                // A negative count, as written for a null list, leaves the list null.
                if(contractTypeSize >= 0){
                     contractTypeStrList = ArrayList(contractTypeSize)
                    for(i in 0 until contractTypeSize) {
                        contractTypeStrList.add(parcel.readString())
                    }
                }

                val scopeStr = parcel.readString()
                var scope: DialogScope? = null
                if(scopeStr != null) {
                    // valueOf throws IllegalArgumentException if the name matches no constant of
                    // the enum.
                    scope = DialogScope.valueOf(scopeStr)
                }

                @Suppress("UNCHECKED_CAST")
                val newModel = LoanOriginationSecondScreenExtraInfoDetailsDialogModel(isOpen, professionList!!, contractTypeStrList as List<String>?, scope)
                // The model is registered under both ids so later back references resolve to this
                // same instance.
                output.put(parcelCacheId, newModel)
                output.put(cacheBackRef, newModel)
                newModel
            }
        }

    }
}
