/*
 * Wraps a FxGetNegotiatedQuoteArgs so it can travel through an Android Parcel, with the
 * companion's write and read handling the encoding, and CREATOR calling read to rebuild an
 * instance. write either emits an existing identity key from IdentityRegistry, or a fresh key
 * followed by nine strings and two booleans written as ints, all pulled reflectively by field
 * names that decodeBytes and decodeChars produce. read consumes the same sequence in the same
 * order and uses the registry to return shared instances. The companion also holds static counters
 * and key material shared by every instance; initKeys must run before any decoding.
 */
package ro.fenbeto.fx.usecases

import android.os.Parcel
import android.os.Parcelable
import o.DecodeState
import shared.FieldReader
import shared.IdentityRegistry
import o.LivenessChallengesDrawerFactory
import o.MRTDData
import o.MethodCache
import org.parceler.ParcelerRuntimeException
import java.lang.reflect.Method

/**
 * Parcelable holder for one nullable FxGetNegotiatedQuoteArgs, also exposed through the
 * LivenessChallengesDrawerFactory interface by way of getParcel.
 */
class `FxGetNegotiatedQuoteArgs$$Parcelable`(
    private var value: FxGetNegotiatedQuoteArgs?
) : Parcelable,
    LivenessChallengesDrawerFactory<FxGetNegotiatedQuoteArgs> {

    /**
     * Returns the wrapped value through getWrappedArgs. Along the way it advances the shared
     * readState counter, which is kept in the range 0..127 by the modulo.
     */
    override fun getParcel(): FxGetNegotiatedQuoteArgs? {
        val parcel2: FxGetNegotiatedQuoteArgs?
        val i = counter + 47
        readState = i % 128
        if (i % 2 == 0) {
            parcel2 = getWrappedArgs()
        } else {
            parcel2 = getWrappedArgs()
            (null as Array<Any?>?)!!.size
        }
        val i2 = counter + 117
        readState = i2 % 128
        return parcel2
    }

    /**
     * Each call starts a new IdentityRegistry, so repeated references are shared only within this
     * one write, not across separate parcels.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(
            value, parcel, flags, IdentityRegistry()
        )
        val i = counter + 61
        readState = i % 128
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Returning 0 tells Android that the parcel carries no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        val i = readState + 3
        counter = i % 128
        val i2 = counter + 69
        readState = i2 % 128
        if (i2 % 2 != 0) {
            86 / 0
        }
        return 0
    }

    /**
     * Reads the value held by this instance; it updates readState and counter but does not change
     * the value.
     */
    fun getWrappedArgs(): FxGetNegotiatedQuoteArgs? {
        val i = counter + 27
        readState = i % 128
        val args = value
        if (i % 2 != 0) {
            24 / 0
        }
        val i2 = readState + 7
        counter = i2 % 128
        return args
    }

    companion object {
        private const val KEY_SEED: Int = 78
        /**
         * These four counters are static, so every instance and every decode call steps the same
         * values, each time as (previous + constant) % 128.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var readState: Int = 0
        private var counter: Int = 1
        /**
         * Source characters for decodeBytes. initKeys sets this before use, and each entry is
         * passed through a reflective method before slicing.
         */
        private var charTable: CharArray? = null
        /**
         * Seed for decodeChars, used both in the MRTDData.decode key and as the per-character key
         * argument.
         */
        private var longKey: Long = 0
        /**
         * Byte table that decodeName walks when it builds method names; its size also feeds the
         * name decode in the flagged branch of decodeBytes.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        @JvmField
        val CREATOR: Parcelable.Creator<`FxGetNegotiatedQuoteArgs$$Parcelable`>

        init {
            // This has to run before CREATOR is used, because read and write depend on longKey and
            // charTable for their field names and error text.
            initKeys()
            CREATOR = object : Parcelable.Creator<`FxGetNegotiatedQuoteArgs$$Parcelable`> {
                // Uses a fresh registry per top-level read, matching writeToParcel, so keys are
                // resolved only within the parcel being read.
                override fun createFromParcel(parcel: Parcel): `FxGetNegotiatedQuoteArgs$$Parcelable` {
                    return `FxGetNegotiatedQuoteArgs$$Parcelable`(
                        read(
                            parcel, IdentityRegistry()
                        )
                    )
                }

                // Only allocates a null-filled array of the requested size, as the Creator
                // contract requires.
                override fun newArray(size: Int): Array<`FxGetNegotiatedQuoteArgs$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }
            val i = counter + 49
            readState = i % 128
            if (i % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * Sets the static key and table that every later decodeChars and decodeBytes call reads.
         */
        private fun initKeys() {
            longKey = 2821048741561086844L
            charTable = charArrayOf()
        }

        @JvmStatic
        fun read(parcel: Parcel, query: IdentityRegistry): FxGetNegotiatedQuoteArgs? {
            val readInt = parcel.readInt()
            val args: FxGetNegotiatedQuoteArgs?
            if (query.containsKey(readInt)) {
                // A reserved key belongs to an object still being read, which means the data
                // refers back to itself. That case fails with ParcelerRuntimeException, whose
                // message comes from decodeChars.
                if (query.isReserved(readInt)) {
                    val message = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), 0, message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                args = query.get(readInt) as FxGetNegotiatedQuoteArgs?
            } else {
                // Takes a placeholder slot before reading fields; the built object is stored under
                // it at the end.
                val read2 = query.reserve()
                // These nine reads must stay in the same order as the nine writeString calls in
                // write, or every later field shifts.
                val string = parcel.readString()
                val string2 = parcel.readString()
                val string3 = parcel.readString()
                val string4 = parcel.readString()
                val string5 = parcel.readString()
                val string6 = parcel.readString()
                val string7 = parcel.readString()
                val string8 = parcel.readString()
                val string9 = parcel.readString()
                val z2: Boolean
                // Only the value 1 reads as true. 0, 2 or -1 all give false, which mirrors write's
                // 1/0 encoding.
                if (parcel.readInt() == 1) {
                    val i = counter + 101
                    readState = i % 128
                    z2 = true
                } else {
                    z2 = false
                }
                var z3 = true
                if (parcel.readInt() != 1) {
                    val i = counter + 67
                    readState = i % 128
                    z3 = false
                }
                // Strings 1-3, 8 and 9 are asserted non-null, so a null at any of those positions
                // throws NullPointerException. Strings 4-7 may stay null.
                args = FxGetNegotiatedQuoteArgs(string!!, string2!!, string3!!, string4, string5, string6, string7, string8!!, string9!!, z2, z3)
                // Registers the instance under both the reserved slot and the key from the parcel,
                // so later references by either id resolve to this object.
                query.put(read2, args)
                query.put(readInt, args)
                val i = counter + 15
                readState = i % 128
            }
            return args
        }

        @JvmStatic
        fun write(
            value: FxGetNegotiatedQuoteArgs?, parcel: Parcel, flags: Int,
            query: IdentityRegistry
        ) {
            val i = counter + 27
            readState = i % 128
            // A key of -1 means this value has not been written yet in this registry.
            val key = query.getKey(value)
            if (i % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            if (key == -1) {
                // The new id goes before the fields, so read sees the key first and can decide
                // whether field data follows.
                parcel.writeInt(query.add(value))
                val name1 = arrayOfNulls<Any>(1)
                decodeBytes(byteArrayOf(), intArrayOf(), false, name1)
                // Each field is fetched by name through FieldReader and cast to String?. The name
                // comes from a decoder call, so the decoders must return exactly the declared
                // field names.
                parcel.writeString(FieldReader.readField(FxGetNegotiatedQuoteArgs::class.java,
                    value, (name1[0] as String).intern()) as String?)
                val name2 = arrayOfNulls<Any>(1)
                decodeBytes(byteArrayOf(), intArrayOf(), true, name2)
                parcel.writeString(FieldReader.readField(FxGetNegotiatedQuoteArgs::class.java,
                    value, (name2[0] as String).intern()) as String?)
                val name3 = arrayOfNulls<Any>(1)
                decodeBytes(byteArrayOf(1, 1, 0, 1, 1, 1, 1, 1), intArrayOf(), true, name3)
                parcel.writeString(FieldReader.readField(FxGetNegotiatedQuoteArgs::class.java,
                    value, (name3[0] as String).intern()) as String?)
                val name4 = arrayOfNulls<Any>(1)
                decodeBytes(byteArrayOf(), intArrayOf(), false, name4)
                parcel.writeString(FieldReader.readField(FxGetNegotiatedQuoteArgs::class.java,
                    value, (name4[0] as String).intern()) as String?)
                val name5 = arrayOfNulls<Any>(1)
                decodeBytes(byteArrayOf(), intArrayOf(), true, name5)
                parcel.writeString(FieldReader.readField(FxGetNegotiatedQuoteArgs::class.java,
                    value, (name5[0] as String).intern()) as String?)
                val name6 = arrayOfNulls<Any>(1)
                decodeBytes(byteArrayOf(), intArrayOf(), false, name6)
                parcel.writeString(FieldReader.readField(FxGetNegotiatedQuoteArgs::class.java,
                    value, (name6[0] as String).intern()) as String?)
                val name7 = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 0, name7)
                parcel.writeString(FieldReader.readField(FxGetNegotiatedQuoteArgs::class.java,
                    value, (name7[0] as String).intern()) as String?)
                val name8 = arrayOfNulls<Any>(1)
                decodeBytes(byteArrayOf(), intArrayOf(), true, name8)
                parcel.writeString(FieldReader.readField(FxGetNegotiatedQuoteArgs::class.java,
                    value, (name8[0] as String).intern()) as String?)
                val name9 = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 0, name9)
                parcel.writeString(FieldReader.readField(FxGetNegotiatedQuoteArgs::class.java,
                    value, (name9[0] as String).intern()) as String?)
                val name10 = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 0, name10)
                // Booleans go out as 1 for true and 0 for false. The cast to Boolean requires the
                // field to hold a non-null Boolean.
                parcel.writeInt(if (FieldReader.readField(FxGetNegotiatedQuoteArgs::class.java,
                        value, (name10[0] as String).intern()) as Boolean) 1 else 0)
                val name11 = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 0, name11)
                parcel.writeInt(if (FieldReader.readField(FxGetNegotiatedQuoteArgs::class.java,
                        value, (name11[0] as String).intern()) as Boolean) 1 else 0)
                return
            }
            val i2 = readState + 35
            counter = i2 % 128
            // An object already written here gets only its key; read then resolves it through
            // containsKey and get.
            parcel.writeInt(key)
            if (i2 % 2 == 0) {
                44 / 0
            }
        }

        // Decodes an obfuscated character sequence into out[0].
        private fun decodeChars(chars: CharArray, offset: Int, out: Array<Any?>) {
            val data = MRTDData()
            // The decode seed is longKey XORed with a fixed mask, so changing longKey in initKeys
            // changes both this seed and the per-character key.
            val decoded = MRTDData.decode(longKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            data.index = 4
            val i = stateA + 53
            stateB = i % 128
            while (true) {
                if (data.index < decoded.size) {
                    val i2 = stateA + 101
                    stateB = i2 % 128
                    data.offset = data.index - 4
                    val position = data.index
                    // Each character is XORed with one of the first four characters, picked by
                    // index % 4. For example, index 6 pairs with decoded[2], and index 8 pairs
                    // with decoded[0].
                    val mixed = (decoded[data.index].code xor decoded[data.index % 4].code).toLong()
                    val shift = data.offset.toLong()
                    val key = longKey
                    try {
                        val params = arrayOf<Any?>(mixed, shift, key)
                        // Reflective methods are looked up once and cached in MethodCache under an
                        // integer id, so later calls skip loadClass and getMethod.
                        var method: Any? = MethodCache.cache[-1783642377]
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            MethodCache.cache.put(-1783642377, method)
                        }
                        decoded[position] = (method as Method).invoke(null, *params) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so this
                        // rethrows the underlying cause when there is one.
                        throw e.cause ?: e
                    }
                    try {
                        // The loop has no increment of its own; it only ends if this call moves
                        // data.index toward decoded.size.
                        val params = arrayOf<Any?>(data, data)
                        var method: Any? = MethodCache.cache[-551961777]
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.cache.put(-551961777, method)
                        }
                        (method as Method).invoke(null, *params)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // The first four characters serve only as the mixing key. A decoded array of
                    // length 10 therefore yields a 6-character string.
                    out[0] = String(decoded, 4, decoded.size - 4)
                    return
                }
            }
        }

        // Decodes an obfuscated string from the character table into out[0].
        private fun decodeBytes(bytes: ByteArray?, ints: IntArray, reverse: Boolean, out: Array<Any?>) {
            val state = DecodeState()
            val start = ints[0]
            val length = ints[1]
            val shift = ints[2]
            val rotation = ints[3]
            val table = charTable
            val source: CharArray?
            if (table == null) {
                source = table
            } else {
                val i = stateB + 95
                stateA = i % 128
                val size = table.size
                source = CharArray(size)
                var index = 0
                // Every table character is mapped through a one-int reflective method into a new
                // array, so charTable itself is never modified.
                while (index < size) {
                    val c = table[index]
                    try {
                        val params = arrayOf<Any?>(c.code)
                        var method: Any? = MethodCache.cache[26989468]
                        if (method == null) {
                            val cls = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toShort(), b1.toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.cache.put(26989468, method)
                        }
                        source[index] = (method as Method).invoke(null, *params) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
            }
            var result = CharArray(length)
            // Takes length characters starting at start; start + length must fit inside the table.
            System.arraycopy(source, start, result, 0, length)
            if (bytes != null) {
                val i = stateA + 95
                stateB = i % 128
                val mixed = CharArray(length)
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    // A per-position flag: 1 picks one two-int transform, and any other value
                    // picks another.
                    if (bytes[state.index].toInt() == 1) {
                        val i2 = stateB + 33
                        stateA = i2 % 128
                        val position = state.index
                        val c = result[state.index]
                        try {
                            val params = arrayOf<Any?>(c.code, previous.code)
                            var method: Any? = MethodCache.cache[1317125068]
                            if (method == null) {
                                val cls = MethodCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val b = encodedBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, b.toShort(), (b - 4).toByte().toShort(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.cache.put(1317125068, method)
                            }
                            mixed[position] = (method as Method).invoke(null, *params) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (i2 % 2 != 0) {
                            (null as Array<Any?>?)!!.size
                        }
                    } else {
                        val position = state.index
                        val c = result[state.index]
                        try {
                            val params = arrayOf<Any?>(c.code, previous.code)
                            var method: Any? = MethodCache.cache[253592377]
                            if (method == null) {
                                val cls = MethodCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val b: Byte = 0
                                val b1 = (b + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toInt(), b1.toShort(), (b1 - 3).toByte().toShort(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                MethodCache.cache.put(253592377, method)
                            }
                            mixed[position] = (method as Method).invoke(null, *params) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = mixed[state.index]
                    // As in decodeChars, moving state.index forward is left to this reflective
                    // call.
                    try {
                        val params = arrayOf<Any?>(state, state)
                        var method: Any? = MethodCache.cache[-1571968791]
                        if (method == null) {
                            method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.cache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, *params)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = mixed
            }
            // Rotates left by rotation. With "abcde" and rotation 2, copy[0..1] goes to
            // result[3..4] and copy[2..4] to result[0..2], giving "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            if (reverse) {
                val i = stateB + 103
                stateA = i % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val i2 = stateA + 89
                    stateB = i2 % 128
                    if (i2 % 2 == 0) {
                        reversed[state.index] = result[(length ushr state.index) / 0]
                        state.index = state.index ushr 0
                        continue
                    }
                    // Mirrors the array: with length 5, position 0 takes result[4] and position 4
                    // takes result[0].
                    reversed[state.index] = result[length - state.index - 1]
                    state.index++
                }
                result = reversed
            }
            // Subtracts ints[2] from each character code. With shift 3, 'd' (100) becomes 'a'
            // (97).
            if (shift > 0) {
                state.index = 0
                val i = stateA + 65
                stateB = i % 128
                while (state.index < length) {
                    val i2 = stateB + 81
                    stateA = i2 % 128
                    if (i2 % 2 != 0) {
                        result[state.index] = (result[state.index].code ushr ints[4]).toChar()
                        state.index /= 0
                        continue
                    }
                    result[state.index] = (result[state.index].code - ints[2]).toChar()
                    state.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the encoded byte table into out[0].
        private fun decodeName(seed: Int, offset: Short, countSeed: Short, out: Array<Any?>) {
            val count = 1 - countSeed * 3
            var index = seed * 2 + 4
            val source = encodedBytes
            var current = 111 - offset
            val result = ByteArray(count)
            var position = 0
            if (source == null) {
                current += -count
                index++
            }
            while (true) {
                // The byte is written before the next subtraction, so the first byte is always the
                // starting value itself.
                result[position] = current.toByte()
                position++
                if (position == count) {
                    // The hibyte constructor turns each byte into a char with high byte 0, so
                    // every resulting char is in 0..255.
                    out[0] = java.lang.String(result, 0)
                    return
                }
                current += -source[index]
                index++
            }
        }
    }
}
