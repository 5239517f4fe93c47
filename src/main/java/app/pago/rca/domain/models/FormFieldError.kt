/*
 * Builds the text of FormFieldError's toString, with the closing part of that text produced at
 * runtime by the companion object. toString fills a one-slot array through decodeText and appends
 * the result. decodeText resolves three static methods by reflection, each cached in
 * ReflectionCache.methodCache under a fixed integer key. Those methods supply the string length
 * and the first character. The remaining characters are chained from keyBytes or readBuffer, each
 * relying on the character before it. decodeName supplies the reflected method names from
 * encodedBytes.
 */
package app.pago.rca.domain.models

import domain.CharDecoderState
import domain.ReflectionCache
import java.lang.reflect.Method

/**
 * Class for form field errors
 */
data class FormFieldError(val errorRes: Int, val position: Int) {

    /**
     * Overrides the generated data-class toString so that the closing part of the text is computed
     * rather than written out.
     */
    override fun toString(): String {
        val builder = StringBuilder("FormFieldError(errorRes=").append(errorRes).append(", position=")
            .append(position)
        val out = arrayOfNulls<Any?>(1)
        // decodeText writes its String into out[0], so that slot is never null after this call
        // returns normally.
        decodeText(-225831322, 0, -222054633, 38, -114, out)
        // intern() returns the pooled instance of the decoded text before it is appended to the
        // field values.
        return builder.append((out[0] as String).intern()).toString()
    }

    companion object {
        /**
         * Each value is XORed with MASK as a Long and then narrowed with toInt(), so only the low
         * 32 bits of MASK affect a result, or the low 8 or 16 bits after toByte() or toShort().
         */
        private const val MASK: Long = 0x264559edf55e2f5eL
        private val encodedBytes: ByteArray = byteArrayOf()
        private var keyBytes: ByteArray? = byteArrayOf(94)
        /**
         * Read only when keyBytes is null.
         */
        private var readBuffer: ShortArray? = null
        private var seedA: Int = -127768649
        private var seedB: Int = -178376915
        private var seedC: Int = -131348835

        // Builds a method name from encodedBytes; each char uses the low byte with a zero high byte.
        private fun decodeName(kind: Int, mask: Int, offset: Int, out: Array<Any?>) {
            val src = encodedBytes
            // With kind 0, size is 1. The loop then writes only dst[0] = 110 - 2 * mask and breaks
            // before reading src, so the empty encodedBytes is never indexed.
            var di = 3 - offset * 2
            val size = 1 - kind * 3
            var si = 110 - mask * 2
            val dst = ByteArray(size)
            var idx = 0
            while (true) {
                val next = idx + 1
                dst[idx] = si.toByte()
                di++
                if (next == size) break
                val step = src[di]
                idx = next
                si += step
            }
            // Each byte is widened with and 0xff, so a negative byte maps to a char from 128 to
            // 255 rather than a negative code.
            out[0] = String(CharArray(size) { (dst[it].toInt() and 0xff).toChar() })
        }

        // Invokes a static method and rethrows the cause of a wrapped failure.
        private fun invokeStatic(method: Method, vararg args: Any?): Any? =
            try {
                method.invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, so rethrowing
                // the cause surfaces the original error.
                throw e.cause ?: e
            }

        private fun indexMethod(): Method =
            try {
                // The resolved Method is stored under the same key after the first lookup, so
                // later calls skip class loading and name building.
                ReflectionCache.methodCache.get(-2013912985) as Method?
                    ?: (ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>)
                        .getMethod(
                            arrayOfNulls<Any?>(1).also {
                                val size = encodedBytes.size.toByte()
                                // encodedBytes is empty, so this passes mask 0 and offset -4 to
                                // decodeName.
                                decodeName(0, size.toInt(), (size - 4).toByte().toInt(), it)
                            }[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        .also { ReflectionCache.methodCache.put(-2013912985, it) }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        private fun byteMethod(): Method =
            try {
                ReflectionCache.methodCache.get(26780931) as Method?
                    ?: (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(
                            arrayOfNulls<Any?>(1).also { decodeName(0, 3, 0, it) }[0] as String,
                            Int::class.javaPrimitiveType,
                        )
                        .also { ReflectionCache.methodCache.put(26780931, it) }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        private fun appendMethod(): Method =
            try {
                ReflectionCache.methodCache.get(-225920088) as Method?
                    ?: (ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(
                            arrayOfNulls<Any?>(1).also { decodeName(0, 0, 0, it) }[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        .also { ReflectionCache.methodCache.put(-225920088, it) }
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Decodes an obfuscated string into out[0].
        private fun decodeText(kind: Int, mask: Byte, offset: Int, shift: Short, seed: Int, out: Array<Any?>) {
            val state = CharDecoderState()
            val sb = StringBuilder()
            // A length of -1 sends decoding down the branch that derives the real length from the
            // key data.
            var len = invokeStatic(indexMethod(), seed, seedB) as Int
            val negative = len == -1
            if (negative) {
                var bytes = keyBytes
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        mapped[i] = invokeStatic(byteMethod(), bytes[i].toInt()) as Byte
                    }
                    bytes = mapped
                }
                len = if (bytes != null) {
                    val at = invokeStatic(indexMethod(), offset, seedA) as Int
                    ((keyBytes!![at].toLong() xor MASK).toInt().toByte() + (seedB.toLong() xor MASK).toInt())
                        .toByte().toInt()
                } else {
                    ((readBuffer!![(seedA.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() +
                        (seedB.toLong() xor MASK).toInt()).toShort().toInt()
                }
            }
            // If len is zero or negative, nothing is appended and out[0] becomes an empty string.
            if (len > 0) {
                // The index starts at the far end of the key range and is decremented per
                // character, so characters are read from key data in reverse order. The negative
                // case adds one to the starting position.
                state.index = (if (negative) 1 else 0) + ((seedA.toLong() xor MASK).toInt() + (offset + len - 2))
                val startEnc = seedC
                // The reflected call receives state and sb and returns a StringBuilder. Its result
                // is given state.current, which becomes the seed character for the chain.
                val result = invokeStatic(appendMethod(), state, kind, startEnc, sb) as StringBuilder
                result.append(state.current)
                state.previous = state.current
                var bytes = keyBytes
                if (bytes != null) {
                    val source = bytes
                    bytes = ByteArray(source.size) { (source[it].toLong() xor MASK).toInt().toByte() }
                }
                val useBytes = bytes != null
                state.counter = 1
                // Each later character is the key byte after the XOR and the added shift, XORed
                // with mask, plus the previous character's code. Changing one character therefore
                // shifts every character after it.
                while (state.counter < len) {
                    state.current = if (useBytes) {
                        ((((keyBytes!![state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt()
                            xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((readBuffer!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt()
                            xor mask.toInt()) + state.previous.code).toChar()
                    }
                    sb.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // The result is written even when the loop never ran, so callers always get a String.
            out[0] = sb.toString()
        }
    }
}
