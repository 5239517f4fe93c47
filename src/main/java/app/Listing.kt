/*
 * Holds a listing record with its pages and items, and offers a text form plus two accessors for
 * its private label and notes. toString puts a label before each field, and decodeChars or
 * decodeString rebuilds each label at call time. Both decoders find helper methods by reflection
 * through ReflectionCache, naming them with decodeName, and keep each Method in methodCache so
 * later calls skip the lookup. describe and summarize both go through dispatch, which picks
 * notesOf or labelOf from integer arguments. The companion fields hold settings that every decoder
 * call reads.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * As a data class, equals, hashCode, copy and the componentN functions cover every constructor
 * property, including the private label and notes.
 */
data class Listing(

    val id: Long?,

    val name: String?,

    private val label: String?,

    val amount: BigDecimal?,

    val code: String?,

    val symbol: String?,

    val description: String?,

    private val notes: String?,

    val pages: List<ListingPage>,

    val items: List<ListingItem>
) {
    companion object {
        /**
         * Source bytes that decodeName walks to build reflective method names.
         */
        private val encodedBytes = byteArrayOf()

        private const val KEY_SEED = 206

        /**
         * Selects the byte-array path in decodeString; when false, useReverse picks between the
         * char and int paths.
         */
        private var useTable = true

        /**
         * Passed to the reflective helper in decodeString to get tableOffset, the amount
         * subtracted from every decoded char.
         */
        private var tableSeed = -1975575542

        /**
         * Second argument to the per-character helper in decodeChars.
         */
        private var seed = 661538741

        private var tableChars = charArrayOf()

        private var useReverse = true

        // The selector reduces to key + offset: 1 reads the notes, anything else the label.
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, offset: Int, hash: Int): Any? {
            // Each bit position of this sum works out to key + offset for all eight bit
            // combinations, so hash cancels and never affects the choice. For example, describe
            // passes -555893362 + 555893363 = 1 and reads notes, and summarize passes 1307063638 -
            // 1307063638 = 0 and reads label.
            return when (key * 51 + offset * -49 + (key or hash) * -50 +
                ((key.inv() or offset.inv() or hash).inv() or (offset.inv() or hash.inv() or key).inv()) * 50 +
                ((offset.inv() or hash.inv()).inv() or (offset.inv() or key).inv() or (hash.inv() or key).inv()) * 50) {
                1 -> notesOf(args)
                else -> labelOf(args)
            }
        }

        // Decodes an encoded char sequence into out[0].
        private fun decodeChars(
            reverse: Boolean,
            shift: Int,
            input: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>
        ) {
            // The state object carries the loop index across the reflective step calls, so the
            // loop's progress lives in that object rather than in a local counter.
            val state = CharState()
            var chars = CharArray(length)
            state.index = 0
            // The loop has no increment of its own, so it ends only if the step call below
            // advances state.index.
            while (state.index < length) {
                state.current = input[state.index]
                // Each input char is first shifted by offset, then passed with seed to a helper
                // that returns the final char.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val char = chars[position]
                chars[position] = try {
                    // The Method is resolved once per cache key and reused; on a miss, decodeName
                    // supplies its name. Here base -1 gives count 0, so the name is a single byte
                    // long.
                    var method = ReflectionCache.methodCache[2055536084]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val base: Byte = -1
                        val count = (base + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(base.toInt(), count, count, name)
                        method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache[2055536084] = method
                    }
                    (method as Method).invoke(null, char.code, seed) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws, so the cause is rethrown to
                    // surface the helper's own exception.
                    throw e.cause ?: e
                }
                // Steps the state to the next character.
                try {
                    var step = ReflectionCache.methodCache[-508744446]
                    if (step == null) {
                        step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-508744446] = step
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift. First the whole array is copied, then the first shift chars
            // go to the end and the rest move to the front. For example, abcde with shift 2
            // becomes cdeab.
            if (shift > 0) {
                state.shift = shift
                val rotated = CharArray(length)
                chars.copyInto(
                    rotated,
                    0,
                    0,
                    length
                )
                rotated.copyInto(
                    chars,
                    length - state.shift,
                    0,
                    state.shift
                )
                rotated.copyInto(
                    chars,
                    0,
                    state.shift,
                    length
                )
            }
            // The optional reversal runs after the rotation, so the rotation is applied to the
            // unreversed text.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    // Steps the state to the next character.
                    try {
                        var step = ReflectionCache.methodCache[-508744446]
                        if (step == null) {
                            step = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-508744446] = step
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The caller reads the result from out[0]. toString reuses one out array, so each
            // label must be read before the next decode call.
            out[0] = String(chars)
        }

        // Decodes a string through the lookup table into out[0].
        private fun decodeString(
            ints: IntArray?,
            chars: CharArray?,
            offset: Int,
            bytes: ByteArray,
            out: Array<Any?>
        ) {
            // Every call decodes the full tableChars array again, one char at a time, through a
            // one-argument helper.
            val state = DecodeCursor()
            val table = tableChars
            val decodedTable = CharArray(table.size)
            for (position in table.indices) {
                val char = table[position]
                decodedTable[position] = try {
                    var method = ReflectionCache.methodCache[678113782]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val base: Byte = -1
                        val name = arrayOfNulls<Any>(1)
                        decodeName(base.toInt(), (base.toInt() and 0x15).toByte(), 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methodCache[678113782] = method
                    }
                    (method as Method).invoke(null, char.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // tableOffset comes from tableSeed through another cached helper and is subtracted
            // from every char picked from the table.
            val tableOffset = try {
                var method = ReflectionCache.methodCache[1899903855]
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val base: Byte = -1
                    val name = arrayOfNulls<Any>(1)
                    decodeName(base.toInt(), (base.toInt() and 0x16).toByte(), 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methodCache[1899903855] = method
                }
                (method as Method).invoke(null, tableSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Exactly one of three sources is used: bytes when useTable is set, otherwise chars
            // when useReverse is set, otherwise ints. The chars and ints paths assert their array
            // is non-null.
            if (useTable) {
                state.length = bytes.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Reads bytes from last to first. A signed byte plus offset gives the table
                    // index; for example, byte -108 with offset 127 indexes position 19.
                    result[state.index] = (decodedTable[bytes[state.length - 1 - state.index] + offset].code - tableOffset).toChar()
                    // Steps the cursor to the next character.
                    try {
                        var step = ReflectionCache.methodCache[-1584789702]
                        if (step == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val base: Byte = -1
                            val name = arrayOfNulls<Any>(1)
                            decodeName(base.toInt(), (base.toInt() and 0x19).toByte(), 0, name)
                            step = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1584789702] = step
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (useReverse) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Unlike the byte path, this path subtracts offset from the char code to get
                    // the table index.
                    result[state.index] = (decodedTable[chars[state.length - 1 - state.index].code - offset].code - tableOffset).toChar()
                    // Steps the cursor to the next character.
                    try {
                        var step = ReflectionCache.methodCache[-1584789702]
                        if (step == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val base: Byte = -1
                            val name = arrayOfNulls<Any>(1)
                            decodeName(base.toInt(), (base.toInt() and 0x19).toByte(), 0, name)
                            step = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-1584789702] = step
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // This path advances its index directly instead of through the reflective step.
            val length = ints!!.size
            state.length = length
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (decodedTable[ints[state.length - 1 - state.index] - offset].code - tableOffset).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from encodedBytes into out[0].
        private fun decodeName(start: Int, base: Byte, count: Byte, out: Array<Any?>) {
            // The reading position starts at start + 4 and moves forward one before each
            // subtraction, so the first byte consumed is at start + 5.
            var position = start + 4
            var value = 122 - base
            val source = encodedBytes
            // The output holds count * 3 + 1 bytes. The first byte is 122 - base, and each later
            // byte is the previous value minus the next source byte.
            val bytes = ByteArray(count * 3 + 1)
            val last = bytes.size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as there are bytes.
                    out[0] = String(bytes, kotlin.text.Charsets.ISO_8859_1)
                    return
                }
                position++
                value += -source[position]
                index = next
            }
        }

        /**
         * Reached only through dispatch, which passes the listing as args[0].
         */
        private fun notesOf(args: Array<Any?>): Any? = (args[0] as Listing).notes

        private fun labelOf(args: Array<Any?>): Any? = (args[0] as Listing).label
    }

    // Field labels are stored encoded and decoded on each call.
    override fun toString(): String {
        // A single out slot is shared by every decoder call below, and each result is interned
        // before being appended.
        val out = arrayOfNulls<Any>(1)
        decodeChars(false, 14, charArrayOf(), 26, 247, out)
        // Each label is decoded right before its field is appended, so the order of calls matches
        // the field order in the output.
        val builder = StringBuilder((out[0] as String).intern()).append(id)
        decodeChars(true, 5, charArrayOf(), 10, 234, out)
        builder.append((out[0] as String).intern()).append(name)
        decodeString(null, null, 127, byteArrayOf(), out)
        builder.append((out[0] as String).intern()).append(label)
        decodeChars(true, 6, charArrayOf(), 9, 235, out)
        builder.append((out[0] as String).intern()).append(amount)
        decodeString(null, null, 127, byteArrayOf(), out)
        builder.append((out[0] as String).intern()).append(code)
        decodeString(null, null, 127, byteArrayOf(), out)
        builder.append((out[0] as String).intern()).append(symbol)
        decodeChars(false, 3, charArrayOf(), 7, 227, out)
        builder.append((out[0] as String).intern()).append(description)
        decodeString(null, null, 127, byteArrayOf(), out)
        builder.append((out[0] as String).intern()).append(notes)
        decodeChars(false, 5, charArrayOf(), 8, 230, out)
        builder.append((out[0] as String).intern()).append(pages)
        decodeChars(true, 11, charArrayOf(), 11, 239, out)
        builder.append((out[0] as String).intern()).append(items)
        // The closing text is decoded after the last field and appended on its own.
        decodeString(null, null, 127, byteArrayOf(-108), out)
        return builder.append((out[0] as String).intern()).toString()
    }

    /**
     * Returns notes, because key + offset here equals 1; summarize takes the same path and returns
     * label.
     */
    fun describe(): String? =
        dispatch(
            args = arrayOf<Any?>(this),
            key = -555893362,
            offset = 555893363,
            hash = System.identityHashCode(
                this
            )
        ) as String?

    fun summarize(): String? =
        dispatch(
            args = arrayOf<Any?>(this),
            key = 1307063638,
            offset = -1307063638,
            hash = System.identityHashCode(
                this
            )
        ) as String?
}
