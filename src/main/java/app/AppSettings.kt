/*
 * Holds six typed setting values with defaults and renders them as text, where the label text
 * placed before each value comes from one of two companion decoders instead of a literal.
 * decodeXor turns each char into a long through a static method it looks up by reflection and
 * caches in ReflectionCache.methods, then masks that long with a value derived from xorKey.
 * decodeShuffled starts from the alphabet set by initKeys and maps each char through a reflective
 * call whose name is built by decodeName. It then copies a slice and applies per-position
 * substitution, rotation, reversal and shift to it. Both decoders return their result in slot 0 of
 * a one-element array supplied by the caller.
 */
package app

import java.lang.reflect.Method

/**
 * Each property wraps its value in SettingValue with a default, so a no-argument construction is
 * valid; as a data class, equality and copy cover all six properties, while toString is overridden
 * below.
 */
data class AppSettings(
    val name: SettingValue<String> = SettingValue(""),
    val enabled: SettingValue<Boolean> = SettingValue(false),
    val flag: SettingValue<Boolean> = SettingValue(false),
    val active: SettingValue<Boolean> = SettingValue(false),
    val status: SettingValue<Status> = SettingValue(Status.FAILED),
    val mode: SettingValue<Mode> = SettingValue(Mode.SYSTEM)
) : SettingsGroup {
    /**
     * Alternates a decoded label with each property's own string form in declaration order and
     * ends with a decoded suffix; every label is interned, so equal decoded strings share one
     * instance.
     */
    override fun toString(): String {
        // The decoders write into this one-element array, and the String cast on the next line
        // depends on slot 0 having been filled.
        val prefix = arrayOfNulls<Any>(1)
        decodeShuffled(false, byteArrayOf(), intArrayOf(), prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(name)

        val enabledLabel = arrayOfNulls<Any>(1)
        decodeXor(charArrayOf(), 42773, enabledLabel)
        builder.append((enabledLabel[0] as String).intern()).append(enabled)

        val flagLabel = arrayOfNulls<Any>(1)
        decodeXor(charArrayOf(), 6007, flagLabel)
        builder.append((flagLabel[0] as String).intern()).append(flag)

        val activeLabel = arrayOfNulls<Any>(1)
        // In this mask, a 1 byte selects the first reflective substitution in decodeShuffled for
        // that position, and any other value selects the second.
        decodeShuffled(true, byteArrayOf(0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 1, 0, 1, 1, 1, 1, 0, 0), intArrayOf(), activeLabel)
        builder.append((activeLabel[0] as String).intern()).append(active)

        val statusLabel = arrayOfNulls<Any>(1)
        decodeXor(charArrayOf(), 26459, statusLabel)
        builder.append((statusLabel[0] as String).intern()).append(status)

        val modeLabel = arrayOfNulls<Any>(1)
        decodeShuffled(false, byteArrayOf(), intArrayOf(), modeLabel)
        builder.append((modeLabel[0] as String).intern()).append(mode)

        val suffix = arrayOfNulls<Any>(1)
        // Only this call passes a non-empty char array, so only here does the decodeXor loop body
        // run.
        decodeXor(charArrayOf('\u795a'), 6379, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Delta table read by decodeName; its size also sets the seed and start used when
         * decodeShuffled builds the name of its first reflective method.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Set by initKeys; when non-null, decodeShuffled maps each of its chars through the cached
         * reflective method before taking the slice.
         */
        private var alphabet: CharArray? = null
        /**
         * Combined with a fixed constant in decodeXor to form the mask applied to each long value.
         */
        private var xorKey = 0L

        /**
         * Runs initKeys when the companion is initialised, so alphabet and xorKey are set before
         * toString decodes any label.
         */
        init {
            initKeys()
        }

        /**
         * Internal, so code in the same module can call it again; each call installs a new
         * alphabet array and resets xorKey.
         */
        internal fun initKeys() {
            alphabet = charArrayOf()
            xorKey = -6399188494163550019L
        }

        // Decodes a string by combining each char with a key computed through cached reflective calls.
        private fun decodeXor(chars: CharArray, key: Int, out: Array<Any?>) {
            // XorState carries the key and the loop index into the reflective calls; the loop
            // never increments state.index itself, so progress depends on the second cached method
            // invoked after each char.
            val state = XorState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val value = try {
                    // Methods are cached by integer id; on a miss the class comes from loadClass,
                    // the static method taking an int and two objects is looked up, stored, and
                    // then invoked with a null receiver.
                    var method: Any? = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the invoked method in
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception, falling back to the wrapper when no cause exists.
                    throw e.cause ?: e
                }
                // The mask is xorKey XORed with a fixed constant, and because XOR undoes itself,
                // applying the same mask twice returns the original long.
                values[position] = value xor (xorKey xor -0x11e10fedc38ae632L)
                try {
                    var method: Any? = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits, so a value of 0x10041 becomes the
                // char 0x41.
                decoded[state.index] = values[state.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }

        // Decodes a string taken from the shared alphabet: substitution, optional rotation, reversal and shift.
        private fun decodeShuffled(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            // params supplies offset, length, shift and rotation in that order; DecodeCursor holds
            // the index that the reflective advance call receives.
            val cursor = DecodeCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = alphabet
            if (source != null) {
                val decoded = CharArray(source.size)
                for (i in source.indices) {
                    val c = source[i]
                    decoded[i] = try {
                        var method: Any? = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            // The table size becomes the seed and size - 4 the start, so a 10-byte
                            // table gives decodeName(10, 6, 6).
                            val size = nameBytes.size.toByte()
                            val start = (size - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(size, start.toShort(), start.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = decoded
            }
            var result = CharArray(length)
            // Copies length chars beginning at offset from the source, or from its substituted
            // form when alphabet is set.
            System.arraycopy(source, offset, result, 0, length)
            if (mask != null) {
                val decoded = CharArray(length)
                var previous = '\u0000'
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val c = result[cursor.index]
                    if (mask[cursor.index].toInt() == 1) {
                        decoded[position] = try {
                            var method: Any? = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        decoded[position] = try {
                            var method: Any? = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(1, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, c.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The chain carries the decoded char rather than the input char, so changing
                    // one output changes every later one.
                    previous = decoded[cursor.index]
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }
            // Left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - rotation, rotation)
                System.arraycopy(copy, rotation, result, 0, length - rotation)
            }
            // Reversal runs after rotation, so order matters: "cdeab" reverses to "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }
            // Subtracts the shift from each char code, so a shift of 3 turns 'd' into 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                    cursor.index++
                }
            }
            out[0] = String(result)
        }

        // Rebuilds a reflective method name from the delta-encoded byte table.
        private fun decodeName(seed: Byte, count: Short, start: Int, out: Array<Any?>) {
            val deltas = nameBytes
            var value = seed + 107
            var position = 3 - start * 3
            val size = 1 - count * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, and
                    // toByte keeps the low 8 bits of the running sum, so sums above 255 wrap
                    // modulo 256.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += deltas[position]
                index++
            }
        }
    }
}
