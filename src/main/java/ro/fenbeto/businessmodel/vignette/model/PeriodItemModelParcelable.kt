/*
 * Moves PeriodItemModel through an Android Parcel using an IdentityRegistry, so an instance that
 * appears more than once in a single write is sent only once and later occurrences send back just
 * its registry id. write sends a registry id followed by six fields, each read reflectively by a
 * name decoded at call time; read must take the same fields in the same order. CREATOR and
 * writeToParcel start each top-level read or write with a new registry, so identities are shared
 * only within one parcel operation.
 */
package ro.fenbeto.businessmodel.vignette.model

import android.os.Parcel
import android.os.Parcelable

import java.lang.reflect.Method

import common.FieldReader
import common.IdentityRegistry
import common.KeyStreamState
import common.ParcelHolder
import common.ReflectionCache

import org.parceler.ParcelerRuntimeException

open class `PeriodItemModel$$Parcelable`(private var periodItemModel: PeriodItemModel) : Parcelable, ParcelHolder<PeriodItemModel> {

    override fun getParcel(): PeriodItemModel {
        return periodItemModel
    }

    /**
     * A new registry for each top-level write means ids from earlier writes never leak into this
     * parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(periodItemModel, parcel, flags, IdentityRegistry())
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Key material for decoding the field names
        private const val FIELD_NAME_KEY = -7386887956942769355L
        private val FIELD_NAME_MASK = 0xee1ef0123c7519ceUL.toLong()

        @JvmField
        val CREATOR: Parcelable.Creator<`PeriodItemModel$$Parcelable`> =
            object : Parcelable.Creator<`PeriodItemModel$$Parcelable`> {
                override fun createFromParcel(source: Parcel): `PeriodItemModel$$Parcelable` {
                    return createParcelable(source)
                }

                override fun newArray(size: Int): Array<`PeriodItemModel$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Reads with a new registry, matching the one writeToParcel starts with.
         */
        private fun createParcelable(parcel: Parcel): `PeriodItemModel$$Parcelable` {
            return `PeriodItemModel$$Parcelable`(read(parcel, IdentityRegistry()))
        }

        @JvmStatic
        fun write(periodItemModel: PeriodItemModel, parcel: Parcel, flags: Int, converter: IdentityRegistry) {
            val mappedId = converter.keyOf(periodItemModel)
            // An object already in the registry is written as its id alone, which keeps repeated
            // or cyclic references from being serialised twice.
            if (mappedId != -1) {
                parcel.writeInt(mappedId)
            } else {
                // The object is registered before its fields are written, so a nested reference
                // back to it writes only the id.
                parcel.writeInt(converter.register(periodItemModel))

                // Field order here is cost, description, id, chassis flag, timeUnits,
                // timeUnitsType; read relies on exactly this order.
                `CostModel$$Parcelable`.write(
                    FieldReader.readField(
                        PeriodItemModel::class.java, periodItemModel, decryptText(charArrayOf(), 57881).intern()
                    ) as CostModel, parcel, flags, converter
                )
                parcel.writeString(
                    FieldReader.readField(
                        PeriodItemModel::class.java,
                        periodItemModel,
                        decryptText(charArrayOf(), 60413).intern()
                    ) as String
                )
                parcel.writeInt(
                    (FieldReader.readField(
                        PeriodItemModel::class.java,
                        periodItemModel,
                        decryptText(charArrayOf('\uaa92', '\uc4ac'), 28211).intern()
                    ) as Int)
                )
                // The Boolean goes over as an int, 1 or 0, which read turns back with == 1.
                parcel.writeInt(
                    if ((FieldReader.readField(
                            PeriodItemModel::class.java,
                            periodItemModel,
                            decryptText(charArrayOf(), 20693).intern()
                        ) as Boolean)
                    ) 1 else 0
                )
                parcel.writeInt(
                    (FieldReader.readField(
                        PeriodItemModel::class.java,
                        periodItemModel,
                        decryptText(charArrayOf(), 46549).intern()
                    ) as Int)
                )
                parcel.writeString(
                    FieldReader.readField(
                        PeriodItemModel::class.java,
                        periodItemModel,
                        decryptText(charArrayOf(), 9461).intern()
                    ) as String
                )
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, converter: IdentityRegistry): PeriodItemModel {
            val id = parcel.readInt()
            // A known, finished id returns the shared instance; a reserved id means the object is
            // still being built further up this read, and that case throws.
            if (converter.contains(id)) {
                if (!converter.isReserved(id)) {
                    return converter.get(id) as PeriodItemModel
                } else {
                    throw ParcelerRuntimeException(decryptText(charArrayOf(), 7057).intern())
                }
            }
            // Reserving a slot before reading the fields marks this object as under construction
            // while nested reads run.
            val mappedId = converter.reserve()

            val cost = `CostModel$$Parcelable`.read(parcel, converter)
            val description = parcel.readString()
            val id2 = parcel.readInt()
            val chassisNumberRequired = parcel.readInt() == 1
            val timeUnits = parcel.readInt()
            val timeUnitsType = parcel.readString()
            // Strings read back as null fail on the !! assertions, so description and
            // timeUnitsType must be non-null when written.
            val `object` = PeriodItemModel(
                cost,
                description!!,
                id2,
                chassisNumberRequired,
                timeUnits,
                timeUnitsType!!
            )
            // The object is stored under both the reserved slot and the id taken from the parcel,
            // so later references to either id resolve to it.
            converter.put(mappedId, `object`)
            converter.put(id, `object`)

            return `object`
        }

        // Looks up a static method once, caches it and calls it, rethrowing the target's own failure
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method: Any? = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    val found = lookup()
                    ReflectionCache.methodCache.put(key, found)
                    method = found
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decodes a field name from its scrambled characters
        private fun decryptText(chars: CharArray, seed: Int): String {
            // Nothing in this method advances state.position, so each loop ends only once the
            // reflective call that receives state moves it past the end; an empty array returns an
            // empty string without any reflective call.
            val state = KeyStreamState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.position = 0
            while (state.position < chars.size) {
                val position = state.position
                val value = invokeCached(1402162071, {
                    (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                }, chars[state.position].code, state, state) as Long
                // Each raw value is XORed with the combined key and stored by position; the second
                // pass narrows it to a char.
                values[position] = value xor (FIELD_NAME_KEY xor FIELD_NAME_MASK)
                invokeCached(-1754542114, {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            val result = CharArray(values.size)
            state.position = 0
            while (state.position < chars.size) {
                result[state.position] = values[state.position].toInt().toChar()
                invokeCached(-1754542114, {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(result)
        }
    }
}
