/*
 * Converts a LoanOriginationSimulatorDataModel to and from an Android Parcel, wrapping it so it
 * can travel as a Parcelable. write and read handle the fields in the same order: an identity int,
 * the amount, then each list as a count followed by its elements, with -1 standing for a null
 * list. A ParcelIdentityMap is passed through the nested write and read calls, so a model that was
 * already handled is sent again only as its identity int. Field names for reflective access come
 * from decodeString, which drives reflectively loaded helpers through a shared DecoderState.
 */
package ro.fenbeto.businessmodel.loans.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import o.DecoderState
import shared.FieldAccess as FieldAccessor
import shared.ParcelHolder
import common.ParcelIdentityMap
import o.ReflectionCache
import org.parceler.ParcelerRuntimeException

/**
 * Wraps the model for Parcelable transport, and getParcel hands that same instance back.
 */
class `LoanOriginationSimulatorDataModel$$Parcelable`(private val model: LoanOriginationSimulatorDataModel) : Parcelable, ParcelHolder<LoanOriginationSimulatorDataModel> {
    override fun getParcel() = model

    companion object {
        // Key used when decoding the encoded strings of this class.
        private const val STRING_KEY = -8386489164736696914L

        @JvmStatic
        fun write(model: LoanOriginationSimulatorDataModel, parcel: Parcel, flags: Int, identityMap: ParcelIdentityMap) {
            // getKey returns -1 for a model this map has not seen yet. Otherwise only the existing
            // identity is written and the fields are skipped, so a model reached twice is written
            // out once.
            val identity = identityMap.getKey(model)
            if (identity != -1) {
                parcel.writeInt(identity)
                return
            }
            parcel.writeInt(identityMap.add(model))
            // Field values are read reflectively by their declared names.
            `LoanSimulatorAmountModel$$Parcelable`.write(FieldAccessor.getField(LoanOriginationSimulatorDataModel::class.java, model, decodeString(charArrayOf(), 3163).intern()) as LoanSimulatorAmountModel, parcel, flags, identityMap)
            FieldAccessor.GenericFieldType<Any>()
            // A null list is written as the count -1 and writing goes on to the next field. A
            // non-null list is written as its size followed by each element, through the element's
            // own Parcelable class.
            if (FieldAccessor.getGenericField(LoanOriginationSimulatorDataModel::class.java, model, decodeString(charArrayOf(), 29917).intern()) == null) {
                parcel.writeInt(-1)
            } else {
                FieldAccessor.GenericFieldType<Any>()
                parcel.writeInt((FieldAccessor.getGenericField(LoanOriginationSimulatorDataModel::class.java, model, decodeString(charArrayOf(), 29917).intern()) as List<*>).size)
                FieldAccessor.GenericFieldType<Any>()
                for (interestTypeModel in FieldAccessor.getGenericField(LoanOriginationSimulatorDataModel::class.java, model, decodeString(charArrayOf(), 29917).intern()) as List<LoanOriginationInterestTypeModel>) {
                    `LoanOriginationInterestTypeModel$$Parcelable`.write(interestTypeModel, parcel, flags, identityMap)
                }
            }
            FieldAccessor.GenericFieldType<Any>()
            // This list is the last field, so after its -1 there is nothing more to write for this
            // model.
            if (FieldAccessor.getGenericField(LoanOriginationSimulatorDataModel::class.java, model, decodeString(charArrayOf(), 21557).intern()) == null) {
                parcel.writeInt(-1)
                return
            }
            FieldAccessor.GenericFieldType<Any>()
            parcel.writeInt((FieldAccessor.getGenericField(LoanOriginationSimulatorDataModel::class.java, model, decodeString(charArrayOf(), 21557).intern()) as List<*>).size)
            FieldAccessor.GenericFieldType<Any>()
            for (installmentTypeModel in FieldAccessor.getGenericField(LoanOriginationSimulatorDataModel::class.java, model, decodeString(charArrayOf(), 21557).intern()) as List<LoanOriginationInstallmentTypeModel>) {
                `LoanOriginationInstallmentTypeModel$$Parcelable`.write(installmentTypeModel, parcel, flags, identityMap)
            }
        }

        // Decodes an encoded string through reflectively loaded helper methods.
        private fun decodeString(encoded: CharArray, key: Int): String {
            // One DecoderState carries the key and the running index between the reflective calls
            // below.
            val state = DecoderState()
            state.key = key
            val decoded = LongArray(encoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                // position is saved before the helper calls, so the result goes into the slot of
                // the char that was read even if those calls move state.index.
                val position = state.index
                val c = encoded[state.index]
                val value: Long
                try {
                    // Each helper Method is looked up once and then cached in
                    // ReflectionCache.methodCache under a fixed int, so later calls skip the
                    // reflective lookup.
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's own exception in an
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error.
                    throw e.cause ?: e
                }
                // The helper's result is XORed with a mask built from STRING_KEY and a fixed
                // constant.
                decoded[position] = value xor (STRING_KEY xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    // Nothing else in this loop changes state.index, so the loop only ends because
                    // this second helper advances it.
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A second pass narrows each decoded Long to a char with toInt().toChar(), which keeps
            // its low 16 bits, and the same helper steps the index.
            val chars = CharArray(decoded.size)
            state.index = 0
            while (state.index < encoded.size) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`LoanOriginationSimulatorDataModel$$Parcelable`> = object : Parcelable.Creator<`LoanOriginationSimulatorDataModel$$Parcelable`> {
            // Unparceling goes through the helper, which starts a fresh identity map, so
            // back-references are resolved only within this one parcel.
            override fun createFromParcel(parcel: Parcel) = createFromParcelHelper(parcel)

            override fun newArray(size: Int): Array<`LoanOriginationSimulatorDataModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }

            fun createFromParcelHelper(parcel: Parcel): `LoanOriginationSimulatorDataModel$$Parcelable` {
                return `LoanOriginationSimulatorDataModel$$Parcelable`(read(parcel, ParcelIdentityMap()))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: ParcelIdentityMap): LoanOriginationSimulatorDataModel {
            // Mirrors write: the identity int comes first, and the fields follow only when this
            // identity is not yet in the map.
            val identity = parcel.readInt()
            if (!identityMap.containsKey(identity)) {
                // A slot is reserved before the nested reads, so an identity met while this model
                // is still being built can be told apart from a finished one.
                val reservation = identityMap.reserve()
                val amount: LoanSimulatorAmountModel = `LoanSimulatorAmountModel$$Parcelable`.read(parcel, identityMap)
                val interestTypeSize = parcel.readInt()
                val interestTypes: ArrayList<LoanOriginationInterestTypeModel>?
                if (interestTypeSize < 0) {
                    interestTypes = null
                } else {
                    val interestTypeList = ArrayList<LoanOriginationInterestTypeModel>(interestTypeSize)
                    for (i in 0 until interestTypeSize) {
                        interestTypeList.add(`LoanOriginationInterestTypeModel$$Parcelable`.read(parcel, identityMap))
                    }
                    interestTypes = interestTypeList
                }
                val installmentTypeSize = parcel.readInt()
                val installmentTypes: ArrayList<LoanOriginationInstallmentTypeModel>?
                if (installmentTypeSize < 0) {
                    installmentTypes = null
                } else {
                    val installmentTypeList = ArrayList<LoanOriginationInstallmentTypeModel>(installmentTypeSize)
                    for (i2 in 0 until installmentTypeSize) {
                        installmentTypeList.add(`LoanOriginationInstallmentTypeModel$$Parcelable`.read(parcel, identityMap)!!)
                    }
                    installmentTypes = installmentTypeList
                }
                // The !! assertions throw a NullPointerException if either list arrived with a
                // negative count.
                val model = LoanOriginationSimulatorDataModel(amount, interestTypes!!, installmentTypes!!)
                // The finished model is stored under both the reservation and the identity from
                // the parcel, so later back-references to either one return this instance.
                identityMap.put(reservation, model)
                identityMap.put(identity, model)
                return model
            } else if (!identityMap.isReserved(identity)) {
                return identityMap.get(identity) as LoanOriginationSimulatorDataModel
            } else {
                // A reserved identity means the model refers back to itself while it is still
                // being read, so reading stops with a ParcelerRuntimeException.
                throw ParcelerRuntimeException(decodeString(charArrayOf(), 4153).intern())
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Each top-level write uses a new identity map, matching createFromParcelHelper on the reading
     * side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(model, dest, flags, ParcelIdentityMap())
    }
}
