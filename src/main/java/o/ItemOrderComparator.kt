/*
 * Rebuilds its marker string on every compare instead of storing it. decryptString turns a slice
 * of encodedChars into a string, passing each char through two static methods found by reflection.
 * decodeBytesToString supplies method names for some of those lookups from encodedBytes. Each
 * Method is cached in ReflectionCache.methods under a fixed integer key, so resolveClass and
 * getMethod run only the first time a key is missing. The companion's fields are shared by every
 * instance.
 */
package o

import shared.LoopCounter

import java.lang.reflect.Method

// Orders entries by sortOrder(); an entry whose typeCode() equals the decoded marker counts as -1.
class ItemOrderComparator<T> : Comparator<T> {
    companion object {
        private val encodedBytes = byteArrayOf()
        private const val keyLength = 14
        private var tokenCursor: Int = 0
        private var tokenSlot: Int = 1
        private var compareSlot: Int = 0
        private var compareCursor: Int = 1
        private var encodedChars: CharArray = charArrayOf()
        /**
         * Passed as the third argument of every second-stage call, so each decoded char depends on
         * it.
         */
        private var decodeKey: Long = -2914271704599742618L

        // Decodes `length` chars of encodedChars starting at `offset` with `key`; the result is stored in out[0].
        private fun decryptString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val counter = LoopCounter()
            val longArray = LongArray(length)
            counter.index = 0
            tokenSlot = (tokenCursor + 99) % 128

            while (counter.index < length) {
                tokenSlot = (tokenCursor + 95) % 128
                // bucket is read before the counter advances, so each result lands in the slot of
                // the char it came from.
                val bucket = counter.index
                val refChar = encodedChars[counter.index + offset]
                val r16 = try {
                    var mthA = ReflectionCache.methods[-1906896943]
                    // Resolved only while the cache lacks this key, and later chars and calls
                    // reuse the stored Method.
                    if (mthA == null) {
                        val cls = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val fwdFinalB: Byte = 1
                        val fwdKeyByte = (fwdFinalB - 1).toByte()
                        val invokeArgs = arrayOfNulls<Any?>(1)
                        decodeBytesToString(fwdFinalB, fwdKeyByte, fwdKeyByte - 1, invokeArgs)
                        mthA = cls.getMethod(invokeArgs[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1906896943] = mthA
                    }
                    (mthA as Method).invoke(null, refChar.code) as Long
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException from Method.invoke, so the called
                    // method's own exception reaches the caller. Lookup failures have no cause and
                    // are rethrown unchanged.
                    throw e.cause ?: e
                }

                val position = counter.index.toLong()
                val r17 = try {
                    var mthB = ReflectionCache.methods[-1618389283]
                    if (mthB == null) {
                        mthB = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1618389283] = mthB
                    }
                    (mthB as Method).invoke(null, r16, position, decodeKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                longArray[bucket] = r17

                // Advances counter.index
                try {
                    // Each loop ends only because this call moves counter.index forward. Both
                    // loops share this cache key, so the first call fills it for both.
                    var mthC = ReflectionCache.methods[-583565890]
                    if (mthC == null) {
                        val clsC = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val s1: Byte = 0
                        val s2 = s1
                        val invokeArgs3 = arrayOfNulls<Any?>(1)
                        decodeBytesToString(s1, s2, s2 - 1, invokeArgs3)
                        mthC = clsC.getMethod(invokeArgs3[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = mthC
                    }
                    (mthC as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val s2Array = CharArray(longArray.size)
            counter.index = 0
            tokenSlot = (tokenCursor + 63) % 128
            while (counter.index < length) {
                // Only the low 16 bits of each Long survive, because toInt keeps 32 and toChar
                // keeps 16 of those.
                s2Array[counter.index] = longArray[counter.index].toInt().toChar()
                // Advances counter.index
                try {
                    var mthCC = ReflectionCache.methods[-583565890]
                    if (mthCC == null) {
                        val clsCC = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val lit: Byte = 0
                        val lit2 = lit
                        val invokeArgs5 = arrayOfNulls<Any?>(1)
                        decodeBytesToString(lit, lit2, lit2 - 1, invokeArgs5)
                        mthCC = clsCC.getMethod(invokeArgs5[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = mthCC
                    }
                    (mthCC as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            out[0] = String(s2Array)
        }

        // Builds a string of offset * 3 + 1 bytes from encodedBytes; the result is stored in out[0].
        private fun decodeBytesToString(seed: Byte, offset: Byte, index: Int, out: Array<Any?>) {
            // With offset 0, len is 1, so the loop stores one byte and returns before reading
            // encodedBytes.
            val len = offset * 3 + 1
            // Each later byte adds the next element of encodedBytes, read from index + 5 onward,
            // to the running value, and toByte keeps only its low 8 bits.
            var value = 116 - seed * 4
            val enc = encodedBytes
            var si = -1
            var idx = index + 4
            val data = ByteArray(len)
            val lastIndex = len - 1

            while (true) {
                si++
                data[si] = value.toByte()
                idx++
                if (si == lastIndex) {
                    // ISO_8859_1 maps each byte to one char, so the string has exactly len chars.
                    out[0] = String(data, Charsets.ISO_8859_1)
                    return
                }
                value += enc[idx]
            }
        }
    }

    override fun compare(o1: T, o2: T): Int {
        compareSlot = (compareCursor + 49) % 128
        // Both arguments must be ListEntry, or a ClassCastException is thrown.
        val first = o1 as ListEntry
        val firstCode = first.typeCode()
        val firstKey = arrayOfNulls<Any>(1)
        decryptString(6, '\uB6E3', 0, firstKey)
        // == on Kotlin strings compares content, and each side decodes the marker with the same
        // arguments.
        val firstOrder = if (firstCode == (firstKey[0] as String).intern()) {
            compareSlot = (compareCursor + 109) % 128
            -1
        } else {
            first.sortOrder()
        }
        val second = o2 as ListEntry
        val secondCode = second.typeCode()
        val secondKey = arrayOfNulls<Any>(1)
        decryptString(6, '\uB6E3', 0, secondKey)
        val secondOrder = if (secondCode == (secondKey[0] as String).intern()) {
            compareSlot = (compareCursor + 109) % 128
            compareSlot = (compareCursor + 91) % 128
            -1
        } else {
            second.sortOrder()
        }
        // A marked entry against one with sortOrder 3 gives a negative result. Two marked entries
        // tie at 0, and so does a marked entry against one whose sortOrder is -1.
        return compareValues(firstOrder, secondOrder)
    }
}
