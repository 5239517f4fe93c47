/*
 * Wraps a SalaryPortingCarrierModel so it can travel through an Android Parcel, following the
 * Parceler wrapper pattern. On write, each model gets an id from a ParcelQuery and the id is
 * written first. A model not seen before is followed by twelve field values, read reflectively by
 * name; a repeat writes only its id. read mirrors this: a known id returns the cached instance,
 * otherwise the twelve values are read in the same order, passed to the constructor and
 * remembered. Field names and one error message come from decodeTable and decodeXor at runtime,
 * using key state set in the companion's init block and helper methods cached in
 * ReflectionCache.methodCache.
 */
package ro.fenbeto.enrollment.model

import android.os.Parcel
import android.os.Parcelable
import o.DecodeCursor
import o.DecodeState
import common.FieldReader as FieldAccessor
import support.ParcelQuery
import shared.ParcelWrapper
import o.ReflectionCache
import org.parceler.ParcelerRuntimeException
import java.lang.reflect.Method

class `SalaryPortingCarrierModel$$Parcelable`(model: SalaryPortingCarrierModel?) : Parcelable, ParcelWrapper<SalaryPortingCarrierModel?> {

    /**
     * The wrapped instance may be null, and it is handed back unchanged by getParcel and
     * getParcelModel.
     */
    private val salaryPortingCarrierModel: SalaryPortingCarrierModel? = model

    override fun getParcel(): SalaryPortingCarrierModel? {
        return getParcelModel()
    }

    fun getParcelModel(): SalaryPortingCarrierModel? {
        return salaryPortingCarrierModel
    }

    /**
     * Each call creates a fresh ParcelQuery, so identity tracking only covers the objects written
     * during this one call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        `SalaryPortingCarrierModel$$Parcelable`.write(salaryPortingCarrierModel, parcel, flags, ParcelQuery())
    }

    override fun describeContents(): Int {

        return 0
    }

    companion object {

        // Key material used by the string decoders below
        private var keyChars: CharArray? = null
        private var keyShift = 0
        private var useCharInput = false
        private var useByteInput = false
        private var charKey = 0L
        private val nameBytes = byteArrayOf()

        /**
         * Companion properties are initialised in declaration order before this block runs, so
         * initDecodeKeys overwrites their defaults before CREATOR, write or read can call a
         * decoder.
         */
        init {
            initDecodeKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`SalaryPortingCarrierModel$$Parcelable`> = object : Parcelable.Creator<`SalaryPortingCarrierModel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel?): `SalaryPortingCarrierModel$$Parcelable` {
                // Like writeToParcel, reading starts with an empty ParcelQuery, so back references
                // resolve only within this parcel's data; a null parcel throws here.
                return `SalaryPortingCarrierModel$$Parcelable`(`SalaryPortingCarrierModel$$Parcelable`.read(parcel!!, ParcelQuery()))
            }
            override fun newArray(size: Int): Array<`SalaryPortingCarrierModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(salaryPortingCarrierModel: SalaryPortingCarrierModel?, parcel: Parcel, flags: Int, parcelQuery: ParcelQuery) {
            // A result of -1 means the model is not yet registered in this ParcelQuery, so its
            // full contents must be written.
            var id = parcelQuery.findId(salaryPortingCarrierModel)
            if (id == -1) {
                id = parcelQuery.register(salaryPortingCarrierModel)
                // The id comes before the fields so that read can tell a first occurrence from a
                // back reference before reading anything else.
                parcel.writeInt(id)
                // Each value is fetched by field name through FieldAccessor.getField on the
                // SalaryPortingCarrierModel class, and intern returns the canonical instance of
                // the decoded name.
                parcel.writeString(FieldAccessor.getField(SalaryPortingCarrierModel::class.java, salaryPortingCarrierModel, decodeTable(null, 127, null, byteArrayOf()).intern()) as String?)
                parcel.writeString(FieldAccessor.getField(SalaryPortingCarrierModel::class.java, salaryPortingCarrierModel, decodeTable(null, 127, null, byteArrayOf()).intern()) as String?)
                parcel.writeString(FieldAccessor.getField(SalaryPortingCarrierModel::class.java, salaryPortingCarrierModel, decodeXor(charArrayOf(), 1).intern()) as String?)
                parcel.writeString(FieldAccessor.getField(SalaryPortingCarrierModel::class.java, salaryPortingCarrierModel, decodeXor(charArrayOf(), 1).intern()) as String?)
                // Boolean fields are stored as 1 or 0, which read turns back into a Boolean by
                // comparing with 1.
                parcel.writeInt(if ((FieldAccessor.getField(SalaryPortingCarrierModel::class.java, salaryPortingCarrierModel, decodeTable(null, 127, null, byteArrayOf()).intern()) as Boolean)) 1 else 0)
                parcel.writeString(FieldAccessor.getField(SalaryPortingCarrierModel::class.java, salaryPortingCarrierModel, decodeXor(charArrayOf(), 1).intern()) as String?)
                parcel.writeString(FieldAccessor.getField(SalaryPortingCarrierModel::class.java, salaryPortingCarrierModel, decodeTable(null, 127, null, byteArrayOf()).intern()) as String?)
                parcel.writeString(FieldAccessor.getField(SalaryPortingCarrierModel::class.java, salaryPortingCarrierModel, decodeTable(null, 127, null, byteArrayOf()).intern()) as String?)
                parcel.writeString(FieldAccessor.getField(SalaryPortingCarrierModel::class.java, salaryPortingCarrierModel, decodeTable(null, 127, null, byteArrayOf()).intern()) as String?)
                parcel.writeString(FieldAccessor.getField(SalaryPortingCarrierModel::class.java, salaryPortingCarrierModel, decodeXor(charArrayOf(), 1).intern()) as String?)
                parcel.writeString(FieldAccessor.getField(SalaryPortingCarrierModel::class.java, salaryPortingCarrierModel, decodeXor(charArrayOf(), 1).intern()) as String?)
                parcel.writeInt(if ((FieldAccessor.getField(SalaryPortingCarrierModel::class.java, salaryPortingCarrierModel, decodeTable(null, 127, null, byteArrayOf()).intern()) as Boolean)) 1 else 0)
                return
            } else {
                // For an object already written, only its id goes out; read resolves that id to
                // the instance built earlier.
                parcel.writeInt(id)
                return
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, parcelQuery: ParcelQuery): SalaryPortingCarrierModel? {
            val id = parcel.readInt()
            // A known id that is not tracked returns the stored instance; a known id that is still
            // tracked raises a ParcelerRuntimeException with a decoded message.
            if (parcelQuery.isKnown(id)) {
                if (!parcelQuery.isTracked(id)) {
                    return parcelQuery.resolve(id) as SalaryPortingCarrierModel?
                } else {
                    throw ParcelerRuntimeException(decodeTable(null, 127, null, byteArrayOf()).intern())
                }
            } else {
                // The next id is reserved before any field is read, so the new instance can be
                // stored under it once it is built.
                val reservedId = parcelQuery.nextId()
                // Arguments must stay in exactly the order write uses: strings 1 to 4, the Boolean
                // at position 5, strings 6 to 11 and the Boolean at position 12. Changing one side
                // without the other shifts every later value.
                val salaryPortingCarrierModel = SalaryPortingCarrierModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() == 1,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() == 1
                )
                parcelQuery.remember(reservedId, salaryPortingCarrierModel)
                // The instance is stored under both the reserved id and the id read from the
                // parcel, so a later reference using either resolves to the same object.
                parcelQuery.remember(id, salaryPortingCarrierModel)
                return salaryPortingCarrierModel
            }
        }

        // Decodes a string by xor-mixing its characters through reflectively resolved helpers
        private fun decodeXor(chars: CharArray, mode: Int): String {
            val state = DecodeState()
            // The first four decoded chars act as a rolling key, and only the chars after them
            // become the result.
            val decoded = DecodeState.prepareChars(charKey xor 0xC2633718D77256E4uL.toLong(), chars, mode)
            state.index = 4
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with one of the first four, chosen by index % 4; at index 6
                // it pairs with decoded[2], and the offset is 2.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val offsetValue = state.offset.toLong()
                val key = charKey
                decoded[position] = try {
                    val args = arrayOf<Any?>(mixed, offsetValue, key)
                    // The resolved Method is cached under a fixed int key, so the class load and
                    // lookup happen only on the first call.
                    var method = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwrapping the cause makes callers see the helper's own exception rather
                    // than a reflection wrapper.
                    throw e.cause ?: e
                }
                // The loop never increments state.index itself, so it only moves forward through
                // this helper call with the state object.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(decoded, 4, decoded.size - 4)
        }

        // Decodes a string by looking up each index in a key table and removing a shift
        private fun decodeTable(indices: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?): String {
            val cursor = DecodeCursor()
            val source = keyChars
            val table: CharArray?
            if (source != null) {
                val length = source.size
                table = CharArray(length)
                for (i in 0 until length) {
                    val c = source[i]
                    table[i] = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            // The helper's method name is built by decodeName from values taken
                            // from nameBytes.
                            val count = (nameBytes[2] + 1).toByte()
                            val start = nameBytes[2]
                            val base = nameBytes.size.toByte()
                            method = owner.getMethod(decodeName(count.toShort(), start, base.toInt()), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                table = source
            }
            // The shift applied to every output char comes from keyShift through another cached
            // helper call.
            val shiftValue = try {
                val args = arrayOf<Any?>(keyShift)
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val count = (nameBytes[2] + 1).toByte()
                    val start = nameBytes[2]
                    method = owner.getMethod(decodeName(count.toShort(), start, (start + 4).toByte().toInt()), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The input source is chosen by flags: bytes first, then chars, else indices. With the
            // values set in initDecodeKeys, the byte branch runs.
            if (!useByteInput) {
                if (!useCharInput) {
                    cursor.length = indices!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        // Input is read back to front: with length 3, result[0] takes indices[2].
                        // Each entry minus shift selects a table char, and shiftValue is then
                        // subtracted from it.
                        result[cursor.index] = (table!![indices[cursor.length - 1 - cursor.index] - shift].code - shiftValue).toChar()
                        cursor.index++
                    }
                    return String(result)
                } else {
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - shift].code - shiftValue).toChar()
                        advanceCursor(cursor)
                    }
                    return String(result)
                }
            } else {
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // The byte branch adds shift instead of subtracting it, so with a shift of 127
                    // a byte of -120 selects table[7].
                    result[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + shift].code - shiftValue).toChar()
                    advanceCursor(cursor)
                }
                return String(result)
            }
        }

        // Moves the cursor forward through a reflectively resolved helper
        private fun advanceCursor(cursor: DecodeCursor) {
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ReflectionCache.methodCache.get(-1584789702)
                if (method == null) {
                    // This uses the same caching pattern as the decoders, keyed by its own int,
                    // and calls the helper with the cursor as both arguments.
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val count = (nameBytes[2] + 1).toByte()
                    val start = nameBytes[2]
                    method = owner.getMethod(decodeName(count.toShort(), start, (start + 1).toByte().toInt()), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Called only from the companion's init block, it sets the key chars, shift, mode flags
         * and the long key that decodeXor mixes with a constant.
         */
        private fun initDecodeKeys() {
            keyChars = charArrayOf()
            keyShift = -1975575504
            useCharInput = true
            useByteInput = true
            charKey = -7934218245055672151L
        }

        // Builds a method name from running sums over the name bytes
        private fun decodeName(count: Short, start: Byte, base: Int): String {
            // The result has count * 4 + 1 bytes, so a count of 1 gives 5 bytes.
            val size = count * 4 + 1
            // The first byte is base + 97, and each later byte adds the next nameBytes entry to
            // the running sum, truncated to a byte.
            var value = base + 97
            var position = start + 4
            val source = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                // position is incremented before each read, so the first entry read is
                // nameBytes[start + 5].
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // With ISO-8859-1, each byte becomes exactly one char of the name.
                    return String(result, Charsets.ISO_8859_1)
                }
                val next = source[position]
                index++
                value += next
            }
        }
    }


}
