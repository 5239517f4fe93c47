/*
 * Wraps an OnboardingResidencyViewModelBindsModule and hands equality and hashing to it, while
 * toString decodes a prefix and a suffix at run time and places them around the module's own text.
 * decodeToString runs a 16-round Feistel-style loop over pairs of 32-bit words. Its key table is
 * first passed through mapViaMethod one element at a time. The round mixing, the key mixing and
 * the step to the next block go through methods that are looked up by reflection and cached by
 * integer key in ReflectionCache. decodeAscii rebuilds the name of the method that mapViaMethod
 * calls.
 */
package app

import java.lang.reflect.Method

/**
 * Two holders are equal exactly when their wrapped modules are equal.
 */
class ResidencyModuleHolder(private val module: OnboardingResidencyViewModelBindsModule) {
    override fun toString(): String {
        // Both strings are decoded again and interned on every call, so the cost is paid each time
        // the holder is printed.
        val prefix = arrayOfNulls<Any>(1)
        decodeToString(intArrayOf(), 39, prefix)
        val s: String = (prefix[0] as String).intern()
        val suffix = arrayOfNulls<Any>(1)
        // The two words form one block and yield four chars, but charCount 1 keeps only the first.
        decodeToString(intArrayOf(-1941686322, 1183755522), 1, suffix)
        val str2: String = (suffix[0] as String).intern()
        return s + module + str2
    }

    /**
     * Delegates to the module so that the hash agrees with equals.
     */
    override fun hashCode(): Int {
        return module.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResidencyModuleHolder) return false
        return module == other.module
    }

    companion object {
        // Counters stepped by the decoder; they never change its output.
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1
        /**
         * Each decoded block reads temp[0] through temp[17], so any non-empty input needs at least
         * 18 mapped entries here.
         */
        private var keyTable: IntArray? = intArrayOf()
        /**
         * Holds the per-byte steps that decodeAscii adds to its running value.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        /**
     * Decrypts [input], read as pairs of 32-bit words, with the key table and stores the
     * first [charCount] chars of the result as a String in out[0].
     */
        private fun decodeToString(input: IntArray, charCount: Int, out: Array<Any?>) {
            val dg = CipherState()
            val blockChars = CharArray(4)
            // Each two-word block fills four chars starting at index*2.
            val outChars = CharArray(input.size * 2)
            var keys = keyTable

            if (keys != null) oddCounter = (evenCounter + 117) % 128
            if (keys != null) {
                keys = mapViaMethod(keys)
            }

            // keys!! throws if keyTable is null; temp is then filled from a second, separate
            // mapping of keyTable.
            val temp = IntArray(keys!!.size)
            var temp2 = keyTable

            if (temp2 != null) evenCounter = (oddCounter + 67) % 128
            if (temp2 != null) {
                temp2 = mapViaMethod(temp2)
            }
            System.arraycopy(temp2, 0, temp, 0, temp.size)

            dg.index = 0
            while (dg.index < input.size) {
                // Splitting each word into its high and low 16-bit halves and joining them again
                // gives back the same word; for example, 0x00010002 becomes chars 1 and 2, then (1
                // shl 16) + 2.
                blockChars[0] = (input[dg.index] shr 16).toChar()
                blockChars[1] = input[dg.index].toChar()
                blockChars[2] = (input[dg.index + 1] shr 16).toChar()
                blockChars[3] = input[dg.index + 1].toChar()
                dg.left = (blockChars[0].code shl 16) + blockChars[1].code
                dg.right = (blockChars[2].code shl 16) + blockChars[3].code
                CipherState.mixKeys(temp)
                var round = 0
                evenCounter = (oddCounter + 41) % 128
                // Round i XORs left with temp[i], so the loop uses temp[0] to temp[15].
                while (round < 16) {
                    dg.left =
                        dg.left xor temp[round]
                    val roundValue = CipherState.roundFunction(dg.left)
                    val mixed: Int
                    try {
                        // The method is resolved once per cache key and then reused on later
                        // calls.
                        var method: Any? = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, java.lang.Integer.TYPE, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        mixed = (method as Method).invoke(null, dg, roundValue, dg, dg) as Int
                    } catch (e: Throwable) {
                        // Rethrows the cause of a reflective InvocationTargetException so the
                        // caller sees the original exception, or e itself if it has no cause.
                        throw e.cause ?: e
                    }
                    dg.left = dg.right
                    dg.right = mixed
                    round++
                }
                // The three XORs swap left and right without a temporary, undoing the swap made by
                // the last round before temp[16] and temp[17] are applied.
                dg.left = dg.left xor dg.right
                dg.right = dg.right xor dg.left
                dg.left = dg.left xor dg.right
                dg.right = dg.right xor temp[16]
                dg.left = dg.left xor temp[17]
                val ch = (dg.left ushr 16).toChar()
                blockChars[0] = ch.toChar()
                var actual = dg.left.toChar()
                blockChars[1] = actual.toChar()
                actual = (dg.right ushr 16).toChar()
                blockChars[2] = actual.toChar()
                actual = dg.right.toChar()
                blockChars[3] = actual.toChar()
                CipherState.mixKeys(temp)
                outChars[dg.index * 2] = blockChars[0]
                outChars[(dg.index * 2) + 1] = blockChars[1]
                outChars[(dg.index * 2) + 2] = blockChars[2]
                outChars[(dg.index * 2) + 3] = blockChars[3]
                // Moves the state on to the next block.
                try {
                    var method: Any? = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, dg, dg)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Truncates to charCount so that the padding in the last block is dropped.
            out[0] = String(outChars, 0, charCount)
        }


        /**
         * The length is 1 - lengthSeed*4 and the first byte is 103 - startSeed*2; each later byte
         * adds encodedBytes[position] to the running value.
         */
        private fun decodeAscii(lengthSeed: Short, offset: Int, startSeed: Byte, out: Array<Any?>) {
            var value = 103 - startSeed * 2
            val length = 1 - lengthSeed * 4
            var position = offset + 4
            val key: ByteArray? = encodedBytes
            val buf = ByteArray(length)
            val last = length - 1
            var i = 0
            // A null table makes the start value last + position instead.
            if (key == null) {
                value = last + position
            }
            while (true) {
                position++
                buf[i] = value.toByte()
                if (i == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the string has the same
                    // length as buf.
                    out[0] = String(buf, Charsets.ISO_8859_1)
                    return
                }
                val step = key!![position]
                i++
                value += step
            }
        }


    /**
     * Returns a new array of the same length in which each element is the int result of a static
     * one-int method found by reflection.
     */
    private fun mapViaMethod(original: IntArray?): IntArray {
        var result: IntArray
        val count = original!!.size
        result = IntArray(count)
        var i = 0
        while (i < original!!.size) {
            val arr: kotlin.collections.Array<kotlin.Any?> = arrayOf(original!![i])
            try {
                var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val clazz = ReflectionCache.loadClass('\u7705', 867, 40) as java.lang.Class<*>
                    val temp1: Byte = 0
                    // Here lengthSeed 0 gives length 1 and offset -1 gives a start position of 3,
                    // so decodeAscii returns after writing its first byte without reading
                    // encodedBytes.
                    val negOne = (temp1 - 1).toByte()
                    val decoded = arrayOfNulls<Any>(1)
                    decodeAscii(temp1.toShort(), negOne.toInt(), (negOne + 1).toByte(), decoded)
                    method = clazz.getMethod(decoded[0] as String, java.lang.Integer.TYPE)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                // The spread passes the single boxed element as the method's int argument.
                result[i] = (method as Method).invoke(null, *arr) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            i = i + 1
        }
        return result
    }
    }

    fun module(): OnboardingResidencyViewModelBindsModule {
        return module
    }
}
