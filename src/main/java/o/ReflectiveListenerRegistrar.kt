/*
 * Forwards a string to the step's target by reflection, calling
 * addOnContextAvailableListener(String) after writing a preference entry. decode builds a char
 * table from alphabet through a cached reflective static method, obtains an int key the same way,
 * and reads the selected input array in reverse to produce text. methodName rebuilds the lookup
 * names from running sums over methodNameBytes.
 */
package o

import core.PreferenceStore

import shared.MethodRegistry

import java.lang.reflect.Method

internal class ReflectiveListenerRegistrar(private val digest: PushTokenStep) : (String) -> Unit {

    override fun invoke(p1: String) {
        read(seed = p1)
    }

    fun read(seed: String) {
        // The value is a decoded prefix followed by seed; it is written before the reflective
        // call, so it is stored even if that call fails.
        PreferenceStore.write(
            decode(null, 127, null, byteArrayOf()).intern(),
            decode(null, 127, null, byteArrayOf()).intern() + seed
        )
        val target = digest.target
        try {
            // The resolved Method is cached in the shared MethodRegistry map under this key, so
            // the lookup happens only on the first call.
            var method = MethodRegistry.methods[-879831849]
            if (method == null) {
                method = (MethodRegistry.classFor('\u2f89', 3205, 83) as Class<*>)
                    .getMethod("addOnContextAvailableListener", String::class.java)
                MethodRegistry.methods[-879831849] = method
            }
            (method as Method).invoke(target, seed)
        } catch (e: Throwable) {
            // Surfaces the exception thrown inside addOnContextAvailableListener rather than its
            // reflective wrapper.
            throw e.cause ?: e
        }
    }

    companion object {
        private val methodNameBytes = byteArrayOf()
        private val alphabet = charArrayOf()
        private const val alphabetKey = -1975575497
        private val useChars = true
        private val useBytes = true

        /** Decodes an obfuscated string constant from one of the index arrays. */
        private fun decode(ints: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?): String {
            val state = DecodeState()
            val source = alphabet
            val table = CharArray(source.size)
            for (i in source.indices) {
                // Each alphabet char code is mapped to a table entry by a reflective static
                // int-to-char method, so table keeps alphabet's length and order.
                table[i] = callCached(678113782, arrayOf(source[i].code)) {
                    (MethodRegistry.classFor('\u0000', 456, 37) as Class<*>)
                        .getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                } as Char
            }
            // This key is subtracted from every table char that the branches below look up.
            val key = callCached(1899903855, arrayOf(alphabetKey)) {
                (MethodRegistry.classFor('\u0000', 1410, 37) as Class<*>)
                    .getMethod(methodName(1, 0, 0), Int::class.javaPrimitiveType)
            } as Int
            if (useBytes) {
                state.length = bytes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read back to front: with length 3, position 0 reads bytes[2] and
                    // position 2 reads bytes[0]; the byte plus shift picks the table entry, and a
                    // null bytes makes !! throw.
                    out[state.index] = (table[bytes[state.length - 1 - state.index] + shift].code - key).toChar()
                    advance(state)
                }
                return String(out)
            }
            if (useChars) {
                state.length = chars!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] =
                        (table[chars[state.length - 1 - state.index].code - shift].code - key).toChar()
                    advance(state)
                }
                return String(out)
            }
            state.length = ints!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                out[state.index] = (table[ints[state.length - 1 - state.index] - shift].code - key).toChar()
                // This branch steps its index directly instead of through advance.
                state.index++
            }
            return String(out)
        }

        /** Moves [state] on to the next position. */
        private fun advance(state: DecodeState) {
            callCached(-1584789702, arrayOf(state, state)) {
                // The lookup name comes from methodNameBytes' size: base is that size narrowed to
                // a byte, and length and offset are both that size minus 4.
                val size = methodNameBytes.size.toByte()
                val offset = (size - 4).toByte()
                (MethodRegistry.classFor('\u0000', 1597, 19) as Class<*>)
                    .getMethod(methodName(size.toShort(), offset.toInt(), offset.toInt()), Any::class.java, Any::class.java)
            }
        }

        /**
         * Resolves a reflective method once, caches it in [MethodRegistry] and calls it statically;
         * a failure rethrows its cause when there is one.
         */
        private fun callCached(key: Int, args: Array<Any?>, resolve: () -> Method): Any? =
            try {
                var method = MethodRegistry.methods[key]
                if (method == null) {
                    method = resolve()
                    MethodRegistry.methods[key] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /** Decodes a reflective method name from [methodNameBytes]. */
        private fun methodName(base: Short, length: Int, offset: Int): String {
            // Each output byte after the first is the previous byte plus the next methodNameBytes
            // entry, truncated to 8 bits; reading starts at index 4 - offset*3.
            var value = 101 - base
            var index = 3 - offset * 3
            // size is length*2+1, so methodName(0, 0, 0) returns after one byte without reading
            // methodNameBytes, while length 1 with offset 0 reads indices 4 and 5.
            val size = length * 2 + 1
            val out = ByteArray(size)
            var count = 0
            while (true) {
                index++
                out[count] = value.toByte()
                count++
                if (count == size) {
                    // ISO_8859_1 maps each byte to exactly one char, so the returned name has size
                    // chars.
                    return String(out, Charsets.ISO_8859_1)
                }
                value += methodNameBytes[index]
            }
        }
    }
}
