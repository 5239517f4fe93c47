/*
 * Supplies a Compose composable lambda that takes a Composer and change flags, shared through one
 * INSTANCE whose invoke forwards to render. render skips the group when the flags allow it and the
 * composer is skipping. Otherwise, when tracing is active, it builds a section name with
 * decodeString and opens and closes a trace event. The companion holds the key characters set by
 * initKeys before INSTANCE exists, and four counters updated on almost every step. It also holds
 * two helpers: decodeString, which rebuilds a String by pairwise table lookups followed by an XOR,
 * and decodeName, which builds reflective method names by adding byte deltas.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The Lambda arity of 2 matches Function2, so Compose can call invoke with the Composer and the
 * change flags.
 */
internal class FromInputStreamRead internal constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Every counter update takes the result modulo 128, so the counters stay in the range 0 to
        // 127, and the parity of each step picks a branch.
        val step = flowCounterB + 23
        flowCounterA = step % 128
        // An odd step selects 44 and an even step selects 56, and render is called on both paths.
        when (if (step % 2 != 0) 44 else 56) {
            44 -> {
                render(composer, changed)
                (null as Any?)!!.hashCode()
            }
            else -> render(composer, changed)
        }
        // Advancing flowCounterB here changes the parity that the next invoke or render call sees.
        val next = flowCounterA + 1
        flowCounterB = next % 128
    }

    /**
     * render does the actual work of this lambda, and the counters it shares with invoke make its
     * branch choices depend on earlier calls.
     */
    fun render(composer: Composer, changed: Int) {
        val step = flowCounterB + 67
        flowCounterA = step % 128
        // The mask 0xb keeps bits 0, 1 and 3, and only a result of exactly 2 lets the composer
        // skip; for example, changed = 6 gives 2 and reaches the skip check, while changed = 3
        // gives 3 and goes straight on to tracing.
        if ((changed and 0xb) == 2) {
            val skipStep = flowCounterB + 23
            flowCounterA = skipStep % 128
            // A skipping composer gets skipToGroupEnd and an early return, so no trace event is
            // opened in that case.
            if (composer.skipping) {
                val groupStep = flowCounterB + 89
                flowCounterA = groupStep % 128
                // An even groupStep picks 0 and an odd one picks 1, and both branches call
                // skipToGroupEnd before returning.
                when (if (groupStep % 2 == 0) 0 else 1) {
                    1 -> {
                        composer.skipToGroupEnd()
                        (null as Array<Any?>?)!!.size
                        return
                    }
                    else -> {
                        composer.skipToGroupEnd()
                        return
                    }
                }
            }
        }
        // Tracing is checked first, so the name is only built when a trace is recording.
        when (if (isTraceInProgress()) 0 else 1) {
            0 -> {
                val source = charArrayOf()
                val name = arrayOfNulls<Any>(1)
                // decodeString writes the section name into name[0], which is interned and passed
                // with key 1122083139 and the change flags to traceEventStart.
                decodeString(72.toByte(), 135, source, name)
                traceEventStart(1122083139, changed, -1, (name[0] as String).intern())
            }
            else -> {}
        }
        // The end event is checked separately and is only emitted while tracing is still in
        // progress, which pairs it with the start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * keyChar is run through a reflected mapping in decodeString, and its mapped code becomes
         * the grid width used in every table index.
         */
        private var keyChar: Char = '\u0000'
        /**
         * When keyChars is null, decodeString uses a null table, and every later table lookup
         * depends on this having been set by initKeys.
         */
        private var keyChars: CharArray? = null
        private val byteTable = byteArrayOf()
        private const val seed = 169
        /**
         * decodeCounterA and decodeCounterB drive only the parity branches inside decodeString.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1

        @JvmField
        val INSTANCE: FromInputStreamRead

        /**
         * initKeys runs before INSTANCE is built, so the key fields are filled before any render
         * can call decodeString.
         */
        init {
            initKeys()
            INSTANCE = FromInputStreamRead()
            val step = flowCounterB + 25
            flowCounterA = step % 128
            when (if (step % 2 != 0) 11 else 43) {
                43 -> {}
                else -> (null as Any?)!!.hashCode()
            }
        }

        @JvmStatic
        internal fun initKeys() {
            keyChars = charArrayOf()
            keyChar = '\u54b3'
        }

        // Decodes an obfuscated string from the given characters and stores it in out[0].
        private fun decodeString(shift: Byte, length: Int, source: CharArray, out: Array<Any?>) {
            var size = length
            val state = CipherState()
            // The key array is read once into a local, so the null check and the copy loop below
            // work on the same reference.
            val keys = keyChars
            val table: CharArray?
            if (keys != null) {
                // Both parity branches allocate a table the same length as keys and start at index
                // 0; only the counter update differs between the paths.
                val tableStep = decodeCounterA + 3
                decodeCounterB = tableStep % 128
                val count: Int
                var index: Int
                if (tableStep % 2 == 0) {
                    count = keys.size
                    table = CharArray(count)
                    index = 0
                } else {
                    count = keys.size
                    table = CharArray(count)
                    index = 0
                }
                // Each key character goes through a static method that takes an int and returns a
                // Char, and the result is stored at the same index.
                while (index < count) {
                    val key = keys[index]
                    val mapped: Char = try {
                        val args = arrayOf<Any?>(key.code)
                        // The Method is cached under 592732776, so loadClass and decodeName run
                        // only on the first lookup that finds no cached entry.
                        var method: Any? = ReflectionCache.methodCache[592732776]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, (zero.toInt() or 0x35).toByte().toShort(), 0.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[592732776] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps thrown errors, so the cause is rethrown when
                        // present and the caller sees the original exception.
                        throw e.cause ?: e
                    }
                    table[index] = mapped
                    index++
                }
            } else {
                table = keys
            }

            // keyChar goes through the same cached method, and the code of the result is used
            // below as the row width w in row * w + column.
            val keyMapped: Char = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method: Any? = ReflectionCache.methodCache[592732776]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, (zero.toInt() or 0x35).toByte().toShort(), 0.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[592732776] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val chars = CharArray(size)
            // On an odd length the else path lowers size by one and decodes the last character
            // alone by subtracting shift, so the pair loop sees an even count; for length 5, index
            // 4 is handled here and the loop does pairs (0,1) and (2,3).
            if (size % 2 != 0) {
                val oddStep = decodeCounterB + 101
                decodeCounterA = oddStep % 128
                if (oddStep % 2 != 0) {
                    size += 78
                    chars[size] = (source[size].code shr shift.toInt()).toChar()
                } else {
                    size--
                    chars[size] = (source[size].code - shift).toChar()
                }
                val afterOdd = decodeCounterB + 39
                decodeCounterA = afterOdd % 128
            }

            // The pair loop needs at least two characters, and its start index is set by parity.
            if (size > 1) {
                val pairStep = decodeCounterA + 51
                decodeCounterB = pairStep % 128
                when (if (pairStep % 2 == 0) 9 else 16) {
                    9 -> state.index = 1
                    else -> state.index = 0
                }
                while (state.index < size) {
                    state.first = source[state.index]
                    state.second = source[state.index + 1]
                    // When both characters of a pair are equal, the else branch subtracts shift
                    // from each; for example, shift 72 turns code 200 into 128.
                    if (state.first == state.second) {
                        val sameStep = decodeCounterB + 63
                        decodeCounterA = sameStep % 128
                        when (if (sameStep % 2 != 0) 1 else 0) {
                            1 -> {
                                chars[state.index] = (state.first.code shr shift.toInt()).toChar()
                                chars[state.index + 0] = (state.second.code + shift).toChar()
                            }
                            else -> {
                                chars[state.index] = (state.first.code - shift).toChar()
                                chars[state.index + 1] = (state.second.code - shift).toChar()
                            }
                        }
                    } else {
                        // The 13-argument reflected call receives state and the width, and its Int
                        // result is compared with state.secondColumn to choose the case below.
                        val column: Int = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = keyMapped.code
                            args[10] = state
                            args[9] = state
                            args[8] = keyMapped.code
                            args[7] = state
                            args[6] = state
                            args[5] = keyMapped.code
                            args[4] = state
                            args[3] = state
                            args[2] = keyMapped.code
                            args[1] = state
                            args[0] = state
                            var method: Any? = ReflectionCache.methodCache[-40273166]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val same: Byte = zero
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, same.toShort(), same.toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache[-40273166] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        when (if (column == state.secondColumn) 1 else 0) {
                            0 -> {
                                // Within one row, both columns move left by one and wrap around;
                                // with w = 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                                if (state.firstRow == state.secondRow) {
                                    state.firstColumn = (state.firstColumn + keyMapped.code - 1) % keyMapped.code
                                    state.secondColumn = (state.secondColumn + keyMapped.code - 1) % keyMapped.code
                                    val firstIndex = state.firstRow * keyMapped.code + state.firstColumn
                                    val secondIndex = state.secondRow * keyMapped.code + state.secondColumn
                                    chars[state.index] = table!![firstIndex]
                                    chars[state.index + 1] = table[secondIndex]
                                } else {
                                    // When the rows differ, the columns are swapped, so each
                                    // character takes its own row and the other character's
                                    // column.
                                    val firstIndex = state.firstRow * keyMapped.code + state.secondColumn
                                    val secondIndex = state.secondRow * keyMapped.code + state.firstColumn
                                    chars[state.index] = table!![firstIndex]
                                    chars[state.index + 1] = table[secondIndex]
                                }
                            }
                            else -> {
                                // When the columns match, a second reflected call gives the first
                                // index, while the second index is read directly from the second
                                // row and column.
                                val firstIndex: Int = try {
                                    val args = arrayOfNulls<Any>(11)
                                    args[10] = state
                                    args[9] = keyMapped.code
                                    args[8] = state
                                    args[7] = keyMapped.code
                                    args[6] = keyMapped.code
                                    args[5] = state
                                    args[4] = state
                                    args[3] = keyMapped.code
                                    args[2] = keyMapped.code
                                    args[1] = state
                                    args[0] = state
                                    var method: Any? = ReflectionCache.methodCache[2034981593]
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                        val zero: Byte = 0
                                        val two = (zero + 2).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(zero, two.toShort(), (two - 2).toByte().toShort(), name)
                                        method = owner.getMethod(
                                            name[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                        )
                                        ReflectionCache.methodCache[2034981593] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val secondIndex = state.secondRow * keyMapped.code + state.secondColumn
                                chars[state.index] = table!![firstIndex]
                                chars[state.index + 1] = table[secondIndex]
                            }
                        }
                    }
                    // Advancing by 2 keeps the loop on pair boundaries, and the loop condition
                    // stops it before state.index + 1 would pass size.
                    state.index += 2
                }
            }

            var position = 0
            val xorStep = decodeCounterB + 81
            decodeCounterA = xorStep % 128
            while (position < chars.size) {
                // Every character, including one decoded alone in the odd-length step, is XORed
                // with the same constant as the last step.
                chars[position] = (chars[position].code xor 0x359a).toChar()
                position++
                val next = decodeCounterA + 45
                decodeCounterB = next % 128
            }
            out[0] = String(chars)
        }

        // Builds a reflective member name from the byte table and stores it in out[0].
        private fun decodeName(base: Byte, start: Short, lengthFactor: Short, out: Array<Any?>) {
            val table: ByteArray? = byteTable
            // The output length is 1 - lengthFactor * 3; for example, a lengthFactor of -1 gives 4
            // bytes, and 0 gives 1 byte.
            val size = 1 - lengthFactor * 3
            var value = start + 65
            var index = -1
            // offset starts at 3 - base * 3 and is incremented before each read, so with base 0
            // the first delta comes from table index 4.
            var offset = 3 - base * 3
            val bytes = ByteArray(size)
            val last = size - 1
            // With no table, the first byte becomes offset + last instead of start + 65.
            if (table == null) {
                value = offset + last
            }
            while (true) {
                index++
                offset++
                bytes[index] = value.toByte()
                // The loop returns as soon as the last byte is written, so the table is read only
                // size - 1 times and never for a one-byte name.
                if (index == last) {
                    // The String constructor that takes a high byte of 0 maps each byte to the
                    // char with code b and 0xff.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the previous value plus a signed table delta, truncated to a
                // byte when it is stored.
                value += table!![offset]
            }
        }
    }
}
