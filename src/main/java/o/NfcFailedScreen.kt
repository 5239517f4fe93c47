/*
 * Wraps one alias string as a value object: the hash comes from the alias and equals compares
 * aliases, while the overrides also update counters shared in the companion object. The text form
 * puts the alias between a prefix and a suffix built at run time by decodeString. decodeString
 * takes input characters in pairs, looks up replacements in a character table after passing each
 * table entry through transformChar, and XORs every resulting char with a constant. Helper methods
 * are found by reflection through ClassResolver, named by decodeName and stored in
 * ClassResolver.methodCache under fixed integer keys, so later calls reuse the cached Method
 * instead of looking it up again.
 */
package o

import java.lang.reflect.Method

/**
 * The alias is set once at construction and is the only instance state that the three overrides
 * read.
 */
class NfcFailedScreen(private val alias: String) {

    override fun hashCode(): Int {
        // The counters are kept modulo 128, so they stay in 0..127 from their starting values;
        // they play no part in the returned hash.
        val step = stateA + 19
        stateB = step % 128
        // The hash depends on the alias alone, which keeps it consistent with equals comparing
        // aliases.
        val hash = this.alias.hashCode()
        val nextStep = stateB + 111
        stateA = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 52 / 0
        }
        return hash
    }

    override fun equals(other: Any?): Boolean {
        var matched = false
        var result = true
        // A same-reference comparison returns true at once and leaves the counters untouched.
        if (this !== other) {
            if (other is NfcFailedScreen) {
                if (this.alias != other.alias) {
                    val step = stateA + 75
                    stateB = step % 128
                    if (step % 2 == 0) {
                        matched = true
                    }
                    result = matched
                }
            } else {
                // Any other type, null included, yields false.
                val step = stateA + 21
                stateB = step % 128
                result = false
            }
        }
        return result
    }

    override fun toString(): String {
        val alias = this.alias
        val prefixChars = charArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(96.toByte(), 24, prefixChars, prefixOut)
        // Interning makes repeated toString calls share one canonical prefix instance.
        val prefix = (prefixOut[0] as String).intern()
        // The result is the prefix, then the alias, then the decoded suffix.
        val builder = StringBuilder(prefix).append(alias)
        val suffixChars = charArrayOf('\u361a')
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(103.toByte(), 1, suffixChars, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        val step = stateB + 15
        stateA = step % 128
        if (step % 2 != 0) {
            val trap = 42 / 0
        }
        return result
    }

    companion object {
        /**
         * These are read by decodeName as successive deltas added to a running byte value.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 203
        /**
         * These counters are advanced inside decodeString and are shared by every call.
         */
        private var counterA = 0
        private var counterB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * Each entry passes through transformChar before use as the lookup table; the stored array
         * itself is never modified.
         */
        private var cipherTable: CharArray? = charArrayOf()
        /**
         * Passing this through transformChar gives the row width used for every table index.
         */
        private var encodedWidth = '\u54b1'

        // Maps a character through a reflectively resolved, cached method.
        private fun transformChar(c: Char): Char {
            try {
                val args = arrayOf<Any?>(c.code)
                // On a cache miss, the owner class is loaded, the one-int method named by
                // decodeName is found and stored, and later calls skip the reflection.
                var method: Any? = ClassResolver.methodCache.get(592732776)
                if (method == null) {
                    val owner = ClassResolver.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0 or 0x35, 0, name)
                    method = owner.getMethod(name[0] as String, Integer.TYPE)
                    ClassResolver.methodCache.put(592732776, method)
                }
                // The method is static, so the receiver is null, and the char code is passed as a
                // boxed Int.
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so the cause is rethrown
                // to surface the target's own exception.
                throw e.cause ?: e
            }
        }

        // Decodes a string with a digraph table cipher and stores it in out[0].
        private fun decodeString(offset: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            var count = length
            val state = CipherState()
            val source = cipherTable
            val table: CharArray?
            if (source != null) {
                val transformed = CharArray(source.size)
                for (i in source.indices) {
                    transformed[i] = transformChar(source[i])
                }
                table = transformed
            } else {
                table = source
            }
            // The width must be positive, or the modulo and index arithmetic below would fail.
            val width = transformChar(encodedWidth).code
            val output = CharArray(count)
            // An odd length leaves the last char unpaired; it is only shifted down by offset. For
            // example, with length 1 and offset 103, output[0] is input[0] - 103 and count drops
            // to 0, so pairing is skipped.
            if (count % 2 != 0) {
                count--
                output[count] = (input[count].code - offset).toChar()
                val step = counterB + 23
                counterA = step % 128
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    val step = counterA + 69
                    counterB = step % 128
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Identical pairs skip the table and are only shifted down by offset.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - offset).toChar()
                        output[state.index + 1] = (state.second.code - offset).toChar()
                        val nextStep = counterA + 65
                        counterB = nextStep % 128
                    } else {
                        // The helper gets the shared state and the width; its result, compared
                        // with state.secondColumn, picks which of three table rules applies.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var method: Any? = ClassResolver.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = ClassResolver.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Integer.TYPE,
                                    Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java,
                                    Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java
                                )
                                ClassResolver.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the columns match, a second reflective helper gives the first
                        // index, and the second index is computed directly as row times width plus
                        // column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method: Any? = ClassResolver.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = ClassResolver.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0 + 2, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java, Integer.TYPE,
                                        Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE,
                                        Any::class.java, Integer.TYPE, Any::class.java
                                    )
                                    ClassResolver.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow != state.secondRow) {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        } else {
                            val nextStep = counterA + 105
                            counterB = nextStep % 128
                            // In the same row, each column moves one step left and wraps around;
                            // adding width before the modulo keeps column 0 from going negative,
                            // so with width 5 it becomes 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            output[state.index] = table!![firstIndex]
                            output[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Every char, including unpaired and identical-pair ones, is XORed with a fixed mask
            // as the final step.
            for (i in output.indices) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            out[0] = String(output)
        }

        // Builds a method name from the running sums of the name byte table.
        private fun decodeName(size: Int, base: Int, start: Int, out: Array<Any?>) {
            // The output length is always odd; size 0 gives a single byte and reads no table
            // entry.
            val length = size * 2 + 1
            val bytes = nameBytes
            // The first byte is base+65, and each later byte adds the next nameBytes entry,
            // starting at position start*2+4.
            var value = base + 65
            var position = start * 2 + 4
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            if (bytes == null) {
                index = 0
                value = position + last
                position++
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits of the running sum.
                result[index] = value.toByte()
                if (index == last) {
                    // This constructor turns each byte into a char with a zero high byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = bytes!![position]
                index++
                value += delta
                position++
            }
        }
    }
}
