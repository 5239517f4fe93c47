/*
 * Holds the display settings for a capture screen, made parcelable through Parceler, and builds
 * its toString text by joining each property with labels produced at run time. Each label comes
 * from one of two companion routines. decryptedLabel feeds pairs of ints through a sixteen-round
 * block transform keyed from cipherKeys. decodedLabel shifts and maps a char array, then can
 * rotate and reverse it. Both routines write into a one-slot holder that the wrapper reads and
 * interns, and they reach helper methods by reflection, cached per int key in
 * ReflectionRegistry.methodCache. The companion init must set cipherKeys and charKey before any
 * label is built.
 */
package ro.fenbeto.commons.model

import common.BlockCipherState
import common.CaptureScope
import common.CharDecodeState
import common.ReflectionRegistry
import java.lang.reflect.Method
import org.parceler.Parcel

/**
 * Only scope is required; every other property defaults to null, and a null property appears as
 * the text null in toString.
 */
@Parcel data class SydeVioScreenConfiguration(
    val scope: CaptureScope,
    val toolbarIconRes: Int? = null,
    val toolbarTextRes: Int? = null,
    val title: String? = null,
    val titleSecondary: String? = null,
    val message: String? = null,
    val retryButtonText: Int? = null,
    val finishCapturingButtonText: Int? = null,
    val confirmButtonText: Int? = null
) {
    /**
     * Nine property values follow their labels; every label is recomputed on each call, so each
     * toString reruns the decoding and its reflective invocations.
     */
    override fun toString() =
        "${decryptedLabel(intArrayOf(), 41)}$scope${decodedLabel(10, 190, 17, charArrayOf(), false)}$toolbarIconRes${decryptedLabel(intArrayOf(), 17)}$toolbarTextRes${decodedLabel(4, 182, 8, charArrayOf(), true)}$title${decodedLabel(6, 192, 17, charArrayOf(), true)}$titleSecondary${decodedLabel(2, 184, 10, charArrayOf(), false)}$message${decodedLabel(8, 194, 18, charArrayOf(), true)}$retryButtonText${decodedLabel(13, 196, 28, charArrayOf(), true)}$finishCapturingButtonText${decodedLabel(19, 194, 20, charArrayOf(), true)}$confirmButtonText${decryptedLabel(intArrayOf(374856595, -444338357), 1)}"

    /**
     * The holder starts as null and decryptString fills it; interning lets equal labels share one
     * instance.
     */
    private fun decryptedLabel(data: IntArray, length: Int): String {
        val stringHolder = Array<Any?>(1) { null }
        decryptString(data, length, stringHolder)
        return (stringHolder[0] as String).intern()
    }

    /**
     * Same holder pattern as decryptedLabel, passing every argument straight to decodeChars, where
     * short2 sets the output length.
     */
    private fun decodedLabel(
        byte: Int,
        short1: Int,
        short2: Int,
        char: CharArray,
        bool: Boolean
    ): String {
        val stringHolder = Array<Any?>(1) { null }
        decodeChars(byte, short1, short2, char, bool, stringHolder)
        return (stringHolder[0] as String).intern()
    }

    companion object {
        /**
         * Only its low three bits are used: 105 and 7 gives seed 1, and seed minus 1 gives offset
         * 0 for decodeKey.
         */
        private const val keyMask = 105

        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * decryptString dereferences this with !!, so initKeys must have run before any
         * decryptedLabel call.
         */
        private var cipherKeys: IntArray? = null

        private var charKey = 0

        init {
            initKeys()
        }

        private fun initKeys() {
            cipherKeys = intArrayOf()
            charKey = 661538631
        }

        // Looks up a method once through the shared cache and invokes it statically,
        // rethrowing the cause of a failed invocation when there is one.
        private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // On a cache miss the lookup lambda runs once and its Method is stored under
                // cacheKey; later calls with the same key skip the lookup.
                var method: Any? = ReflectionRegistry.methodCache.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    ReflectionRegistry.methodCache.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrowing the cause surfaces the exception from inside the invoked method
                // instead of its reflective wrapper; exceptions with no cause are rethrown as they
                // are.
                throw e.cause ?: e
            }
        }

        /**
         * The method name is built by decodeEncodedString and resolved to a static method taking
         * one int.
         */
        private fun decodeKey(value: Int): Int =
            invokeCached(-1907295932, {
                val type = ReflectionRegistry.resolveClass('\u7705', 867, 40) as Class<*>
                val seed = (keyMask and 7).toByte()
                val offset = (seed - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeEncodedString(seed, offset.toShort(), offset.toShort(), name)
                type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            }, value) as Int

        /**
         * Returns a new array with one decodeKey result per element; cipherKeys itself is left
         * unchanged.
         */
        private fun decodeKeys(keys: IntArray): IntArray = IntArray(keys.size) { decodeKey(keys[it]) }

        // Block cipher over pairs of ints: every pair of input ints yields 4 characters
        private fun decryptString(input: IntArray, length: Int, stringHolder: Array<Any?>) {
            val state = BlockCipherState()
            val consts = CharArray(4)
            // Each input int yields two chars, so two ints give a four-char buffer, and the call
            // with length 1 keeps only the first char.
            val buffer = CharArray(input.size * 2)
            val firstPass = cipherKeys?.let { decodeKeys(it) }
            // The first decode only fixes the size of key; the second decode supplies the values
            // copied into it.
            val key = IntArray(firstPass!!.size)
            val secondPass = cipherKeys?.let { decodeKeys(it) }
            System.arraycopy(secondPass, 0, key, 0, key.size)
            state.index = 0

            // Ints are read in pairs, so input needs an even size; state.index advances only
            // through the reflective call at the end of the body.
            while (state.index < input.size) {
                // Each int is split into high and low 16-bit chars, which are rejoined into the
                // left and right words.
                consts[0] = (input[state.index] shr 16).toChar()
                consts[1] = input[state.index].toChar()
                consts[2] = (input[state.index + 1] shr 16).toChar()
                consts[3] = input[state.index + 1].toChar()

                state.left = (consts[0].code shl 16) + consts[1].code
                state.right = (consts[2].code shl 16) + consts[3].code

                BlockCipherState.transformKeys(key)

                // Each round XORs left with key n, mixes it, and shifts the halves so the
                // reflective result becomes the new right word.
                for (n: Int in 0..15) {
                    state.left = state.left xor key[n]
                    val mixed = BlockCipherState.transformHalf(state.left)
                    val next = invokeCached(-1961624268, {
                        (ReflectionRegistry.resolveClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's shift, then XORs with key 16 and key 17, so key must
                // hold at least 18 entries.
                val temp = state.left
                state.left = state.right
                state.right = temp
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]

                consts[0] = (state.left ushr 16).toChar()
                consts[1] = state.left.toChar()
                consts[2] = (state.right ushr 16).toChar()
                consts[3] = state.right.toChar()

                // The key array is transformed again after the block, as it was before it.
                BlockCipherState.transformKeys(key)

                // The pair starting at state.index fills buffer positions index*2 through
                // index*2+3.
                buffer[state.index * 2] = consts[0]
                buffer[(state.index * 2) + 1] = consts[1]
                buffer[(state.index * 2) + 2] = consts[2]
                buffer[(state.index * 2) + 3] = consts[3]

                // This call advances state.index, and the while loop depends on it to end.
                invokeCached(1839068945, {
                    (ReflectionRegistry.resolveClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // length must not exceed twice the input size, or the String constructor throws.
            stringHolder[0] = String(buffer, 0, length)
        }

        /**
         * Both loops in decodeChars step their index through this single reflective call.
         */
        private fun advanceIndex(state: CharDecodeState) {
            invokeCached(-508744446, {
                (ReflectionRegistry.resolveClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }, state, state)
        }

        // Shifts and maps each character, then optionally rotates and reverses the result
        private fun decodeChars(
            byte: Int,
            short1: Int,
            short2: Int,
            char: CharArray,
            bool: Boolean,
            stringHolder: Array<Any?>
        ) {
            val state = CharDecodeState()
            var input = CharArray(short2)
            state.index = 0
            // char must hold at least short2 elements; each is offset by short1, then mapped by a
            // reflective method given the shifted code and charKey.
            while (state.index < short2) {
                state.current = char[state.index]
                input[state.index] = state.current + short1
                val position = state.index
                val shifted = input[position]
                val decoded = invokeCached(2055536084, {
                    val type = ReflectionRegistry.resolveClass('\u0000', 2057, 20) as Class<*>
                    val seed = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeEncodedString(seed, seed.toShort(), seed.toShort(), name)
                    type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }, shifted.code, charKey) as Char
                input[position] = decoded
                advanceIndex(state)
            }

            // Rotates left by byte places. With short2 10 and byte 3, chars 3 to 9 move to the
            // front and chars 0 to 2 go to the end. byte must not exceed short2.
            if (byte > 0) {
                state.rotation = byte
                val temp = CharArray(short2)
                System.arraycopy(input, 0, temp, 0, short2)
                System.arraycopy(temp, 0, input, short2 - state.rotation, state.rotation)
                System.arraycopy(temp, state.rotation, input, 0, short2 - state.rotation)
            }
            // Reverses into a fresh array, stepping again through advanceIndex.
            if (bool) {
                val temp = CharArray(short2)
                state.index = 0
                while (state.index < short2) {
                    temp[state.index] = input[short2 - state.index - 1]
                    advanceIndex(state)
                }
                input = temp
            }
            stringHolder[0] = String(input)
        }

        private fun decodeEncodedString(
            start: Byte,
            b: Short,
            length: Short,
            stringHolder: Array<Any?>
        ) {
            var index = -1
            val bytes = encodedBytes
            // The output has length*4+1 bytes; the first is fixed by start, and each later one
            // adds the next encodedBytes entry to a running value.
            var offset = 3 - b * 3
            val size = length * 4 + 1
            var value = 122 - start * 19
            val decodedBytes = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                value = last + offset
            }
            while (true) {
                index++
                offset++
                decodedBytes[index] = value.toByte()
                if (index == last) {
                    // Each byte is widened without its sign, so a byte of 200 becomes char code
                    // 200 rather than a negative value.
                    stringHolder[0] = String(CharArray(decodedBytes.size) { (decodedBytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // offset was already incremented this pass, so encodedBytes must be long enough to
                // cover every position it reaches.
                value += bytes[offset]
            }
        }
    }
}
