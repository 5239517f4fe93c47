/*
 * FiscalReport wraps one nullable string field annotated with JsonName; equals and hashCode both
 * go by that field, and toString puts it between a prefix and a suffix built at runtime by the
 * companion's decode. decode copies its input arrays, then fills one output char per step, with
 * index and mixing calls made reflectively on methods that are looked up once and cached in
 * ReflectionRegistry.methods under an integer key. Those calls share one DecodeProcessState, whose
 * keyChar is the step counter and whose mixedChar carries a result back. decodeString supplies
 * some method names by rebuilding bytes from running deltas.
 */
package core

import java.lang.reflect.Method

class FiscalReport {
    @field:JsonName(value = "fiscalReport")
    private var fiscalReport: String? = null

    override fun hashCode(): Int = fiscalReport!!.hashCode()


    override fun toString(): String {
        val fiscalReport = this.fiscalReport
        // decode returns Unit, so a one-element array acts as its out-parameter.
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), prefix)
        // Appending a null String? with StringBuilder writes "null", so a report with no value
        // still prints.
        val builder = StringBuilder((prefix[0] as String).intern()).append(fiscalReport)
        val suffix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -1024427681, charArrayOf('\u4e28'), '\u8070', charArrayOf(), suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    fun fiscalReport() = fiscalReport

    override fun equals(other: Any?): Boolean {
        if (this === other) {return true}
        return if (other is FiscalReport)
            // Kotlin == on String? is null-safe, so two reports whose fields are both null are
            // equal.
            this.fiscalReport == other.fiscalReport
        else false
    }
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private const val KEY_SEED: Int = 161

        /**
         * decode XORs each of these keys with the same 64-bit constant and folds the results into
         * every output char.
         */
        private var keyLong: Long = 9091969481185780490L
        private var keyInt: Int = 1657103114
        private var keyChar: Char = '\u020a'

        // Builds a string from a start value and the running byte deltas in encodedBytes.
        private fun decodeString(g: Byte, k: Int, d: Int, outputBuffer: Array<Any?>) {
            // Despite the names, length is the first byte's value, arrayLonger is the output size
            // and skipIfShort is the offset into encodedBytes; with k = 0 the output is one byte
            // and encodedBytes is never read.
            val length = g * 7 + 114
            val arrayLonger = k * 4 + 1
            val skipIfShort = d * 3 + 4
            val buffer = ByteArray(arrayLonger)
            var j = 0
            var startIndex = length

            var i = 0
            while (true) {
                // Each byte is stored before the size check, so exactly arrayLonger bytes are
                // written; the next value subtracts an encodedBytes entry and toByte keeps the low
                // 8 bits.
                buffer[j++] = startIndex.toByte()
                if (j == arrayLonger) break
                startIndex += -encodedBytes[i + skipIfShort]
                ++i
            }
            outputBuffer[0] = buffer.toString(Charsets.ISO_8859_1)


        }

        // Rebuilds an encoded string; the mixing steps are looked up reflectively and cached by key.
        private fun decode(decodeLookup: CharArray, xorMask: Int, encodedBuffer: CharArray, advanceBitMask: Char, scrambleBuffer: CharArray, outputBuffer: Array<Any?>) {
            val paused = DecodeProcessState()
            val scrambleLookup = CharArray(scrambleBuffer.size)
            val decodeBuff = CharArray(decodeLookup.size)
            // Working on copies leaves the caller's arrays unchanged.
            System.arraycopy(scrambleBuffer, 0, scrambleLookup, 0, scrambleLookup.size)
            System.arraycopy(decodeLookup, 0, decodeBuff, 0, decodeBuff.size)

            scrambleLookup[0] = (scrambleLookup[0].code xor advanceBitMask.code).toChar()
            decodeBuff[2] = decodeBuff[2] + xorMask

            val decoded = CharArray(encodedBuffer.size)
            paused.keyChar = 0

            // create runs only when the key has no cached Method, so later decode calls reuse it.
            fun getProcessMethod(method: Int, create: () -> Method): Method {
                var cached = ReflectionRegistry.methods[method]
                if (cached == null) {
                    cached = create()
                    ReflectionRegistry.methods[method] = cached
                }
                return cached as Method
            }
            while (paused.keyChar < decoded.size) {
                val maskedIndex = try {
                    getProcessMethod(-818761910) {
                        val owner = ReflectionRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0.toByte(), 0, 0, name)
                        owner.getMethod(name[0] as String, Any::class.java)
                    }.invoke(null, paused) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions, so the cause is rethrown when there
                    // is one.
                    throw e.cause ?: e
                }
                val baseIndex = try {
                    getProcessMethod(-1356573093) {
                        (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                    }.invoke(null, paused) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The scramble index cycles with the step counter modulo 4, so step 5 reads index
                // 1.
                val adjust = scrambleLookup[paused.keyChar % 4].code * 32718
                val current = decodeBuff[maskedIndex]
                try {
                    // The return value is ignored; the effect comes through paused, whose
                    // mixedChar is read below.
                    getProcessMethod(1813657188) {
                        (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                    }.invoke(null, paused, adjust, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val regenerated = scrambleLookup[baseIndex].code * 32718
                val clear = try {
                    getProcessMethod(-1139470247) {
                        val owner = ReflectionRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                        // KEY_SEED and 7 is 1, so seed is 1 and seedNext 0, giving decodeString a
                        // one-byte output.
                        val seed = (KEY_SEED and 7).toByte()
                        val seedNext = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(seed, seedNext.toInt(), seedNext.toInt(), name)
                        owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    }.invoke(null, regenerated, decodeBuff[maskedIndex].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back here lets later steps see the updated tables.
                decodeBuff[baseIndex] = clear
                scrambleLookup[baseIndex] = paused.mixedChar
                // The XOR is done in Long, and toInt().toChar() keeps only the low 16 bits.
                decoded[paused.keyChar] = (
                        encodedBuffer[paused.keyChar].code.toLong() xor
                                scrambleLookup[baseIndex].code.toLong() xor
                                (keyLong xor 0x7e2d2a1262c5630aL) xor
                                (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                                (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                paused.keyChar++
            }

            // The result has one char per encodedBuffer entry.
            outputBuffer[0] = String(decoded)
        }
    }
}
