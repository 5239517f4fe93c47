/*
 * Requests one permission whose name is produced at run time rather than written as a literal.
 * invoke calls requestPermission, which has decode fill a one-element array with the name and
 * passes the interned string to permission.request. decode walks its key array one char at a time,
 * combining each char with mask and basis arrays through helper methods found by reflection and
 * cached by integer key in ReflectionCache, while decodeChunk builds some of those helpers' method
 * names. The companion counters are static, so every instance advances the same values, and each
 * update takes % 128 to keep them in 0..127.
 */
package app

import java.lang.reflect.Method

class RequestPermission(
    private val permission: Permission
) : () -> Unit {

    /**
     * Advances stepCounter around the call to requestPermission; anything thrown below happens
     * only after the request has already been issued.
     */
    override fun invoke() {
        val first = stepIndex + 53
        stepCounter = first % 128
        requestPermission()
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val second = stepIndex + 67
        stepCounter = second % 128
        if (second % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The cast of out[0] to String holds because decode writes out[0] as its last step and only
     * when it returns normally; intern() hands back the pooled instance of the name.
     */
    fun requestPermission() {
        val step = stepCounter + 61
        stepIndex = step % 128
        val out = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, charArrayOf(), '\ufb96', charArrayOf(), out)
        permission.request((out[0] as String).intern())
        val next = stepIndex + 71
        stepCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * These three keys feed the per-character XOR in decode, each first XORed with the same
         * 64-bit constant before use.
         */
        private var keyChar: Char = '\u630a'
        private var keyConst: Int = 1657103114
        private var keyMask: Long = 1881261683797132915L
        private var stepCounter: Int = 1
        private var stepIndex: Int = 0
        private var cursorA: Int = 1
        private var cursorB: Int = 0
        private val seedBase: Int = 101
        private val chunkBytes: ByteArray = byteArrayOf()

        /** Decodes the obfuscated [keyArr] into a string stored in out[0]. */
        private fun decode(
            md: CharArray,
            salt: Int,
            keyArr: CharArray,
            mask: Char,
            other: CharArray,
            out: Array<Any?>
        ) {
            // state is handed to the reflective helpers, and the loop reads state.index and
            // state.value from it, so the helpers and this loop share one mutable cursor.
            val state = CipherState()
            // Working copies leave the caller's md and other arrays untouched by the edits below.
            val maskChars = CharArray(other.size)
            val basisChars = CharArray(md.size)
            System.arraycopy(other, 0, maskChars, 0, maskChars.size)
            System.arraycopy(md, 0, basisChars, 0, basisChars.size)
            // Only the first mask char is XORed with mask and only basisChars[2] is shifted by
            // salt, so basisChars needs at least three entries.
            maskChars[0] = (maskChars[0].code xor mask.code).toChar()
            basisChars[2] = (basisChars[2].code + salt).toChar()
            val length = keyArr.size
            // One output char per key char, so the decoded length always equals keyArr.size.
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = cursorB + 109
                cursorA = step % 128

                // Each helper method is looked up once and then taken from the cache.
                val basisIndex = try {
                    var method: Any? = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // With len 0, decodeChunk yields a one-char name; the lookup for the
                        // fourth helper passes salt 1 to get a different one.
                        decodeChunk(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (cause: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing its cause surfaces the original, and failures with no cause are
                    // rethrown as they are.
                    throw (cause.cause ?: cause)
                }

                // maskIndex chooses which mask and basis slots this step overwrites.
                val maskIndex = try {
                    var method: Any? = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (cause: Throwable) {
                    throw (cause.cause ?: cause)
                }

                // maskChars is indexed by state.index % 4, so it must hold at least four chars;
                // index 5, for example, reads slot 1.
                val scaled = maskChars[state.index % 4].code * 32718
                val basisChar = basisChars[basisIndex]
                // This helper's return value is not used; it only receives state with the scaled
                // mask char and the basis char.
                try {
                    var method: Any? = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, scaled, basisChar.code)
                } catch (t: Throwable) {
                    throw (t.cause ?: t)
                }

                val mixed = maskChars[maskIndex].code * 32718
                val mixedBasis = basisChars[basisIndex]
                val replacement = try {
                    var method: Any? = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeChunk(0, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixed, mixedBasis.code) as Char
                } catch (t: Throwable) {
                    throw (t.cause ?: t)
                }
                // Overwriting the slots at maskIndex makes later iterations see the updated
                // arrays, so each output char depends on the ones before it.
                basisChars[maskIndex] = replacement
                maskChars[maskIndex] = state.value
                // Each output char is the key char XORed with the current mask char and three
                // derived key terms; the final toInt().toChar() keeps only the low 16 bits.
                result[state.index] = (
                    keyArr[state.index].code.toLong()
                        xor maskChars[maskIndex].code.toLong()
                        xor (keyMask xor 0x7e2d2a1262c5630aL)
                        xor (keyConst.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                state.index++
            }
            val decoded = result.concatToString()
            val step = cursorA + 39
            cursorB = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            out[0] = decoded
        }

        /** Builds a reflective method name from [chunkBytes] into out[0]. */
        private fun decodeChunk(offset: Byte, len: Short, salt: Byte, out: Array<Any?>) {
            // The first byte is salt * 7 + 114, and the buffer holds len * 3 + 1 bytes; with len 0
            // it holds one byte and the loop exits before reading chunkBytes.
            var value = salt * 7 + 114
            val buf = ByteArray((len * 3) + 1)
            var pos = 4 - offset * 2
            var idx = 0
            while (true) {
                buf[idx++] = value.toByte()
                if (idx == buf.size) break
                // Each later byte subtracts the next chunkBytes entry, starting at index 4 -
                // offset * 2, and toByte() wraps modulo 256, so a running value of 300 is stored
                // as 44.
                value -= chunkBytes[pos++]
            }
            // ISO_8859_1 maps each byte to exactly one char in 0..255, so the name has one char
            // per byte.
            out[0] = String(buf, Charsets.ISO_8859_1)
        }
    }
}
