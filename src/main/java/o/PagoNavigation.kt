/*
 * Holds a NavDirections value together with an animation flag and gives it value-style equality,
 * hashing and text. Each public method also steps shared companion fields by fixed amounts modulo
 * 128, so their values depend on the order and number of calls across all instances. toString
 * appends a suffix that decodeString builds from character arrays. decodeString finds its helper
 * methods reflectively through ReflectionCache, caching each Method under an integer key, and may
 * call decodeBytes to build a method name from encodedBytes.
 */
package o

import androidx.navigation.NavDirections
import java.lang.reflect.Method

class PagoNavigation(
    private val navDirections: NavDirections,
    private val hasAnimation: Boolean
) {

    /**
     * Returns the stored directions; around the read, flagA is set from flagB plus 119 and then
     * flagB from flagA plus 3, both reduced modulo 128.
     */
    fun navDirections(): NavDirections {
        val i = flagB + 119
        flagA = i % 128
        val result = navDirections
        val i2 = flagA + 3
        flagB = i2 % 128
        if (i2 % 2 == 0) throw NullPointerException()
        return result
    }

    /**
     * Produces data-class style text such as PagoNavigation(navDirections=X, hasAnimation=true,
     * followed by the suffix that decodeString writes into suffix[0].
     */
    override fun toString(): String {
        val builder = StringBuilder("PagoNavigation(navDirections=").append(navDirections)
            .append(", hasAnimation=").append(hasAnimation)
        // A one-slot array is the out parameter for decodeString, which stores its String result
        // at index 0; the cast below relies on that slot being filled.
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 1705977087, charArrayOf('\u8b83'), '\u295b', charArrayOf(), suffix)
        // The suffix is interned, so equal suffixes share one String instance.
        val s = builder.append((suffix[0] as String).intern()).toString()
        val i = flagB + 63
        flagA = i % 128
        return s
    }

    /**
     * Combines the fields as a data class would: the directions' hash times 31, plus 1 for true or
     * 0 for false, so a directions hash of 10 with hasAnimation true gives 311.
     */
    override fun hashCode(): Int {
        val i = flagA + 3
        flagB = i % 128
        val i2 = if (i % 2 == 0) 'A' else ' '
        var result = navDirections.hashCode()
        result = result * 31 + (if (hasAnimation) 1 else 0)
        if (i2 == 'A') throw NullPointerException()
        // Only when hasAnimation is set is flagB advanced again, to flagA plus 65 modulo 128.
        if (hasAnimation) {
            val i3 = flagA + 65
            flagB = i3 % 128
        }
        return result
    }

    /**
     * Identity returns true at once; otherwise the other object must be a PagoNavigation with
     * equal navDirections and the same hasAnimation.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other !is PagoNavigation) {
            val i = flagB + 91
            flagA = i % 128
            if (i % 2 != 0) false else false
        } else {
            if (navDirections == other.navDirections) {
                if (hasAnimation == other.hasAnimation) {
                    true
                } else {
                    val i = flagA + 95
                    flagB = i % 128
                    i % 2 == 0
                }
            } else {
                val i = flagB + 125
                flagA = i % 128
                if (i % 2 != 0) false else false
            }
        }
    }

    /**
     * Holds the shared counters and the key values used by decodeString; every field is given its
     * starting value in the init block below.
     */
    companion object {
        private val encodedBytes: ByteArray;
        private val keyLength: Int;
        private var counterA: Int;
        private var counterB: Int;
        /**
         * flagA and flagB are stepped by the public methods, while counterA and counterB are
         * stepped only inside decodeString's loop.
         */
        private var flagA: Int;
        private var flagB: Int;
        /**
         * keyMask, keyB and keyC each enter decodeString XORed with the same 64-bit constant,
         * which is applied at every use.
         */
        private var keyMask: Long;
        private var keyB: Int;
        private var keyC: Char;

        // Decodes an obfuscated string and stores it in output[0].
        private fun decodeString(encodedChars: CharArray, keyPayload: Int, maskChars: CharArray, keyShift: Char, secretKeyChars: CharArray, output: Array<Any?>) {
            // state carries the loop index and lastChar; it is passed to the reflected helpers,
            // and lastChar is read back after the update call.
            val state = DecodeState()
            // Working copies keep the in-place key and target changes below from altering the
            // caller's arrays.
            val secretKey = CharArray(secretKeyChars.size)
            val target = CharArray(encodedChars.size)
            System.arraycopy(secretKeyChars, 0, secretKey, 0, secretKey.size)
            System.arraycopy(encodedChars, 0, target, 0, target.size)
            // The first key char is XORed with keyShift, and target[2] is offset by keyPayload,
            // before any output char is computed.
            val xored = (secretKey[0].code xor keyShift.code).toChar()
            secretKey[0] = xored
            target[2] = (target[2].code + keyPayload).toChar()
            // One output char is made per mask char, so the result length equals maskChars.size.
            val len = maskChars.size
            val resultChars = CharArray(len)
            state.index = 0
            while (state.index < len) {
                val f = counterB + 65
                counterA = f % 128
                val i = f % 2
                try {
                    // Each helper Method is resolved only on a cache miss, by loading a class
                    // through ReflectionCache and looking up a method by name; later iterations
                    // and later calls reuse the cached Method.
                    var targetIndexMethod = ReflectionCache.methodCache.get(-818761910)
                    if (targetIndexMethod == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, name)
                        targetIndexMethod = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-818761910, targetIndexMethod)
                    }
                    // targetIndex and keyIndex come from helpers applied to state and pick which
                    // target and secretKey slots this step reads and writes.
                    val targetIndex = (targetIndexMethod as Method).invoke(null, state) as Int
                    var keyIndexMethod = ReflectionCache.methodCache.get(-1356573093)
                    if (keyIndexMethod == null) {
                        keyIndexMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(-1356573093, keyIndexMethod)
                    }
                    val keyIndex = (keyIndexMethod as Method).invoke(null, state) as Int
                    // The key char cycles through the first four slots by index modulo 4; at index
                    // 5 it reads secretKey[1].
                    val k0 = secretKey[state.index % 4].code * 32718
                    val m1 = target[targetIndex].code
                    var updateMethod = ReflectionCache.methodCache.get(1813657188)
                    if (updateMethod == null) {
                        updateMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1813657188, updateMethod)
                    }
                    (updateMethod as Method).invoke(null, state, k0, m1)
                    val k1 = secretKey[keyIndex].code * 32718
                    val m2 = target[targetIndex].code
                    var charMethod = ReflectionCache.methodCache.get(-1139470247)
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1139470247, charMethod)
                    }
                    // The helper's char overwrites target at keyIndex, and lastChar from the
                    // update call overwrites secretKey at the same index, so later steps read the
                    // changed arrays.
                    val keyChar = (charMethod as Method).invoke(null, k1, m2) as Char
                    target[keyIndex] = keyChar
                    secretKey[keyIndex] = state.lastChar
                    val index = state.index
                    // The output char is the mask char XORed with the updated key char and with
                    // keyMask, keyB and keyC, each first XORed with the constant; keyB and keyC
                    // are cut to Int before use.
                    val value = maskChars[index].code.toLong()
                    val fromA = secretKey[keyIndex].code.toLong()
                    val xor1 = value xor fromA
                    val xor2 = xor1 xor (keyMask xor 0x7e2d2a1262c5630aL)
                    val xor3 = xor2 xor (keyB.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    val resultChar = (xor3 xor (keyC.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt()
                    resultChars[state.index] = resultChar.toChar()
                    state.index++
                    val f2 = counterA + 87
                    counterB = f2 % 128
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    else throw e
                }
            }
            val resultString = String(resultChars)
            output[0] = resultString
        }

        // Builds a method name from encodedBytes and stores it in output[0].
        private fun decodeBytes(bytesCount: Int, keyLength: Byte, keyShift: Int, output: Array<Any?>) {
            // Output length is 1 minus 2 times bytesCount, so a bytesCount of 0 yields one byte.
            val len = 1 - bytesCount * 2
            val template = encodedBytes
            var base = 121 - keyShift * 7
            // Each byte after the first adds the next delta from encodedBytes; because keyOffset
            // is incremented before use, the first delta read is at index 4 minus 4 times
            // keyLength.
            var keyOffset = 3 - keyLength * 4
            val result = ByteArray(len)
            var i = 0
            val limit = len - 1
            if (template == null) {
                base = limit + keyOffset
            }
            while (true) {
                keyOffset++
                result[i] = base.toByte()
                // After writing index limit the bytes become a String via ISO-8859-1, which maps
                // each byte to the char of the same value.
                if (i == limit) {
                    output[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = template[keyOffset]
                i += 1
                base += delta
            }
        }

        /**
         * Both the flag pair and the counter pair start at 0 and 1.
         */
        init {
            encodedBytes = byteArrayOf()
            keyLength = 70
            counterA = 0
            counterB = 1
            flagA = 0
            flagB = 1
            keyMask = 9091969481185780490L
            keyB = 1657103114
            keyC = 16914.toChar()
        }
    }
}
