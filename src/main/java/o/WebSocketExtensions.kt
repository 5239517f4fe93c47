/*
 * Parses every Sec-WebSocket-Extensions header in a HeaderList into one immutable record of
 * permessage-deflate settings, with a single flag for anything unexpected. parse scans every
 * header, splits each matching value on commas into extensions and on semicolons into parameters,
 * and gathers results in local variables before building one instance at the end. Inside parse,
 * decodeString builds at run time the text that is stripped from both ends of each parameter
 * value. decodeString calls helper methods that it resolves reflectively and caches in
 * ReflectionCache.methods, and decodeBytes builds some of the names used for that lookup.
 */
package o

import java.io.IOException
import java.lang.reflect.Method

/**
 * Parsed `Sec-WebSocket-Extensions` parameters for `permessage-deflate`.
 */
data class WebSocketExtensions(
    /**
     * Whether a `permessage-deflate` extension was present.
     */
    val perMessageDeflate: Boolean = false,
    /**
     * `client_max_window_bits` when present.
     */
    val clientMaxWindowBits: Int? = null,
    /**
     * `client_no_context_takeover` when present.
     */
    val clientNoContextTakeover: Boolean = false,
    /**
     * `server_max_window_bits` when present.
     */
    val serverMaxWindowBits: Int? = null,
    /**
     * `server_no_context_takeover` when present.
     */
    val serverNoContextTakeover: Boolean = false,
    /**
     * Whether unknown extensions, unknown parameters or repeated or invalid values were present.
     */
    val unknownValues: Boolean = false,
) {
    /**
     * Selects the client or server no-context-takeover setting.
     *
     * @param noContextTakeover True for `client_no_context_takeover`, false for `server_no_context_takeover`.
     * @return The selected boolean setting.
     */
    fun selectNoContextTakeover(noContextTakeover: Boolean): Boolean = if (noContextTakeover) {
        // The argument picks a side: true returns the client flag and false returns the server
        // flag.
        clientNoContextTakeover
    } else {
        serverNoContextTakeover
    }

    companion object {
        /**
         * KEY_LONG, KEY_INT and KEY_CHAR are each XORed with KEY_MASK in decodeString, and the
         * results are folded into every output char there.
         */
        private const val KEY_LONG = 9091969481185780490L
        private const val KEY_INT = 1657103114
        private const val KEY_CHAR = '\u4454'
        private const val KEY_MASK = 0x7e2d2a1262c5630aL
        /**
         * decodeBytes reads from this array only after writing its first byte, so it is never
         * indexed when the requested length is 1.
         */
        private val METHOD_NAME_BYTES = byteArrayOf()

        /**
         * Parses `Sec-WebSocket-Extensions` header values into permessage-deflate parameters.
         */
        @Throws(IOException::class)
        fun parse(
            request: HeaderList,
        ): WebSocketExtensions {
            // These locals live across all matching headers, so repeated headers merge into one
            // result, and a repeat sets unknownValues.
            var perMessageDeflate = false
            var clientMaxWindowBits: Int? = null
            var clientNoContextTakeover = false
            var serverMaxWindowBits: Int? = null
            var serverNoContextTakeover = false
            var unknownValues = false

            for (index in 0 until request.size()) {
                val name = request.name(index)
                // Only headers whose name matches through StringSupport.textEquals (flag true) are
                // parsed, and all others are skipped.
                if (!StringSupport.textEquals(name, "Sec-WebSocket-Extensions", true)) {
                    continue
                }

                // The cast requires HeaderList.dispatch to return a String for this request and
                // index.
                val value = HeaderList.dispatch(arrayOf<Any?>(request, index), -2090760601, 2090760602, index) as String
                var offset = 0
                // Each pass reads one extension name, which is the text from offset up to the
                // first ';' before the next ','. Later passes may land on leftover parameter
                // segments.
                while (offset < value.length) {
                    val extensionEnd = DelimiterParsing.delimiterOffsetDefaults(value, ',', offset, 0, 4)
                    val parameterEnd = DelimiterParsing.delimiterOffset(value, ';', offset, extensionEnd)
                    val extension = DelimiterParsing.trimSubstring(value, offset, parameterEnd)
                    // For an extension without parameters, parameterEnd equals extensionEnd, so
                    // this step also skips the comma and the parameter loop does not run.
                    offset = parameterEnd + 1

                    // After a non-deflate name, offset sits just past its first ';'. Each of its
                    // remaining parameter segments is then read as an extension name and flagged
                    // the same way.
                    if (!StringSupport.textEquals(extension, "permessage-deflate", true)) {
                        unknownValues = true
                        continue
                    }

                    // A second permessage-deflate is flagged, and its parameters write into the
                    // same variables, so their repeats are flagged too.
                    if (perMessageDeflate) unknownValues = true
                    perMessageDeflate = true
                    // Consumes parameters until the comma that ends the current extension.
                    while (offset < extensionEnd) {
                        val parameterEndForName = DelimiterParsing.delimiterOffset(value, ';', offset, extensionEnd)
                        // With no '=' in the segment, equalsIndex equals parameterEndForName, so
                        // the name is the whole segment and the value is null.
                        val equalsIndex = DelimiterParsing.delimiterOffset(value, '=', offset, parameterEndForName)
                        val parameterName = DelimiterParsing.trimSubstring(value, offset, equalsIndex)
                        val parameterValue = if (equalsIndex < parameterEndForName) {
                            val rawValue = DelimiterParsing.trimSubstring(value, equalsIndex + 1, parameterEndForName)
                            val decoded = arrayOfNulls<Any>(1)
                            // decodeString writes its text into decoded[0]. That text is interned,
                            // and removeSurrounding removes it from both ends of the trimmed
                            // value.
                            decodeString(charArrayOf(), 711544209, charArrayOf('\ud389'), '\u50a6', charArrayOf(), decoded)
                            StringSupport.removeSurrounding(rawValue, (decoded[0] as String).intern())
                        } else {
                            null
                        }
                        // Moves past the ';'. After the last parameter this moves past the comma
                        // instead, which ends the inner loop and leaves offset at the next
                        // extension.
                        offset = parameterEndForName + 1

                        when {
                            // For example, "client_max_window_bits=15" stores 15. A bare name or a
                            // non-numeric value stores null and is flagged, and a later invalid
                            // repeat overwrites an earlier valid number with null.
                            StringSupport.textEquals(parameterName, "client_max_window_bits", true) -> {
                                if (clientMaxWindowBits != null) unknownValues = true
                                clientMaxWindowBits = parameterValue?.let { StringSupport.toIntOrNull(it) }
                                if (clientMaxWindowBits == null) unknownValues = true
                            }
                            // Takeover flags take no value. A repeat or any "=value" is flagged,
                            // but the flag is still set to true.
                            StringSupport.textEquals(parameterName, "client_no_context_takeover", true) -> {
                                if (clientNoContextTakeover) unknownValues = true
                                clientNoContextTakeover = true
                                if (parameterValue != null) unknownValues = true
                            }
                            StringSupport.textEquals(parameterName, "server_max_window_bits", true) -> {
                                if (serverMaxWindowBits != null) unknownValues = true
                                serverMaxWindowBits = parameterValue?.let { StringSupport.toIntOrNull(it) }
                                if (serverMaxWindowBits == null) unknownValues = true
                            }
                            StringSupport.textEquals(parameterName, "server_no_context_takeover", true) -> {
                                if (serverNoContextTakeover) unknownValues = true
                                serverNoContextTakeover = true
                                if (parameterValue != null) unknownValues = true
                            }
                            else -> unknownValues = true
                        }
                    }
                }
            }

            // The flags stay separate, so callers can tell a clean permessage-deflate offer from
            // one that carried unexpected content.
            return WebSocketExtensions(
                perMessageDeflate = perMessageDeflate,
                clientMaxWindowBits = clientMaxWindowBits,
                clientNoContextTakeover = clientNoContextTakeover,
                serverMaxWindowBits = serverMaxWindowBits,
                serverNoContextTakeover = serverNoContextTakeover,
                unknownValues = unknownValues,
            )
        }

        /**
         * Decodes an obfuscated string into `out[0]`, using reflectively resolved mixing steps.
         */
        private fun decodeString(
            key: CharArray,
            keyShift: Int,
            input: CharArray,
            seed: Char,
            state: CharArray,
            out: Array<Any?>,
        ) {
            // cipher carries the loop index and a current value, and the reflective helpers read
            // and update both.
            val cipher = CipherState()
            // Copying state and key keeps the caller's arrays unchanged while the loop rewrites
            // the copies.
            val mixedState = CharArray(state.size)
            val mixedKey = CharArray(key.size)
            System.arraycopy(state, 0, mixedState, 0, mixedState.size)
            System.arraycopy(key, 0, mixedKey, 0, mixedKey.size)
            // The seed is XORed into the first state char and keyShift is added to the third key
            // char, so the same arrays give different output for different call arguments.
            mixedState[0] = (mixedState[0].code xor seed.code).toChar()
            mixedKey[2] = (mixedKey[2].code + keyShift).toChar()
            val length = input.size
            val result = CharArray(length)
            cipher.index = 0
            // One output char is produced per input char, in order.
            while (cipher.index < length) {
                // Each helper lookup uses the same steps. It reads the Method cached under a fixed
                // integer key, and on a miss it loads the class, resolves the method, and stores
                // it, so later calls skip reflection.
                val keyIndex = try {
                    var method = ReflectionCache.methods[-818761910]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java)
                        ReflectionCache.methods[-818761910] = method
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    // Rethrowing the cause surfaces the helper's own exception instead of the
                    // reflective wrapper around it.
                    throw e.cause ?: e
                }
                // stateIndex chooses which slot of the mixed arrays this round rewrites.
                val stateIndex = try {
                    var method = ReflectionCache.methods[-1356573093]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[-1356573093] = method
                    }
                    (method as Method).invoke(null, cipher) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The state char at index % 4, times 32718, goes to the third helper together with
                // keyChar. That helper is called only for its effect on cipher, and its return
                // value is dropped.
                val stateProduct = mixedState[cipher.index % 4].code * 32718
                val keyChar = mixedKey[keyIndex]
                try {
                    var method = ReflectionCache.methods[1813657188]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1813657188] = method
                    }
                    (method as Method).invoke(null, cipher, stateProduct, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Unlike stateProduct, this product uses the state char at stateIndex.
                val nextProduct = mixedState[stateIndex].code * 32718
                val nextKeyChar = mixedKey[keyIndex]
                val nextChar = try {
                    var method = ReflectionCache.methods[-1139470247]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, methodName)
                        method = type.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods[-1139470247] = method
                    }
                    (method as Method).invoke(null, nextProduct, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key and state slots at stateIndex are rewritten here, so each later char
                // depends on earlier rounds.
                mixedKey[stateIndex] = nextChar
                mixedState[stateIndex] = cipher.current
                // Only the input char and the updated state char vary between rounds. The three
                // KEY terms are the same constant every time, and the final toInt().toChar() keeps
                // the low 16 bits.
                result[cipher.index] = (
                    input[cipher.index].code.toLong() xor
                        mixedState[stateIndex].code.toLong() xor
                        (KEY_LONG xor KEY_MASK) xor
                        (KEY_INT.toLong() xor KEY_MASK).toInt().toLong() xor
                        (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                cipher.index++
            }
            // The resulting String is handed back through out[0], the same way as in decodeBytes.
            out[0] = String(result)
        }

        /**
         * Builds a reflective method name from [METHOD_NAME_BYTES] into `out[0]`.
         */
        private fun decodeBytes(first: Byte, second: Short, third: Byte, out: Array<Any?>) {
            // The argument (0, 0, 1) gives length 1 and a starting byte of 121 - 7 = 114, while
            // (0, 0, 0) gives length 1 and a starting byte of 121. In both cases sourceIndex
            // starts at 4.
            val length = 1 - first * 3
            var current = 121 - third * 7
            var position = -1
            var sourceIndex = 4 - second * 3
            val source = METHOD_NAME_BYTES
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                // The first write goes to position 0, because position starts at -1.
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each following byte is the previous one minus the next source byte, and the
                // source is read forward from sourceIndex.
                current -= source[sourceIndex]
                sourceIndex++
            }
        }
    }
}
