/*
 * Writes a VignetteDetailsCarrierModel to an Android Parcel and reads it back, one field at a
 * time, in a fixed order that read must follow exactly. writeToParcel and CREATOR each start a
 * fresh IdentityRegistry. The static write and read share that registry with
 * PeriodItemModel$$Parcelable, so an object met again in the same parcel is stored only as its
 * integer key. Field names for the reflective FieldReader reads come from decodeChars, which calls
 * methods through invokeCached; those methods are looked up once and kept in ReflectionCache.
 */
package ro.fenbeto.feature_vignette.model

import android.os.Parcel
import android.os.Parcelable

import java.lang.reflect.Method

import common.CharCipherState
import common.FieldReader
import common.ParcelHolder
import common.IdentityRegistry
import common.ReflectionCache

import org.parceler.ParcelerRuntimeException

import ro.fenbeto.businessmodel.vignette.model.PeriodItemModel
import ro.fenbeto.businessmodel.vignette.model.`PeriodItemModel$$Parcelable`

/**
 * getParcel returns the same model instance the wrapper was built with, which may be null.
 */
class `VignetteDetailsCarrierModel$$Parcelable`(private val model: VignetteDetailsCarrierModel?) : Parcelable, ParcelHolder<VignetteDetailsCarrierModel?> {
    override fun getParcel(): VignetteDetailsCarrierModel? = model

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new registry per top-level write means identity keys only mean something inside this
        // one parcel.
        write(model, parcel, flags, IdentityRegistry())
    }

    override fun describeContents() = 0

    companion object {
        private const val CHAR_KEY = 2656775946763054877L

        @JvmField
        val CREATOR: Parcelable.Creator<`VignetteDetailsCarrierModel$$Parcelable`> = object : Parcelable.Creator<`VignetteDetailsCarrierModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `VignetteDetailsCarrierModel$$Parcelable` {
                // Reading also starts its own registry, so the keys that write numbered from zero
                // state resolve the same way here.
                return `VignetteDetailsCarrierModel$$Parcelable`(read(parcel, IdentityRegistry()))
            }

            override fun newArray(size: Int): Array<`VignetteDetailsCarrierModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(model: VignetteDetailsCarrierModel?, parcel: Parcel, i: Int, query: IdentityRegistry) {
            // keyOf gives -1 when this model has not been written into the parcel yet; any other
            // value is written alone and the fields are skipped.
            val identity = query.keyOf(model)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // The key is written before the fields so that read can reserve the matching slot
                // before it reads nested objects.
                val existingIdentity = query.add(model)
                parcel.writeInt(existingIdentity)

                val vehicleCategoryType = FieldReader.getField(VignetteDetailsCarrierModel::class.java, model, decodeChars(charArrayOf(), 61603).intern()) as kotlin.String?
                parcel.writeString(vehicleCategoryType)

                // Casting to the non-null PeriodItemModel makes a null period fail here, before
                // any of it reaches the parcel.
                val periodDescription = FieldReader.getField(VignetteDetailsCarrierModel::class.java, model, decodeChars(charArrayOf(), 8419).intern()) as PeriodItemModel
                // The nested write shares the registry, so a period item already in this parcel is
                // written only as its key.
                `PeriodItemModel$$Parcelable`.write(periodDescription, parcel, i, query)

                val vehicleChassisNumber = FieldReader.getField(VignetteDetailsCarrierModel::class.java, model, decodeChars(charArrayOf(), 12491).intern()) as kotlin.String?
                parcel.writeString(vehicleChassisNumber)

                val vehicleRegistrationNumber = FieldReader.getField(VignetteDetailsCarrierModel::class.java, model, decodeChars(charArrayOf(), 2081).intern()) as kotlin.String?
                parcel.writeString(vehicleRegistrationNumber)

                val vehicleCountry = FieldReader.getField(VignetteDetailsCarrierModel::class.java, model, decodeChars(charArrayOf(), 48523).intern()) as kotlin.String?
                parcel.writeString(vehicleCountry)

                // The reflective read returns the primitive boxed, and the cast unboxes it.
                val startOfValidity = FieldReader.getField(VignetteDetailsCarrierModel::class.java, model, decodeChars(charArrayOf(), 36467).intern()) as kotlin.Long
                parcel.writeLong(startOfValidity)

                val vehicleCategoryId = FieldReader.getField(VignetteDetailsCarrierModel::class.java, model, decodeChars(charArrayOf(), 63667).intern()) as kotlin.Int
                parcel.writeInt(vehicleCategoryId)

                val vehicleCountryCode = FieldReader.getField(VignetteDetailsCarrierModel::class.java, model, decodeChars(charArrayOf(), 30187).intern()) as kotlin.String?
                parcel.writeString(vehicleCountryCode)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, query: IdentityRegistry): VignetteDetailsCarrierModel? {
            val identity = parcel.readInt()
            // A known key means the model was already read, or is still being read further up the
            // call stack.
            return if (query.contains(identity)) {
                // A key that is reserved but not yet filled points back to a model whose
                // constructor has not run, so reading stops with ParcelerRuntimeException.
                if (query.isReserved(identity)) {
                    throw ParcelerRuntimeException(decodeChars(charArrayOf(), 17807).intern())
                }
                query.get(identity) as VignetteDetailsCarrierModel?
            } else {
                // Reserving first lets a reference back to this model from inside the period item
                // be detected as a cycle.
                val object_ = query.reserve()
                // The read order must match the write order exactly, since the parcel holds no
                // field tags.
                val vehicleCategoryType = parcel.readString()
                val periodDescription = `PeriodItemModel$$Parcelable`.read(parcel, query)
                // The !! turns a null string into a NullPointerException for these non-null
                // properties; only vehicleCategoryType accepts null.
                val vehicleChassisNumber = parcel.readString()!!
                val vehicleRegistrationNumber = parcel.readString()!!
                val vehicleCountry = parcel.readString()!!
                val startOfValidity = parcel.readLong()
                val vehicleCategoryId = parcel.readInt()
                val vehicleCountryCode = parcel.readString()!!
                val new = VignetteDetailsCarrierModel(vehicleCategoryType, periodDescription, vehicleChassisNumber, vehicleRegistrationNumber, vehicleCountry, startOfValidity, vehicleCategoryId, vehicleCountryCode)
                // The reserved slot and the key read from the parcel are both pointed at the
                // finished model, so later references resolve to this instance.
                query.put(object_, new)
                query.put(identity, new)
                new
            }
        }

        // Decodes a text stored one masked value per character
        private fun decodeChars(data: CharArray, key: Int): String {
            // Each call builds its own state, so separate decodes never share a position or key.
            val state = CharCipherState()
            state.key = key
            val values = LongArray(data.size)
            state.index = 0
            // The loop only ends if stepChars moves state.index forward; each character goes
            // through the cached reflective call together with the state.
            while (state.index < data.size) {
                val index = state.index
                val c = data[state.index]
                val value = invokeCached(1402162071, {
                    (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                }, c.code, state, state) as Long
                // The result depends on this class's CHAR_KEY as well as the per-call key, so the
                // same data decodes differently under another class's constant.
                values[index] = value xor (CHAR_KEY xor -0x11e10fedc38ae632L)
                stepChars(state)
            }
            // The second pass only narrows each unmasked long to its low 16 bits as a char, still
            // stepping through stepChars.
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < data.size) {
                chars[state.index] = values[state.index].toInt().toChar()
                stepChars(state)
            }
            return String(chars)
        }

        // Steps the character cipher state after each character
        private fun stepChars(state: CharCipherState) {
            // Cache keys live in the shared ReflectionCache.methods table, so this key must map to
            // the same method wherever it is used.
            invokeCached(-1754542114, {
                (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }

        // Looks a method up once, caches it under [key] and calls it; failures surface their cause
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // Only the first call for a key loads the class and runs getMethod; later calls
                // reuse the stored Method.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                // The null receiver means every cached method is called as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, so the cause
                // is rethrown to show the real error; a throwable with no cause is rethrown as it
                // is.
                throw e.cause ?: e
            }
        }
    }
}
