/*
 * Holds the display state of document type detection as nine StateField-wrapped values, each with
 * a default, and exposes it as a UiState. Its custom toString alternates a decoded text segment
 * with each field's value in declaration order. The companion object supplies the segments through
 * two decoding routines. Both read seed and character constants that the companion init sets, and
 * both call helper methods that are looked up by reflection once and then reused from
 * MethodCache.methods under fixed integer keys.
 */
package o

import common.UiState

import shared.StateField

import java.lang.reflect.Method

/**
 * As a data class, every constructor property, including the private limit and ready, takes part
 * in equals, hashCode, copy and the componentN functions; toString is overridden below.
 */
data class DocumentDetectionState(
    val enabled: StateField<Boolean> = StateField(true),
    val label: StateField<String> = StateField(""),
    val pair: StateField<Pair<Boolean, OnfidoDocumentTypeDetectorInputShape>> = StateField(Pair(first = false, second = OnfidoDocumentTypeDetectorInputShape.defaultShape())),
    val detector: StateField<MlModelDocumentTypes> = StateField(MlModelDocumentTypes()),
    val index: StateField<Int> = StateField(-1),
    private val limit: StateField<Int> = StateField(-1),
    val active: StateField<Boolean> = StateField(false),
    private val ready: StateField<Boolean> = StateField(false),
    val done: StateField<Boolean> = StateField(false)
) : UiState {
    /**
     * Appends nine segment/value pairs and then one closing segment; every decode call overwrites
     * text[0], so each segment must be appended before the next decode runs.
     */
    override fun toString(): String {
        // Single-slot out parameter shared by all decode calls in this method.
        val text = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), 1, text)
        val builder = StringBuilder((text[0] as String).intern()).append(enabled)
        decodeText(charArrayOf(), 13, text)
        builder.append((text[0] as String).intern()).append(label)
        decodeChars(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(pair)
        decodeText(charArrayOf(), 8, text)
        builder.append((text[0] as String).intern()).append(detector)
        decodeText(charArrayOf(), 17, text)
        builder.append((text[0] as String).intern()).append(index)
        decodeChars(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(limit)
        decodeText(charArrayOf(), 24, text)
        builder.append((text[0] as String).intern()).append(active)
        decodeChars(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(ready)
        decodeChars(charArrayOf(), 1, text)
        builder.append((text[0] as String).intern()).append(done)
        // Two characters make exactly one block for decodeText, so the closing segment comes from
        // a single pass of its 16 rounds.
        decodeText(charArrayOf('\u1cd1', '\ufc9c'), 1, text)
        return builder.append((text[0] as String).intern()).toString()
    }

    companion object {
        /**
         * These four characters and seedLong start at zero and are given their working values only
         * in the init block below; both decoders read them.
         */
        private var charA = '\u0000'
        private var charB = '\u0000'
        private var charC = '\u0000'
        private var charD = '\u0000'
        /**
         * Empty here, so decodeName can only succeed when it reads no entries from it.
         */
        private val encodedData = byteArrayOf()
        private var seedLong = 0L

        /**
         * Runs when the companion is initialised, which happens before any decoder can be called
         * from toString.
         */
        init {
            seedLong = 3275098182170114687L
            charB = '\uaade'
            charD = '\ub2ea'
            charA = '\u6dbb'
            charC = '\u2818'
        }

        // Decodes a string; each character is produced by a helper method resolved through reflection.
        private fun decodeChars(param: CharArray, length: Int, result: Array<Any?>) {
            // The first four characters of the prepared array act as a repeating key, and only the
            // characters after them are rewritten and returned.
            val state = CharCipherState()
            val decoded = CharCipherState.prepare(seedLong xor 0xc2633718d77256e4uL.toLong(), param, length)
            state.index = 4
            // Nothing in this loop body changes state.index directly, so the loop ends only
            // because the second reflective call advances it.
            while (state.index < decoded.size) {
                state.offset = state.index - 4
                val position = state.index
                // The key character cycles through positions 0 to 3: index 4 pairs with
                // decoded[0], index 5 with decoded[1], and index 8 with decoded[0] again.
                val key = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val step = state.offset.toLong()
                val seed = seedLong
                val value = try {
                    // The lookup runs on every character, but getMethod is reached only on the
                    // first miss; after that the cached Method is reused.
                    var method = MethodCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        MethodCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, key, step, seed) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception in InvocationTargetException, so the
                    // cause is rethrown so callers see the helper's own exception.
                    throw e.cause ?: e
                }
                decoded[position] = value
                try {
                    var method = MethodCache.methods.get(-551961777)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key characters, so the string length is decoded.size - 4.
            result[0] = String(decoded, 4, decoded.size - 4)
        }

        // Decodes a string two characters at a time in 16 rounds; the round steps are resolved through reflection.
        private fun decodeText(param: CharArray, length: Int, result: Array<Any?>) {
            // Reads param in pairs, so it needs an even-length param, and length may be at most
            // param.size for the final String call.
            val state = BlockCipherState()
            val output = CharArray(param.size)
            state.position = 0
            val block = CharArray(2)
            while (state.position < param.size) {
                block[0] = param[state.position]
                block[1] = param[state.position + 1]
                // The delta is used and then reduced by 40503 each round, so it runs 58224, 17721,
                // -22782 and so on, ending at -589824 after 16 rounds.
                var delta = 58224
                repeat(16) {
                    // block[1] is replaced first, and its new value then feeds the update of
                    // block[0]; swapping the two steps would change every output.
                    val second = block[1].code
                    val mixedFirst = (block[0].code + delta) xor
                        ((block[0].code shl 4) + (charA.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedFirst = block[0].code ushr 5
                    block[1] = try {
                        var method = MethodCache.methods.get(1430812162)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, second, mixedFirst, shiftedFirst, charC.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val first = block[0].code
                    val mixedSecond = (block[1].code + delta) xor
                        ((block[1].code shl 4) + (charB.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedSecond = block[1].code ushr 5
                    block[0] = try {
                        var method = MethodCache.methods.get(1430812162)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, first, mixedSecond, shiftedSecond, charD.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    delta -= 40503
                }
                // The pair written here is the result after all 16 rounds.
                output[state.position] = block[0]
                output[state.position + 1] = block[1]
                try {
                    var method = MethodCache.methods.get(-1313859182)
                    if (method == null) {
                        val helperClass = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // The helper method's name is built at run time on the first cache miss
                        // only.
                        decodeName(0, 0, 0, name)
                        method = helperClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1313859182, method)
                    }
                    // Advances state.position to the next block.
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length characters of the decoded output.
            result[0] = String(output, 0, length)
        }

        private fun decodeName(key1: Short, key2: Short, offset: Int, result: Array<Any?>) {
            // The first byte comes from key2, and each later byte adds the next encodedData entry
            // starting at offset * 3 + 4; a buffer of n bytes therefore reads n - 1 entries.
            var current = 72 + (key2 * 2)
            var read = (offset * 3) + 4
            // With key1 = 0, as passed above, the buffer holds one byte and the loop stops before
            // reading encodedData.
            val buffer = ByteArray((key1 * 2) + 1)
            for (index in buffer.indices) {
                buffer[index] = current.toByte()
                if (index == buffer.size - 1) break
                current += encodedData[read].toInt()
                read++
            }
            // ISO-8859-1 maps each byte to exactly one character, so the string has the buffer's
            // length.
            result[0] = String(buffer, Charsets.ISO_8859_1)
        }
    }

}
