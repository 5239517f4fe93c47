/*
 * Wraps one observerlambda0 value, which read() returns and which drives equality and hashing.
 * toString places that value between a prefix and a suffix, both produced by the companion's
 * decode routine. decode unpacks a char buffer from a key and rewrites every char from index 4 on
 * through a static method it finds by reflection. It caches the Method objects it finds in
 * ReflectionCache.methodCache by integer id, and hands its String back through a one-element out
 * array.
 */
package o

import java.lang.reflect.Method

class RetryTaskProcessorprocess11(private val read: observerlambda0) {

    fun read(): observerlambda0 = read

    override fun toString(): String {
        val value = this.read
        val prefixOut = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, prefixOut)
        // The cast assumes decode always stores a String in slot 0; intern returns the pooled
        // instance.
        val append = StringBuilder((prefixOut[0] as String).intern()).append(value)
        val suffixOut = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 0, suffixOut)
        append.append((suffixOut[0] as String).intern())
        return append.toString()
    }

    override fun hashCode(): Int {
        val hashCode = this.read.hashCode()
        return hashCode
    }

    override fun equals(compareObject: Any?): Boolean {
        if (this === compareObject) {
            return true
        }
        if (compareObject !is RetryTaskProcessorprocess11) {
            return false
        }
        // Equality compares read by reference while hashCode calls read.hashCode(), which stays
        // consistent because identical objects share a hash.
        if (this.read === compareObject.read) {
            return true
        }
        return false
    }

    companion object {
        private const val CIPHER_KEY = 7459607327149120606L

        // Decodes an obfuscated string literal and stores the result in out[0].
        private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
            val data = CipherState()
            val buffer = CipherState.unpack(CIPHER_KEY xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            data.index = 4
            while (data.index < buffer.size) {
                data.step = data.index - 4
                val position = data.index
                // Each char from index 4 is XORed with one of the first four chars, cycling by
                // index % 4, so index 6 pairs with buffer[2]; step starts at 0 for index 4.
                val mixed = (buffer[data.index].code xor buffer[data.index % 4].code).toLong()
                val step = data.step.toLong()
                try {
                    // Only a cache miss calls getMethod; later passes reuse the stored Method.
                    var method = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    buffer[position] = (method as Method).invoke(null, mixed, step, CIPHER_KEY) as Char

                    // Advances the decoding state held in data.
                    var advance = ReflectionCache.methodCache.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so callers see the invoked method's own
                    // exception, or the original throwable if it has no cause.
                    throw e.cause ?: e
                }
            }
            // The first four chars serve only as the XOR key, so the result holds buffer.size - 4
            // chars.
            out[0] = String(buffer, 4, buffer.size - 4)
        }
    }
}
