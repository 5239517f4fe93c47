/*
 * Wraps a ConsentData value as an accepted-consent result whose equality and hash come from that
 * value, and whose toString puts the value between two strings decoded at run time. decodeString
 * does the decoding. It reverses a pair substitution over a table of mapped chars, then XORs every
 * char. Its helper methods are found by reflection under names built by unpackKey, and each is
 * cached by an integer id after the first lookup. The getter, toString, hashCode and equals also
 * step two shared companion counters, and the parity of those counters gates branches that throw.
 * The counters are unsynchronized static state shared by every instance.
 */
package o

import core.ConsentData
import java.lang.reflect.Method

class UserConsentFragmentUserConsentResultConsentAccepted(consent: ConsentData) {

    /**
     * The getter returns the constructor argument unchanged; it only recomputes iconState from
     * writeState first. Example: with writeState 1, step is 96, so iconState becomes 96 and the
     * even step skips the throw.
     */
    val consent: ConsentData = consent
        get() {
            val step = writeState + 95
            iconState = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return field
        }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val decodeKey: Int = 210

        /**
         * Each char is passed through mapChar in decodeString to build the substitution table; the
         * mapped code of remoteChar gives the table's row width.
         */
        private var readChars: CharArray = charArrayOf()
        private var remoteChar: Char = '\u54b0'
        /**
         * These only ever receive values stepped modulo 128; nothing in this class reads them to
         * choose a result.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1

        // The parity of these two keeps the throwing branches below unreachable.
        private var writeState = 1
        private var iconState = 0

        // Maps a single char through a reflectively resolved method, unwrapping invocation failures.
        private fun mapChar(c: Char): Char {
            try {
                // On a cache miss the class is resolved, the method name is built by unpackKey,
                // and the Method is stored under the same id, so later calls skip the lookup.
                var method = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val cls = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    unpackKey(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                // The null receiver means the target is static; it receives the char code and its
                // result is cast back to Char.
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target; rethrowing the cause surfaces
                // the original exception to the caller.
                throw e.cause ?: e
            }
        }

        // Decodes char pairs against a substitution table, then XORs every char.
        private fun decodeString(ds: Byte, de: Int, d: CharArray, res: Array<Any?>) {
            // de is the number of chars of d to decode, and dec is sized to match, so d must hold
            // at least de chars.
            var length = de
            val state = CipherPairState()
            val read = readChars
            val key = if (read != null) {
                CharArray(read.size) { mapChar(read[it]) }
            } else {
                read
            }
            // The table is read as a grid, with index = row * width + column.
            val width = mapChar(remoteChar).code
            val dec = CharArray(length)
            // With an odd length the final char has no partner, so it is only shifted by ds and
            // left out of the pair loop. Example: for de 23, index 22 is shifted alone and the
            // pairs cover indices 0 to 21.
            if (length % 2 != 0) {
                val step = counterB + 1
                counterA = step % 128
                length--
                dec[length] = d[length] - ds.toInt()
            }
            if (length > 1) {
                val step = counterA + 39
                counterB = step % 128
                state.index = 0
                while (state.index < length) {
                    state.firstChar = d[state.index]
                    state.secondChar = d[state.index + 1]
                    // A pair of identical chars needs no table lookup; both are just shifted by
                    // ds.
                    if (state.firstChar == state.secondChar) {
                        dec[state.index] = state.firstChar - ds.toInt()
                        dec[state.index + 1] = state.secondChar - ds.toInt()
                    } else {
                        // The helper receives the shared state and the width; its returned int is
                        // compared with state.secondColumn to choose which of the three table
                        // rules applies.
                        val locatedColumn = try {
                            var method = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val cls = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                unpackKey(0, 0, 0x35, name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned value matches the second column, the second index
                        // comes straight from the state's row and column, while the first index
                        // comes from a second reflective helper.
                        if (locatedColumn == state.secondColumn) {
                            val step2 = counterA + 45
                            counterB = step2 % 128
                            val firstIndex = try {
                                var method = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val cls = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    unpackKey(0, 0, 0x33, name)
                                    method = cls.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state,
                                    width, width,
                                    state, state,
                                    width, width,
                                    state, width,
                                    state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            dec[state.index] = key[firstIndex]
                            dec[state.index + 1] = key[secondIndex]
                        } else if (state.firstRow != state.secondRow) {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            dec[state.index] = key[firstIndex]
                            dec[state.index + 1] = key[secondIndex]
                        } else {
                            val step2 = counterA + 123
                            counterB = step2 % 128
                            // On a shared row both columns step one to the left and wrap; adding
                            // width before the modulo keeps the result non-negative. Example:
                            // width 5, column 0 becomes (0+4)%5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            dec[state.index] = key[firstIndex]
                            dec[state.index + 1] = key[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The XOR runs after every branch, so it also covers the odd tail and identical pairs.
            for (i in dec.indices)
                dec[i] = (dec[i].code xor 0x359a).toChar()
            // The result is returned through res[0] rather than a return value.
            res[0] = String(dec)
        }

        // Builds a name from a running byte value stepped by the encoded bytes, one char per byte.
        private fun unpackKey(keyParams: Short, len: Int, t: Byte, data: Array<Any?>) {
            // Each output byte is the current pos, and pos then drops by the next encodedBytes
            // entry, so the bytes after the first are a running difference.
            var pos = 118 - t
            var keyIdx = 3 - keyParams * 3
            // len * 2 + 1 bytes are produced; keyIdx is incremented before each write, so the
            // first entry read is at the initial keyIdx plus one.
            val size = len * 2 + 1
            val key = encodedBytes
            val resultArray = ByteArray(size)
            val maxIndex = size - 1
            var idx = 0
            if (key == null) {
                pos += -maxIndex
            }
            while (true) {
                keyIdx++
                resultArray[idx] = pos.toByte()
                val next = idx + 1
                // The loop returns right after writing the last byte, so the last byte uses no
                // encodedBytes entry and len * 2 entries are read in total.
                if (idx == maxIndex) {
                    // ISO_8859_1 turns each byte into exactly one char in the range 0 to 255.
                    data[0] = String(resultArray, Charsets.ISO_8859_1)
                    return
                }
                pos += -key[keyIdx]
                idx = next
            }
        }
    }

    override fun toString(): String {
        var d = consent
        val chars = charArrayOf()
        val objArray = arrayOfNulls<Any>(1)
        // The prefix is decoded from 23 chars with shift 21; the suffix below is a single char
        // with shift 124, so it takes the odd-length path.
        decodeString(21.toByte(), 23, chars, objArray)
        var decodeString = objArray[0] as String
        var intern = decodeString.intern()
        var stringBuilder = StringBuilder(intern)
        var append = stringBuilder.append(d)
        val charArray = charArrayOf('\u362f')
        val objArray2 = arrayOfNulls<Any>(1)
        decodeString(124.toByte(), 1, charArray, objArray2)
        var decodeString2 = objArray2[0] as String
        var internedString = decodeString2.intern()
        var finalString = append.append(internedString).toString()
        // Like the getter, this recomputes iconState from writeState, and the parity of the step
        // decides whether the branch throws.
        val step = writeState + 81
        iconState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return finalString
    }

    /**
     * The hash is the consent's hash; the call first recomputes writeState from iconState.
     */
    override fun hashCode(): Int {
        val step = iconState + 113
        writeState = step % 128
        val hashCode = consent.hashCode()
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return hashCode
    }

    /**
     * The same instance is equal at once, and any other type is unequal; otherwise Kotlin ==
     * compares the two consents through ConsentData.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = iconState + 1
            writeState = step % 128
            return true
        }
        if (other !is UserConsentFragmentUserConsentResultConsentAccepted) {
            val step = writeState + 49
            iconState = step % 128
            val step2 = writeState + 21
            iconState = step2 % 128
            return false
        }
        return consent == other.consent
    }

}
