/*
 * Lets Android pass a PersonalDataModel through a Parcel. writeToParcel hands the wrapped model to
 * the companion's write, and CREATOR rebuilds a wrapper by calling read. Both paths use an
 * IdentityMap that is fresh for each call, so within one parcel an object is written in full once
 * and then only by its index. write reads eleven string fields by reflection, using field names
 * decoded at runtime, and read takes eleven strings back in that same order for the constructor.
 * The companion's counters and cursors are shared static state that many methods update, always
 * modulo 128.
 */
package ro.fenbeto.commons.ui.model

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method
import org.parceler.ParcelerRuntimeException
import shared.CharDecodeState
import shared.FieldAccess
import shared.IdentityMap
import shared.LongDecodeState
import shared.ParcelHolder
import shared.ReflectionCache

/**
 * Wraps a nullable model, so a null model is passed straight to write and stored as given;
 * ParcelHolder lets callers get the model back through getParcel.
 */
open class `PersonalDataModel$$Parcelable`(private var personalDataModel: PersonalDataModel?) : Parcelable, ParcelHolder<PersonalDataModel?> {

    companion object {

        /**
         * Source table for decodeBytes, which reads it from a computed position onward.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val KEY_SEED: Int = 125
        /**
         * The cursors are updated by the decode loops and the counters by the public methods; each
         * update ends in "% 128" from a non-negative sum, so once assigned they stay in 0..127.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var counterRead: Int = 0
        private var counter: Int = 1
        /**
         * These start empty or zero and are filled by initTables; decodeChars indexes charTable
         * and uses seedA, while decodeStringFromChars uses seedB.
         */
        private var charTable: CharArray = CharArray(0)
        private var seedA: Long = 0L
        private var seedB: Long = 0L

        /**
         * Companion initializers run in declaration order, so this block must follow the fields
         * above; placed earlier, their initializers would reset the table and seeds after
         * initTables had filled them.
         */
        init {
            initTables()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<`PersonalDataModel$$Parcelable`> = object : Parcelable.Creator<`PersonalDataModel$$Parcelable`> {
            // Each unparcel starts with an empty IdentityMap, so back-references resolve only
            // within this one read.
            override fun createFromParcel(parcel: Parcel) = `PersonalDataModel$$Parcelable`(
                read(
                    parcel,
                    IdentityMap()
                )
            )

            // Returns an all-null array of the requested length, as the Parcelable.Creator
            // contract expects.
            override fun newArray(size: Int): Array<`PersonalDataModel$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        // The counters' parity decides whether the deliberate crash branches run.
        init {
            // At class load counterRead is still 0, so step is 111 and counter becomes 111; 111 is
            // odd, so the branch below is skipped during initialization.
            val step = counterRead + 111
            counter = step % 128
            if (step % 2 == 0) {
                val nothing: Any? = null
                nothing!!.hashCode()
            }
        }

        /**
         * Called once from the first init block.
         */
        private fun initTables() {
            charTable = charArrayOf()
            seedA = 4348744592773280967L
            seedB = -3218064291929445438L
        }

        /**
         * Writes an index for the model, followed by its eleven fields if this map has not seen
         * the model yet; the n argument is not read in the body.
         */
        @JvmStatic
        fun write(
            personalDataModel: PersonalDataModel?,
            parcel: Parcel,
            n: Int,
            identityMapper: IdentityMap
        ) {
            // The class that FieldAccess.getField reads each named field from.
            val docTypeKey = PersonalDataModel::class.java
            val step = counterRead + 109
            counter = step % 128

            val decodedIndex = identityMapper.getKey(personalDataModel)
            // A result of -1 sends the model down the first-time path; any other value is an index
            // already recorded in this map.
            if (decodedIndex == -1) {
                // The new index is written before the fields so that read sees it first and can
                // set up its slot before reading the strings.
                parcel.writeInt(identityMapper.add(personalDataModel))

                // Each field name is decoded into a one-element array and interned before getField
                // looks it up; the eleven writeString calls must keep the same order as the eleven
                // readString calls in read, because the parcel carries no field names.
                val cs1 = charArrayOf()
                val arr1 = arrayOfNulls<Any>(1)
                decodeStringFromChars(cs1, 0, arr1)
                // The cast to String? lets a null field be written as a null string rather than
                // failing.
                parcel.writeString(
                    FieldAccess.getField(docTypeKey, personalDataModel, (arr1[0] as String).intern()) as String?
                )

                val cs2 = charArrayOf()
                val arr2 = arrayOfNulls<Any>(1)
                decodeStringFromChars(cs2, 0, arr2)
                parcel.writeString(
                    FieldAccess.getField(docTypeKey, personalDataModel, (arr2[0] as String).intern()) as String?
                )

                val arr3 = arrayOfNulls<Any>(1)
                // Some names come from slices of charTable rather than char arrays: 6 chars at
                // offset 169 here, then 9 at offset 175 and 9 at offset 184 below.
                decodeChars(6, '\u71DF', 169, arr3)
                parcel.writeString(
                    FieldAccess.getField(docTypeKey, personalDataModel, (arr3[0] as String).intern()) as String?
                )

                val cs3 = charArrayOf()
                val arr4 = arrayOfNulls<Any>(1)
                decodeStringFromChars(cs3, 0, arr4)
                parcel.writeString(
                    FieldAccess.getField(docTypeKey, personalDataModel, (arr4[0] as String).intern()) as String?
                )

                val cs4 = charArrayOf()
                val arr5 = arrayOfNulls<Any>(1)
                decodeStringFromChars(cs4, 0, arr5)
                parcel.writeString(
                    FieldAccess.getField(docTypeKey, personalDataModel, (arr5[0] as String).intern()) as String?
                )

                val cs5 = charArrayOf()
                val arr6 = arrayOfNulls<Any>(1)
                decodeStringFromChars(cs5, 0, arr6)
                parcel.writeString(
                    FieldAccess.getField(docTypeKey, personalDataModel, (arr6[0] as String).intern()) as String?
                )

                val arr7 = arrayOfNulls<Any>(1)
                decodeChars(9, '\u0000', 175, arr7)
                parcel.writeString(
                    FieldAccess.getField(docTypeKey, personalDataModel, (arr7[0] as String).intern()) as String?
                )

                val cs6 = charArrayOf()
                val arr8 = arrayOfNulls<Any>(1)
                decodeStringFromChars(cs6, 0, arr8)
                parcel.writeString(
                    FieldAccess.getField(docTypeKey, personalDataModel, (arr8[0] as String).intern()) as String?
                )

                val arr9 = arrayOfNulls<Any>(1)
                decodeChars(9, '\u9F37', 184, arr9)
                parcel.writeString(
                    FieldAccess.getField(docTypeKey, personalDataModel, (arr9[0] as String).intern()) as String?
                )

                val cs7 = charArrayOf()
                val arr10 = arrayOfNulls<Any>(1)
                decodeStringFromChars(cs7, 0, arr10)
                parcel.writeString(
                    FieldAccess.getField(docTypeKey, personalDataModel, (arr10[0] as String).intern()) as String?
                )

                val cs8 = charArrayOf()
                val arr11 = arrayOfNulls<Any>(1)
                decodeStringFromChars(cs8, 0, arr11)
                parcel.writeString(
                    FieldAccess.getField(docTypeKey, personalDataModel, (arr11[0] as String).intern()) as String?
                )
                // Returning here keeps the back-reference index at 153 from also being written for
                // a new model.
                return
            }
            // A model already seen in this pass is written as its index alone, with no fields
            // after it.
            parcel.writeInt(decodedIndex)
            val step2 = counter + 53
            counterRead = step2 % 128
        }

        @JvmStatic
        fun read(parcel: Parcel, identityMapper: IdentityMap): PersonalDataModel? {
            val step = counterRead + 25
            counter = step % 128

            // This is either a new index written at 76 or one written earlier in the same parcel
            // at 153.
            val nRead = parcel.readInt()
            return when {
                // An unknown index means the eleven strings follow in the parcel.
                !identityMapper.containsKey(nRead) -> {
                    // The reserved slot n2 is filled at 180 once the model exists.
                    val n2 = identityMapper.reserve()
                    // Strings are read in the order write produced them; readString can return
                    // null, and such nulls go into the constructor unchanged.
                    val str1 = parcel.readString()
                    val str2 = parcel.readString()
                    val str3 = parcel.readString()
                    val str4 = parcel.readString()
                    val str5 = parcel.readString()
                    val str6 = parcel.readString()
                    val str7 = parcel.readString()
                    val str8 = parcel.readString()
                    val str9 = parcel.readString()
                    val str10 = parcel.readString()
                    val str11 = parcel.readString()
                    val personalDataModel =
                        PersonalDataModel(str1, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11)
                    identityMapper.put(n2, personalDataModel)
                    // Storing the model under nRead as well lets a later back-reference in this
                    // parcel take the else branch and get it back through get.
                    identityMapper.put(nRead, personalDataModel)
                    personalDataModel
                }
                else -> {
                    val step2 = counter + 41
                    counterRead = step2 % 128
                    // An index that isReserved reports on makes read throw instead of returning a
                    // model; the message is 169 chars decoded from charTable at offset 0.
                    if (identityMapper.isReserved(nRead)) {
                        val arr1 = arrayOfNulls<Any>(1)
                        decodeChars(169, '\u840B', 0, arr1)
                        throw ParcelerRuntimeException((arr1[0] as String).intern())
                    } else {
                        // The cast to PersonalDataModel? passes a null entry through as null.
                        val personalDataModel = identityMapper.get(nRead) as PersonalDataModel?
                        val step3 = counter + 21
                        counterRead = step3 % 128
                        if (step3 % 2 != 0) {
                            val divisor = 0
                            @Suppress("UNUSED_VARIABLE")
                            val quotient = 2 / divisor
                        }
                        personalDataModel
                    }
                }
            }
        }

        // Decodes a string by running every char past the reflected helper methods.
        private fun decodeStringFromChars(chars: CharArray, mode: Int, out: Array<Any?>) {
            // prepare builds the working array from the chars, the mode and a key derived from
            // seedB. Chars from index 4 on are decoded, and the first four act as a repeating key:
            // at position 6, for example, keyByte is tmp[6] xor tmp[2] and keyIndex is 2.
            val state = CharDecodeState()
            val tmp = CharDecodeState.prepare(seedB xor -0x3d9cc8e7288da91c, chars, mode)
            state.position = 4
            // The body never changes state.position itself, so the loop relies on the second
            // reflected call at 242 to move it forward.
            while (state.position < tmp.size) {
                val step = cursorB + 9
                cursorA = step % 128
                state.keyIndex = state.position - 4
                val ch = state.position
                val keyByte = (tmp[state.position].code xor tmp[state.position % 4].code).toLong()
                val keyIndex = state.keyIndex.toLong()
                val seed = seedB
                tmp[ch] = try {
                    // Each helper method is found once and cached in ReflectionCache.methods under
                    // a fixed integer key; invoke with a null receiver calls it as a static
                    // method.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, keyByte, keyIndex, seed) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step2 = cursorA + 117
                cursorB = step2 % 128
            }
            // The four key chars are left out of the result.
            out[0] = String(tmp, 4, tmp.size - 4)
        }

        // Decodes count chars of the char table, starting at offset, through the reflected helper methods.
        private fun decodeChars(count: Int, seed: Char, offset: Int, out: Array<Any?>) {
            // The first pass turns each char of charTable[offset until offset + count] into a long
            // through two helpers, and the second pass narrows the longs to chars, so charTable
            // must hold at least offset + count entries.
            val state = LongDecodeState()
            val tmp = LongArray(count)
            state.cursor = 0
            while (state.cursor < count) {
                val step = cursorA + 55
                cursorB = step % 128
                val slot = state.cursor
                val tableChar = charTable[state.cursor + offset]
                // The first helper maps the table char's code to a long, which the second helper
                // then combines with the position, seedA and the seed char.
                val pairKey = try {
                    var method = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // The helper's method name is itself built by decodeBytes before the first
                        // lookup under this key.
                        decodeBytes(first.toInt(), second, (second - 1).toByte(), name)
                        method = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, tableChar.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = state.cursor.toLong()
                val seedValue = seedA
                tmp[slot] = try {
                    var method = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, pairKey, position, seedValue, seed.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // As in decodeStringFromChars, the cursor moves only through this helper, since
                // the loop body never increments it.
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second, second, name)
                        method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val out2 = CharArray(tmp.size)
            // The second pass reuses the same state and resets the cursor to 0, so it again relies
            // on the helper at 327 to advance it.
            state.cursor = 0
            while (state.cursor < count) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                out2[state.cursor] = tmp[state.cursor].toInt().toChar()
                try {
                    var method = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val helperClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toInt(), second, second, name)
                        method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = String(out2)
            val step = cursorA + 71
            cursorB = step % 128
            out[0] = result
        }

        // Builds a short string from the encoded byte table.
        @JvmStatic
        private fun decodeBytes(count: Int, start: Byte, skip: Byte, out: Array<Any?>) {
            // Reading starts at index 4 - 3 * skip, since position is increased before each read,
            // and the first byte written is 116 - 4 * start.
            var position = 3 - skip * 3
            val source = encodedBytes
            // count 1 gives a 5-byte result and count 0 a single byte.
            val size = count * 4 + 1
            var value = 116 - start * 4
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                value = last + -value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // Each step writes the running value as a byte and then subtracts the next source
                // byte from it.
                result[index] = value.toByte()
                position++
                val next = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has size chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -source[position]
                index = next
            }
        }
    }

    /**
     * Returns the same model as getModel.
     */
    override fun getParcel(): PersonalDataModel? {
        val step = counterRead + 79
        counter = step % 128
        val pdm = getModel()
        val step2 = counterRead + 25
        counter = step2 % 128
        return pdm
    }

    fun getModel(): PersonalDataModel? {
        val step = counter + 97
        counterRead = step % 128
        val model = personalDataModel
        val step2 = counterRead + 37
        counter = step2 % 128
        return model
    }

    /**
     * The result depends on the parity of counter + 55; with counter at 111, for example, step is
     * 166, which is even, so contents is 0.
     */
    override fun describeContents(): Int {
        val step = counter + 55
        counterRead = step % 128
        val contents = if (step % 2 != 0) 1 else 0
        val step2 = counterRead + 117
        counter = step2 % 128
        if (step2 % 2 == 0) {
            val missing: Array<Any?>? = null
            missing!!.size
        }
        return contents
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // flags go to write as n, and a fresh IdentityMap means the model is written in full once
        // per writeToParcel call.
        write(personalDataModel, parcel, flags, IdentityMap())
        val step = counterRead + 33
        counter = step % 128
    }
}
