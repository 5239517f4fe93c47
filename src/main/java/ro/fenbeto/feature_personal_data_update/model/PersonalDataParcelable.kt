/*
 * Writes a PersonalData into an Android Parcel and rebuilds it from one. It reads the object's
 * values through ReflectionHelper and writes them in a fixed order, and read consumes them in
 * exactly that order. A ParcelQuery shared across one write or read pass maps each instance to an
 * integer id, so an instance already seen is written as its bare id and restored from the cache
 * instead of being rebuilt. The name strings passed to ReflectionHelper and the error text are
 * produced at run time by decodeBytes and decodeChars. Both call static methods looked up through
 * MethodCache and invoked by invokeCached, and both read the companion's shared, mutable seed
 * fields and tables.
 */
package ro.fenbeto.feature_personal_data_update.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import o.ConversionMode
import o.DecodeState
import o.CharDecodeState
import o.MethodCache
import o.ParcelFactory
import shared.ParcelQuery
import o.ReflectionHelper
import org.parceler.ParcelerRuntimeException

/**
 * Wraps one PersonalData so it can be handed to Android as a Parcelable; getParcel returns the
 * wrapped instance itself rather than a copy made here.
 */
class `PersonalData$$Parcelable`(private val personalData: PersonalData) : Parcelable, ParcelFactory<PersonalData> {

    override fun getParcel(): PersonalData {
        return personalData
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, parcelFlags: Int) {
        // Each top-level write starts a fresh ParcelQuery, so id sharing spans only the objects
        // written during this one call, matching the fresh query used by CREATOR on the reading
        // side.
        write(personalData, dest, parcelFlags, ParcelQuery())
    }

    companion object {
        /**
         * decodeBytes xors table entries and seeds with this 64-bit key and truncates the result
         * to Int before using it, so changing the key changes every string that decodeBytes
         * produces.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        /**
         * Class object for primitive int, used as a parameter type when invokeCached looks up
         * methods that take Int arguments.
         */
        private val intClass: Class<*> = Int::class.javaPrimitiveType!!

        /**
         * Step table read by methodName and by the name-seed lambda that decodeBytes passes for
         * its first-character call.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * Its code passes through the same reflective mapping as charData, and the result becomes
         * the grid width in decodeChars.
         */
        private var markerChar: Char = '\u54b2'

        /**
         * seedA shifts table indices in decodeBytes, seedB feeds the length lookup and is added to
         * table-derived lengths, and seedC is passed to the first-character call.
         */
        private var seedA: Int = 205915293
        private var seedB: Int = 645553059
        private var seedC: Int = -298023486
        /**
         * When byteSeed is non-null, decodeBytes reads bytes from it; otherwise it reads from
         * shortData. charData supplies the alphabet for decodeChars.
         */
        private var byteSeed: ByteArray? = byteArrayOf()
        private var charData: CharArray? = charArrayOf()
        private var shortData: ShortArray? = null

        /**
         * Android calls this to rebuild instances. Each createFromParcel uses a fresh ParcelQuery,
         * so ids resolve only within that single read.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<`PersonalData$$Parcelable`> = object : Parcelable.Creator<`PersonalData$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `PersonalData$$Parcelable` {
                return `PersonalData$$Parcelable`(read(parcel, ParcelQuery()))
            }

            override fun newArray(size: Int): Array<`PersonalData$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * If parcelQuery already knows the instance, only its id is written. Otherwise the id
         * returned by add comes first, followed by every value in a fixed order that read must
         * mirror entry for entry.
         */
        @JvmStatic
        fun write(
            dataToParcel: PersonalData,
            dest: Parcel,
            parcelFlags: Int,
            parcelQuery: ParcelQuery,
        ) {
            val generatedId = parcelQuery.getKey(dataToParcel)
            // getKey returns -1 for an instance not yet seen in this pass.
            if (generatedId != -1) {
                dest.writeInt(generatedId)
                return
            }

            dest.writeInt(parcelQuery.add(dataToParcel))
            dest.writeString(ReflectionHelper.getField(PersonalData::class.java, dataToParcel,
                decodeBytes(-459450924, 56, 115856613, -126, 752585486).intern()) as String?)
            dest.writeString(ReflectionHelper.getField(PersonalData::class.java, dataToParcel,
                decodeBytes(-459450935, 84, 115856623, 82, 752585480).intern()) as String?)
            dest.writeString(ReflectionHelper.getField(PersonalData::class.java, dataToParcel,
                decodeBytes(-459450932, -82, 115856627, -124, 752585486).intern()) as String?)
            dest.writeString(ReflectionHelper.getField(PersonalData::class.java, dataToParcel,
                decodeBytes(-459450925, 69, 115856637, 114, 752585485).intern()) as String?)
            dest.writeString(ReflectionHelper.getField(PersonalData::class.java, dataToParcel,
                decodeBytes(-459450935, -91, 115856646, 54, 752585483).intern()) as String?)
            // A list is written as its size followed by each element, or as -1 alone when the list
            // is null. This lets read tell a null list from an empty one.
            ReflectionHelper.GenericType<Any>()
            if (ReflectionHelper.getGenericField(PersonalData::class.java, dataToParcel,
                    decodeChars(12, charArrayOf(), 49).intern()) != null) {
                ReflectionHelper.GenericType<Any>()
                dest.writeInt((ReflectionHelper.getGenericField(PersonalData::class.java, dataToParcel,
                    decodeChars(12, charArrayOf(), 49).intern()) as List<*>).size)
                ReflectionHelper.GenericType<Any>()
                for (item in ReflectionHelper.getGenericField(PersonalData::class.java, dataToParcel,
                        decodeChars(12, charArrayOf(), 49).intern()) as List<*>) {
                    dest.writeString(item as String?)
                }
            } else {
                dest.writeInt(-1)
            }

            // The enum is written by name; a null value becomes a null string, which read turns
            // back into null.
            val enumValue = ReflectionHelper.getField(PersonalData::class.java, dataToParcel,
                decodeChars(17, charArrayOf(), 34).intern()) as ConversionMode?
            dest.writeString(enumValue?.name)
            dest.writeString(ReflectionHelper.getField(PersonalData::class.java, dataToParcel,
                decodeChars(31, charArrayOf(), 1).intern()) as String?)
            ReflectionHelper.GenericType<Any>()
            if (ReflectionHelper.getGenericField(PersonalData::class.java, dataToParcel,
                    decodeBytes(-459450938, 13, 115856653, -4, 752585488).intern()) != null) {
                ReflectionHelper.GenericType<Any>()
                dest.writeInt((ReflectionHelper.getGenericField(PersonalData::class.java, dataToParcel,
                    decodeBytes(-459450938, 13, 115856653, -4, 752585488).intern()) as List<*>).size)
                ReflectionHelper.GenericType<Any>()
                for (item in ReflectionHelper.getGenericField(PersonalData::class.java, dataToParcel,
                        decodeBytes(-459450938, 13, 115856653, -4, 752585488).intern()) as List<*>) {
                    dest.writeString(item as String?)
                }
            } else {
                dest.writeInt(-1)
            }

            dest.writeString(ReflectionHelper.getField(PersonalData::class.java, dataToParcel,
                decodeChars(9, charArrayOf(), 43).intern()) as String?)
            // Written as 1 or 0. The value must be non-null for the cast to Boolean to succeed.
            dest.writeInt(if (ReflectionHelper.getField(PersonalData::class.java, dataToParcel,
                    decodeChars(14, charArrayOf(), 86).intern()) as Boolean) 1 else 0)
            dest.writeString(ReflectionHelper.getField(PersonalData::class.java, dataToParcel,
                decodeBytes(-459450926, -5, 115856665, -116, 752585493).intern()) as String?)
            dest.writeString(ReflectionHelper.getField(PersonalData::class.java, dataToParcel,
                decodeChars(18, charArrayOf(), 88).intern()) as String?)
        }

        /**
         * Consumes values in write's order. A known id returns the cached instance. An id that is
         * only reserved belongs to an instance still being built, so meeting it again means a
         * cycle, and the method throws.
         */
        @JvmStatic
        fun read(parcel: Parcel, parcelQuery: ParcelQuery): PersonalData {
            val generatedId = parcel.readInt()
            val cachedData: PersonalData
            if (parcelQuery.containsKey(generatedId)) {
                if (parcelQuery.isReserved(generatedId)) {
                    throw ParcelerRuntimeException(decodeBytes(-459450971, -15, 115856445, -108, 752585644).intern())
                } else {
                    cachedData = parcelQuery.get(generatedId) as PersonalData
                }
            } else {
                // Reserving before reading the values marks this instance as in progress for the
                // duration of the reads.
                val reservedId = parcelQuery.reserve()
                val firstText = parcel.readString()
                val secondText = parcel.readString()
                val thirdText = parcel.readString()
                val fourthText = parcel.readString()
                val fifthText = parcel.readString()
                val firstListSize = parcel.readInt()
                val firstList: ArrayList<String?>?
                if (firstListSize < 0) {
                    firstList = null
                } else {
                    firstList = ArrayList(firstListSize)
                    for (index in 0 until firstListSize) {
                        firstList.add(parcel.readString())
                    }
                }
                val enumName = parcel.readString()
                val enumValue = if (enumName == null) null else ConversionMode.valueOf(enumName)
                val sixthText = parcel.readString()
                // Parcel.createStringArrayList reads a count followed by that many strings and
                // returns null for -1, which is the same layout write produces for this list.
                val secondList = parcel.createStringArrayList()
                val seventhText = parcel.readString()
                // Any stored value other than 1 reads as false.
                val flag = parcel.readInt() == 1
                val eighthText = parcel.readString()
                val ninthText = parcel.readString()
                // The constructor arguments follow the write order, so reordering either side
                // shifts every later value.
                cachedData = PersonalData(
                    firstText,
                    secondText,
                    thirdText,
                    fourthText,
                    fifthText,
                    firstList,
                    enumValue,
                    sixthText,
                    secondList,
                    seventhText,
                    flag,
                    eighthText,
                    ninthText,
                )
                // Stored under both the reserved id and the id read from the parcel, so a later
                // reference to either one resolves to this instance.
                parcelQuery.put(reservedId, cachedData)
                parcelQuery.put(generatedId, cachedData)
            }

            return cachedData
        }

        // Looks up a cached reflective method (loading it on first use) and invokes it statically,
        // rethrowing the underlying cause of a failed invocation.
        private fun invokeCached(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameSeed: () -> Int,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?,
        ): Any? {
            try {
                // Methods are cached by key, so the class is loaded and the method looked up only
                // on the first call with a given key.
                var method = MethodCache.cache.get(key)
                if (method == null) {
                    val owner = MethodCache.loadClass(classKey, classOffset, classLength) as Class<*>
                    method = owner.getMethod(methodName(nameSeed(), 0, -1), *parameterTypes)
                    MethodCache.cache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // A failed Method.invoke wraps the thrown exception, so unwrapping the cause lets
                // callers see the original error. Exceptions with no cause, such as a failed
                // lookup, are rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string from the byte (or short) table.
        private fun decodeBytes(key: Int, mask: Byte, offset: Int, delta: Short, lengthKey: Int): String {
            val state = DecodeState()
            val builder = StringBuilder()
            // A reflective call computes the length from lengthKey and seedB. A result of -1 means
            // the length must be derived from the tables instead.
            var length = invokeCached(-2013912985, '\u3a43', 1518, 41, { 16 },
                arrayOf<Class<*>>(intClass, intClass), lengthKey, seedB) as Int
            val fromTable = length == -1
            if (fromTable) {
                val table = byteSeed
                val decodedTable = if (table != null) {
                    ByteArray(table.size) { index ->
                        invokeCached(26780931, '\u0000', 2057, 20, { 14 },
                            arrayOf<Class<*>>(intClass), table[index].toInt()) as Byte
                    }
                } else {
                    null
                }
                // With a byte table, the length is the byteSeed entry at a reflectively computed
                // index, xored with the key and truncated to a byte, plus seedB xored with the
                // key, truncated again. Without one, the same sum is formed from shortData at
                // seedA-derived index plus offset, truncated to a short.
                length = if (decodedTable != null) {
                    val index = invokeCached(-2013912985, '\u3a43', 1518, 41, { 16 },
                        arrayOf<Class<*>>(intClass, intClass), offset, seedA) as Int
                    ((byteSeed!![index].toLong() xor XOR_KEY).toInt().toByte() +
                        (seedB.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    val value = (shortData!![(seedA.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY)
                        .toInt().toShort()
                    (value + (seedB.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below skips decoding and returns an empty string.
            if (length > 0) {
                val adjustment = if (fromTable) 1 else 0
                // Reading starts at a high index and counts down. For example, with offset 10,
                // length 5, seed term s and a table-derived length, the start is 10 + 5 - 2 + s +
                // 1 = 14 + s.
                state.index = offset + length - 2 + (seedA.toLong() xor XOR_KEY).toInt() + adjustment
                // After this call, state.current is appended to the builder the call returns and
                // becomes the previous character for the loop.
                val result = invokeCached(-225920088, '\u0000', 2057, 20, { nameBytes[1].toInt() },
                    arrayOf<Class<*>>(Any::class.java, intClass, intClass, Any::class.java),
                    state, key, seedC, builder)
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                val table = byteSeed
                val decodedTable = if (table != null) {
                    ByteArray(table.size) { index -> (table[index].toLong() xor XOR_KEY).toInt().toByte() }
                } else {
                    null
                }
                val useBytes = decodedTable != null
                state.count = 1
                // Runs length - 1 more times. Each character is the xored table entry plus delta,
                // truncated, xored with mask, then added to the previous character's code. Because
                // of that chain, characters must be produced strictly in order.
                while (state.count < length) {
                    if (useBytes) {
                        state.current = (((((byteSeed!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + delta)
                            .toByte().toInt()) xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = (((((shortData!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + delta)
                            .toShort().toInt()) xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Decodes an obfuscated string by pairwise substitution over a character grid.
        private fun decodeChars(length: Int, encoded: CharArray, mask: Byte): String {
            val state = CharDecodeState()
            val source = charData
            // The alphabet is charData with each entry mapped through a reflective call. It stays
            // null when charData is null.
            val alphabet = if (source != null) {
                CharArray(source.size) { index ->
                    invokeCached(592732776, '\ud32b', 419, 37, { 0 },
                        arrayOf<Class<*>>(intClass), source[index].code) as Char
                }
            } else {
                null
            }
            val width = (invokeCached(592732776, '\ud32b', 419, 37, { 0 },
                arrayOf<Class<*>>(intClass), markerChar.code) as Char).code
            var size = length
            val result = CharArray(size)
            // For an odd length, the last character is decoded alone by subtracting mask, and only
            // the even-sized prefix is processed in pairs. For example, length 9 handles index 8
            // alone and pairs 0–7.
            if (size % 2 != 0) {
                size--
                result[size] = (encoded[size].code - mask).toChar()
            }
            if (size > 1) {
                state.position = 0
                while (state.position < size) {
                    state.first = encoded[state.position]
                    state.second = encoded[state.position + 1]
                    // Two equal characters are each decoded by subtracting mask, with no grid
                    // lookup.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - mask).toChar()
                        result[state.position + 1] = (state.second.code - mask).toChar()
                    } else {
                        // The result of this reflective call on state and width is compared with
                        // state.secondColumn. The row and column values used in the branches below
                        // are those held in state after the call.
                        val column = invokeCached(-40273166, '\ue776', 1352, 16, { 53 },
                            arrayOf<Class<*>>(
                                Any::class.java, Any::class.java, intClass, Any::class.java, Any::class.java,
                                intClass, Any::class.java, Any::class.java, intClass, Any::class.java,
                                Any::class.java, intClass, Any::class.java,
                            ),
                            state, state, width, state, state, width, state, state, width, state, state, width, state,
                        ) as Int
                        if (column == state.secondColumn) {
                            val firstIndex = invokeCached(2034981593, '\u0000', 147, 14, { 51 },
                                arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, intClass, intClass, Any::class.java,
                                    Any::class.java, intClass, intClass, Any::class.java, intClass, Any::class.java,
                                ),
                                state, state, width, width, state, state, width, width, state, width, state,
                            ) as Int
                            // A grid cell is found at row * width + column in the alphabet.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // When both characters share a row, each column moves left by one and
                            // wraps around. For example, with width 5, column 0 becomes (0 + 5 -
                            // 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else {
                            // Otherwise each character takes its own row and the other character's
                            // column.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            for (index in result.indices) {
                // Every output character is xored with one constant as a final step, including the
                // odd tail and equal pairs.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Builds a reflective method name from the name byte table.
        private fun methodName(seed: Int, size: Int, offset: Int): String {
            // The only caller passes size 0, giving length 1. The loop then returns after storing
            // the first byte, 118 - seed, without reading nameBytes.
            val length = size * 4 + 1
            var value = 118 - seed
            var position = offset + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte is masked with 0xff so it becomes a character in the range 0–255
                    // rather than a sign-extended value.
                    return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // For longer names, position starts at offset + 4 and advances before each read,
                // and each byte is the previous one minus the step read from the table.
                val step = nameBytes[position]
                index++
                value += -step
            }
        }
    }
}
