/*
 * Holds an account class and an operation as nullable strings, with value-based equals and
 * hashCode and a text form. toString builds its text from three fragments made at call time by
 * decodeString, which XORs a source char array against a key that changes per character. Four
 * reflective calls, looked up by integer id in ReflectionCache.methodCache and reused after the
 * first lookup, perform the key updates. decodeBytes supplies the method names for two of those
 * lookups. Every toString call reruns all three decodings, and only the cached Method objects
 * outlive a call.
 */
package app

import java.lang.reflect.Method
import o.alt1.CipherState

class AccountOperation {
    /**
     * Both fields start null, and equals and hashCode treat null as an ordinary value.
     */
    private var accountClass: String? = null
    private var operation: String? = null

    /**
     * Each fragment comes back through a one-slot array, and intern() returns the pooled instance
     * of that text before it is appended.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any?>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\ub53f', charArrayOf(), prefix)
        val separator = arrayOfNulls<Any?>(1)
        decodeString(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), separator)
        val suffix = arrayOfNulls<Any?>(1)
        decodeString(charArrayOf(), 346658911, charArrayOf('\u54d3'), '\u2066', charArrayOf(), suffix)
        return StringBuilder((prefix[0] as String).intern())
                .append(accountClass)
                .append((separator[0] as String).intern())
                .append(operation)
                .append((suffix[0] as String).intern())
                .toString()
    }

    /**
     * A null field contributes 0, so an instance with both fields null hashes to 0; it reads the
     * same two fields as equals, which keeps the two consistent.
     */
    override fun hashCode(): Int = (accountClass?.hashCode() ?: 0) * 31 + (operation?.hashCode() ?: 0)

    fun readOperation(): String? = operation

    fun readAccountClass(): String? = accountClass

    /**
     * Kotlin == is null-safe here, so two instances whose fields are both null compare equal.
     */
    override fun equals(other: Any?): Boolean =
            this === other || other is AccountOperation &&
                    accountClass == other.accountClass && !(operation != other.operation)

    companion object {
        // Each seed is XORed with the same 64-bit constant inside the decode loop, so the term
        // they add is the same for every character.
        private const val seedLong: Long = -4356818176810188323L
        private const val seedInt: Int = 1657103114
        private const val seedChar: Char = '\u630a'

        /** Decodes an obfuscated char sequence into result[0], using reflectively resolved helper methods. */
        private fun decodeString(seedA: CharArray, offset: Int, source: CharArray, mask: Char, seedB: CharArray, result: Array<Any?>) {
            // The state object carries the loop index and the key char between the reflective
            // calls; working copies let the loop rewrite key entries without changing the caller's
            // arrays.
            val state = CipherState()
            val workB = CharArray(seedB.size)
            val workA = CharArray(seedA.size)
            System.arraycopy(seedB, 0, workB, 0, workB.size)
            System.arraycopy(seedA, 0, workA, 0, workA.size)
            workB[0] = (workB[0].code xor mask.code).toChar()
            workA[2] = (workA[2].code + offset).toChar()
            val length = source.size
            val output = CharArray(length)
            state.index = 0
            // For each character, two calls derive indexes from the state, a third updates the
            // state from a product and a char of workA, and a fourth returns a char that replaces
            // an entry of workA before state.key is stored into workB.
            while (state.index < length) {
                val intValue = try {
                    // The Method is resolved only when the cache has no entry for this id, then
                    // stored so later iterations and calls skip the lookup.
                    var method = ReflectionCache.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        decodeBytes(0, 0, 0.toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrowing the cause surfaces the exception raised inside the invoked method
                    // instead of the reflection wrapper around it.
                    throw e.cause ?: e
                }
                val intValue1 = try {
                    var method = ReflectionCache.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i = workB[state.index % 4].code * 32718
                val c = workA[intValue]
                try {
                    var method = ReflectionCache.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, i, c.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i1 = workB[intValue1].code * 32718
                val c1 = workA[intValue]
                val charValue = try {
                    var method = ReflectionCache.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any?>(1)
                        decodeBytes(0, 0, 1.toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, i1, c1.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                workA[intValue1] = charValue
                workB[intValue1] = state.key
                // The output char is the source char XOR the current key XOR the seed terms, cut
                // to 16 bits by toInt().toChar().
                output[state.index] = (source[state.index].code.toLong() xor workB[intValue1].code.toLong() xor
                        (seedLong xor 0x7e2d2a1262c5630aL) xor (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt()
                    .toLong() xor (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt()
                    .toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            result[0] = String(output)
        }

        private val encodedBytes: ByteArray = byteArrayOf()

        // The buffer length is 1 - 2 * key, so key 0 yields one byte: the loop writes retrigger *
        // 7 + 114 and stops without reading encodedBytes.
        private fun decodeBytes(offset: Int, key: Int, retrigger: Byte, result: Array<Any?>) {
            var i = retrigger * 7 + 114
            val bytes = encodedBytes
            val length = 1 - key * 2
            val mask = offset * 3 + 4
            val buffer = ByteArray(length)
            var index = 0
            while (true) {
                buffer[index] = i.toByte()
                // Breaking before the subtraction keeps the table read at mask + index one step
                // behind the last written byte.
                if (index == length - 1) {
                    break
                }
                i -= bytes[mask + index]
                index++
            }
            // Each byte maps to the char with the same low 8 bits
            result[0] = String(buffer, Charsets.ISO_8859_1)
        }
    }
}
