/*
 * Lets Android pass a `PlaceOfBirthModel` between components as a `Parcelable` by wrapping it.
 * `writeToParcel` calls `write`, and `CREATOR` calls `read`. Each gets a fresh `IdentityRegistry`,
 * which maps an int key in the parcel to a model instance. `write` emits the key, then three
 * strings read from model fields whose names `decryptCharsToString` builds. `read` takes the key,
 * returns an earlier instance or builds a new model from three strings in that same order, and
 * records the model under the key. `decryptCharsToString` looks up its per-character helpers by
 * reflection through `ReflectionCache`, and their names come from `decodeLookupKey`.
 */
package ro.fenbeto.businessmodel.onboarding.model

import android.os.Parcel
import android.os.Parcelable
import o.alt1.CharDecodeState
import common.FieldAccessor
import common.IdentityRegistry
import common.ParcelHolder
import common.ReflectionCache
import org.parceler.ParcelerRuntimeException
import java.lang.reflect.Method

/**
 * Each wrapper holds exactly one model, which is given at construction and returned by
 * `getParcel`.
 */
open class `PlaceOfBirthModel$$Parcelable`(
    private val placeOfBirthModel: PlaceOfBirthModel
) : Parcelable, ParcelHolder<PlaceOfBirthModel?> {

    override fun getParcel(): PlaceOfBirthModel {
        return this.placeOfBirthModel
    }

    /**
     * A new `IdentityRegistry` per call means identity keys are shared only within this one write.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        `PlaceOfBirthModel$$Parcelable`.write(
            model = placeOfBirthModel,
            parcel = parcel,
            flags = flags,
            identityMap = IdentityRegistry()
        )
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`PlaceOfBirthModel$$Parcelable`> = object : Parcelable.Creator<`PlaceOfBirthModel$$Parcelable`> {
            override fun newArray(size: Int): Array<`PlaceOfBirthModel$$Parcelable`?> {
                return createArray(size)
            }

            override fun createFromParcel(parcel: Parcel): `PlaceOfBirthModel$$Parcelable` {
                return readParcel(parcel)
            }

            fun readParcel(parcel: Parcel): `PlaceOfBirthModel$$Parcelable` {
                val value = `PlaceOfBirthModel$$Parcelable`(
                    read(parcel, IdentityRegistry())
                )
                return value
            }

            // The array holds only nulls, to be filled by the caller.
            fun createArray(size: Int): Array<`PlaceOfBirthModel$$Parcelable`?> {
                return kotlin.arrayOfNulls(size)
            }
        }

        private var counterD: Int = 0
        private var counterC: Int = 1
        private var keyD: Int = 0
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * `keyD` is fixed here before `decryptCharsToString` passes it to the char helper.
         * `counterD` becomes (1 + 27) % 128 = 28.
         */
        init {
            keyD = 661538789
            val i = counterC + 27
            counterD = i % 128
        }

        @JvmStatic
        fun write(model: PlaceOfBirthModel, parcel: Parcel, flags: Int, identityMap: IdentityRegistry) {
            // A key other than -1 means this model was already written with this registry, so only
            // its key is emitted and `read` returns the same instance.
            val key = identityMap.keyOf(model)
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            // The new key is written before the fields because `read` takes the int first and only
            // then decides whether any strings follow.
            parcel.writeInt(identityMap.register(model))

            val encoded = charArrayOf()
            val firstField = arrayOfNulls<Any>(1)
            // `read` passes the three strings to the constructor as city, country and county in
            // that order, so these three writes must follow the same order.
            decryptCharsToString(false, 2, encoded, 11, 297, firstField)
            parcel.writeString(
                FieldAccessor.getField(PlaceOfBirthModel::class.java, model, (firstField[0] as String).intern()) as String?
            )

            val encoded1 = charArrayOf()
            val secondField = arrayOfNulls<Any>(1)
            decryptCharsToString(true, 5, encoded1, 14, 300, secondField)
            parcel.writeString(
                FieldAccessor.getField(PlaceOfBirthModel::class.java, model, (secondField[0] as String).intern()) as String?
            )

            val encoded2 = charArrayOf()
            val thirdField = arrayOfNulls<Any>(1)
            decryptCharsToString(true, 6, encoded2, 13, 299, thirdField)
            parcel.writeString(
                FieldAccessor.getField(PlaceOfBirthModel::class.java, model, (thirdField[0] as String).intern()) as String?
            )
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityRegistry): PlaceOfBirthModel {
            val key = parcel.readInt()
            val model: PlaceOfBirthModel
            // A key that is already present returns the earlier instance. A key still only
            // reserved is rejected with a `ParcelerRuntimeException` whose message is decoded
            // here.
            if (identityMap.containsKey(key)) {
                if (identityMap.isReserved(key)) {
                    val encoded = charArrayOf()
                    val message = arrayOfNulls<Any>(1)
                    decryptCharsToString(false, 164, encoded, 169, 289, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                return identityMap.get(key) as PlaceOfBirthModel
            }
            // The reserved slot is claimed before any field is read and filled once the model
            // exists.
            val reserved = identityMap.reserve()
            // A null string in the parcel makes `!!` throw a `NullPointerException`.
            val cityOfBirth = parcel.readString()!!
            val countryOfBirth = parcel.readString()!!
            val countyOfBirth = parcel.readString()!!
            model = PlaceOfBirthModel(cityOfBirth, countryOfBirth, countyOfBirth)
            // Storing under both the reserved slot and the parcel key lets later reads of this key
            // with the same registry return this instance.
            identityMap.put(reserved, model)
            identityMap.put(key, model)
            return model
        }

        // Decodes an obfuscated string into out[0]
        private fun decryptCharsToString(
            reverse: Boolean,
            rotation: Int,
            input: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // Each char is the input char plus `offset`, passed with `keyD` through the char
            // helper. The array is then optionally rotated left by `rotation` and optionally
            // reversed.
            val state = CharDecodeState()
            val chars = CharArray(length)

            state.index = 0
            // state.index is advanced by the reflectively invoked step method
            while (state.index < length) {
                state.current = input[state.index].code
                chars[state.index] = (state.current + offset).toChar()
                val position = state.index
                val c = chars[position]
                val charKey = keyD
                // The helper's `Char` result replaces the shifted char at the same position.
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = charKey
                    args[0] = c.code
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero = 0.toByte()
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupKey(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte().toInt(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = charValue
                // Per the loop comment above, this call advances `state.index`, and the loop ends
                // only through it.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // This rotates left by `rotation`: "abcde" with rotation 2 becomes "cdeab". A
            // `rotation` larger than `length` makes `arraycopy` throw.
            if (rotation > 0) {
                state.rotation = rotation
                val rotated = CharArray(length)
                System.arraycopy(chars, 0, rotated, 0, length)
                System.arraycopy(rotated, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(rotated, state.rotation, chars, 0, length - state.rotation)
            }

            // Reversing turns "cdeab" into "baedc". `reversed` is filled from the end of `chars`.
            val result = if (!reverse) chars else CharArray(length).also { reversed ->
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            out[0] = String(result)
        }

        // Builds the name of a reflectively looked-up method into out[0]
        private fun decodeLookupKey(lengthSeed: Short, indexSeed: Short, valueSeed: Int, out: Array<Any?>) {
            // The length is 1 − 2·`lengthSeed` and the first value is 122 − 2·`valueSeed`. The
            // index is incremented before each read, so the first read is `bs[indexSeed + 5]`.
            // With `lengthSeed` 0 only the first value is written and `bs` is never read. Each
            // later byte is the previous value plus `bs[index]`.
            val bs: ByteArray? = encodedBytes
            var index = indexSeed + 4
            val len = 1 - (lengthSeed * 2)
            var value = 122 - (valueSeed * 2)
            val bytes = ByteArray(len)
            var written = 0

            if (bs == null) {
                value = len + index
            }

            while (true) {
                index++
                bytes[written] = value.toByte()
                written++
                if (written == len) {
                    out[0] = String(CharArray(len) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += bs!![index]
            }
        }
    }
}
