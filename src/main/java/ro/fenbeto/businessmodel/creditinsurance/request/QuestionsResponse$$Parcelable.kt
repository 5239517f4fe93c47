/*
 * Turns a QuestionsResponse into a Parcel and back. write emits an identity int and, the first
 * time an instance is met, its questionId and answerId; read takes the same ints in the same
 * order. Each writeToParcel or createFromParcel starts a new IdentityRegistry, while the companion
 * methods accept a registry from an enclosing object.
 */
package ro.fenbeto.businessmodel.creditinsurance.request

import android.os.Parcel
import android.os.Parcelable
import common.IdentityRegistry
import common.ParcelHolder
import org.parceler.ParcelerRuntimeException

/** The parcel form of [QuestionsResponse]: its question id and answer id, each object written once per parcel. */
open class `QuestionsResponse$$Parcelable`(
    private val questionsResponse: QuestionsResponse?
) : Parcelable, ParcelHolder<QuestionsResponse?> {

    override fun describeContents(): Int = 0

    override fun getParcel(): QuestionsResponse? = questionsResponse

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The held response must not be null here; a null one throws before anything is written.
        write(questionsResponse!!, dest, flags, IdentityRegistry())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`QuestionsResponse$$Parcelable`> =
            object : Parcelable.Creator<`QuestionsResponse$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `QuestionsResponse$$Parcelable` =
                    `QuestionsResponse$$Parcelable`(read(parcel, IdentityRegistry()))

                override fun newArray(size: Int): Array<`QuestionsResponse$$Parcelable`?> = arrayOfNulls(size)
            }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityRegistry): QuestionsResponse {
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected while reading a QuestionsResponse.")
                }
                return identityMap.get(identity) as QuestionsResponse
            }
            val reservation = identityMap.reserve()
            // The two ints are read in the order write puts them, questionId first; swapping the
            // order on either side would swap the values.
            val response = QuestionsResponse(parcel.readInt(), parcel.readInt())
            identityMap.put(reservation, response)
            identityMap.put(identity, response)
            return response
        }

        @JvmStatic
        fun write(response: QuestionsResponse, parcel: Parcel, flags: Int, identityMap: IdentityRegistry) {
            val identity = identityMap.getKey(response)
            if (identity != -1) {
                parcel.writeInt(identity)
                return
            }
            // Registers the instance and writes its new key before the fields. For example, one
            // instance written twice with the same registry gives key, questionId, answerId, and
            // then just the key.
            parcel.writeInt(identityMap.put(response))
            parcel.writeInt(response.questionId)
            parcel.writeInt(response.answerId)
        }
    }
}
