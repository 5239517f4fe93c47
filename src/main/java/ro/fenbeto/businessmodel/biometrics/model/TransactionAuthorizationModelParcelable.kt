/*
 * Carries a TransactionAuthorizationModel through an Android Parcel by writing and reading its
 * eleven fields in one fixed order. write first looks the object up in an IdentityRegistry: a
 * model already seen in the same pass is written as its integer key alone, and a new one gets a
 * fresh key followed by its field values, fetched reflectively through FieldAccess under names
 * built by readParse or decodeChars. read mirrors this. A known key returns the stored instance,
 * while an unknown one reserves a slot, rebuilds the model from the same value sequence and stores
 * it under both keys. Most methods also step the shared flowSeed/flowState or
 * cipherSeed/cipherState counters, and some branches throw depending on the parity of those
 * counters.
 */
package ro.fenbeto.businessmodel.biometrics.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import support.DecodeCursor
import shared.FieldAccess
import shared.IdentityRegistry
import support.IndexCursor
import shared.ParcelHolder
import support.ReflectionCache

/**
 * Holds at most one model, which may be null, for the Parcelable API; CREATOR rebuilds instances
 * from a Parcel through read.
 */
class `TransactionAuthorizationModel$$Parcelable` : Parcelable, ParcelHolder<TransactionAuthorizationModel> {
    private var transactionAuthorizationModel: TransactionAuthorizationModel? = null

    constructor(transactionAuthorizationModel: TransactionAuthorizationModel?) {
        this.transactionAuthorizationModel = transactionAuthorizationModel
    }

    /**
     * The result is always the wrapped model; the counter updates before and after it do not
     * change what is returned.
     */
    override fun getParcel(): TransactionAuthorizationModel? {
        val entry = flowSeed + 97
        flowState = entry % 128
        val lookup = flowSeed + 25
        flowState = lookup % 128
        val model = this.transactionAuthorizationModel
        val exit = flowSeed + 9
        flowState = exit % 128
        val result = flowState + 101
        flowSeed = result % 128
        return model
    }

    /**
     * Each call starts a new IdentityRegistry, so repeated references are collapsed only within
     * one write. The parity check runs after the data is already written: with flowState at 1,
     * next is 54, which is even, so flowSeed becomes 54 and nothing is thrown.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        write(this.transactionAuthorizationModel, out, flags, IdentityRegistry())
        val next = flowState + 53
        flowSeed = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Returns 0 or 1 depending on the parity of flowSeed + 33; with flowSeed at 0 the sum is 33,
     * which is odd, so the result is 0.
     */
    public override fun describeContents(): Int {
        var contents = 0
        val next = flowSeed + 33
        flowState = next % 128
        if (next % 2 == 0) {
            contents = 1
        }
        return contents
    }

    /**
     * State here is static and shared by every instance and thread; the counters are read and
     * written without synchronization.
     */
    companion object {
        /**
         * Step table summed by decodeName to build method names.
         */
        private val nameBytes: ByteArray = byteArrayOf()
        private val nameSeed: Int = 92

        // Rolling counters that pick between equivalent or throwing branches.
        private var cipherSeed: Int = 0
        private var cipherState: Int = 1
        private var flowSeed: Int = 0
        private var flowState: Int = 1

        /**
         * These six fields are assigned by initializeKeys and read by decodeChars and readParse.
         */
        private var charShift: Int = 0
        private var alphabet: CharArray? = null
        private var useCharIndices: Boolean = false
        private var useByteIndices: Boolean = false
        private var chainKey: Long = 0L
        private var chainChars: CharArray? = null

        /**
         * Companion initializers run in textual order, so the tables are set before CREATOR exists
         * and before the later init block runs.
         */
        init {
            initializeKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`TransactionAuthorizationModel$$Parcelable`> = object : Parcelable.Creator<`TransactionAuthorizationModel$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `TransactionAuthorizationModel$$Parcelable` {
                // A new registry per top-level read pairs with the per-call registry in
                // writeToParcel.
                return `TransactionAuthorizationModel$$Parcelable`(read(`in`, IdentityRegistry()))
            }

            override fun newArray(size: Int): Array<`TransactionAuthorizationModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * At class load flowSeed is still 0, so next is 89. That is odd, so flowState becomes 89
         * and no exception is thrown.
         */
        init {
            val next = flowSeed + 89
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * The field order written here must match the argument order read passes to the
         * TransactionAuthorizationModel constructor, or every later value is read into the wrong
         * field.
         */
        @JvmStatic
        fun write(transactionAuthorizationModel: TransactionAuthorizationModel?, out: Parcel, flags: Int, identities: IdentityRegistry) {
            // A result of -1 means this registry has not seen the model yet; any other key is a
            // repeat, and only that key is written.
            var identity = identities.keyOf(transactionAuthorizationModel)
            if (identity != -1) {
                out.writeInt(identity)
                return
            }

            // Registering before any field is written means a later reference to the same object
            // in this pass resolves to the key instead of being written again.
            identity = identities.register(transactionAuthorizationModel)
            out.writeInt(identity)

            // Each field name comes back through a one-element array and is interned before
            // FieldAccess uses it.
            val name1 = arrayOfNulls<Any>(1)
            decodeChars(null, 127, null, byteArrayOf(), name1)
            out.writeString(FieldAccess.getValue(TransactionAuthorizationModel::class.java, transactionAuthorizationModel, (name1[0] as String).intern()) as String?)

            val name2 = arrayOfNulls<Any>(1)
            decodeChars(null, 127, null, byteArrayOf(), name2)
            out.writeString(FieldAccess.getValue(TransactionAuthorizationModel::class.java, transactionAuthorizationModel, (name2[0] as String).intern()) as String?)

            val name3 = arrayOfNulls<Any>(1)
            readParse('\u2144', 0, 6, name3)
            // Nullable Double: -1 alone marks null, while 1 is followed by the value. read treats
            // any negative marker as null and then skips the value read.
            if (FieldAccess.getValue(TransactionAuthorizationModel::class.java, transactionAuthorizationModel, (name3[0] as String).intern()) == null) {
                val next = flowState + 17
                flowSeed = next % 128
                out.writeInt(-1)
            } else {
                out.writeInt(1)
                val name4 = arrayOfNulls<Any>(1)
                readParse('\u2144', 0, 6, name4)
                // The name is built again rather than reusing name3, and the non-null cast is safe
                // only because the same field was just found non-null.
                out.writeDouble(FieldAccess.getValue(TransactionAuthorizationModel::class.java, transactionAuthorizationModel, (name4[0] as String).intern()) as Double)
            }

            val name5 = arrayOfNulls<Any>(1)
            decodeChars(null, 127, null, byteArrayOf(), name5)
            out.writeString(FieldAccess.getValue(TransactionAuthorizationModel::class.java, transactionAuthorizationModel, (name5[0] as String).intern()) as String?)

            val name6 = arrayOfNulls<Any>(1)
            readParse('\u1419', 6, 12, name6)
            out.writeString(FieldAccess.getValue(TransactionAuthorizationModel::class.java, transactionAuthorizationModel, (name6[0] as String).intern()) as String?)

            val name7 = arrayOfNulls<Any>(1)
            decodeChars(null, 127, null, byteArrayOf(), name7)
            // These two fields are written as primitive longs with no null marker, so a null value
            // makes the cast throw.
            out.writeLong(FieldAccess.getValue(TransactionAuthorizationModel::class.java, transactionAuthorizationModel, (name7[0] as String).intern()) as Long)

            val name8 = arrayOfNulls<Any>(1)
            decodeChars(null, 127, null, byteArrayOf(), name8)
            out.writeLong(FieldAccess.getValue(TransactionAuthorizationModel::class.java, transactionAuthorizationModel, (name8[0] as String).intern()) as Long)

            val name9 = arrayOfNulls<Any>(1)
            readParse('\u8ab6', 18, 22, name9)
            // Nullable Long, with the same -1 / 1 marker scheme as the Double field above.
            if (FieldAccess.getValue(TransactionAuthorizationModel::class.java, transactionAuthorizationModel, (name9[0] as String).intern()) == null) {
                out.writeInt(-1)
            } else {
                out.writeInt(1)
                val name10 = arrayOfNulls<Any>(1)
                readParse('\u8ab6', 18, 22, name10)
                out.writeLong(FieldAccess.getValue(TransactionAuthorizationModel::class.java, transactionAuthorizationModel, (name10[0] as String).intern()) as Long)
                val next = flowSeed + 101
                flowState = next % 128
            }

            val name11 = arrayOfNulls<Any>(1)
            decodeChars(null, 127, null, byteArrayOf(), name11)
            out.writeString(FieldAccess.getValue(TransactionAuthorizationModel::class.java, transactionAuthorizationModel, (name11[0] as String).intern()) as String?)

            val name12 = arrayOfNulls<Any>(1)
            readParse('\u0000', 40, 16, name12)
            out.writeString(FieldAccess.getValue(TransactionAuthorizationModel::class.java, transactionAuthorizationModel, (name12[0] as String).intern()) as String?)

            val name13 = arrayOfNulls<Any>(1)
            readParse('\u5eeb', 56, 11, name13)
            out.writeString(FieldAccess.getValue(TransactionAuthorizationModel::class.java, transactionAuthorizationModel, (name13[0] as String).intern()) as String?)
        }

        /**
         * Expects the exact sequence written by write: an identity key, then the field values only
         * if that key is new.
         */
        @JvmStatic
        fun read(`in`: Parcel, identities: IdentityRegistry): TransactionAuthorizationModel? {
            val identity = `in`.readInt()
            if (identities.containsKey(identity)) {
                // A key the registry reports as reserved raises ParcelerRuntimeException instead
                // of returning an entry.
                if (identities.isReserved(identity)) {
                    val message = arrayOfNulls<Any>(1)
                    decodeChars(null, 127, null, byteArrayOf(), message)
                    throw ParcelerRuntimeException((message[0] as String).intern())
                }
                val next = flowSeed + 93
                flowState = next % 128
                val existing = identities.get(identity) as TransactionAuthorizationModel?
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return existing
            }

            // The slot is reserved before any field is read, and it is filled only after the model
            // is fully built.
            val reservation = identities.reserve()
            // Kotlin evaluates arguments left to right, so the reads run in write order: string,
            // string, marker with optional double, string, string, long, long, marker with
            // optional long, then three strings. When a marker is negative its value read is
            // skipped, which matches write omitting it.
            val transactionAuthorizationModel = TransactionAuthorizationModel(
                    `in`.readString(), `in`.readString(), if (`in`.readInt() < 0) null else `in`.readDouble(), `in`.readString(),
                    `in`.readString(), `in`.readLong(), `in`.readLong(), if (`in`.readInt() < 0) null else `in`.readLong(),
                    `in`.readString(), `in`.readString(), `in`.readString())

            // The model is stored under both the reserved slot and the key taken from the Parcel,
            // so either key finds it later in the same pass.
            identities.put(reservation, transactionAuthorizationModel)

            identities.put(identity, transactionAuthorizationModel)

            val next = flowSeed + 97
            flowState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return transactionAuthorizationModel
        }

        @JvmStatic
        internal fun initializeKeys() {
            alphabet = charArrayOf()
            charShift = -1975575381
            useCharIndices = true
            useByteIndices = true
            chainChars = charArrayOf()
            chainKey = 3378857962992602996L
        }

        // Decodes a string from the chained character table, one reflective step per character.
        private fun readParse(key: Char, offset: Int, length: Int, out: Array<Any?>) {
            // The loop has no increment of its own. It depends on the reflective call with the
            // cursor passed twice to move cursor.index forward, and position keeps the index from
            // before that call.
            val cursor = IndexCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // Needs offset + length to stay within chainChars; for example, offset 18 with
                // length 22 reads positions 18 through 39.
                val source = chainChars!![cursor.index + offset]
                val mapped = try {
                    val args = arrayOf<Any?>(source.code)
                    // Resolved Method objects are cached in ReflectionCache.methods under fixed
                    // int keys, so each lookup happens once; the same key is reused in the second
                    // loop.
                    var method: Any? = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0x0f, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so its cause is
                    // rethrown to surface the original exception.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val seed = chainKey
                val chained = try {
                    // Each value depends on the mapped char, its index, chainKey and the caller's
                    // key, so the same table slice gives different output for different keys.
                    val args = arrayOf<Any?>(mapped, index, seed, key.code)
                    var method: Any? = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = chained
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0x13, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = cipherSeed + 41
                cipherState = step % 128
            }
            // The second pass keeps only the low 16 bits of each long, through toInt and then
            // toChar.
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                val next = cipherState + 117
                cipherSeed = next % 128
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0x13, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This check runs after chars[cursor.index] is filled: an odd next throws before
                // the string is produced.
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            out[0] = String(chars)
        }

        // Decodes a string by indexing the alphabet with the given ints, chars or bytes.
        private fun decodeChars(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val encoded = alphabet
            val source: CharArray?
            if (encoded == null) {
                // With no alphabet, source stays null, and indexing it in any of the loops below
                // throws.
                source = encoded
            } else {
                val start = cipherSeed + 105
                cipherState = start % 128
                val length = encoded.size
                val decoded = CharArray(length)
                var i = if (start % 2 == 0) 1 else 0
                while (i < length) {
                    val c = encoded[i]
                    val mapped = try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, nameBytes.size.toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[i] = mapped
                    i++
                }
                source = decoded
            }
            val shift = try {
                val args = arrayOf<Any?>(charShift)
                var method: Any? = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 3, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The array matching the chosen mode must be non-null; the other two are ignored.
            if (!useByteIndices) {
                if (useCharIndices) {
                    val next = cipherSeed + 1
                    cipherState = next % 128
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // The source index is the input char code minus offset, and the shift is
                        // subtracted from the looked-up char code.
                        result[cursor.index] = (source!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method: Any? = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val step = cipherState + 79
                        cipherSeed = step % 128
                    }
                    out[0] = String(result)
                    return
                }
                val length = ints!!.size
                cursor.length = length
                val result = CharArray(cursor.length)
                cursor.index = 0
                // Unlike the other two loops, this one advances cursor.index directly rather than
                // through a reflective call.
                while (cursor.index < cursor.length) {
                    val next = cipherSeed + 89
                    cipherState = next % 128
                    if (next % 2 == 0) {
                        result[cursor.index] = (source!![ints[cursor.length / 1 * cursor.index] * offset].code ushr shift).toChar()
                    } else {
                        result[cursor.index] = (source!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                    }
                    cursor.index++
                }
                out[0] = String(result)
                return
            }
            // Bytes are signed, so offset is added: a byte of -1 with offset 127 indexes
            // source[126].
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            // As in readParse, only the reflective call moves cursor.index, so the loop ends only
            // if that call advances it.
            while (cursor.index < cursor.length) {
                result[cursor.index] = (source!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds a method name from the running sums of the name byte table.
        private fun decodeName(lengthSeed: Byte, offsetSeed: Short, valueSeed: Int, out: Array<Any?>) {
            // The first output byte is valueSeed + 97, and each later byte adds the next nameBytes
            // entry to a running sum. The output length is lengthSeed * 2 + 1, so lengthSeed 0
            // gives one byte and nameBytes is never read.
            var value = valueSeed + 97
            val bytes: ByteArray? = nameBytes
            val size = lengthSeed * 2 + 1
            var position = 3 - offsetSeed * 4
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            // With no table, the first byte instead becomes last + position.
            if (bytes == null) {
                value = last + position
            }
            while (true) {
                // position is pre-incremented, so the first table entry read is at 4 - offsetSeed
                // * 4.
                position++
                result[index] = value.toByte()
                val following = index + 1
                if (index == last) {
                    // The String(byte[], hibyte) constructor turns each byte into a char, using 0
                    // as the high byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = bytes!![position]
                index = following
                value += step
            }
        }
    }
}
