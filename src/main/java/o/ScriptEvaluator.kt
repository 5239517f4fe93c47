/*
 * Runs a JavaScript snippet in a WebView. Each call builds a prefix string by decoding a slice of
 * a character table, passes prefix plus script through ScriptWrapper, and hands the result to the
 * host's bound WebView. Decoding maps characters through methods found by reflection and cached in
 * ReflectionCache under fixed integer keys, then may rotate, reverse and shift the slice.
 * decodeName builds the names for those lookups from the companion byte array. The host must be
 * bound before invoke runs.
 */
package o

import java.lang.reflect.Method
import java.nio.ByteBuffer
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/**
 * Declared with arity 1 so an instance can be passed wherever a (String) -> Unit callback is
 * expected.
 */
internal class ScriptEvaluator(
    private val utils: ProcessUtils,
    private val host: WebViewHost,
) : Lambda<Unit>(1), (String) -> Unit {
    /**
     * The utils call runs before any decoding or WebView access.
     */
    override fun invoke(script: String) {
        utils.write()
        val bytes = ByteArray(841)
        System.arraycopy("".toByteArray(Charsets.ISO_8859_1), 0, bytes, 0, 841)
        val params = IntArray(0)
        val output = arrayOfNulls<Any?>(1)
        // decodeString reads offset, length, shift and rotation from params in that order and
        // stores its single String result in output[0].
        decodeString(true, bytes, params, output)
        val prefix = (output[0] as String).intern()
        val script2 = ScriptWrapper.wrap(buildString {
            append(prefix)
            append(script)
            append("")
        })
        // A null binding aborts with an uninitialized-property exception, so evaluateJavascript
        // only runs on a bound host.
        val binding = WebViewHost.bindingOf(host)
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("")
        }
        // The null callback discards whatever value the script returns.
        binding!!.webView.evaluateJavascript(script2, null)
    }

    // Decodes a string from the character table; the per-character transforms are loaded reflectively.
    private fun decodeString(
        reverse: Boolean,
        encoded: ByteArray?,
        params: IntArray,
        output: Array<Any?>,
    ) {
        // The cursor is a mutable holder so the reflective advance step in the decoding loop can
        // move the shared index.
        val cursor = DecodeCursor()
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        // When table is non-null, each character is first mapped through a one-int method,
        // building a new array; the companion table itself stays unchanged.
        var source = table
        if (source != null) {
            val characters = CharArray(source.size)
            for (index in source.indices) {
                val value = source[index]
                characters[index] = try {
                    // A resolved Method is stored under its fixed key, so getMethod runs only when
                    // that key has no entry yet.
                    var method = ReflectionCache.methods[26989468]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val size = encodedBytes.size.toByte()
                        val shifted = (size - 4).toByte()
                        method = owner.getMethod(
                            decodeName(size.toShort(), shifted.toInt(), shifted),
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods[26989468] = method
                    }
                    (method as Method).invoke(null, value.code) as Char
                } catch (e: Throwable) {
                    // A reflective call wraps the callee's exception; rethrowing the cause
                    // surfaces the original error.
                    throw e.cause ?: e
                }
            }
            source = characters
        }
        val chars = CharArray(length)
        // Needs offset + length within the source array, or arraycopy throws.
        System.arraycopy(source, offset, chars, 0, length)
        val decoded: CharArray
        // With no byte array the slice is used as is. Otherwise each byte picks one of two
        // two-argument mappings, which also receives the previously decoded character (zero before
        // the first).
        if (encoded == null) {
            decoded = chars
        } else {
            decoded = CharArray(length)
            var previous = '\u0000'
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val current = chars[cursor.index]
                decoded[position] = try {
                    // Byte value 1 selects the first mapping; every other value selects the
                    // second.
                    if (encoded[position] == 1.toByte()) {
                        var method = ReflectionCache.methods[1317125068]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                            val seed = 0.toByte()
                            method = owner.getMethod(
                                decodeName(seed.toShort(), seed.toInt(), seed),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods[1317125068] = method
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } else {
                        var method = ReflectionCache.methods[253592377]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                            val seed = (key and 1).toByte()
                            val shifted = (seed - 1).toByte()
                            method = owner.getMethod(
                                decodeName(seed.toShort(), shifted.toInt(), shifted),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods[253592377] = method
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    }
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The loop body never increments the index itself; it ends only once the
                // reflective call moves cursor.index to length or beyond.
                previous = decoded[cursor.index]
                // The reflectively loaded method advances the cursor.
                try {
                    var method = ReflectionCache.methods[-1571968791]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1571968791] = method
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        // Rotates left by rotation places, e.g. length 5, rotation 2 turns "abcde" into "cdeab".
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(decoded, 0, copy, 0, length)
            System.arraycopy(copy, 0, decoded, length - rotation, rotation)
            System.arraycopy(copy, rotation, decoded, 0, length - rotation)
        }
        val result: CharArray
        // Reads from the end, so "cdeab" becomes "baedc".
        if (reverse) {
            result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                result[cursor.index] = decoded[length - cursor.index - 1]
                cursor.index++
            }
        } else {
            result = decoded
        }
        if (shift > 0) {
            cursor.index = 0
            while (cursor.index < length) {
                // Subtracts params[2], the same value as shift, from each code, e.g. shift 3 turns
                // 'd' into 'a'.
                result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                cursor.index++
            }
        }
        output[0] = String(result)
    }

    private fun decodeName(
        keySeed: Short,
        indexSeed: Int,
        halfLength: Byte,
    ): String {
        // The name has halfLength * 2 + 1 bytes; halfLength 0 yields a single byte.
        val nameBuffer = ByteArray(halfLength * 2 + 1)
        // The first byte is keySeed + 107. Each later byte subtracts the next encodedBytes entry,
        // starting at index 4 - 2 * indexSeed, because index grows before each read.
        var index = 3 - indexSeed * 2
        var nameKey = keySeed + 107
        var position = -1
        val last = nameBuffer.size - 1
        while (true) {
            position++
            nameBuffer[position] = nameKey.toByte()
            index++
            if (position == last) {
                // ISO-8859-1 maps each byte to exactly one character.
                return nameBuffer.toString(Charsets.ISO_8859_1)
            }
            nameKey += -encodedBytes[index]
        }
    }

    private companion object {
        private val key: Int = 71
        private val encodedBytes: ByteArray = ByteArray(0)
        /**
         * ByteBuffer defaults to big-endian, so each table char is formed from two bytes, high
         * byte first.
         */
        private val table: CharArray? =
            CharArray(841).also {
                ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1))
                    .asCharBuffer()
                    .get(it, 0, 841)
            }
    }
}
