/*
 * Builds the states of a sealed event hierarchy and a sealed check hierarchy, each with
 * value-style equality and hashing, and assembles their toString text at runtime with private
 * decoders in the companions. Every decoder sends part of its per-character arithmetic through
 * invokeCached. invokeCached fetches a static Method from DynamicLinker.methodCache by integer
 * key, resolves and stores it on a miss, then calls it with no receiver. The names given to
 * getMethod come from per-companion methodName helpers, which expand seeds over a name byte array.
 * Idle and Pending are singletons reached through INSTANCE with constant hash codes. Prepared,
 * Detailed and Completed hold fields exposed through plain accessors.
 */
package o

import java.lang.reflect.Method
import app.IndexCursor

/**
 * These are the parameter types for the getMethod lookups below. The primitive classes make a
 * lookup match int and long parameters rather than their boxed forms, and javaPrimitiveType is
 * nullable, so the declared types are optional.
 */
private val OBJECT_TYPE: Class<*> = Any::class.java
private val INT_TYPE: Class<*>? = Int::class.javaPrimitiveType
private val LONG_TYPE: Class<*>? = Long::class.javaPrimitiveType

/**
 * Resolves a static method once through the shared cache, invokes it and rethrows the
 * underlying cause of a reflective failure.
 */
private fun invokeCached(key: Int, resolve: () -> Method, vararg args: Any?): Any? {
    // The try covers resolution as well as invocation, so a failure inside resolve or
    // DynamicLinker.loadClass is unwrapped the same way as a failure in the invoked method.
    try {
        // The cache is keyed only by the integer, not by the resolve lambda. Several keys are
        // shared between companions that build different method names, so whichever caller misses
        // first decides the Method that every later caller with that key receives.
        var method = DynamicLinker.methodCache.get(key)
        if (method == null) {
            // resolve runs only on a miss; later calls with the same key skip class loading and
            // name building entirely.
            method = resolve()
            DynamicLinker.methodCache.put(key, method)
        }
        // A null receiver means the cached Method must be static. args are spread so each vararg
        // element becomes one reflective argument, with primitives boxed and unboxed by
        // Method.invoke.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Method.invoke wraps anything the target throws in InvocationTargetException, and
        // throwing its cause surfaces the original exception. Any other Throwable that carries a
        // cause is unwrapped the same way, while one with no cause is rethrown unchanged.
        throw e.cause ?: e
    }
}

/**
 * Carries no state of its own and only namespaces the two sealed hierarchies below.
 */
class EncKeyWithID {

    /**
     * Sealed, so its direct implementers are fixed at compile time within this module and package,
     * which lets when expressions over Event and Step be checked for exhaustiveness.
     */
    sealed interface Event : NfcEvent {
        sealed interface Step : Event {
            /**
             * Holds three collaborator references and compares them by identity, not by equals, so
             * two instances built from distinct but equal objects are unequal.
             */
            class Prepared(
                private val scanSkipped: NfcHostViewModelUIMessageNfcScanSkipped,
                private val exitFlow: NfcHostViewModelUIMessageExitOnfidoFlow,
                private val factory: NfcHostViewModel_Factory_Impl,
            ) : Step {

                /**
                 * Interleaves four decoded labels with the three fields in declaration order.
                 * intern makes repeated calls share one String per label, but the decoding itself
                 * reruns on every call.
                 */
                override fun toString(): String =
                    StringBuilder(decode(21, 35, charArrayOf()).intern()).append(scanSkipped)
                        .append(decode(94, 29, charArrayOf()).intern()).append(exitFlow)
                        .append(decode(51, 20, charArrayOf()).intern()).append(factory)
                        .append(decode(84, 1, charArrayOf('\u3607')).intern()).toString()

                /**
                 * Standard 31-multiplier fold in the order scanSkipped, exitFlow, factory. It
                 * agrees with the identity-based equals because identical references always yield
                 * the same hashCode.
                 */
                override fun hashCode(): Int =
                    (scanSkipped.hashCode() * 31 + exitFlow.hashCode()) * 31 + factory.hashCode()

                override fun equals(other: Any?): Boolean {
                    if (this === other) {
                        return true
                    }

                    if (other !is Prepared) {
                        return false
                    }

                    // Reference equality on every field; a Prepared of any other type of Step was
                    // already rejected above.
                    return scanSkipped === other.scanSkipped && exitFlow === other.exitFlow && factory === other.factory
                }

                /**
                 * The accessors hand back the stored references as they are.
                 */
                fun factory(): NfcHostViewModel_Factory_Impl =
                    factory

                fun exitFlow(): NfcHostViewModelUIMessageExitOnfidoFlow =
                    exitFlow

                fun scanSkipped(): NfcHostViewModelUIMessageNfcScanSkipped =
                    scanSkipped

                companion object {
                    /**
                     * Byte deltas that methodName adds to build names longer than one byte. Every
                     * call in this companion passes sizeSeed 0, so the array is never read.
                     */
                    private val nameBytes = byteArrayOf()
                    /**
                     * Only its low two bits are used: 62 and 3 gives offset 2, and offset minus 2
                     * gives seed 0 for the name built in the fallback lookup.
                     */
                    private const val NAME_SEED = 62
                    /**
                     * Grid characters, each passed through the cached single-int method before
                     * use; the grid is read row-major, with size characters per row.
                     */
                    private val table = charArrayOf()
                    /**
                     * Fed through the same cached method as the table to yield the grid's side
                     * length.
                     */
                    private const val ENCODED_GRID_SIZE = '\u54b2'

                    /** Rebuilds a text from character pairs laid out on a square grid. */
                    private fun decode(shift: Byte, length: Int, data: CharArray): String {
                        // The cursor carries the pair being processed plus the rows and columns
                        // read below. Those coordinates are never assigned in this method before
                        // they are read, so they come from the cursor as the reflective calls
                        // leave it.
                        val cursor = PairCursor()
                        val source = table
                        val grid: CharArray
                        // Builds a fresh grid, so table itself is never changed; each character is
                        // mapped on its own through the method cached under 592732776.
                        if (source != null) {
                            grid = CharArray(source.size)
                            for (index in source.indices) {
                                grid[index] = invokeCached(592732776, {
                                    (DynamicLinker.loadClass('\ud32b', 419, 37) as Class<*>)
                                        .getMethod(methodName(53, 0, 0), INT_TYPE)
                                }, source[index].code) as Char
                            }
                        } else {
                            grid = source
                        }
                        // Side length of the square grid. Every lookup below indexes grid as row *
                        // size + column, so in-range coordinates need table to hold size * size
                        // characters.
                        val size = (invokeCached(592732776, {
                            (DynamicLinker.loadClass('\ud32b', 419, 37) as Class<*>)
                                .getMethod(methodName(53, 0, 0), INT_TYPE)
                        }, ENCODED_GRID_SIZE.code) as Char).code
                        // An odd length leaves one unpaired trailing character, which is only
                        // shifted. For example, length 35 gives count 34, out[34] is data[34]
                        // minus shift, and the pairs cover 0 to 33.
                        var count = length
                        val out = CharArray(count)
                        if (count % 2 != 0) {
                            count--
                            out[count] = (data[count].code - shift).toChar()
                        }
                        // Pairs are taken two at a time, so count must be even here; the
                        // odd-length step above guarantees that.
                        if (count > 1) {
                            cursor.index = 0
                            while (cursor.index < count) {
                                cursor.first = data[cursor.index]
                                cursor.second = data[cursor.index + 1]
                                // A pair of identical characters skips the grid and is only
                                // shifted back by shift.
                                if (cursor.first == cursor.second) {
                                    out[cursor.index] = (cursor.first.code - shift).toChar()
                                    out[cursor.index + 1] = (cursor.second.code - shift).toChar()
                                } else {
                                    // Takes the cursor and size four times each. Its Int result is
                                    // compared with secondColumn to pick one of three grid rules
                                    // below.
                                    val column = invokeCached(-40273166, {
                                        (DynamicLinker.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                            methodName(0, 0, 0),
                                            OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE, OBJECT_TYPE, INT_TYPE,
                                            OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE, OBJECT_TYPE, INT_TYPE,
                                            OBJECT_TYPE,
                                        )
                                    }, cursor, cursor, size, cursor, cursor, size, cursor, cursor, size, cursor, cursor, size, cursor) as Int
                                    if (column != cursor.secondColumn) {
                                        // Same row: both columns move one step left with
                                        // wraparound. For example, with size 5, column 0 becomes
                                        // (0 + 4) % 5 = 4 and column 3 becomes 2.
                                        if (cursor.firstRow == cursor.secondRow) {
                                            cursor.firstColumn = (cursor.firstColumn + size - 1) % size
                                            cursor.secondColumn = (cursor.secondColumn + size - 1) % size
                                            out[cursor.index] = grid[cursor.firstRow * size + cursor.firstColumn]
                                            out[cursor.index + 1] = grid[cursor.secondRow * size + cursor.secondColumn]
                                        } else {
                                            // Different rows: each output keeps its own row but
                                            // takes the other's column, the opposite corners of
                                            // the rectangle the pair spans.
                                            out[cursor.index] = grid[cursor.firstRow * size + cursor.secondColumn]
                                            out[cursor.index + 1] = grid[cursor.secondRow * size + cursor.firstColumn]
                                        }
                                    } else {
                                        // When the result equals secondColumn, the first output
                                        // comes from a grid index computed by another cached call,
                                        // while the second keeps its own row and column.
                                        val firstIndex = invokeCached(2034981593, {
                                            val offset = (NAME_SEED and 3).toByte()
                                            val seed = (offset - 2).toByte()
                                            (DynamicLinker.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                                methodName(offset.toInt(), seed, seed),
                                                OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, INT_TYPE, OBJECT_TYPE, OBJECT_TYPE,
                                                INT_TYPE, INT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE,
                                            )
                                        }, cursor, cursor, size, size, cursor, cursor, size, size, cursor, size, cursor) as Int
                                        out[cursor.index] = grid[firstIndex]
                                        out[cursor.index + 1] = grid[cursor.secondRow * size + cursor.secondColumn]
                                    }
                                }
                                // Moves to the next pair. index stays even, so index + 1 is always
                                // below count.
                                cursor.index += 2
                            }
                        }
                        // The XOR with 0x359a runs over every slot, including the odd trailing
                        // one, so grid lookups and shifted values are unmasked in one place.
                        // Applying the same XOR again would restore them.
                        for (index in out.indices) {
                            out[index] = (out[index].code xor 0x359a).toChar()
                        }
                        return String(out)
                    }

                    /** Builds the name of a reflectively called method from the name bytes. */
                    private fun methodName(offset: Int, sizeSeed: Byte, indexSeed: Byte): String {
                        // The first byte is offset plus 65. Each further byte adds the next
                        // nameBytes entry, starting at indexSeed * 2 + 4.
                        var value = offset + 65
                        val source = nameBytes
                        // With sizeSeed 0, as in every call here, size is 1, so the loop writes
                        // the first value and returns before reading source. A negative seed grows
                        // the size in steps of four; for example, -1 gives 5.
                        val size = 1 - sizeSeed * 4
                        var index = indexSeed * 2 + 4
                        val result = ByteArray(size)
                        val last = size - 1
                        val position = 0
                        var current = position
                        if (source == null) {
                            value = last + index
                            index++
                        }
                        while (true) {
                            result[current] = value.toByte()
                            if (current == last) {
                                // ISO-8859-1 maps each byte to the character with the same code
                                // from 0 to 255. toByte keeps only the low eight bits of value, so
                                // an overflowing value wraps rather than failing.
                                return String(result, Charsets.ISO_8859_1)
                            }
                            val step = source[index]
                            current++
                            value += step
                            index++
                        }
                    }
                }
            }

            /**
             * Nine fields. Numbers and strings compare by value, while the three collaborator
             * references compare by identity.
             */
            class Detailed(
                private val code: Int,
                private val message: String,
                private val scanSkipped: NfcHostViewModelUIMessageNfcScanSkipped,
                private val exitFlow: NfcHostViewModelUIMessageExitOnfidoFlow,
                private val factory: NfcHostViewModel_Factory_Impl,
                private val title: String,
                private val subtitle: String,
                private val details: String,
                private val subCode: Int,
            ) : Step {

                /**
                 * Shorter form that fills title, subtitle and details with empty text and sets
                 * subCode to 0.
                 */
                constructor(
                    code: Int,
                    message: String,
                    scanSkipped: NfcHostViewModelUIMessageNfcScanSkipped,
                    exitFlow: NfcHostViewModelUIMessageExitOnfidoFlow,
                    factory: NfcHostViewModel_Factory_Impl,
                ) : this(
                    code,
                    message,
                    scanSkipped,
                    exitFlow,
                    factory,
                    "",
                    "",
                    "",
                    0,
                )

                /**
                 * Alternates decodeWide and decodeShifted labels with the nine fields. The four
                 * decodeWide calls read consecutive, non-overlapping slices of table: 28
                 * characters from 0, 20 from 28, 9 from 48 and 18 from 57. Together they need at
                 * least 75 entries.
                 */
                override fun toString(): String =
                    StringBuilder(decodeWide(28, '\u03b9', 0).intern()).append(code)
                        .append(decodeShifted(3, 120, 11, charArrayOf(), true).intern()).append(message)
                        .append(decodeShifted(11, 131, 18, charArrayOf(), true).intern()).append(scanSkipped)
                        .append(decodeShifted(6, 133, 29, charArrayOf(), false).intern()).append(exitFlow)
                        .append(decodeWide(20, '\u0000', 28).intern()).append(factory)
                        .append(decodeWide(9, '\ua219', 48).intern()).append(title)
                        .append(decodeShifted(17, 129, 24, charArrayOf(), false).intern()).append(subtitle)
                        .append(decodeShifted(5, 131, 26, charArrayOf(), true).intern()).append(details)
                        .append(decodeWide(18, '\u0000', 57).intern()).append(subCode)
                        .append(decodeShifted(1, 75, 1, charArrayOf('\u0000'), false).intern()).toString()

                /**
                 * Folds all nine fields with the 31 multiplier in declaration order; for the Int
                 * fields hashCode is the value itself.
                 */
                override fun hashCode(): Int =
                    ((((((((code.hashCode() * 31 + message.hashCode()) * 31 + scanSkipped.hashCode()) * 31
                        + exitFlow.hashCode()) * 31 + factory.hashCode()) * 31 + title.hashCode()) * 31
                        + subtitle.hashCode()) * 31 + details.hashCode()) * 31 + subCode.hashCode())

                override fun equals(other: Any?): Boolean {
                    if (this === other) {
                        return true
                    }

                    if (other !is Detailed) {
                        return false
                    }

                    // Uses == for code, message, title, subtitle, details and subCode and === for
                    // the references, so the result matches the hash fold field by field.
                    return code == other.code && message == other.message && scanSkipped === other.scanSkipped && exitFlow === other.exitFlow && factory === other.factory && title == other.title && subtitle == other.subtitle && details == other.details && subCode == other.subCode
                }

                /**
                 * Plain getters over the constructor values; none of them computes anything.
                 */
                fun details(): String =
                    details

                fun subtitle(): String =
                    subtitle

                fun factory(): NfcHostViewModel_Factory_Impl =
                    factory

                fun exitFlow(): NfcHostViewModelUIMessageExitOnfidoFlow =
                    exitFlow

                fun scanSkipped(): NfcHostViewModelUIMessageNfcScanSkipped =
                    scanSkipped

                fun message(): String =
                    message

                fun code(): Int =
                    code

                fun subCode(): Int =
                    subCode

                fun title(): String =
                    title

                companion object {
                    /**
                     * Deltas for methodName. Every call here passes sizeSeed 0, giving one-byte
                     * names, so the array is never read.
                     */
                    private val nameBytes = byteArrayOf()
                    /**
                     * Characters that decodeWide reads at its offset plus the current position.
                     */
                    private val table = charArrayOf()
                    /**
                     * Passed, together with each character's position and the caller's key, to the
                     * mixing method.
                     */
                    private const val TABLE_KEY = -7252083273317206976L
                    /**
                     * Second argument of the per-character mapping in decodeShifted.
                     */
                    private const val CHAR_MASK = 661538564

                    /** Expands each table character to a long, mixes it with the key and narrows it back. */
                    private fun decodeWide(length: Int, key: Char, offset: Int): String {
                        // The loop never changes cursor.index itself. Each pass relies on the
                        // cached call at its end, which receives the cursor, to move it forward.
                        val cursor = IndexCursor()
                        val values = LongArray(length)
                        cursor.index = 0
                        while (cursor.index < length) {
                            val position = cursor.index
                            // Reads table[index + offset], so offset + length must not exceed the
                            // size of table.
                            val source = table[cursor.index + offset]
                            // Widens the character's code to a long through the method cached
                            // under -1906896943.
                            val expanded = invokeCached(-1906896943, {
                                (DynamicLinker.loadClass('\u8dcc', 1202, 60) as Class<*>)
                                    .getMethod(methodName(0, 5, 0), INT_TYPE)
                            }, source.code) as Long
                            // The position enters the mix, so the same table character can yield
                            // different output at different positions.
                            val step = cursor.index.toLong()
                            val mixed = invokeCached(-1618389283, {
                                (DynamicLinker.loadClass('\ue40a', 123, 24) as Class<*>)
                                    .getMethod("", LONG_TYPE, LONG_TYPE, LONG_TYPE, INT_TYPE)
                            }, expanded, step, TABLE_KEY, key.code) as Long
                            // position was captured before the reflective calls, so the value
                            // lands in this pass's slot whatever those calls do to the cursor.
                            values[position] = mixed
                            invokeCached(-583565890, {
                                (DynamicLinker.loadClass('\u0000', 456, 37) as Class<*>)
                                    .getMethod(methodName(0, 3, 0), OBJECT_TYPE, OBJECT_TYPE)
                            }, cursor, cursor)
                        }
                        // Narrowing keeps the low 16 bits: toInt drops the upper half and toChar
                        // the next 16. For example, 0x10041L becomes 0x10041 and then character
                        // code 0x0041.
                        val chars = CharArray(values.size)
                        // Resets the shared cursor; the second pass advances it through the same
                        // cached call as the first.
                        cursor.index = 0
                        while (cursor.index < length) {
                            chars[cursor.index] = values[cursor.index].toInt().toChar()
                            invokeCached(-583565890, {
                                (DynamicLinker.loadClass('\u0000', 456, 37) as Class<*>)
                                    .getMethod(methodName(0, 3, 0), OBJECT_TYPE, OBJECT_TYPE)
                            }, cursor, cursor)
                        }
                        return String(chars)
                    }

                    /** Shifts and maps each character, then optionally rotates and reverses the result. */
                    private fun decodeShifted(rotation: Int, shift: Int, length: Int, data: CharArray, reverse: Boolean): String {
                        // As in decodeWide, cursor.index advances only through the cached call at
                        // the end of each pass.
                        val cursor = ShiftCursor()
                        val chars = CharArray(length)
                        cursor.index = 0
                        while (cursor.index < length) {
                            cursor.current = data[cursor.index]
                            // Adds shift to each data character; toChar wraps the sum within 16
                            // bits.
                            chars[cursor.index] = (cursor.current.code + shift).toChar()
                            val position = cursor.index
                            // Then maps the shifted code through the cached two-int method with
                            // CHAR_MASK, writing the result back into the captured position.
                            chars[position] = invokeCached(2055536084, {
                                (DynamicLinker.loadClass('\u0000', 2057, 20) as Class<*>)
                                    .getMethod(methodName(0, 0, 0), INT_TYPE, INT_TYPE)
                            }, chars[position].code, CHAR_MASK) as Char
                            invokeCached(-508744446, {
                                (DynamicLinker.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", OBJECT_TYPE, OBJECT_TYPE)
                            }, cursor, cursor)
                        }
                        // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes
                        // "cdeab". rotation must not exceed length, or a copy length goes negative
                        // and arraycopy throws. A rotation of zero or less leaves the order alone.
                        if (rotation > 0) {
                            cursor.rotation = rotation
                            // The copy is needed because the source and the destination are the
                            // same array, and the two moves would overwrite characters not yet
                            // moved.
                            val copy = CharArray(length)
                            System.arraycopy(chars, 0, copy, 0, length)
                            System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
                            System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
                        }
                        val result: CharArray
                        // Reversal runs after rotation, into a new array; for example, "cdeab"
                        // becomes "baedc".
                        if (reverse) {
                            result = CharArray(length)
                            cursor.index = 0
                            while (cursor.index < length) {
                                result[cursor.index] = chars[length - cursor.index - 1]
                                invokeCached(-508744446, {
                                    (DynamicLinker.loadClass('\u0000', 3762, 51) as Class<*>)
                                        .getMethod("", OBJECT_TYPE, OBJECT_TYPE)
                                }, cursor, cursor)
                            }
                        } else {
                            // Without reversal, the rotated array is returned as it stands.
                            result = chars
                        }
                        return String(result)
                    }

                    /** Builds the name of a reflectively called method from the name bytes. */
                    private fun methodName(indexSeed: Byte, valueSeed: Int, sizeSeed: Int): String {
                        // Starts at 122 minus twice valueSeed and subtracts each later delta.
                        // index is bumped before each read, so the first delta comes from 4 -
                        // indexSeed * 3.
                        var value = 122 - valueSeed * 2
                        val source = nameBytes
                        // The size is sizeSeed * 2 + 1, so a zero seed, as in every call above,
                        // yields one byte and source is never read.
                        val size = sizeSeed * 2 + 1
                        var index = 3 - indexSeed * 3
                        val result = ByteArray(size)
                        val last = size - 1
                        var position = 0
                        if (source == null) {
                            value += -index
                        }
                        while (true) {
                            result[position] = value.toByte()
                            if (position == last) {
                                return String(result, Charsets.ISO_8859_1)
                            }
                            index++
                            val step = source[index]
                            position++
                            value += -step
                        }
                    }
                }
            }

            /**
             * The private constructor is called only by INSTANCE, and Idle carries no fields, so
             * equality, hash and text are the same for any Idle.
             */
            class Idle private constructor() : Step {

                /**
                 * Decodes on every call; intern then returns the pooled copy.
                 */
                override fun toString(): String = decode(1699059079, 106, -408883313, -26, -90).intern()

                /**
                 * A constant hash, consistent with equals treating every Idle as equal.
                 */
                override fun hashCode(): Int = 2039999935

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other is Idle) return true
                    return false
                }

                companion object {
                    /**
                     * Masked table entries; each one is XORed with MASK and narrowed before use.
                     */
                    private val bytes = byteArrayOf()
                    /**
                     * XORed with MASK, it gives the base position from which the backward read
                     * starts.
                     */
                    private const val KEY_OFFSET = -318685393
                    /**
                     * Passed with the caller's seed to the call that produces the first character.
                     */
                    private const val CHAIN_SEED = 1877230998
                    private val shorts: ShortArray? = null
                    /**
                     * Used both as the second argument when computing the length and, unmasked, as
                     * a term added to a length read from the table.
                     */
                    private const val LENGTH_KEY = -178376898
                    private val nameBytes = byteArrayOf()
                    private const val MASK = 0x264559edf55e2f5eL

                    @JvmField
                    val INSTANCE: Idle = Idle()

                    /** Reads the masked table backwards, chaining each character onto the previous one. */
                    private fun decode(seed: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int): String {
                        val cursor = DeltaCursor()
                        val builder = StringBuilder()
                        // The length normally comes straight from the cached two-int call; -1
                        // signals that it must be read from the table instead.
                        var length = invokeCached(-2013912985, {
                            (DynamicLinker.loadClass('\u3a43', 1518, 41) as Class<*>)
                                .getMethod(methodName(-1, 0, 0), INT_TYPE, INT_TYPE)
                        }, lengthSeed, LENGTH_KEY) as Int
                        val explicit = if (length == -1) 1 else 0
                        if (explicit != 0) {
                            var source = bytes
                            if (source != null) {
                                // Maps each raw byte through the cached one-int method into a new
                                // array, leaving bytes unchanged.
                                val decoded = ByteArray(source.size)
                                var index = 0
                                while (index < source.size) {
                                    decoded[index] = invokeCached(26780931, {
                                        (DynamicLinker.loadClass('\u0000', 2057, 20) as Class<*>)
                                            .getMethod(methodName(-1, 0, 1), INT_TYPE)
                                    }, source[index].toInt()) as Byte
                                    index++
                                }
                                source = decoded
                            }
                            if (source != null) {
                                val table = bytes
                                val index = invokeCached(-2013912985, {
                                    (DynamicLinker.loadClass('\u3a43', 1518, 41) as Class<*>)
                                        .getMethod(methodName(-1, 0, 0), INT_TYPE, INT_TYPE)
                                }, offset, KEY_OFFSET) as Int
                                // The length entry is unmasked and narrowed to a byte, then the
                                // unmasked LENGTH_KEY is added. The sum is narrowed to a byte
                                // again, so it lies between -128 and 127.
                                length = ((table[index].toLong() xor MASK).toInt().toByte()
                                    + (LENGTH_KEY.toLong() xor MASK).toInt()).toByte().toInt()
                            } else {
                                length = ((shorts!![(KEY_OFFSET.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort()
                                    + (LENGTH_KEY.toLong() xor MASK).toInt()).toShort().toInt()
                            }
                        }
                        // A zero or negative length returns empty text from the untouched builder.
                        if (length > 0) {
                            // Entries are read backwards from this start: the unmasked KEY_OFFSET
                            // plus offset plus length minus 2. It moves on by one more when the
                            // length came from the table.
                            val start = (KEY_OFFSET.toLong() xor MASK).toInt() + (offset + length - 2)
                            val extra = if (explicit != 0) 1 else 0
                            cursor.position = extra + start
                            // Produces the first character. The cursor, seed, CHAIN_SEED and
                            // builder go in and a StringBuilder comes back, and cursor.current is
                            // appended to that builder.
                            val target = invokeCached(-225920088, {
                                (DynamicLinker.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                                    methodName(-1, 0, nameBytes.size.toByte().toShort()),
                                    OBJECT_TYPE, INT_TYPE, INT_TYPE, OBJECT_TYPE,
                                )
                            }, cursor, seed, CHAIN_SEED, builder) as StringBuilder
                            target.append(cursor.current)
                            // Each later character is built relative to this previous one.
                            cursor.previous = cursor.current
                            val source = bytes
                            val decoded: ByteArray
                            // This unmasked copy only decides fromBytes; the loop below reads
                            // bytes directly and unmasks each entry itself.
                            if (source != null) {
                                decoded = ByteArray(source.size)
                                for (index in source.indices) {
                                    decoded[index] = (source[index].toLong() xor MASK).toInt().toByte()
                                }
                            } else {
                                decoded = source
                            }
                            val fromBytes = decoded != null
                            cursor.count = 1
                            // Starts at 1 because the first character is already out, so length -
                            // 1 more are produced.
                            while (cursor.count < length) {
                                if (fromBytes) {
                                    // Each character is the unmasked entry plus shift, taken as a
                                    // byte, XORed with mask and added to the previous character's
                                    // code; position then moves down one. With shift -26, mask
                                    // 106, an entry of 10 and a previous code of 200: 10 - 26 =
                                    // -16, -16 xor 106 = -102, and -102 + 200 gives 98.
                                    cursor.current = ((((bytes[cursor.position--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt()
                                        xor mask.toInt()) + cursor.previous.code).toChar()
                                } else {
                                    cursor.current = ((((shorts!![cursor.position--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt()
                                        xor mask.toInt()) + cursor.previous.code).toChar()
                                }
                                builder.append(cursor.current)
                                cursor.previous = cursor.current
                                cursor.count++
                            }
                            return builder.toString()
                        }
                        return builder.toString()
                    }

                    /** Builds the name of a reflectively called method from the name bytes. */
                    private fun methodName(indexSeed: Byte, sizeSeed: Byte, valueSeed: Short): String {
                        // index starts at indexSeed + 4 and is bumped before each write, so the
                        // first delta comes from indexSeed + 5. value starts at 102 plus twice
                        // valueSeed and each delta is subtracted.
                        var index = indexSeed + 4
                        val source = nameBytes
                        var value = valueSeed * 2 + 102
                        // The size is 1 - sizeSeed * 3. Every call here passes 0, so names are one
                        // byte and nameBytes is never read.
                        val size = 1 - sizeSeed * 3
                        val result = ByteArray(size)
                        val last = size - 1
                        var position = 0
                        if (source == null) {
                            value = index + -last
                        }
                        while (true) {
                            index++
                            result[position] = value.toByte()
                            if (position == last) {
                                return String(result, Charsets.ISO_8859_1)
                            }
                            val step = source[index]
                            position++
                            value += -step
                        }
                    }
                }
            }
        }
    }

    /**
     * Sealed like Event, so when expressions over Check can be checked for exhaustiveness against
     * its compile-time set of implementers.
     */
    sealed interface Check : OnDeviceValidationTransformer {
        /**
         * Wraps one Boolean, and equality and hash follow that flag alone. Through
         * Boolean.hashCode, Completed(true) hashes to 1231 and Completed(false) to 1237.
         */
        class Completed(private val value: Boolean) : Check {

            /**
             * A label, the flag, then a closing label, each label decoded fresh and interned.
             */
            override fun toString(): String =
                StringBuilder(decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()).append(value)
                    .append(decode(charArrayOf(), -1029348008, charArrayOf('\u9f35'), '\ubecd', charArrayOf()).intern())
                    .toString()

            override fun hashCode(): Int = value.hashCode()

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Completed) return false
                return value == other.value
            }

            fun value(): Boolean =
                value

            companion object {
                /**
                 * Deltas for methodName. Both calls here pass sizeSeed 0, so the array is never
                 * read.
                 */
                private val nameBytes = byteArrayOf()
                /**
                 * TABLE_KEY, INT_KEY and CHAR_KEY are each used only after an XOR with MASK.
                 */
                private const val TABLE_KEY = 9091969481185780490L
                private const val INT_KEY = 1657103114
                private const val CHAR_KEY = '\ua7aa'
                private const val MASK = 0x7e2d2a1262c5630aL

                /** Decodes the data with a keystream that is updated for every character. */
                private fun decode(keys: CharArray, shift: Int, data: CharArray, seed: Char, state: CharArray): String {
                    // The cursor supplies slot, next and value for each pass through the cached
                    // calls below.
                    val cursor = KeystreamCursor()
                    // Works on copies, so the caller's arrays stay unchanged across calls. state
                    // needs at least one entry and keys at least three.
                    val stateCopy = CharArray(state.size)
                    val keyCopy = CharArray(keys.size)
                    System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
                    System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
                    stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
                    // shift is narrowed to its low 16 bits before being added to keyCopy[2].
                    keyCopy[2] = (keyCopy[2].code + shift.toChar().code).toChar()
                    val length = data.size
                    val out = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        // slot and next are recomputed from the cursor on each pass and index
                        // keyCopy and stateCopy, so they must fall within those arrays.
                        val slot = invokeCached(-818761910, {
                            (DynamicLinker.loadClass('\uc39f', 589, 59) as Class<*>)
                                .getMethod(methodName(0, 0, 0), OBJECT_TYPE)
                        }, cursor) as Int
                        val next = invokeCached(-1356573093, {
                            (DynamicLinker.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", OBJECT_TYPE)
                        }, cursor) as Int
                        // The state is read cyclically through index % 4, so data longer than
                        // three characters needs four state entries.
                        val product = stateCopy[cursor.index % 4].code * 32718
                        // Nothing is returned from this call; its effect is whatever it leaves in
                        // the cursor, based on the scaled state entry and the key at slot.
                        invokeCached(1813657188, {
                            (DynamicLinker.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", OBJECT_TYPE, INT_TYPE, INT_TYPE)
                        }, cursor, product, keyCopy[slot].code)
                        val nextProduct = stateCopy[next].code * 32718
                        // Replaces the key at next with a mix of the scaled state and the key at
                        // slot, so later characters see a changed key.
                        keyCopy[next] = invokeCached(-1139470247, {
                            (DynamicLinker.loadClass('\uf425', 1336, 16) as Class<*>)
                                .getMethod(methodName(1, 0, 0), INT_TYPE, INT_TYPE)
                        }, nextProduct, keyCopy[slot].code) as Char
                        // Feeds the cursor's value back into the state, so each output depends on
                        // the steps before it.
                        stateCopy[next] = cursor.value
                        // Only the low 16 bits of each term survive the final narrowing to Char.
                        // Because XOR works bit by bit, the three unmasked constants act as one
                        // fixed 16-bit XOR over the data character and the current state entry.
                        out[cursor.index] = ((data[cursor.index].code xor stateCopy[next].code).toLong()
                            xor (TABLE_KEY xor MASK)
                            xor (INT_KEY.toLong() xor MASK).toInt().toLong()
                            xor (CHAR_KEY.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                        // Unlike the other decoders, this one advances the index directly rather
                        // than through a cached call.
                        cursor.index++
                    }
                    return String(out)
                }

                /** Builds the name of a reflectively called method from the name bytes. */
                private fun methodName(valueSeed: Short, indexSeed: Short, sizeSeed: Short): String {
                    val source = nameBytes
                    // value starts at 114 plus seven times valueSeed and each delta is subtracted.
                    // index is bumped before the length check, so the first delta comes from 4 -
                    // indexSeed * 3.
                    var value = valueSeed * 7 + 114
                    var index = 3 - indexSeed * 3
                    // With sizeSeed 0, as in both calls, the size is 1 and the name is one byte.
                    val size = sizeSeed * 4 + 1
                    val result = ByteArray(size)
                    val last = size - 1
                    var position = 0
                    if (source == null) {
                        value = last + -value
                    }
                    while (true) {
                        result[position] = value.toByte()
                        index++
                        if (position == last) {
                            return String(result, Charsets.ISO_8859_1)
                        }
                        position++
                        value += -source[index]
                    }
                }
            }
        }

        /**
         * A singleton whose private constructor is called only by INSTANCE; it has no fields, so
         * equality is by type alone.
         */
        class Pending private constructor() : Check {

            /**
             * Decodes on every call; intern returns the pooled copy.
             */
            override fun toString(): String = decode(4, 29, charArrayOf()).intern()

            /**
             * A constant hash, matching equals, which treats every Pending as equal.
             */
            override fun hashCode(): Int = -1556642628

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other is Pending) return true
                return false
            }

            companion object {
                private const val ENCODED_GRID_SIZE = '\u54b1'
                private val table = charArrayOf()
                private val nameBytes = byteArrayOf()

                @JvmField
                val INSTANCE: Pending = Pending()

                /** Rebuilds a text from character pairs laid out on a square grid. */
                private fun decode(shift: Byte, length: Int, data: CharArray): String {
                    // Follows the same grid procedure as Prepared.decode, checking the three cases
                    // in another order with the same outcomes. It shares cache keys with that
                    // method, so the Method resolved first by either class serves both.
                    val cursor = PairCursor()
                    val source = table
                    val grid: CharArray
                    if (source != null) {
                        grid = CharArray(source.size)
                        for (index in source.indices) {
                            // Each table character is mapped through the method under key
                            // 592732776 into a fresh grid, leaving table unchanged.
                            grid[index] = invokeCached(592732776, {
                                (DynamicLinker.loadClass('\ud32b', 419, 37) as Class<*>)
                                    .getMethod(methodName(0, 53, 0), INT_TYPE)
                            }, source[index].code) as Char
                        }
                    } else {
                        grid = source
                    }
                    // Side length of the square grid; lookups use row * size + column.
                    val size = (invokeCached(592732776, {
                        (DynamicLinker.loadClass('\ud32b', 419, 37) as Class<*>)
                            .getMethod(methodName(0, 53, 0), INT_TYPE)
                    }, ENCODED_GRID_SIZE.code) as Char).code
                    var count = length
                    val out = CharArray(count)
                    // An odd length leaves a trailing character that is only shifted; for example,
                    // length 29 gives count 28 and out[28] is data[28] minus shift.
                    if (count % 2 != 0) {
                        count--
                        out[count] = (data[count].code - shift).toChar()
                    }
                    if (count > 1) {
                        cursor.index = 0
                        while (cursor.index < count) {
                            cursor.first = data[cursor.index]
                            cursor.second = data[cursor.index + 1]
                            // Identical characters in a pair are only shifted back.
                            if (cursor.first == cursor.second) {
                                out[cursor.index] = (cursor.first.code - shift).toChar()
                                out[cursor.index + 1] = (cursor.second.code - shift).toChar()
                            } else {
                                val column = invokeCached(-40273166, {
                                    (DynamicLinker.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                                        methodName(0, 0, 0),
                                        OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE, OBJECT_TYPE, INT_TYPE,
                                        OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE, OBJECT_TYPE, INT_TYPE,
                                        OBJECT_TYPE,
                                    )
                                }, cursor, cursor, size, cursor, cursor, size, cursor, cursor, size, cursor, cursor, size, cursor) as Int
                                // A matching column takes the first output from the cached index
                                // call and keeps the second at its own row and column.
                                if (column == cursor.secondColumn) {
                                    val firstIndex = invokeCached(2034981593, {
                                        (DynamicLinker.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                                            methodName(0, 2, 0),
                                            OBJECT_TYPE, OBJECT_TYPE, INT_TYPE, INT_TYPE, OBJECT_TYPE, OBJECT_TYPE,
                                            INT_TYPE, INT_TYPE, OBJECT_TYPE, INT_TYPE, OBJECT_TYPE,
                                        )
                                    }, cursor, cursor, size, size, cursor, cursor, size, size, cursor, size, cursor) as Int
                                    out[cursor.index] = grid[firstIndex]
                                    out[cursor.index + 1] = grid[cursor.secondRow * size + cursor.secondColumn]
                                } else if (cursor.firstRow != cursor.secondRow) {
                                    out[cursor.index] = grid[cursor.firstRow * size + cursor.secondColumn]
                                    out[cursor.index + 1] = grid[cursor.secondRow * size + cursor.firstColumn]
                                } else {
                                    // Same row: both columns step one left with wraparound; with
                                    // size 5, column 0 becomes 4.
                                    cursor.firstColumn = (cursor.firstColumn + size - 1) % size
                                    cursor.secondColumn = (cursor.secondColumn + size - 1) % size
                                    out[cursor.index] = grid[cursor.firstRow * size + cursor.firstColumn]
                                    out[cursor.index + 1] = grid[cursor.secondRow * size + cursor.secondColumn]
                                }
                            }
                            cursor.index += 2
                        }
                    }
                    // Every slot, including the trailing odd one, is XORed with 0x359a at the end.
                    for (index in out.indices) {
                        out[index] = (out[index].code xor 0x359a).toChar()
                    }
                    return String(out)
                }

                /** Builds the name of a reflectively called method from the name bytes. */
                private fun methodName(sizeSeed: Short, offset: Int, indexSeed: Byte): String {
                    // position starts at -1 and is bumped before each write. value starts at
                    // offset plus 65, and each later delta is added rather than subtracted.
                    var position = -1
                    var value = offset + 65
                    val source = nameBytes
                    // index is bumped before each write, so the first delta comes from 4 -
                    // indexSeed * 4.
                    var index = 3 - indexSeed * 4
                    // The size is 1 - sizeSeed * 3. Every call here passes 0, so names are one
                    // byte and nameBytes is never read.
                    val size = 1 - sizeSeed * 3
                    val result = ByteArray(size)
                    val last = size - 1
                    if (source == null) {
                        value = last + value
                    }
                    while (true) {
                        position++
                        index++
                        result[position] = value.toByte()
                        if (position == last) {
                            return String(result, Charsets.ISO_8859_1)
                        }
                        value += source[index]
                    }
                }
            }
        }
    }
}
