/*
 * Wraps a list of AliasPayItem values: equals and hashCode work on that list, and items() hands it
 * back. toString builds its text from two decryptChars results with the list in between.
 * decryptChars resolves its helper methods by reflection through CipherSupport, stores each Method
 * in methodCache under a fixed integer key, and can call decodeString to build a method name. The
 * companion's seed and state counters are shared by every instance, and toString, hashCode, items,
 * equals and decryptChars update them as a side effect.
 */
package core

import java.lang.reflect.Method

/**
 * The constructor stores the list reference as it is given, so later changes through a mutable
 * list passed in show up in items(), equals and hashCode.
 */
class AliasPayItems(private val aliasPayItems: List<AliasPayItem>) {

    companion object {
        private const val keyLength = 202
        private val encodedBytes = byteArrayOf()
        private var seedA = 0
        private var seedB = 1
        private var stateA = 0
        private var stateB = 1
        /**
         * These three masks are each XORed with the same fixed 64-bit constant in decryptChars
         * before they are folded into every output char.
         */
        private var maskLong = 132976105430863361L
        private var maskInt = 1657103114
        private var maskChar = '\u630a'

        // Decodes an encoded string into result[0]; method lookups go through reflection.
        private fun decryptChars(keyDeriv: CharArray, keyPadding: Int, keyBytes: CharArray, ciphertext: Char, data: CharArray, result: Array<Any?>) {
            // ctx is passed to each reflected helper; the loop reads its index as the position and
            // reads its lastChar after the third helper call.
            val ctx = CipherState()

            // Working copies of data and keyDeriv, so the caller's arrays stay unchanged when
            // slots are overwritten at the end of each pass.
            val maskedKey = CharArray(data.size)
            val saltBuffer = CharArray(keyDeriv.size)
            data.copyInto(maskedKey, 0, startIndex = 0, endIndex = maskedKey.size)
            keyDeriv.copyInto(saltBuffer, 0, startIndex = 0, endIndex = saltBuffer.size)
            // Seeds the copies from the per-call arguments: the first data char is XORed with
            // ciphertext, and the third keyDeriv char is shifted by keyPadding.
            maskedKey[0] = (maskedKey[0].code xor ciphertext.code).toChar()
            saltBuffer[2] = (saltBuffer[2].code + keyPadding).toChar()
            val size = keyBytes.size
            // One output char is produced per keyBytes char, so the result has the same length as
            // keyBytes.
            val output = CharArray(size)
            ctx.index = 0
            while (ctx.index < size) {
                seedB = (seedA + 103) % 128
                var saltSlot = 0
                var arithmeticMask = 0
                var nextKeyByte = ' '
                try {
                    // A lookup hits getMethod only on its first use; after that the Method comes
                    // from methodCache, so later passes skip resolveClass and name building.
                    var method = CipherSupport.methodCache[-818761910]
                    if (method == null) {
                        val klass = CipherSupport.resolveClass('\uc39f', 589, 59) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero, zero.toInt(), zero.toShort(), name)
                        method = klass.getMethod(name[0] as String, Any::class.java)
                        CipherSupport.methodCache[-818761910] = method
                    }
                    saltSlot = (method as Method).invoke(null, ctx) as Int
                    var method2 = CipherSupport.methodCache[-1356573093]
                    if (method2 == null) {
                        val klass = CipherSupport.resolveClass('\u0000', 109, 14) as Class<*>
                        method2 = klass.getMethod("", Any::class.java)
                        CipherSupport.methodCache[-1356573093] = method2
                    }
                    arithmeticMask = (method2 as Method).invoke(null, ctx) as Int
                } catch (throwable: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception, or the wrapper itself
                    // when it has no cause.
                    throw throwable.cause ?: throwable
                }
                // The char at index mod 4 in maskedKey, scaled by 32718, is passed with the salt
                // char chosen by saltSlot to the third helper, which returns nothing here.
                val precomputedArith = maskedKey[ctx.index % 4].code * 32718
                val keyByteVal = saltBuffer[saltSlot].code
                try {
                    var method3 = CipherSupport.methodCache[1813657188]
                    if (method3 == null) {
                        val klass = CipherSupport.resolveClass('\u951e', 3067, 54) as Class<*>
                        method3 = klass.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherSupport.methodCache[1813657188] = method3
                    }
                    (method3 as Method).invoke(null, ctx, precomputedArith, keyByteVal)
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                val arithVal = maskedKey[arithmeticMask].code * 32718
                val keyByteMask = saltBuffer[saltSlot].code
                try {
                    var method4 = CipherSupport.methodCache[-1139470247]
                    if (method4 == null) {
                        val klass = CipherSupport.resolveClass('\uf425', 1336, 16) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeString(zero, zero.toInt(), (zero + 1).toShort(), name)
                        method4 = klass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherSupport.methodCache[-1139470247] = method4
                    }
                    nextKeyByte = (method4 as Method).invoke(null, arithVal, keyByteMask) as Char
                } catch (throwable: Throwable) {
                    throw throwable.cause ?: throwable
                }
                // Writing the new salt char and ctx.lastChar back at arithmeticMask changes the
                // state that the next pass reads, so every output char depends on the ones before
                // it.
                saltBuffer[arithmeticMask] = nextKeyByte
                maskedKey[arithmeticMask] = ctx.lastChar
                // The output char is keyBytes at this index XOR the just-updated maskedKey slot
                // XOR the three mask-derived values, narrowed back to a char.
                output[ctx.index] = (keyBytes[ctx.index].code.toLong() xor
                        maskedKey[arithmeticMask].code.toLong() xor
                        (maskLong xor 0x7e2d2a1262c5630aL) xor
                        (maskInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (maskChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                ctx.index++
                seedB = (seedA + 77) % 128
            }
            result[0] = output.concatToString()
        }

        // Builds a string from encodedBytes; each char is the byte value taken as Latin-1.
        private fun decodeString(seed: Byte, offset: Int, count: Short, out: Array<Any?>) {
            val bytes: ByteArray? = encodedBytes
            // With seed 0, as in both calls here, length is 1, so the loop stores k once and
            // returns before any byte of encodedBytes is read.
            val length = 1 - seed * 3
            var byteEnd = 4 - offset * 4
            // count moves the first byte by 7 per step, so the count of 1 in decryptChars gives a
            // different name from the count of 0.
            var k = count * 7 + 114
            val output = ByteArray(length)
            var m: Int
            if (bytes == null) {
                m = 0
                k = byteEnd + -k
                byteEnd++
            } else {
                m = 0
            }
            // Each pass stores the current k as a byte, then subtracts the next source byte from k
            // for the following position; the loop stops once length bytes are written.
            while (true) {
                val idx = m + 1
                output[m] = k.toByte()
                if (idx == length) {
                    out[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                val next = bytes!![byteEnd]
                m = idx
                k += -next
                byteEnd++
            }
        }
    }

    override fun toString(): String {
        val items = aliasPayItems
        val result = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 0, charArrayOf(), '\u495c', charArrayOf(), result)
        // Interning makes repeated toString calls share one String instance for each decoded
        // prefix and suffix.
        val dec = (result[0] as String).intern()
        val sb = StringBuilder(dec).append(items)
        val result2 = arrayOfNulls<Any>(1)
        decryptChars(charArrayOf(), 1740956160, charArrayOf('\u1f65'), '\u5a04', charArrayOf(), result2)
        val text = sb.append((result2[0] as String).intern()).toString()
        stateA = (stateB + 23) % 128
        return text
    }

    override fun hashCode(): Int {
        val step = stateB + 97
        // The parity of step selects the branch; both branches take the hash from the list.
        stateA = step % 128
        val hash: Int
        if (step % 2 == 0) {
            hash = aliasPayItems.hashCode()
        } else {
            hash = aliasPayItems.hashCode()
            80 / 0
        }
        return hash
    }

    fun items(): List<AliasPayItem> {
        // stateA is written twice here; only the second value, taken from stateB + 41, remains.
        stateA = (stateB + 7) % 128
        val items = aliasPayItems
        val step = stateB + 41
        stateA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return items
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AliasPayItems) {
            // Only this mismatched-type path updates the shared counters, and stateB is derived
            // from the stateA written just before it.
            stateA = (stateB + 65) % 128
            stateB = (stateA + 45) % 128
            return false
        }
        // List equality is element by element in order, so two wrappers holding equal items in the
        // same order are equal.
        return aliasPayItems == other.aliasPayItems
    }
}
