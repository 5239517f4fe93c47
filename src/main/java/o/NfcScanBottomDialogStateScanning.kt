/*
 * Holds a dismissDialog reason and gives the state value semantics. Equality is by identity of the
 * reason, and the hash comes from the reason's own hash. toString wraps the reason between two
 * strings that decrypt produces at call time. decrypt walks the source characters one at a time
 * through a CipherState, calling four helper methods. It looks each helper up by reflection once
 * and caches it in CipherMethods.methodCache under a fixed int key. methodName builds the names
 * used by two of those lookups.
 */
package o

import java.lang.reflect.Method

class NfcScanBottomDialogStateScanning(private val reason: dismissDialog) {

    override fun toString(): String {
        // The prefix and suffix are rebuilt on every call, and intern() hands back the pooled
        // instance of each.
        val builder = StringBuilder(
            decrypt(charArrayOf(), -108853549, charArrayOf(), '\u7ca9', charArrayOf()).intern()
        ).append(this.reason)
        return builder.append(
            decrypt(charArrayOf(), -1633589747, charArrayOf('\u6367'), '\u07e1', charArrayOf()).intern()
        ).toString()
    }

    override fun hashCode(): Int {
        // Identical reasons give identical hashes, so this stays consistent with the identity
        // check in equals.
        return this.reason.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // References are compared, not equals, so two states holding distinct but equal reasons
        // are unequal.
        return (other is NfcScanBottomDialogStateScanning) && this.reason === other.reason
    }

    private companion object {
        private const val SEED_LONG = 9091969481185780490L
        private const val SEED_INT = -1529749366
        private const val SEED_CHAR = '\u630a'
        private const val MASK = 0x7e2d2a1262c5630aL
        private val NAME_TABLE = byteArrayOf()

        // Decodes an encoded string; the key stream steps are resolved reflectively and cached by id.
        private fun decrypt(work: CharArray, shift: Int, source: CharArray, keyXor: Char, keySeed: CharArray): String {
            // state carries the loop index and lastChar between the reflective helper calls.
            val state = CipherState()
            // Both arrays are copied, so the caller's arrays are never modified.
            val key = keySeed.copyOf()
            val buffer = work.copyOf()
            key[0] = (key[0].code xor keyXor.code).toChar()
            buffer[2] = (buffer[2].code + shift).toChar()
            val length = source.size
            val result = CharArray(length)
            state.index = 0
            // One output char is produced per source char, so an empty source yields an empty
            // string.
            while (state.index < length) {
                try {
                    // On a cache miss the class and method are resolved, then stored under this
                    // key so later iterations and calls skip reflection.
                    var first = CipherMethods.methodCache.get(-818761910)
                    if (first == null) {
                        val owner = CipherMethods.resolveClass('\uc39f', 589, 59) as Class<*>
                        first = owner.getMethod(methodName(0, 0, 0), Any::class.java)
                        CipherMethods.methodCache.put(-818761910, first)
                    }
                    // Both indexes come from helpers that read state, not from arithmetic done
                    // here.
                    val firstIndex = (first as Method).invoke(null, state) as Int

                    var second = CipherMethods.methodCache.get(-1356573093)
                    if (second == null) {
                        second = (CipherMethods.resolveClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherMethods.methodCache.put(-1356573093, second)
                    }
                    val secondIndex = (second as Method).invoke(null, state) as Int

                    val scaledKey = key[state.index % 4].code * 32718
                    val current = buffer[firstIndex]
                    var third = CipherMethods.methodCache.get(1813657188)
                    if (third == null) {
                        third = (CipherMethods.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        CipherMethods.methodCache.put(1813657188, third)
                    }
                    (third as Method).invoke(null, state, scaledKey, current.code)

                    val scaledSecond = key[secondIndex].code * 32718
                    val next = buffer[firstIndex]
                    var fourth = CipherMethods.methodCache.get(-1139470247)
                    if (fourth == null) {
                        val owner = CipherMethods.resolveClass('\uf425', 1336, 16) as Class<*>
                        fourth = owner.getMethod(methodName(0, 0, 1), Integer.TYPE, Integer.TYPE)
                        CipherMethods.methodCache.put(-1139470247, fourth)
                    }
                    val mixedChar = (fourth as Method).invoke(null, scaledSecond, next.code) as Char

                    // The mixed char and state.lastChar are written back, so the next iteration
                    // sees an updated buffer and key.
                    buffer[secondIndex] = mixedChar
                    key[secondIndex] = state.lastChar
                    // Each output char is the source char XOR the updated key entry, further XORed
                    // with constants that were each masked with MASK, then truncated to a char.
                    result[state.index] = ((source[state.index].code xor key[secondIndex].code).toLong()
                            xor (SEED_LONG xor MASK)
                            xor (SEED_INT.toLong() xor MASK).toInt().toLong()
                            xor (SEED_CHAR.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (e: Throwable) {
                    // Rethrowing the cause surfaces the helper's own exception instead of the
                    // reflection wrapper.
                    throw e.cause ?: e
                }
            }
            return String(result)
        }

        // Builds a reflective method name from the name table.
        private fun methodName(lengthSeed: Int, offsetSeed: Int, valueSeed: Int): String {
            // With all seeds zero, size is 1 and the loop breaks after writing the first byte, so
            // NAME_TABLE is never read.
            var offset = offsetSeed * 2 + 4
            val table = NAME_TABLE
            val size = lengthSeed * 4 + 1
            var value = valueSeed * 7 + 114
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    break
                }
                // Each later byte subtracts the next table entry from the running value.
                val step = table[offset]
                i++
                value -= step
                offset++
            }
            // Each byte becomes the low byte of a char with a zero high byte.
            return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
