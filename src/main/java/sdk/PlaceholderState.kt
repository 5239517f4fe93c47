/*
 * Provides loading and failure placeholder states that draw an optional source image through
 * SourceImage, using an ImageController obtained by passing the ImageSettings to
 * ImageSettings.dispatch. Each state's equality and hashing depend only on its source. Each
 * toString appends a suffix produced by a private companion decrypt routine. Those routines call
 * helper methods through invokeCached, which resolves each Method once through a key-indexed
 * lookup lambda, stores it in ReflectionCache.methods and reuses it on later calls.
 */
package sdk

import androidx.compose.runtime.Composable
import java.lang.reflect.Method

/**
 * Placeholder states that draw a source image while loading or after a failure.
 */
public sealed class PlaceholderState {

    /**
     * A [PlaceholderState] representing the loading state.
     *
     * @param source The source drawn in the loading state; nothing is drawn when it is null.
     */
    public class Loading(private val source: Any?) : PlaceholderState(), StatePlugin.LoadingHandler {

        /**
         * Draws [source] with the given modifier and image settings and returns this plugin.
         */
        @Composable
        override fun compose(customization: ImageModifier, imageSettings: ImageSettings, content: @Composable LoadingScope.() -> Unit): StatePlugin = apply {
            // A null source skips the whole block, so nothing is drawn; apply still returns this
            // plugin in both cases.
            source?.let {
                // The settings object, two fixed ints and its identity hash go to dispatch, and
                // the result must be an ImageController or the cast throws.
                val controller = ImageSettings.dispatch(
                    arrayOf<Any?>(imageSettings),
                    -2016048402,
                    2016048402,
                    System.identityHashCode(imageSettings),
                ) as ImageController
                val description = imageSettings.description()
                SourceImage(
                    it,
                    customization,
                    controller,
                    imageSettings.alignment(),
                    description,
                    imageSettings.contentScale(),
                    imageSettings.colorFilter(),
                )
            }
        }

        /**
         * The prefix holds the source; the closing part comes from decrypt, which writes its
         * String into the one-element suffix array.
         */
        override fun toString(): String {
            val prefix = "Loading(source=$source"
            val suffix = arrayOfNulls<Any>(1)
            // The decrypted output has as many chars as the input array, so the suffix here is a
            // single char.
            decrypt(charArrayOf(), 313847033, charArrayOf('\uba3d'), '\uf6dc', charArrayOf(), suffix)
            return prefix + (suffix[0] as String).intern()
        }

        /**
         * Kotlin's nullable hashCode extension returns 0 for a null source, which keeps this
         * consistent with equals.
         */
        override fun hashCode(): Int = source.hashCode()

        /**
         * Two Loading instances are equal exactly when their sources are equal, which matches
         * hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Loading) return false
            if (source != other.source) return false

            return true
        }

        private companion object {
            private val NAME_BYTES = byteArrayOf()
            private const val LONG_KEY = 9091969481185780490L
            private const val INT_KEY = -821970001
            private const val CHAR_KEY = '\u630a'

            // Stream cipher: each output char mixes the input char with a rolling key table.
            private fun decrypt(tableSeed: CharArray, tableShift: Int, input: CharArray, keySalt: Char, keySeed: CharArray, out: Array<Any?>) {
                val state = StreamCipherState()
                val keys = CharArray(keySeed.size)
                val table = CharArray(tableSeed.size)
                // The seeds are copied first, so the loop's writes to keys and table never change
                // the caller's arrays.
                System.arraycopy(keySeed, 0, keys, 0, keys.size)
                System.arraycopy(tableSeed, 0, table, 0, table.size)
                keys[0] = (keys[0].code xor keySalt.code).toChar()
                table[2] = table[2] + tableShift.toChar().code
                val length = input.size
                val result = CharArray(length)
                state.index = 0
                // Each pass yields one output char for the input char at state.index, so the
                // result has the same length as the input.
                while (state.index < length) {
                    // Both index lookups receive the shared state object and return Int indexes
                    // into table and keys.
                    val tableIndex = invokeCached(-818761910, {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        type.getMethod(name[0] as String, Any::class.java)
                    }, state) as Int
                    val keyIndex = invokeCached(-1356573093, {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                    }, state) as Int
                    val scaledKey = keys[state.index % 4].code * 32718
                    val tableChar = table[tableIndex]
                    // This call receives state, and state.keyChar is read at the line that writes
                    // keys, after this call; nothing else in the shown loop assigns keyChar.
                    invokeCached(1813657188, {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }, state, scaledKey, tableChar.code)
                    val scaledEntry = keys[keyIndex].code * 32718
                    val entryChar = table[tableIndex]
                    val mixed = invokeCached(-1139470247, {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }, scaledEntry, entryChar.code) as Char
                    // The table and key slots at keyIndex are overwritten, so later chars depend
                    // on the ones decoded before them.
                    table[keyIndex] = mixed
                    keys[keyIndex] = state.keyChar
                    // The input char is xored with the updated key char and with a term built from
                    // the three companion constants, each xored with the same mask. That term is
                    // the same on every pass.
                    result[state.index] = ((input[state.index].code xor keys[keyIndex].code).toLong() xor
                        (LONG_KEY xor 0x7e2d2a1262c5630aL) xor
                        (INT_KEY.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (CHAR_KEY.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                }
                out[0] = String(result)
            }

            // Builds a method name from the name bytes.
            private fun decodeName(start: Byte, size: Byte, seed: Short, out: Array<Any?>) {
                // With size 0 the length is 1, so the loop writes one byte and returns before it
                // reads data.
                var position = 3 - start * 2
                val data = NAME_BYTES
                val length = size * 2 + 1
                var value = 121 - seed * 7
                val bytes = ByteArray(length)
                var index = 0
                if (data == null) {
                    value = position + -value
                }
                while (true) {
                    val next = index + 1
                    bytes[index] = value.toByte()
                    position++
                    if (next == length) {
                        // ISO_8859_1 maps each byte to one char, so the name has exactly length
                        // chars.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = data[position]
                    index = next
                    value += -delta
                }
            }
        }
    }

    /**
     * A [PlaceholderState] representing the failure state.
     *
     * @param source The source drawn in the failure state; nothing is drawn when it is null.
     */
    public class Failure(private val source: Any?) : PlaceholderState(), StatePlugin.FailureHandler {

        /**
         * Draws [source] with the given modifier and image settings and returns this plugin.
         */
        @Composable
        override fun compose(customization: ImageModifier, imageSettings: ImageSettings): StatePlugin = apply {
            // As in Loading, a null source draws nothing but still returns this plugin.
            source?.let {
                val controller = ImageSettings.dispatch(
                    arrayOf<Any?>(imageSettings),
                    -2016048402,
                    2016048402,
                    System.identityHashCode(imageSettings),
                ) as ImageController
                val description = imageSettings.description()
                SourceImage(
                    it,
                    customization,
                    controller,
                    imageSettings.alignment(),
                    description,
                    imageSettings.contentScale(),
                    imageSettings.colorFilter(),
                )
            }
        }

        /**
         * The suffix comes from the block decrypt. Its length argument of 1 keeps only the first
         * of the two decoded chars.
         */
        override fun toString(): String {
            val prefix = "Failure(source=$source"
            val suffix = arrayOfNulls<Any>(1)
            decrypt(charArrayOf('\u7eb1', '\u854a'), 1, suffix)
            return prefix + (suffix[0] as String).intern()
        }

        override fun hashCode(): Int = source.hashCode()

        /**
         * Equality compares only the sources, which matches the source-based hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failure) return false
            if (source != other.source) return false

            return true
        }

        private companion object {
            private val NAME_BYTES = byteArrayOf()
            private const val SECOND_MIX_KEY = '\ua5bf'
            private const val SECOND_ROUND_KEY = '\ubcdb'
            private const val FIRST_MIX_KEY = '\u0235'
            private const val FIRST_ROUND_KEY = '\u2a5b'

            // Block cipher: decodes two chars at a time in 16 rounds.
            private fun decrypt(input: CharArray, length: Int, out: Array<Any?>) {
                val state = BlockCipherState()
                val result = CharArray(input.size)
                state.index = 0
                val block = CharArray(2)
                // Blocks are read two chars at a time, so the input needs an even length; the
                // two-char input in toString gives one block.
                while (state.index < input.size) {
                    block[0] = input[state.index]
                    block[1] = input[state.index + 1]
                    // sum starts at 58224 and drops by 40503 after each round in Int arithmetic:
                    // 17721 after the first round, then -22782, and so on.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val second = block[1]
                        val firstMix = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (FIRST_MIX_KEY.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val firstShift = block[0].code ushr 5
                        val firstKey = FIRST_ROUND_KEY
                        // Both halves share cache key 1430812162, so whichever lookup runs first
                        // supplies the Method used for both.
                        block[1] = invokeCached(1430812162, {
                            (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, second.code, firstMix, firstShift, firstKey.code) as Char
                        val first = block[0]
                        // The second half is mixed from the block[1] value that was just updated,
                        // so the two steps inside a round can't be swapped.
                        val secondMix = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (SECOND_MIX_KEY.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                        val secondShift = block[1].code ushr 5
                        val secondKey = SECOND_ROUND_KEY
                        block[0] = invokeCached(1430812162, {
                            (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        }, first.code, secondMix, secondShift, secondKey.code) as Char
                        sum -= 40503
                        round++
                    }
                    // The finished block is written back in place, so the result keeps the input's
                    // length before it is trimmed at the end.
                    result[state.index] = block[0]
                    result[state.index + 1] = block[1]
                    // Nothing else in the loop changes state.index; this call receives state and
                    // is the only step left before the loop condition is checked again.
                    invokeCached(-1313859182, {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    }, state, state)
                }
                // Only the first length chars are kept; for example, length 1 with a two-char
                // result gives a one-char String.
                out[0] = String(result, 0, length)
            }

            // Builds a method name from the name bytes.
            private fun decodeName(start: Short, offset: Short, size: Short, out: Array<Any?>) {
                // A size of 0 gives one byte, and the loop returns when index reaches last, before
                // it reads data.
                val length = size * 3 + 1
                val data = NAME_BYTES
                var value = offset * 3 + 72
                var position = 3 - start * 4
                val bytes = ByteArray(length)
                val last = length - 1
                var index = 0
                if (data == null) {
                    value = last + -value
                }
                while (true) {
                    position++
                    bytes[index] = value.toByte()
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value += -data[position]
                }
            }
        }
    }
}

/**
 * Looks up a method through the shared reflection cache, invokes it statically
 * and rethrows the cause of any failure.
 */
private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
    try {
        // The first call with a given key runs lookup and caches its Method; later calls with that
        // key skip reflection lookup entirely.
        var method: Any? = ReflectionCache.methods[key]
        if (method == null) {
            method = lookup()
            ReflectionCache.methods[key] = method
        }
        // A null receiver means the cached Method is invoked as a static method with the given
        // arguments.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // An exception thrown inside the invoked method arrives wrapped, so its cause is rethrown.
        // A failure without a cause, such as one thrown by lookup, is rethrown as it is.
        throw e.cause ?: e
    }
}
