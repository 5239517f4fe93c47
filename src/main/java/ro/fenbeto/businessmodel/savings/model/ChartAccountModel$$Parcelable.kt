/*
 * Copies a ChartAccountModel into an Android Parcel and back, as a Parceler ParcelWrapper.
 * writeToParcel and CREATOR each start a new IdentityCollection and pass it to the static write
 * and read. Those record each model under an integer identity, so a model seen before in the same
 * parcel is written as its identity alone and read back as the stored instance. A new model is
 * written as its identity and then four fields, fetched by name through FieldAccessor, and read
 * must take them in the same order. The field names and the error message are built at run time by
 * decode, which calls helper methods that are looked up reflectively and kept in ReflectionCache.
 */
package ro.fenbeto.businessmodel.savings.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import shared.CipherState
import shared.FieldAccessor
import shared.ReflectionCache

@Suppress("unused")
class `ChartAccountModel$$Parcelable`(private var chartAccountModel: ChartAccountModel) :
    Parcelable,
    ParcelWrapper<ChartAccountModel> {

    /**
     * Returns the wrapped model; ParcelWrapper callers use this to unwrap it.
     */
    override fun getParcel(): ChartAccountModel {
        return chartAccountModel
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new IdentityCollection per top-level write means identities are shared only within this
     * one parcel operation.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(chartAccountModel, parcel, flags, IdentityCollection())
    }

    companion object {

        // Key mixed into every value produced by decode().
        private var decodeKey = 5968046333013179809L

        @JvmField
        val CREATOR: Parcelable.Creator<`ChartAccountModel$$Parcelable`> =
            object : Parcelable.Creator<`ChartAccountModel$$Parcelable`> {
                override fun createFromParcel(`in`: Parcel): `ChartAccountModel$$Parcelable` {
                    return `ChartAccountModel$$Parcelable`(read(`in`, IdentityCollection()))
                }

                override fun newArray(size: Int): Array<`ChartAccountModel$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(
            parcel: Parcel,
            query: IdentityCollection
        ): ChartAccountModel {
            // The first int is the identity that write put in the parcel; if query already holds
            // it, this model was read earlier in the same parcel.
            val chartAccountModelParcelIdentity = parcel.readInt()

            return if (query.containsKey(chartAccountModelParcelIdentity)) {
                // A reserved identity has no finished model yet, so an exception is thrown rather
                // than returning a model that has not been built.
                if (query.isReserved(chartAccountModelParcelIdentity)) {
                    throw ParcelerRuntimeException(decode(charArrayOf(), 46327).intern())
                }

                val instance: Any? = query.get(chartAccountModelParcelIdentity)
                instance as ChartAccountModel
            } else {
                // Reserves a key while the fields are read; both it and the parcel's identity are
                // mapped to the finished model afterwards.
                val chartAccountModelParcelIdentity1 = query.reserve()
                // Arguments are read in the order write wrote them: string, double, string,
                // string. A string that was written as null makes the !! throw here.
                val chartAccountModel = ChartAccountModel(
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!)
                query.put(chartAccountModelParcelIdentity1, chartAccountModel)
                query.put(chartAccountModelParcelIdentity, chartAccountModel)
                chartAccountModel
            }
        }

        @JvmStatic
        fun write(
            chartAccountModel: ChartAccountModel,
            parcel: Parcel,
            flags: Int,
            query: IdentityCollection
        ) {
            // getKey returns -1 for an instance not yet in query; otherwise only its identity is
            // written.
            val identity = query.getKey(chartAccountModel)

            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // put registers the model and returns its new identity, which is written before
                // the fields so that read sees it first.
                parcel.writeInt(query.put(chartAccountModel))
                parcel.writeString(FieldAccessor.getField(ChartAccountModel::class.java, chartAccountModel, decode(charArrayOf(), 61751).intern()) as String?)
                parcel.writeDouble(FieldAccessor.getField(ChartAccountModel::class.java, chartAccountModel, decode(charArrayOf(), 60521).intern()) as Double)
                parcel.writeString(FieldAccessor.getField(ChartAccountModel::class.java, chartAccountModel, decode(charArrayOf(), 23131).intern()) as String?)
                parcel.writeString(FieldAccessor.getField(ChartAccountModel::class.java, chartAccountModel, decode(charArrayOf(), 39227).intern()) as String?)
            }
        }

        // Rebuilds an encoded string; each value passes through a helper and is mixed with decodeKey.
        private fun decode(chars: CharArray, key: Int): String {
            val state = CipherState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // The position is captured before invoke because the same state object is handed
                // to the helper.
                val index = state.index
                val value = try {
                    cachedMethod(1402162071) {
                        (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }.invoke(null, chars[state.index].code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps a helper's exception in InvocationTargetException,
                    // so the cause is rethrown to surface the original.
                    throw e.cause ?: e
                }
                // Each helper result is XORed with decodeKey combined with a fixed constant.
                values[index] = value xor (decodeKey xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }

            val result = CharArray(values.size)
            // The second pass resets index and steps with advance again, so both passes move
            // through the array in the same way.
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each mixed Long.
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        // Moves state.index to the next position.
        private fun advance(state: CipherState) {
            try {
                cachedMethod(-1754542114) {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }.invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Looks the Method up by integer key in the shared ReflectionCache.methods, runs lookup
         * only on a miss and stores the result for later calls. Because the cache is shared, keys
         * must differ across callers: advance here uses -1754542114, while ChartAccountModel uses
         * -1571968791 for the same lookup.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method: Any? = ReflectionCache.methods[key]
            if (method == null) {
                method = lookup()
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }
    }
}
