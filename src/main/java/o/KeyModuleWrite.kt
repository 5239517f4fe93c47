/*
 * Acts as the composable body behind KeyModule.contentLambda. invoke delegates to content, which
 * works out the change bits for the scope, skips when nothing relevant changed and the composer
 * allows skipping, and otherwise adds a primary and a secondary icon, both loaded from one
 * drawable. The companion holds the single instance, created in its init block after initSeeds,
 * plus the stateA/stateB and rollingIndexA/rollingIndexB counters that every path steps modulo
 * 128. Two private decodeString overloads build trace labels, and they are called only while a
 * trace is in progress. One substitutes pairs of chars through a table derived from seedChars and
 * seedChar. The other maps each char of charTable through reflected Long transforms. Reflected
 * helpers are cached in ReflectionCache under integer ids, and decodeChunkBytes and buildKeyString
 * build their method names.
 */
package o

import shared.IndexHolder

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Declared as a Lambda of arity 3 so it matches the Function3 shape that
 * ComposableLambdaFactory.create receives.
 */
internal class KeyModuleWrite : Lambda<Unit>(3), Function3<ProfileScope, Composer, Int, Unit> {
    /**
     * The counters are stepped before and after content. Each new value is the sum modulo 128, so
     * they stay in 0..127.
     */
    override fun invoke(scope: ProfileScope, composer: Composer, flags: Int) {
        val step = stateA + 111
        stateB = step % 128
        content(scope, composer, flags)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = stateA + 55
        stateB = next % 128
    }

    fun content(scope: ProfileScope, composer: Composer, changed: Int) {
        var dirty = changed
        val step = stateB + 95
        stateA = step % 128
        // The parity of stateB + 95 selects which bits of changed count as already known: 0x2c
        // when odd, 0xe when even.
        val mask = if (step % 2 != 0) 0x2c else 0xe
        // When none of those bits are set, composer.changed(scope) decides: 4 marks the scope as
        // changed and 2 as unchanged. For example, changed 0 with an unchanged scope gives dirty
        // 2.
        if ((dirty and mask) == 0) {
            val next = stateA + 87
            stateB = next % 128
            val isChanged = composer.changed(scope)
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            dirty = dirty or if (isChanged) 4 else 2
        }
        // Skipping happens only when dirty masked with 91 equals exactly 18 and the composer
        // reports skipping. With dirty 2 the masked value is 2, so the icons are added again.
        if ((dirty and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val next = stateA + 17
                stateB = next % 128
                val out = arrayOfNulls<Any>(1)
                // The parity of the stepped counter picks one of two argument sets for the label,
                // and either set yields the trace label string.
                if (next % 2 == 0) {
                    decodeString(85, 15640, charArrayOf(), out)
                } else {
                    decodeString(61, 152, charArrayOf(), out)
                }
                // The key matches the one given to ComposableLambdaFactory.create for
                // contentLambda.
                traceEventStart(-387873612, dirty, -1, (out[0] as String).intern())
            }

            // The order is fixed as primary first, then secondary. Both icons use the same
            // drawable resource, loaded through PainterLoader with flags 0.
            scope.addIcon(
                IconContent.Primary(
                    PainterLoader.load(R.drawable.ic_profile, composer, 0),
                ),
            )

            scope.addIcon(
                IconContent.Secondary(
                    PainterLoader.load(R.drawable.ic_profile, composer, 0),
                ),
            )

            // Closes the trace section opened above when tracing is still in progress.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * All companion state is shared across every call and instance, and the counters are updated
     * without synchronization.
     */
    companion object {
        private var seedChar: Char = 0.toChar()
        private var seedChars = charArrayOf()
        private val encodedBytes = byteArrayOf()
        private const val encodedLength = 198
        private var rollingIndexA = 0
        private var rollingIndexB = 1
        private var stateA = 0
        private var stateB = 1

        @JvmField
        val instance: KeyModuleWrite

        /**
         * initSeeds must run first, because the substitution decodeString reads seedChars and
         * seedChar. instance is assigned only after that.
         */
        init {
            initSeeds()
            instance = KeyModuleWrite()
            val step = stateA + 45
            stateB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        fun initSeeds() {
            seedChars = charArrayOf()
            seedChar = '\u54b3'
        }

        // Decodes character pairs through a substitution table built from seedChars.
        private fun decodeString(offset: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // The table is built by mapping each seedChars element through a reflected Int-to-Char
            // method cached under 592732776. The same method is used again on seedChar below.
            val state = DecoderState()
            val source = seedChars
            val table: CharArray
            if (source != null) {
                val size = source.size
                table = CharArray(size)
                for (k in 0 until size) {
                    val step = rollingIndexB + 101
                    rollingIndexA = step % 128
                    val translated = try {
                        val args = arrayOf<Any?>(source[k].code)
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeChunkBytes(zero.toInt(), (zero.toInt() or 0x35).toByte(), 0, name)
                            method = type.getMethod(name[0] as String, Int::class.java)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[k] = translated
                }
            } else {
                table = source
            }
            // The translated seed code serves as the row width of the table, so a cell sits at row
            // * seedCode + column.
            val seedSource = seedChar
            val seed = try {
                val args = arrayOf<Any?>(seedSource.code)
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeChunkBytes(zero.toInt(), (zero.toInt() or 0x35).toByte(), 0, name)
                    method = type.getMethod(name[0] as String, Int::class.java)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val seedCode = seed.code
            // For an odd length the last char is handled alone by subtracting offset. With length
            // 5, cs2[4] is set this way and pairs (0,1) and (2,3) go through the table.
            val cs2 = CharArray(length)
            var i3 = length
            if (i3 % 2 != 0) {
                i3--
                cs2[i3] = (encoded[i3].code - offset).toChar()
            }
            if (i3 > 1) {
                val step = rollingIndexA + 1
                rollingIndexB = step % 128
                state.index = 0
                while (state.index < i3) {
                    state.firstChar = encoded[state.index]
                    state.secondChar = encoded[state.index + 1]
                    // A pair of identical chars bypasses the table, and each char simply has
                    // offset subtracted.
                    if (state.firstChar == state.secondChar) {
                        cs2[state.index] = (state.firstChar.code - offset).toChar()
                        cs2[state.index + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        // The reflected call takes state and seedCode. Its Int result, compared
                        // with state.secondColumn, chooses among three placements.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, seedCode, state, state, seedCode, state,
                                state, seedCode, state, state, seedCode, state,
                            )
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val same: Byte = zero
                                val name = arrayOfNulls<Any>(1)
                                decodeChunkBytes(zero.toInt(), same, same.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java,
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first char's cell index comes from a second
                        // reflected call, and the second char's from its own row and column.
                        if (column == state.secondColumn) {
                            val firstPos = try {
                                val args = arrayOf<Any?>(
                                    state, state, seedCode, seedCode, state, state,
                                    seedCode, seedCode, state, seedCode, state,
                                )
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val two = (zero + 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeChunkBytes(zero.toInt(), two, (two - 2).toShort(), name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i4 = state.secondRow * seedCode + state.secondColumn
                            cs2[state.index] = table[firstPos]
                            cs2[state.index + 1] = table[i4]
                            val next = rollingIndexA + 95
                            rollingIndexB = next % 128
                        } else if (state.firstRow == state.secondRow) {
                            val next = rollingIndexB + 59
                            rollingIndexA = next % 128
                            state.firstColumn = (((state.firstColumn + seedCode) - 1) % seedCode)
                            state.secondColumn = (((state.secondColumn + seedCode) - 1) % seedCode)
                            val i6 = state.firstRow * seedCode + state.firstColumn
                            val i7 = state.secondRow * seedCode + state.secondColumn
                            cs2[state.index] = table[i6]
                            cs2[state.index + 1] = table[i7]
                        } else {
                            // Otherwise the columns are swapped: the first char takes its own row
                            // with the second column, and the second takes its own row with the
                            // first column.
                            val i9 = state.firstRow * seedCode + state.secondColumn
                            val i10 = state.secondRow * seedCode + state.firstColumn
                            cs2[state.index] = table[i9]
                            cs2[state.index + 1] = table[i10]
                        }
                    }
                    state.index += 2
                }
            }
            // A final XOR pass. The parity of the stepped counter picks either XOR with 23267
            // followed by a jump of 10 chars, or XOR with 13722 followed by a step of 1, so which
            // positions change depends on the counter sequence.
            var i12 = 0
            while (i12 < cs2.size) {
                val step = rollingIndexA + 61
                rollingIndexB = step % 128
                if (step % 2 == 0) {
                    cs2[i12] = cs2[i12].code.xor(23267).toChar()
                    i12 += 10
                } else {
                    cs2[i12] = (cs2[i12].code.xor(13722).toChar())
                    i12++
                }
            }
            out[0] = String(cs2)
        }

        /**
         * size is 1 - count * 3, and every caller passes count 0, so a single byte is written and
         * the method returns before reading encodedBytes.
         */
        private fun decodeChunkBytes(index: Int, start: Byte, count: Short, out: Array<Any?>) {
            // i2 is incremented before each read, so the first table byte used would be at 4 -
            // index * 4.
            var i2 = 3 - (index * 4)
            val bArr = encodedBytes
            var i3 = start + 65
            val size = 1 - (count * 3)
            val bytes = ByteArray(size)
            val last = size - 1
            var i5: Int
            if (bArr == null) {
                i3 = last + i3
                i5 = 0
            } else {
                i5 = 0
            }
            while (true) {
                i2++
                bytes[i5] = i3.toByte()
                val i8 = i5 + 1
                if (i5 == last) {
                    // This String constructor takes a high byte, which is 0 here, so each char is
                    // the unsigned byte value.
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                // Each following byte adds the next table byte to the running value.
                i3 += bArr[i2]
                i5 = i8
            }
        }

        /**
         * Byte source that buildKeyString steps through after writing its first byte.
         */
        private val keyTable: ByteArray? = byteArrayOf()
        private val keyBase = 156
        private var stringGuard = 0
        private var stringGuardNext = 1
        private var guardNext = 0
        private var guardIndex = 1
        /**
         * Source chars for the second decodeString. It must hold at least offset + length entries.
         */
        private var charTable = CharArray(0)
        /**
         * Passed as the third Long argument to the per-char transform in the second decodeString.
         */
        private var writeSeed = 2743026451754837991L

        // Decodes an obfuscated string from charTable into out[0].
        @JvmStatic
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Two passes. The first maps each source char to a Long through two reflected calls.
            // The second truncates each Long to Int, then to Char, keeping the low 16 bits.
            val counter = IndexHolder()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                // Reads charTable starting at offset, so offset shifts the window without changing
                // the output length.
                val encoded = charTable[counter.index + offset]
                val mixed: Long
                try {
                    var method = ReflectionCache.methodCache.get(-1906896943)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val flag: Byte = 0
                        val flag2: Byte = flag
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(flag, flag2.toInt(), (flag2 + 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Integer.TYPE)
                        ReflectionCache.methodCache.put(-1906896943, method)
                    }
                    // The first reflected step turns the char code into a Long, and that method is
                    // cached under -1906896943.
                    mixed = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = counter.index.toLong()
                val seed = writeSeed
                val decoded: Long
                try {
                    var method = ReflectionCache.methodCache.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(-1618389283, method)
                    }
                    // The second step combines the Long with the char's position, writeSeed and
                    // key.
                    decoded = (method as Method).invoke(null, mixed, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = decoded
                // As in the first file, counter.index advances only through this reflected call
                // with counter passed twice, and both loops depend on it to end.
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val flag: Byte = 0
                        val flag2: Byte = flag
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(flag, flag2.toInt(), flag2.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = stringGuard + 27
                stringGuardNext = next % 128
            }
            val chars = CharArray(values.size)
            counter.index = 0
            while (counter.index < length) {
                val next = stringGuard + 19
                stringGuardNext = next % 128
                // Only the low 16 bits of each Long survive into the char.
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-583565890)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val flag: Byte = 0
                        val flag2: Byte = flag
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(flag, flag2.toInt(), flag2.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded string is passed back through slot 0 of the caller's array.
            out[0] = String(chars)
        }

        // Builds a method name from keyTable into out[0].
        @JvmStatic
        private fun buildKeyString(base: Byte, size: Int, start: Int, out: Array<Any?>) {
            val table = keyTable
            // Every caller passes size 0, which gives length 1, so the loop writes one byte and
            // returns before keyTable is read.
            val length = size * 3 + 1
            var index = 4 - base * 2
            // start lowers the first byte by 4 per unit, which is how the callers passing 0 and 1
            // get different method names.
            var value = 116 - start * 4
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                position = 0
                value = index + -value
                index++
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each following byte is the previous value minus the next keyTable byte, read
                // from index 4 - base * 2 onward.
                val step = table!![index]
                position = next
                value += -step
                index++
            }
        }
    }
}
