/*
 * Renders a Compose title bar with a fixed string resource and the supplied click handler,
 * skipping when recomposition allows it and wrapping the draw in trace events while tracing is
 * active. The trace section name is built at runtime by decodeString, which maps input values
 * through an alphabet whose characters and key offset come from static methods looked up by
 * reflection and cached in ReflectionCache under numeric ids. The names used for those lookups are
 * themselves rebuilt from byte tables by buildDecodeKey, lookupName or decodeName. The second
 * decodeString overload and decode offer a separate pipeline that shifts, maps, rotates and
 * reverses characters.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R
import ro.fenbeto.commons.model.PagoRcaPaymentModel
import ro.fenbeto.commons.model.PanAndCvvModel

/**
 * Содержимое заголовка раздела пенсионных фондов: выводит панель заголовка
 * с переданным обработчиком нажатия.
 */
internal class ReadContentLambda(
    private val onClick: () -> Unit
) : Function3<ContextElement, Composer, Int, Unit> {
    /**
     * Updates the shared round and parity counters before and after delegating to content; nothing
     * that is drawn reads these counters.
     */
    override fun invoke(p1: ContextElement, p2: Composer, p3: Int) {
        val before = invokeRound + 31
        invokeParity = before % 128
        content(p1, p2, p3)
        val after = invokeRound + 51
        invokeParity = after % 128
    }

    fun content(kt: ContextElement, composer: Composer, changed: Int) {
        // Пропуск перекомпоновки, если входные данные не изменились
        if ((changed and 0x51) == 16) {
            val round = invokeRound + 99
            invokeParity = round % 128
            // Skipping needs both the change bits and the composer to agree: changed = 0x10 gives
            // 0x10 and 0x51 = 16, so the composer is asked; changed = 0x11 gives 17, so the bar is
            // always emitted.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The section name is decoded at call time and interned before traceEventStart; changed is
        // forwarded unchanged as the dirty value.
        if (isTraceInProgress()) {
            val bytes = byteArrayOf()
            val name = arrayOfNulls<Any>(1)
            // Passing null for literal and chars relies on useBytes being true, because the other
            // branches dereference those arguments with !!.
            decodeString(null, 127, null, bytes, name)
            traceEventStart(656341667, changed, -1, (name[0] as String).intern())
            val round = invokeRound + 67
            invokeParity = round % 128
        }
        // onClick is the only caller-supplied argument; the title resource and every other
        // argument are fixed.
        TitleBars.TitleBar(
            R.string.pensions_funds_title, null,
            0.0f, onClick, null, 0, 0L, null, 0L, 0L, 0, 0, composer, 0, 0, 4086
        )
        // Closes the section opened above, again only while tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Holds decode inputs and counters shared by every instance of the class; the counters are
     * plain vars updated as side effects of invoke, content and decodeString.
     */
    private companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 161
        private var decodeRound = 0
        private var decodeParity = 1
        private var invokeRound = 0
        private var invokeParity = 1
        /**
         * Alphabet that decodeString maps char by char through a reflective call before indexing
         * into it.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Turned into the integer offset that decodeString subtracts from every alphabet char it
         * picks.
         */
        private var alphabetKey = -1975575320
        /**
         * Together with useBytes, selects which input decodeString reads: bytes first, then chars,
         * then the int literal.
         */
        private var useChars = true
        private var useBytes = true

        /**
         * Декодирует строку по индексам в алфавит; результат кладётся в result[0].
         */
        private fun decodeString(
            literal: IntArray?,     // ints
            shift: Int,             // shift
            chars: CharArray?,      // chars
            bytes: ByteArray,       // bytes
            result: Array<Any?>     // результат
        ) {
            // cursor.index and cursor.length drive the byte and char loops; advanceCursor moves
            // the index through a reflective call rather than incrementing it here.
            val cursor = DecodeCursor()
            val source = alphabet
            // loopBases is a new array holding each alphabet char after mapping by the method
            // cached under 678113782, so the stored alphabet itself is left unchanged.
            val loopBases =
                if (source != null) {
                    val size = source.size
                    val unscrambled = CharArray(size)
                    for (index in 0 until size) {
                        val round = decodeRound + 97
                        decodeParity = round % 128
                        val c = source[index]
                        val charValue = try {
                            val args = arrayOf<Any?>(c.code)
                            // The Method is resolved once: on a cache miss its owner class and
                            // name are built, then stored so later calls skip the lookup.
                            var method = ReflectionCache.methods.get(678113782)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val first = (nameBytes[1] + 1).toByte()
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildDecodeKey(first.toInt(), second.toShort(), second.toInt(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(678113782, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Unwraps the reflective wrapper so the callee's own exception reaches
                            // the caller; with no cause the original throwable is rethrown.
                            throw e.cause ?: e
                        }
                        unscrambled[index] = charValue
                    }
                    unscrambled
                }
                else {
                    source
                }
            val keyValue = alphabetKey
            // loopBase is the integer obtained from alphabetKey through the method cached under
            // 1899903855.
            val loopBase = try {
                val args = arrayOf<Any?>(keyValue)
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val first = (nameBytes[1] + 1).toByte()
                    val second = (-first).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildDecodeKey(first.toInt(), second.toShort(), (second - 1).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte path: the output has bytes.size chars, each being an alphabet char picked by a
            // byte value adjusted by shift, minus loopBase.
            if (useBytes) {
                cursor.length = bytes.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // The sum decodeParity + 39 both overwrites decodeRound (mod 128) and picks
                    // the branch by its parity; in the even branch bytes are read from the end, so
                    // for three bytes output index 0, 1, 2 reads bytes 2, 1, 0 and adds shift.
                    val round = decodeParity + 39
                    decodeRound = round % 128
                    if (round % 2 != 0) {
                        decoded[cursor.index] =
                            (loopBases!![bytes[cursor.length % 1 % cursor.index] - shift].code - loopBase).toChar()
                    } else {
                        decoded[cursor.index] =
                            (loopBases!![bytes[cursor.length - 1 - cursor.index] + shift].code - loopBase).toChar()
                    }
                    advanceCursor(cursor)
                }
                val resultStr = String(decoded)
                result[0] = resultStr
                return
            }
            // Char path: the same reversed walk, with each char code minus shift used as the
            // alphabet index; for chars of size 2, output 0 comes from chars[1].
            if (useChars) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (loopBases!![chars[cursor.length - 1 - cursor.index].code - shift].code - loopBase).toChar()
                    advanceCursor(cursor)
                }
                val resultStr = String(decoded)
                result[0] = resultStr
                return
            }
            // Literal path, reached only when both flags are false; unlike the other two it
            // increments the index directly instead of calling advanceCursor.
            cursor.length = literal!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] =
                    (loopBases!![literal[cursor.length - 1 - cursor.index] - shift].code - loopBase).toChar()
                cursor.index++
            }
            val resultStr = String(decoded)
            result[0] = resultStr
        }

        // Сдвигает курсор через метод, найденный по отражению.
        private fun advanceCursor(cursor: DecodeCursor) {
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    // The looked-up static method takes two Object parameters and receives the
                    // cursor for both; how the cursor changes is decided by that method.
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val first = (nameBytes[1] + 1).toByte()
                    val second = nameBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildDecodeKey(first.toInt(), second.toShort(), (second - 4).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Собирает имя метода из nameBytes; результат кладётся в out[0].
         */
        private fun buildDecodeKey(offset: Int, length: Short, seedOffset: Int, out: Array<Any?>) {
            // Output length is seedOffset * 2 + 1 bytes, the first being 101 - length; each
            // further byte adds the next nameBytes entry after offset + 4, so for length 1 the
            // first byte is 100 and a table byte of 5 makes the second 105.
            var encIdx = offset + 4
            val numBytes = seedOffset * 2 + 1
            val source = nameBytes
            var keyByte = 101 - length
            val buffer = ByteArray(numBytes)
            val lastIdx = numBytes - 1
            var bufIdx: Int
            if (source == null) {
                bufIdx = 0
                keyByte = encIdx + lastIdx
            } else {
                bufIdx = 0
            }
            while (true) {
                buffer[bufIdx] = keyByte.toByte()
                if (bufIdx == lastIdx) {
                    // String(bytes, 0) turns each byte into one char whose high byte is zero, so a
                    // byte of -1 becomes char 0xFF.
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                encIdx++
                val encrypted = source[encIdx]
                bufIdx++
                keyByte += encrypted
            }
        }

        /**
         * Second argument to the per-char mapping method in both transformChar and decode.
         */
        private const val CHAR_KEY = 661538690

        private val NAME_TABLE = byteArrayOf()

        // Rebuilds an encoded string: shifts each char, maps it through a reflective helper,
        // then optionally rotates and reverses the result.
        private fun decodeString(reverse: Boolean, rotation: Int, source: CharArray, length: Int, offset: Int): String {
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Each char is first shifted by offset, then replaced by transformChar's result;
                // with offset 1, 'a' becomes 'b' before mapping.
                chars[state.index] = state.current + offset
                val position = state.index
                chars[position] = transformChar(chars[position].code, CHAR_KEY)
                step(state)
            }
            // Rotation moves chars left: length 5 and rotation 2 turn ABCDE into CDEAB; a rotation
            // above length gives arraycopy a negative count and it throws.
            if (rotation > 0) {
                state.shift = rotation
                val copy = chars.copyOf(length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal comes after rotation, so ABCDE with rotation 2 and reverse ends as BAEDC;
            // the loop relies on step to advance state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    step(state)
                }
                chars = reversed
            }
            return String(chars)
        }

        /**
         * Maps one char code with key through the static method cached under 2055536084, whose
         * name comes from lookupName(0, 0, 0).
         */
        private fun transformChar(value: Int, key: Int): Char {
            try {
                var method = ReflectionCache.METHODS.get(2055536084)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    method = type.getMethod(lookupName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.METHODS.put(2055536084, method)
                }
                return (method as Method).invoke(null, value, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Advances the CipherState through a reflectively found static method that receives the
         * state for both of its Object parameters; both loops in the second decodeString depend on
         * it to move index forward.
         */
        private fun step(state: CipherState) {
            try {
                var method = ReflectionCache.METHODS.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.METHODS.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from the byte table; each byte becomes one char.
        private fun lookupName(start: Short, length: Int, seed: Byte): String {
            // With start 0 and length 0, size = 1 - 0 * 3 = 1 and the single byte is seed * 4 +
            // 122, so the loop body never runs; any positive length makes size negative and
            // ByteArray throws.
            var position = 3 - start * 3
            val table = NAME_TABLE
            var index = 0
            val size = 1 - length * 3
            var value = seed * 4 + 122
            val bytes = ByteArray(size)
            val last = size - 1
            bytes[index] = value.toByte()
            while (index != last) {
                position++
                value += table[position]
                index++
                bytes[index] = value.toByte()
            }
            // Bytes are widened unsigned, so -1 becomes char 255 rather than a negative code.
            return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        }

        private val methodNameData = byteArrayOf()

        // Rebuilds a string: offsets every char, maps it through a reflectively looked-up method,
        // then optionally rotates it by the shift and reverses it.
        private fun decode(reverse: Boolean, shift: Int, data: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // Follows the same steps as the second decodeString overload, but the mapping and
            // stepping calls are written inline and the string is stored in out[0] instead of
            // being returned.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                result[state.index] = state.current + offset
                val position = state.index
                val c = result[position]
                val mapped: Char
                try {
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, names)
                        method = owner.getMethod(names[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    // Each shifted char is mapped with CHAR_KEY; the method's name is rebuilt by
                    // decodeName(0, 0, 0) the first time it is needed.
                    mapped = (method as Method).invoke(null, c.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = mapped
                try {
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The copy exists because both arraycopy calls write into result, which would
            // otherwise overwrite chars still to be moved; with length 4 and shift 1, ABCD becomes
            // BCDA.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    // Each reversal step again advances state through the method cached under
                    // -508744446, which is the only thing that changes state.index in this loop.
                    try {
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds a method name from the seed values and the byte table.
        private fun decodeName(seed: Short, step: Short, count: Short, out: Array<Any?>) {
            val data = methodNameData
            // Output length is count * 3 + 1, reading starts at 4 - step * 2, and value starts at
            // 122 - seed * 2; each later byte subtracts the next table entry. decode calls it with
            // zeros, giving one byte and no table reads.
            val length = count * 3 + 1
            var position = 4 - step * 2
            var value = 122 - seed * 2
            val bytes = ByteArray(length)
            var index: Int
            if (data == null) {
                index = 0
                position++
                value = length + -value
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (++index == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = data[position]
                position++
                value += -b
            }
        }
    
    
    }
}
