/*
 * Holds one phone-number string as a value object. Equality and hashing use only that string, and
 * the text form is built from two strings decoded at call time. The companion's decodeString
 * builds each piece in stages: it maps a shared character table through methods resolved by
 * reflection, slices the result, applies chained per-character transforms, then rotates, reverses
 * and shifts it. decodeLookupKey supplies the method names it resolves. Resolved Method objects
 * are cached in ReflectionCache.methods under fixed integer keys, so each lookup happens once and
 * later calls reuse it.
 */
package o

import java.lang.reflect.Method

/**
 * parentPhone is the only property, so the generated copy and component functions and the
 * overrides below all work on that single value.
 */
data class NfcCanEntryFragment_MembersInjector(val parentPhone: String) {
    override fun toString(): String {
        val parentPhone = this.parentPhone
        val prefix = arrayOfNulls<Any>(1)
        decodeString(
            false,
            byteArrayOf(0, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 0),
            intArrayOf(),
            prefix
        )
        // Interning lets repeated calls share one instance per decoded piece, and the phone number
        // sits unchanged between prefix and suffix.
        val builder = StringBuilder((prefix[0] as String).intern()).append(parentPhone)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(1), intArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Agrees with equals, which compares only parentPhone, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        return this.parentPhone.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Identity returns true at once; otherwise the other object must be this type and hold an
        // equal parentPhone.
        if (this !== other) {
            if (other !is NfcCanEntryFragment_MembersInjector) {
                return false
            }
            if (parentPhone != other.parentPhone) {
                return false
            }
        }
        return true
    }

    companion object {
        /**
         * This is the shared source table; each call maps it into a fresh array, so decodeString
         * never writes to the table itself.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * decodeLookupKey reads this only when it builds a name longer than one byte, and its size
         * also feeds the base argument of one lookup.
         */
        private val lookupBytes: ByteArray? = byteArrayOf()

        // Decodes a string from the shared character table; params holds offset, length, shift and rotation.
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray, result: Array<Any?>) {
            val state = DecodeState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val table = encodedChars
            val source: CharArray?
            if (table != null) {
                // Each table character goes through a one-argument static method resolved by
                // reflection, and the slice below is cut from this mapped copy.
                source = CharArray(table.size)
                for (i in table.indices) {
                    val c = table[i]
                    val charValue = try {
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeLookupKey(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method, so the cause
                        // is rethrown to surface that method's own error.
                        throw e.cause ?: e
                    }
                    source[i] = charValue
                }
            } else {
                source = table
            }
            var chars = CharArray(length)
            // Copies length characters starting at offset; if offset plus length runs past the
            // mapped table, arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val decoded = CharArray(length)
                var key = '\u0000'
                state.read = 0
                while (state.read < length) {
                    val index = state.read
                    val current = chars[state.read]
                    // A flag of 1 selects one two-argument transform and any other value selects
                    // the second. Both take the current char and key, which starts at zero and
                    // then becomes each decoded char, so every output depends on the char decoded
                    // before it.
                    if (flags[state.read].toInt() == 1) {
                        decoded[index] = try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeLookupKey(0, 0, lookupBytes!!.size.toByte().toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, key.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[index] = try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeLookupKey(0, 0, 3, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, key.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Key updates only after the current char is decoded, so the next position
                    // sees this result.
                    key = decoded[state.read]
                    // Advances the decoding position held in state
                    try {
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = decoded
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab as
                // the first two chars move to the end. Rotation must not exceed length.
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            // Reversal runs on the already rotated chars, so swapping these two steps would give a
            // different string.
            if (reverse) {
                val reversed = CharArray(length)
                state.read = 0
                while (state.read < length) {
                    reversed[state.read] = chars[length - state.read - 1]
                    state.read++
                }
                chars = reversed
            }
            if (shift > 0) {
                state.read = 0
                while (state.read < length) {
                    // Lowers every char code by shift; for example, shift 3 turns d into a.
                    chars[state.read] = chars[state.read] - shift
                    state.read++
                }
            }
            result[0] = String(chars)
        }

        // Builds a method name from the lookup bytes
        private fun decodeLookupKey(multiplier: Short, sizeFactor: Byte, base: Short, result: Array<Any?>) {
            // position starts at 3 minus three times multiplier, and size is 1 minus four times
            // sizeFactor. With sizeFactor 0 and base 3, size is 1 and value is 108, so one byte is
            // stored and the loop returns before reading lookupBytes.
            var position = 3 - multiplier * 3
            val source = lookupBytes
            val size = 1 - sizeFactor * 4
            var value = 111 - base
            val bytes = ByteArray(size)
            var count = 0
            if (source == null) {
                // When lookupBytes is null, the starting value comes from position and size
                // instead of base.
                value = position + -size
            }
            while (true) {
                // Names longer than one byte take each later byte by subtracting lookupBytes at
                // the next position from the running value.
                bytes[count] = value.toByte()
                count++
                if (count == size) {
                    // Each byte is read as unsigned 0 to 255 and becomes one char of the name.
                    result[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += -source!![position]
            }
        }
    }

    /**
     * Returns parentPhone as it is, the same value the generated component accessor gives.
     */
    fun read(): String {
        return parentPhone
    }
}
