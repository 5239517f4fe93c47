/*
 * Carries a LoanOriginationCustomerInfoAddressModel across a Parcel as an int id followed by ten
 * strings, and rebuilds it on the other side. write() asks an IdentityRegistry whether the
 * instance already has an id. A new instance gets a fresh id and then its field values, each read
 * by field name; a known instance writes only its id. read() mirrors this: it reads the id, then
 * either reads the ten strings and calls the constructor or returns the earlier instance. Field
 * names and the error message come from companion decoders that call reflected helpers and depend
 * on keys set by initKeys() when the companion loads.
 */
package ro.fenbeto.businessmodel.loans.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import support.CharDecodeState
import shared.FieldReader
import shared.IdentityRegistry
import support.LongDecodeState
import support.ModelWrapper
import support.ReflectionCache

/**
 * Parcelable wrapper for [LoanOriginationCustomerInfoAddressModel]. Fields are read by name and
 * instances are tracked by identity, so a repeated reference is written only once.
 */
class `LoanOriginationCustomerInfoAddressModel$$Parcelable`(private val `model$$0`: LoanOriginationCustomerInfoAddressModel?) : Parcelable, ModelWrapper {
    override fun getParcel(): LoanOriginationCustomerInfoAddressModel? {
        return `model$$0`
    }

    override fun writeToParcel(parcelable: Parcel, flags: Int) {
        // Each top-level write gets a new registry, so ids count only within this one parcel
        // write, and a repeated reference inside it shares one id.
        write(`model$$0`, parcelable, flags, IdentityRegistry())
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel content holds no file descriptors.
        return 0
    }


    companion object {
        private val methodNameTable = byteArrayOf()
        private var charKey = 0
        private var longKey = 0L

        /**
         * This runs after the property initializers above, so their zero values are replaced
         * before any decoder reads charKey or longKey.
         */
        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`LoanOriginationCustomerInfoAddressModel$$Parcelable`> = object : Parcelable.Creator<`LoanOriginationCustomerInfoAddressModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `LoanOriginationCustomerInfoAddressModel$$Parcelable` {
                // A fresh registry matches the fresh one used in writeToParcel, so ids resolve
                // only against objects read from this parcel.
                return `LoanOriginationCustomerInfoAddressModel$$Parcelable`(read(parcel, IdentityRegistry()))
            }

            override fun newArray(size: Int): Array<`LoanOriginationCustomerInfoAddressModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityRegistry): LoanOriginationCustomerInfoAddressModel? {
            // This is the id that write() emitted first, either for a new instance or as a
            // back-reference.
            val reading = parcel.readInt()
            var `instance$$1`: LoanOriginationCustomerInfoAddressModel?
            if (!identityMap.containsKey(reading)) {
                // A slot is reserved before the strings are read and filled only after the
                // constructor returns, so the instance is registered under both the reserved key
                // and the id from the stream.
                val assigned = identityMap.reserve()
                // The ten strings are consumed in the positions write() emitted them and passed to
                // the constructor positionally, so both lists must stay in the same order.
                val `string$$0` = parcel.readString()!!
                val `string$$1` = parcel.readString()!!
                val `string$$2` = parcel.readString()!!
                val `string$$3` = parcel.readString()!!
                val `string$$4` = parcel.readString()!!
                val `string$$5` = parcel.readString()!!
                val `string$$6` = parcel.readString()!!
                val `string$$7` = parcel.readString()!!
                val `string$$8` = parcel.readString()!!
                val `string$$9` = parcel.readString()!!
                `instance$$1` = LoanOriginationCustomerInfoAddressModel(`string$$0`, `string$$1`, `string$$2`, `string$$3`, `string$$4`, `string$$5`, `string$$6`, `string$$7`, `string$$8`, `string$$9`)
                identityMap.put(assigned, `instance$$1`)
                identityMap.put(reading, `instance$$1`)
            } else {
                // A known id returns the stored instance. If the registry reports the id as
                // reserved, no instance is stored yet, and the read fails with an exception.
                if (!identityMap.isReserved(reading)) {
                    `instance$$1` = identityMap.get(reading) as LoanOriginationCustomerInfoAddressModel?
                } else {
                    throw ParcelerRuntimeException(decodeShiftedString(false, 148, charArrayOf(), 169, 94).intern())
                }
            }

            return `instance$$1`
        }

        @JvmStatic
        fun write(`instance$$0`: LoanOriginationCustomerInfoAddressModel?, parcel: Parcel, flags: Int, identityMap: IdentityRegistry) {
            val identity = identityMap.keyOf(`instance$$0`)
            // -1 from keyOf means the registry has not seen this instance during the current
            // write.
            if (identity == -1) {
                // add() assigns the id, and it is written before the fields so that read() sees it
                // first.
                parcel.writeInt(identityMap.add(`instance$$0`))
                // FieldReader fetches each value by name from the model class and casts it to
                // String?, so each named field must exist on the class and hold a String or null.
                parcel.writeString(FieldReader.readField(LoanOriginationCustomerInfoAddressModel::class.java, `instance$$0`, decodeShiftedString(true, 6, charArrayOf(), 9, 108).intern()) as String?)
                parcel.writeString(FieldReader.readField(LoanOriginationCustomerInfoAddressModel::class.java, `instance$$0`, decodeLongString(charArrayOf(), 51971).intern()) as String?)
                parcel.writeString(FieldReader.readField(LoanOriginationCustomerInfoAddressModel::class.java, `instance$$0`, decodeShiftedString(false, 4, charArrayOf(), 4, 110).intern()) as String?)
                parcel.writeString(FieldReader.readField(LoanOriginationCustomerInfoAddressModel::class.java, `instance$$0`, decodeShiftedString(true, 3, charArrayOf(), 7, 112).intern()) as String?)
                parcel.writeString(FieldReader.readField(LoanOriginationCustomerInfoAddressModel::class.java, `instance$$0`, decodeLongString(charArrayOf(), 53069).intern()) as String?)
                parcel.writeString(FieldReader.readField(LoanOriginationCustomerInfoAddressModel::class.java, `instance$$0`, decodeLongString(charArrayOf(), 25253).intern()) as String?)
                parcel.writeString(FieldReader.readField(LoanOriginationCustomerInfoAddressModel::class.java, `instance$$0`, decodeShiftedString(false, 5, charArrayOf(), 10, 103).intern()) as String?)
                parcel.writeString(FieldReader.readField(LoanOriginationCustomerInfoAddressModel::class.java, `instance$$0`, decodeLongString(charArrayOf(), 61703).intern()) as String?)
                parcel.writeString(FieldReader.readField(LoanOriginationCustomerInfoAddressModel::class.java, `instance$$0`, decodeShiftedString(true, 1, charArrayOf(), 10, 104).intern()) as String?)
                parcel.writeString(FieldReader.readField(LoanOriginationCustomerInfoAddressModel::class.java, `instance$$0`, decodeShiftedString(true, 7, charArrayOf(), 12, 106).intern()) as String?)
            } else {
                parcel.writeInt(identity)
            }
        }

        private fun initKeys() {
            charKey = 661538598
            longKey = 4595068252971302030L
        }

        // Looks up a method once through the reflection cache and keeps it under the given id.
        private fun cachedMethod(id: Int, owner: Char, ownerOffset: Int, ownerLength: Int, name: String, vararg parameterTypes: Class<*>): Method {
            // The method cache is keyed only by id, so each id passed here must stand for one
            // owner class and method signature across every caller that shares the cache.
            var method = ReflectionCache.methodCache.get(id)
            if (method == null) {
                method = (ReflectionCache.loadClass(owner, ownerOffset, ownerLength) as Class<*>).getMethod(name, *parameterTypes)
                ReflectionCache.methodCache.put(id, method)
            }
            return method as Method
        }

        // Decodes a string by offsetting and mapping each char, then rotating and optionally reversing the result.
        private fun decodeShiftedString(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int): String {
            val state = CharDecodeState()
            val decoded = CharArray(length)
            state.index = 0
            // Nothing in this method advances state.index, so the loop ends only because the
            // reflected call at the bottom of each pass moves it forward.
            while (state.index < length) {
                state.current = chars[state.index]
                decoded[state.index] = state.current + offset
                val position = state.index
                val ch = decoded[position]
                val mapped = try {
                    cachedMethod(2055536084, '\u0000', 2057, 20, decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                        .invoke(null, ch.code, charKey) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps the helper's own exception, so its cause is rethrown
                    // when there is one, and the caller sees the original error.
                    throw e.cause ?: e
                }
                decoded[position] = mapped
                try {
                    cachedMethod(-508744446, '\u0000', 3762, 51, "", Any::class.java, Any::class.java).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates the buffer left by rotation places; with length 5 and rotation 2,
            // "abcde" becomes "cdeab". The rotation must not exceed the length, or the arraycopy
            // calls go out of bounds.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            val result: CharArray
            // The reversed copy is built from the rotated buffer, and the loop again depends on
            // the reflected call to advance state.index.
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = decoded[length - state.index - 1]
                    try {
                        cachedMethod(-508744446, '\u0000', 3762, 51, "", Any::class.java, Any::class.java).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = decoded
            }
            return String(result)
        }

        // Decodes a string whose chars are mapped to masked long values.
        private fun decodeLongString(chars: CharArray, key: Int): String {
            val state = LongDecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            // First pass: a reflected helper turns each char code, together with the shared state
            // that holds the key, into a long.
            while (state.index < chars.size) {
                val position = state.index
                val ch = chars[state.index]
                val value = try {
                    cachedMethod(1402162071, '\ue275', 3643, 40, "", Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
                        .invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each long is then unmasked with longKey combined with a fixed constant, so it
                // decodes correctly only after initKeys() has run.
                values[position] = value xor (longKey xor 0xee1ef0123c7519ceUL.toLong())
                try {
                    cachedMethod(-1754542114, '\u951e', 3067, 54, "", Any::class.java, Any::class.java).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // Second pass: toInt() then toChar() keeps only the low 16 bits of each unmasked
                // value as the output character.
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    cachedMethod(-1754542114, '\u951e', 3067, 54, "", Any::class.java, Any::class.java).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded)
        }

        // Builds a method name from the byte table; each byte becomes a char with a zero high byte.
        private fun decodeMethodName(seed: Short, step: Byte, lengthSeed: Byte): String {
            // The table position starts at seed*2+4 and moves forward one byte per extra
            // character.
            var position = seed * 2 + 4
            val table = methodNameTable
            // The length is 1 - lengthSeed*4, so lengthSeed 0 gives 1 char and -1 gives 5. A
            // positive lengthSeed gives a negative size, and the ByteArray allocation throws.
            val length = 1 - lengthSeed * 4
            var value = step * 3 + 122
            val bytes = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                bytes[count] = value.toByte()
                // The return is checked before any table read, so a one-char name never touches
                // the table. Otherwise each later char is the previous value minus the next table
                // byte.
                if (next == length) {
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val delta = table[position]
                count = next
                value -= delta
                position++
            }
        }
    }

}
