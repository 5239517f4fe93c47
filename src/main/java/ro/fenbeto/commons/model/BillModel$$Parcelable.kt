/*
 * Serializes a BillModel into an Android Parcel and rebuilds it, with a ParcelIdentityMap so that
 * an instance already written or read is sent only as an int id and not repeated. write reads each
 * field reflectively through FieldInjection, using field names built at runtime by decodeChars or
 * decodeBlocks, and writes them in a fixed order. readFields must read the same values in the same
 * order and types. The decoders reach helper methods through callStatic, which finds each Method
 * once and caches it in ReflectionCache.methodCache under an int key.
 */
package ro.fenbeto.commons.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.lang.reflect.Method
import java.math.BigDecimal
import org.parceler.ParcelerRuntimeException
import shared.BlockCipherState
import shared.CollectionType
import shared.DecodeCursor
import shared.FieldInjection
import shared.ParcelHolder
import shared.ParcelIdentityMap
import shared.ReflectionCache
import shared.VisibilitySetting

/**
 * Wraps one BillModel so it can be passed as a Parcelable, and getParcel returns the wrapped
 * instance.
 */
class `BillModel$$Parcelable`(private val billModel: BillModel) : Parcelable, ParcelHolder<BillModel> {

    override fun getParcel(): BillModel = billModel

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each top-level write starts with a new identity map, so ids are only shared between
        // objects written in this one call.
        write(billModel, dest, flags, ParcelIdentityMap())
    }

    override fun describeContents(): Int = 0

    companion object {

        // Tables used by the string decoders below
        private val blockKeys: IntArray? = intArrayOf()
        private val charTable: CharArray = charArrayOf()
        private val charSeed: Long = -7137246325139593618L
        private val nameTable: ByteArray = byteArrayOf()

        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<`BillModel$$Parcelable`> = object : Parcelable.Creator<`BillModel$$Parcelable`> {
            // Reading also starts with its own identity map, mirroring writeToParcel.
            override fun createFromParcel(parcel: Parcel): `BillModel$$Parcelable` = `BillModel$$Parcelable`(read(parcel, ParcelIdentityMap()))
            override fun newArray(size: Int): Array<`BillModel$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(parcel: BillModel, dest: Parcel, flags: Int, helper: ParcelIdentityMap) {
            // getKey returns -1 for an instance not yet written. Otherwise only its id is written
            // and the fields are skipped, so a shared instance is sent once.
            val id = helper.getKey(parcel)
            if (id != -1) {
                dest.writeInt(id)
            } else {
                // The new id goes first, so read can register the rebuilt object under the same
                // key before any later reference to it is met.
                val hashCode = helper.register(parcel)
                dest.writeInt(hashCode)

                // From here on, every value's position in the parcel must match the read order in
                // readFields, or later fields are read as the wrong type.
                dest.writeString(FieldInjection.getField(BillModel::class.java, parcel, decodeChars('\ubd18', 0, 2).intern()) as String?)
                dest.writeString(FieldInjection.getField(BillModel::class.java, parcel, decodeBlocks(intArrayOf(-227205588, -1697722196), 3).intern()) as String?)
                dest.writeString(FieldInjection.getField(BillModel::class.java, parcel, decodeChars('\u0000', 2, 8).intern()) as String?)
                dest.writeString(FieldInjection.getField(BillModel::class.java, parcel, decodeBlocks(intArrayOf(), 12).intern()) as String?)
                dest.writeSerializable(FieldInjection.getField(BillModel::class.java, parcel, decodeChars('\u0000', 10, 9).intern()) as Serializable?)
                dest.writeSerializable(FieldInjection.getField(BillModel::class.java, parcel, decodeBlocks(intArrayOf(), 6).intern()) as Serializable?)
                dest.writeString(FieldInjection.getField(BillModel::class.java, parcel, decodeBlocks(intArrayOf(), 8).intern()) as String?)

                // A nullable int is written as a marker and then the value. For example, null
                // gives [-1] and 42 gives [1, 42].
                val forthis = FieldInjection.getField(BillModel::class.java, parcel, decodeBlocks(intArrayOf(), 11).intern())
                if (forthis == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(FieldInjection.getField(BillModel::class.java, parcel, decodeBlocks(intArrayOf(), 11).intern()) as Int)
                }

                // These fields are cast to the non-null Long, so a null value fails the cast and
                // stops the write.
                dest.writeLong(FieldInjection.getField(BillModel::class.java, parcel, decodeChars('\u0000', 19, 8).intern()) as Long)
                dest.writeLong(FieldInjection.getField(BillModel::class.java, parcel, decodeChars('\u8002', 27, 7).intern()) as Long)
                dest.writeString(FieldInjection.getField(BillModel::class.java, parcel, decodeChars('\u0000', 34, 16).intern()) as String?)
                dest.writeString(FieldInjection.getField(BillModel::class.java, parcel, decodeBlocks(intArrayOf(), 7).intern()) as String?)
                dest.writeString(FieldInjection.getField(BillModel::class.java, parcel, decodeBlocks(intArrayOf(), 23).intern()) as String?)
                // Enums are written by name, and a null enum becomes a null string, which
                // readFields maps back to null.
                dest.writeString((FieldInjection.getField(BillModel::class.java, parcel, decodeChars('\u05b7', 50, 6).intern()) as CollectionType?)?.name)
                dest.writeString(FieldInjection.getField(BillModel::class.java, parcel, decodeChars('\u0000', 56, 6).intern()) as String?)
                dest.writeString(FieldInjection.getField(BillModel::class.java, parcel, decodeChars('\udd2b', 62, 7).intern()) as String?)
                dest.writeString(FieldInjection.getField(BillModel::class.java, parcel, decodeBlocks(intArrayOf(), 11).intern()) as String?)
                // Booleans are sent as ints, 1 for true and 0 for false.
                dest.writeInt(if (FieldInjection.getField(BillModel::class.java, parcel, decodeBlocks(intArrayOf(), 17).intern()) as Boolean) 1 else 0)
                dest.writeInt(if (FieldInjection.getField(BillModel::class.java, parcel, decodeBlocks(intArrayOf(), 11).intern()) as Boolean) 1 else 0)
                dest.writeString(FieldInjection.getField(BillModel::class.java, parcel, decodeChars('\u0000', 69, 9).intern()) as String?)
                dest.writeInt(if (FieldInjection.getField(BillModel::class.java, parcel, decodeBlocks(intArrayOf(), 9).intern()) as Boolean) 1 else 0)
                dest.writeString((FieldInjection.getField(BillModel::class.java, parcel, decodeBlocks(intArrayOf(), 19).intern()) as VisibilitySetting?)?.name)
                dest.writeInt(if (FieldInjection.getField(BillModel::class.java, parcel, decodeBlocks(intArrayOf(), 9).intern()) as Boolean) 1 else 0)
            }
        }

        @JvmStatic
        fun read(source: Parcel, helper: ParcelIdentityMap): BillModel {
            // The first int is always the id that write put down, either a back-reference or a new
            // registration.
            val hash = source.readInt()
            return if (helper.containsKey(hash)) {
                // Throws when the helper reports the id as reserved, which readFields does from
                // reserve() until it puts the finished object, so a reference to an object still
                // being built fails here.
                if (helper.isReserved(hash)) {
                    throw ParcelerRuntimeException(decodeBlocks(intArrayOf(), 169).intern())
                }
                // The id was already read, so the same instance is returned and shared references
                // are kept.
                helper.get(hash) as BillModel
            } else {
                readFields(source, helper, hash)
            }
        }

        private fun readFields(
            source: Parcel,
            helper: ParcelIdentityMap,
            hash: Int
        ): BillModel {
            // A slot is reserved before any field is read, so nested reads can tell that this
            // object is still being built.
            val reservation = helper.reserve()
            val signature = source.readString()
            val billAccountNumber = source.readString()
            val billAmount = source.readString()
            val billIdentifier = source.readString()
            val billLimitAmount = source.readSerializable() as BigDecimal?
            val minimumAmount = source.readSerializable() as BigDecimal?
            val billedEntityLabel = source.readString()
            // Reads the marker first. A negative marker means null and no value follows. Otherwise
            // a second readInt takes the value, so [1, 42] gives 42.
            val billedEntityId = if (source.readInt() < 0) null else source.readInt()
            val expirationDate = source.readLong()
            val billNumber = source.readLong()
            val billedEntityIcon = source.readString()
            val billedEntityColor = source.readString()
            val link = source.readString()
            val collectionType = source.readString()
            // Enum.valueOf throws IllegalArgumentException if the name does not match a constant
            // of CollectionType.
            val collectionTypeWithBalance = collectionType?.let { CollectionType.valueOf(it) }
            val payStrategyType = source.readString()
            val payStrategyStartAmount = source.readString()
            val payStrategyMinAmount = source.readString()
            // Any int other than 1 reads as false, so the 1/0 encoding from write round-trips.
            val clientParty = source.readInt() == 1
            val payStrategyCurrencySymbol = source.readInt() == 1
            val countyCode = source.readString()
            val isFixedLimitEntity = source.readInt() == 1
            val visibilitySettingType = source.readString()
            val isTaxCollectionLocked = visibilitySettingType?.let { VisibilitySetting.valueOf(it) }
            val isByAuthor = source.readInt() == 1
            return BillModel(
                signature,
                billAccountNumber,
                billAmount,
                billIdentifier,
                billLimitAmount,
                minimumAmount,
                billedEntityLabel,
                billedEntityId,
                expirationDate,
                billNumber,
                billedEntityIcon,
                billedEntityColor,
                link,
                collectionTypeWithBalance,
                payStrategyType,
                payStrategyStartAmount,
                payStrategyMinAmount,
                clientParty,
                payStrategyCurrencySymbol,
                countyCode,
                isFixedLimitEntity,
                isTaxCollectionLocked,
                isByAuthor
            ).also { parcelable ->
                helper.put(reservation, parcelable)
                // Storing the object under the id read from the parcel lets later back-references
                // to that id resolve to this instance in read.
                helper.put(hash, parcelable)
            }
        }

        // Looks up a reflective helper method once, caches it and calls it, rethrowing the underlying cause on failure
        private fun callStatic(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The cache is shared by every call with the same key, so each lookup lambda runs
                // once and later calls reuse the Method.
                var method = ReflectionCache.methodCache[cacheKey]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache[cacheKey] = method
                }
                // A null receiver means each cached Method is called as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown inside the target, so the cause is rethrown
                // to give callers the real failure.
                throw e.cause ?: e
            }
        }

        /**
         * Each lookup gets a class from ReflectionCache.loadClass and then looks up a public
         * method with the listed parameter types. getMethod throws NoSuchMethodException if none
         * matches, and callStatic rethrows it.
         */
        private fun cursorStepMethod(): Method =
            (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                .getMethod(decodeName(0, 0, 0xd), Any::class.java, Any::class.java)

        private fun charMapMethod(): Method =
            (ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>)
                .getMethod(decodeName(0, 0, 9), Int::class.javaPrimitiveType)

        private fun charMixMethod(): Method =
            (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)

        private fun keyMapMethod(): Method =
            (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                .getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)

        private fun roundMethod(): Method =
            (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)

        private fun blockStepMethod(): Method =
            (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)

        // Decodes a string of the given length from the char table, starting at offset
        private fun decodeChars(key: Char, offset: Int, length: Int): String {
            // cursor.index is the loop counter in both loops below. It is advanced only by the
            // reflective step call, so each loop ends only if that step moves it forward.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val slot = cursor.index
                val encoded = charTable[cursor.index + offset]
                // Each table char is first mapped by one helper, then mixed with its position in
                // the output, charSeed and key. So the same encoded char gives different results
                // at different positions.
                val mapped = callStatic(-1906896943, ::charMapMethod, encoded.code) as Long
                val position = cursor.index.toLong()
                val mixed = callStatic(-1618389283, ::charMixMethod, mapped, position, charSeed, key.code) as Long
                values[slot] = mixed
                callStatic(-583565890, ::cursorStepMethod, cursor, cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                // Only the low 16 bits of each mixed long are kept as the output char.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                callStatic(-583565890, ::cursorStepMethod, cursor, cursor)
            }
            return String(chars)
        }

        // Decodes pairs of ints with a 16-round Feistel cipher and keeps the first length chars
        private fun decodeBlocks(data: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each int gives two 16-bit chars, so out holds twice as many chars as there are ints.
            val out = CharArray(data.size * 2)
            var mappedKeys = blockKeys
            if (mappedKeys != null) {
                val mapped = IntArray(mappedKeys.size)
                for (k in mappedKeys.indices) {
                    mapped[k] = callStatic(-1907295932, ::keyMapMethod, mappedKeys[k]) as Int
                }
                mappedKeys = mapped
            }
            // blockKeys is mapped twice through keyMapMethod, once here for the size and once
            // below for the contents. The !! throws if blockKeys is null.
            val roundKeys = IntArray(mappedKeys!!.size)
            var sourceKeys = blockKeys
            if (sourceKeys != null) {
                val mapped = IntArray(sourceKeys.size)
                for (k in sourceKeys.indices) {
                    mapped[k] = callStatic(-1907295932, ::keyMapMethod, sourceKeys[k]) as Int
                }
                sourceKeys = mapped
            }
            // Rounds use roundKeys[0..15] and the final whitening uses roundKeys[16] and [17], so
            // blockKeys needs at least 18 entries.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (state.index < data.size) {
                // Each int is split into its high and low 16-bit halves, then joined again at the
                // next lines. For example, 0x00010002 gives chars 0x0001 and 0x0002 and then left
                // = 0x00010002.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The key array is permuted before and after each block, so later blocks see a
                // different key order than the first.
                BlockCipherState.permuteKeys(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    // The round result comes from the reflective helper, which receives the state
                    // and the round-function output, and becomes the new right half.
                    val next = callStatic(-1961624268, ::roundMethod, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // This swap undoes the swap left over from the last round before the two halves
                // are xored with the final keys.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.permuteKeys(roundKeys)
                // Every pair of ints at state.index gives four chars at twice that position in
                // out.
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                callStatic(1839068945, ::blockStepMethod, state, state)
            }
            // Only the first length chars are returned. A length larger than out makes the String
            // constructor throw StringIndexOutOfBoundsException.
            return String(out, 0, length)
        }

        // Builds a reflective method name from the name table
        private fun decodeName(first: Byte, second: Byte, seed: Int): String {
            // The output holds second * 4 + 1 bytes, so second = 0 gives one byte and second = 1
            // gives five bytes.
            val size = second * 4 + 1
            var position = 3 - first * 4
            // The first byte is seed + 103. Each later byte subtracts the next nameTable entry,
            // read from position 4 - first * 4 onward.
            var value = seed + 103
            val table = nameTable
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                out[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // This String constructor takes 0 as the high byte, so each output byte
                    // becomes a char from 0 to 255, not a UTF-8 decode.
                    return java.lang.String(out, 0).toString()
                }
                position++
                value += -table[position]
                index = next
            }
        }
    }
}
