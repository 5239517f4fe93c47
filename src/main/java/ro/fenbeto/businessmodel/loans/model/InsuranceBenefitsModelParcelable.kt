/*
 * Wraps InsuranceBenefitsModel as an Android Parcelable, writing it and reading it back through
 * static write and read methods that share ids through a ParcelQuery. On the first write of an
 * instance, write records a new id followed by the two fields, which it reads by reflection with
 * field names decoded at runtime. Any later write of the same instance records only its id. read
 * follows the same layout, so a repeated id gives back the instance already built. decode needs
 * xorKey, which initKey sets from the companion init.
 */
package ro.fenbeto.businessmodel.loans.model

import android.os.Parcel
import android.os.Parcelable
import o.LivenessChallengesDrawerFactory
import support.ParcelQuery
import shared.ReflectionCache
import shared.ReflectionHelper
import shared.LongDecodeState
import org.parceler.ParcelerRuntimeException
import java.lang.reflect.Method

open class `InsuranceBenefitsModel$$Parcelable`(model: InsuranceBenefitsModel) : Parcelable,
    LivenessChallengesDrawerFactory<InsuranceBenefitsModel> {
    /**
     * getParcel returns this exact instance, and writeToParcel serializes it.
     */
    private var insuranceBenefitsModel: InsuranceBenefitsModel = model

    override fun getParcel(): InsuranceBenefitsModel {
        return insuranceBenefitsModel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh ParcelQuery is made for each top-level write, so ids are only shared within one
        // writeToParcel call.
        write(insuranceBenefitsModel, parcel, flags, ParcelQuery())
    }

    override fun describeContents(): Int {
        // 0 means the contents are reported as having no special objects, such as file
        // descriptors.
        return 0
    }

    companion object {
        /**
         * xorKey stays 0 until initKey runs, and every value in decode is xored with it.
         */
        private var xorKey: Long = 0L

        init {
            initKey()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`InsuranceBenefitsModel$$Parcelable`> =
            object : Parcelable.Creator<`InsuranceBenefitsModel$$Parcelable`> {
                override fun newArray(size: Int) =
                    arrayOfNulls<`InsuranceBenefitsModel$$Parcelable`?>(size)

                // Each parcel is read with its own new ParcelQuery, which matches how
                // writeToParcel writes.
                override fun createFromParcel(parcel: Parcel) =
                    `InsuranceBenefitsModel$$Parcelable`(read(parcel, ParcelQuery()))
            }

        private fun initKey() {
            xorKey = 3557122894822416349L
        }

        @JvmStatic
        fun write(insuranceBenefitsModel: InsuranceBenefitsModel, parcel: Parcel, flags: Int, parcelQuery: ParcelQuery) {
            val id = parcelQuery.findId(insuranceBenefitsModel)
            // A result of -1 means the instance is not yet written in this pass. createId
            // registers it, and the new id is written ahead of the fields so read can tell a new
            // instance from a repeated one.
            if (id == -1) {
                parcel.writeInt(parcelQuery.createId(insuranceBenefitsModel))
                parcel.writeString(
                    ReflectionHelper.getField(
                        InsuranceBenefitsModel::class.java,
                        insuranceBenefitsModel,
                        decode(charArrayOf(), 35069).intern()
                    ) as String?
                )
                parcel.writeString(
                    ReflectionHelper.getField(
                        InsuranceBenefitsModel::class.java,
                        insuranceBenefitsModel,
                        decode(charArrayOf(), 14537).intern()
                    ) as String?
                )
            } else {
                // An instance that was already written leaves only its id, so the reader resolves
                // it to the same object.
                parcel.writeInt(id)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, parcelQuery: ParcelQuery): InsuranceBenefitsModel {
            val markedId = parcel.readInt()
            // A known id either throws, if ParcelQuery reports it as marked, or returns the cached
            // instance, which keeps shared references shared.
            if (parcelQuery.hasId(markedId)) {
                if (parcelQuery.isMarked(markedId)) {
                    throw ParcelerRuntimeException(decode(charArrayOf(), 45817).intern())
                } else {
                    return parcelQuery.getModel(markedId) as InsuranceBenefitsModel
                }
            } else {
                val id = parcelQuery.nextId()
                // The strings are read in the same order write wrote them, title and then
                // description.
                val title = parcel.readString()!!
                val description = parcel.readString()!!
                val insuranceBenefitsModel = InsuranceBenefitsModel(title, description)
                // The model is stored under both the next id and the id read from the parcel, so
                // later references to either one resolve to it.
                parcelQuery.putModel(id, insuranceBenefitsModel)
                parcelQuery.putModel(markedId, insuranceBenefitsModel)
                return insuranceBenefitsModel
            }
        }

        // Decodes an obfuscated string constant char by char.
        private fun decode(chars: CharArray, seed: Int): String {
            // The first pass turns each char code, together with the state carrying the seed, into
            // a Long through a cached reflective call, and xors it with xorKey combined with a
            // constant. The second pass cuts each Long to a char. Both passes reset the position
            // to 0 and move forward only through advance.
            val state = LongDecodeState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.position = 0
            while (state.position < chars.size) {
                val index = state.position
                val c = chars[state.position]
                val value = try {
                    var method = ReflectionCache.methodCache[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = value xor (xorKey xor 0xee1ef0123c7519ceuL.toLong())
                advance(state)
            }
            val decoded = CharArray(values.size)
            state.position = 0
            while (state.position < chars.size) {
                decoded[state.position] = values[state.position].toInt().toChar()
                advance(state)
            }
            return String(decoded)
        }

        private fun advance(state: LongDecodeState) {
            try {
                // The same caching pattern as in decode: the method is resolved once under a fixed
                // key, then called statically with the state passed as both arguments.
                var method = ReflectionCache.methodCache[-1754542114]
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Rethrows the underlying cause, so callers see the called method's own exception
                // instead of the reflection wrapper.
                throw e.cause ?: e
            }
        }
    }
}
