/*
 * Supplies the list source for DocumentVideoRecordingViewProvider.liveDataAll: invoke returns the
 * LiveData from the provider's analyticsBinding().loadAll(). The companion's invokeReflective
 * calls static methods looked up by reflection on classes from ReflectionRegistry.loadClass.
 * decodeString builds their names from encodedBytes. Each Method is kept in
 * ReflectionRegistry.methodCache under a fixed int key, so later calls skip the lookup. Each path
 * fills an array of one-element IntArray holders with the key, a second value and the int returned
 * by the three-int method. The companion counters sequenceA and sequenceB are shared by every call
 * and advanced as it runs, and their parity picks between branches.
 */
package o

import domain.ApiResult

import android.content.Context
import androidx.lifecycle.LiveData
import java.lang.reflect.Method

/**
 * Keeps the provider it was built with and loads nothing at construction. Each invoke calls
 * provider.analyticsBinding().loadAll() again.
 */
class ReflectiveLookupProvider internal constructor(private val provider: DocumentVideoRecordingViewProvider) : Function0<Any> {
    override fun invoke(): LiveData<ApiResult<ListResponse>> {
        return provider.analyticsBinding().loadAll()
    }

    companion object {
        /**
         * Byte source read by decodeString from offset + 5 onward. Single entries are also negated
         * to seed the decoded name lengths.
         */
        private val encodedBytes: ByteArray = byteArrayOf()
        private val keyMask: Int = 230
        /**
         * Shared by all invokeReflective calls. Every update sets one counter to the other counter
         * plus a small positive constant, reduced modulo 128, so both counters stay within 0..127.
         */
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1

        // Builds a name from encodedBytes and stores it in out[0].
        private fun decodeString(offset: Int, length: Short, seed: Byte, out: Array<Any?>) {
            // Output length is 28 - 3 * length, so a length of 3 yields 19 characters. The first
            // byte is seed + 82, and each later byte is the previous value minus the next source
            // byte, truncated to a byte.
            var current = seed + 82
            val source = encodedBytes
            val size = 28 - length * 3
            var index = offset + 4
            val decoded = ByteArray(size)
            val last = size - 1
            var pos: Int
            if (source == null) {
                pos = 0
                current += -last
            } else {
                pos = 0
            }
            // index starts at offset + 4 and is incremented before each read, so the first source
            // byte used is the one at offset + 5.
            while (true) {
                decoded[pos] = current.toByte()
                index++
                if (pos == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string has exactly
                    // size characters.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                pos++
                current += -source[index]
            }
        }

        // Resolves helper methods reflectively and returns the results in three int holders.
        @JvmStatic
        fun invokeReflective(context: Context?, key: Int, seed: Int): Array<Any?> {
            // A null context takes the path without the time-based check, and any non-null context
            // takes the timed path further down. context is not read apart from this null test.
            if (context == null) {
                val counter = sequenceB
                // ((c or 0x35) shl 1) - (c xor 0x35) equals c + 0x35. With sequenceB at its
                // initial 1 this gives 54, which is even and selects the three-slot array.
                val step = ((counter or 0x35) shl 1) - (counter xor 0x35)
                sequenceA = step % 128
                val second: IntArray
                val created: Array<Any?>
                val holders: Array<Any?>
                when (if (step % 2 != 0) 0 else 1) {
                    0 -> {
                        created = arrayOfNulls(5)
                        created[1] = IntArray(0)
                        second = IntArray(1)
                        holders = created
                    }
                    else -> {
                        created = arrayOfNulls(3)
                        created[0] = IntArray(1)
                        second = IntArray(1)
                        holders = created
                    }
                }
                created[1] = second
                holders[2] = IntArray(1)
                val first = holders[0] as IntArray?
                val state1 = sequenceB
                val offset1 = -125
                // By the same sum identity, next1 is sequenceB + 125.
                val next1 = ((-offset1 or state1) shl 1) - (state1 xor -offset1)
                sequenceA = next1 % 128
                if (next1 % 2 != 0) {
                }
                // Slot 0 receives the key, and slot 1 receives the same key in both branches
                // below.
                first!![0] = key
                val secondHolder = holders[1] as IntArray
                val state2 = sequenceA
                val offset2 = -69
                val next2 = ((-offset2 or state2) shl 1) - (state2 xor -offset2)
                sequenceB = next2 % 128
                val result: Int
                val target: IntArray
                // The parity of next2, which is sequenceA + 69, picks the call arguments. Even
                // passes 1 as the middle argument and odd passes 0, each with its own key-derived
                // third argument.
                if (next2 % 2 == 0) {
                    secondHolder[0] = key
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = ((0x102bdfb9 or (0xe4597f32.toInt() or key.inv())).inv() or (0xefdd7f76.toInt() or key).inv()) * 497 + 1801487961 +
                                ((0xefd42046.toInt() or key.inv()).inv() or 0x95f30 or (0xf47bffbb.toInt() or key).inv()) * 497
                        args[1] = 1
                        args[0] = seed
                        // A cache hit skips the class load, name decoding and getMethod. A miss
                        // builds the Method and stores it, so later calls under this key reuse it.
                        var method: Any? = ReflectionRegistry.methodCache.get(-473999478)
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u0000', 1732, 49) as Class<*>
                            val nameSeed = (-encodedBytes[5]).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(26, nameSeed.toShort(), (nameSeed.toInt() shl 2).toByte(), name)
                            // getMethod only matches a public method with three int parameters.
                            // Invoking it with a null receiver works only for a static method.
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-473999478, method)
                        }
                        // The boxed return value is cast to Int, so any other return type throws
                        // ClassCastException.
                        result = (method as Method).invoke(null, *args) as Int
                    } catch (error: Throwable) {
                        // Reflection wraps the target's exceptions in InvocationTargetException.
                        // Rethrowing the cause surfaces the target's own exception, and an error
                        // with no cause is rethrown unchanged.
                        throw error.cause ?: error
                    }
                    target = holders[5] as IntArray
                } else {
                    secondHolder[0] = key
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = ((0x1de1f74e or key.inv()).inv() or ((0xf20f96c7.toInt() or key.inv()).inv() or 0x100830)) * -52 +
                                ((0xdf06938 or (key.inv() or 0x1de1f74e)).inv() * 52 - 289307634) +
                                ((0xe21e08b1.toInt() or key.inv()).inv() or 0x10019646) * 52
                        args[1] = 0
                        args[0] = seed
                        var method: Any? = ReflectionRegistry.methodCache.get(-473999478)
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u0000', 1732, 49) as Class<*>
                            val nameSeed = (-encodedBytes[5]).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(26, nameSeed.toShort(), (nameSeed.toInt() shl 2).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-473999478, method)
                        }
                        result = (method as Method).invoke(null, *args) as Int
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    target = holders[2] as IntArray
                }
                target[0] = result
                // -(-89) is 89 and its inv is -90, so next3 is sequenceB + 89. Both parity
                // outcomes return the same holders.
                val next3 = sequenceB - (-(-89)).inv() - 1
                sequenceA = next3 % 128
                if (next3 % 2 != 0) {
                    return holders
                }
                return holders
            }
            // On the timed path, the current time is mixed with the key and sent to a second
            // reflected method. The outcome decides which of two branches fills the holders.
            val now = System.currentTimeMillis()
            val timeKey: Int
            val timeValue: Long
            try {
                val nowLow = now.toInt()
                // (a and b).inv() and (a or b) equals a xor b, so timeKey is the low 32 bits of
                // the time XOR 0x1476e95c. If the low bits are 0, timeKey is 0x1476e95c.
                timeKey = (nowLow and 0x1476e95c).inv() and (nowLow or 0x1476e95c)
                val args = arrayOfNulls<Any>(2)
                args[1] = intArrayOf()
                // Using the same XOR form, the method receives key xor timeKey together with an
                // empty IntArray.
                args[0] = (key and timeKey).inv() and (key or timeKey)
                var method: Any? = ReflectionRegistry.methodCache.get(1307994133)
                if (method == null) {
                    val type = ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                    val nameSeed: Byte = 29
                    val nameSeedMasked = (nameSeed.toInt() and 0x2b).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(nameSeed.toInt(), nameSeedMasked.toShort(), (nameSeedMasked.toInt() or 0x12).toByte(), name)
                    // This lookup matches a public (int, int[]) method, and its result is cast to
                    // Long. It is cached under its own key, separate from the three-int method.
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, IntArray::class.java)
                    ReflectionRegistry.methodCache.put(1307994133, method)
                }
                timeValue = (method as Method).invoke(null, *args) as Long
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            val mask = -1032392307L
            // The 64-bit result and the key are combined in Long arithmetic. mixed is used
            // afterwards only through its low and high 32-bit halves.
            val mixed = (((timeValue or (mask or (key.toLong() xor -1L))) xor -1L) or
                    ((((-1L xor mask) or (-1L xor timeValue)) xor -1L) or (((-1L xor timeValue) or key.toLong()) xor -1L))) * 988 +
                    (989 * mask + -987 * timeValue +
                            988 * ((((-1L xor timeValue) or (key.toLong() xor -1L) or mask) xor -1L) or ((mask or timeValue or key.toLong()) xor -1L)) +
                            -988 * ((-1L xor timeValue) or mask)) + -461801156
            val state3 = sequenceA
            val next4 = ((state3 or 0x65) shl 1) - (state3 xor 0x65)
            sequenceB = next4 % 128
            if (next4 % 2 == 0) {
            }
            val mixedLow = mixed.toInt()
            val derived = ((0x942fdc87.toInt() or key.inv()).inv() or 0xe9da3231.toInt()) * 712 +
                    (509392845 + (0x2000148 or (key.inv() or 0x942fdc87.toInt()).inv()) * -712 +
                            ((0xe9da3231.toInt() or key.inv() or 0x942fdc87.toInt()).inv() or (0x962fddcf.toInt() or key).inv()) * -712)
            val inverted = derived.inv() xor mixedLow
            // combined takes bits from the low half where derived has ones, and bits from the high
            // half where the second key-derived mask has ones.
            val combined = (mixedLow and derived) or ((mixed shr 32).toInt() and
                    ((0x39f0ebd or (0x520b46ed or key.inv()).inv()) * 56 +
                            (-1738041222 + ((0x39f0ebd or key).inv() or 0x520b46ed) * 56 + 1255753616)))
            // check is timeKey xor combined. So it equals key exactly when combined equals key xor
            // timeKey, the value sent as the first argument above.
            val check = (timeKey.inv() and combined) or (combined.inv() and timeKey)
            // A match selects branch 1, and any mismatch falls through to the else branch.
            when (if (check != key) 0 else 1) {
                1 -> {
                    val flagsType = ReflectionRegistry.loadClass('\u0000', 161, 12) as Class<*>
                    val fieldSeed = (-encodedBytes[14]).toByte()
                    val fieldSeedNext = (fieldSeed + 1).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeString(fieldSeed.toInt(), fieldSeedNext.toShort(), fieldSeedNext, fieldName)
                    val adjusted: Int
                    // A non-zero static int field, found by a decoded name, flips low bits of the
                    // key. The result is key xor 0x16 when next5 (sequenceA + 39) is even and key
                    // xor 9 when it is odd, so key 0x20 gives 0x36 or 0x29. A zero field keeps the
                    // key unchanged.
                    when (if (flagsType.getField(fieldName[0] as String).getInt(null) != 0) 1 else 0) {
                        0 -> adjusted = key
                        else -> {
                            val next5 = sequenceA + 40 - 1
                            sequenceB = next5 % 128
                            adjusted = if (next5 % 2 == 0) (key and 0x16.inv()) or (key.inv() and 0x16) else (key and 9).inv() and (key or 9)
                        }
                    }
                    val flagsType2 = ReflectionRegistry.loadClass('\u0000', 161, 12) as Class<*>
                    val fieldSeed2 = (-encodedBytes[14]).toByte()
                    val fieldSeedNext2 = (fieldSeed2 + 1).toByte()
                    val fieldName2 = arrayOfNulls<Any>(1)
                    decodeString(fieldSeed2.toInt(), fieldSeedNext2.toShort(), fieldSeedNext2, fieldName2)
                    val mode: Int
                    // The same field is read again to set the middle argument: 16 when it is
                    // non-zero, 0 when it is zero, whatever the counter parity.
                    if (flagsType2.getField(fieldName2[0] as String).getInt(null) != 0) {
                        val state4 = sequenceA
                        val next6 = ((state4 and 0x2f) shl 1) + (state4 xor 0x2f)
                        sequenceB = next6 % 128
                        if (next6 % 2 == 0) {
                        }
                        val state5 = sequenceA
                        val offset3 = -71
                        val next7 = ((-offset3 or state5) shl 1) - (state5 xor -offset3)
                        sequenceB = next7 % 128
                        when (if (next7 % 2 == 0) 0 else 1) {
                            1 -> mode = 16
                            else -> mode = 16
                        }
                    } else {
                        val next6 = sequenceA - (-(-117)).inv() - 1
                        sequenceB = next6 % 128
                        mode = if (next6 % 2 == 0) 0 else 0
                    }
                    // Here the holders contain the key, the adjusted key and the reflected result,
                    // in that order.
                    val holders = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
                    val first = holders[0] as IntArray
                    val next8 = sequenceA + 24 - 1
                    sequenceB = next8 % 128
                    if (next8 % 2 == 0) {
                    }
                    first[0] = key
                    (holders[1] as IntArray)[0] = adjusted
                    val result: Int
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 1127240370 + (0xef0a609a.toInt() or (0xe5233ede.toInt() or key.inv()).inv()) * -933 +
                                ((0xef0a609a.toInt() or key.inv()).inv() or 0x211e44) * 933 - 1597976254
                        args[1] = mode
                        args[0] = seed
                        var method: Any? = ReflectionRegistry.methodCache.get(-473999478)
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u0000', 1732, 49) as Class<*>
                            val nameSeed = (-encodedBytes[5]).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(26, nameSeed.toShort(), (nameSeed.toInt() shl 2).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-473999478, method)
                        }
                        result = (method as Method).invoke(null, *args) as Int
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    (holders[2] as IntArray)[0] = result
                    val state6 = sequenceA
                    val next9 = ((state6 and 0xb) shl 1) + (state6 xor 0xb)
                    sequenceB = next9 % 128
                    if (next9 % 2 == 0) {
                        try {
                            val quotient = 97 / 0
                            return holders
                        } catch (error: Throwable) {
                            throw error
                        }
                    }
                    return holders
                }
                else -> {
                    // On the mismatch branch, slot 0 gets the key and check takes the place of an
                    // adjusted key in the second holder.
                    val holders = arrayOfNulls<Any>(3)
                    holders[0] = IntArray(1)
                    val state7 = sequenceA
                    val next10 = (state7 or 0x2b) + (state7 and 0x2b)
                    sequenceB = next10 % 128
                    if (next10 % 2 == 0) {
                    }
                    holders[1] = IntArray(1)
                    holders[2] = IntArray(1)
                    val state8 = sequenceA
                    val next11 = ((state8 and 0x5d) shl 1) + (state8 xor 0x5d)
                    sequenceB = next11 % 128
                    if (next11 % 2 == 0) {
                    }
                    (holders[0] as IntArray)[0] = key
                    val state9 = sequenceA
                    val next12 = ((state9 or 0x67) shl 1) - (state9 xor 0x67)
                    sequenceB = next12 % 128
                    val mode: Int
                    // The parity of next12 (sequenceA + 0x67) picks the middle argument, 16 or 19.
                    // It also picks the index in the second holder that receives check.
                    when (if (next12 % 2 == 0) 75 else 76) {
                        76 -> {
                            (holders[1] as IntArray)[0] = check
                            mode = 16
                        }
                        else -> {
                            (holders[1] as IntArray)[1] = check
                            mode = 19
                        }
                    }
                    val result: Int
                    try {
                        // The third argument is derived from the key alone, so check reaches the
                        // caller only through its holder.
                        val salted = ((0xfbc1b3a8.toInt() or (0xcfef5321.toInt() or key.inv())).inv() or 0xcbc11320.toInt()) * 521 +
                                (-1223085664 + (0xffeff3a9.toInt() or key).inv() * 521 - 1474287680)
                        val args = arrayOfNulls<Any>(3)
                        args[2] = salted
                        args[1] = mode
                        args[0] = seed
                        var method: Any? = ReflectionRegistry.methodCache.get(-473999478)
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u0000', 1732, 49) as Class<*>
                            val nameSeed = (-encodedBytes[5]).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(26, nameSeed.toShort(), (nameSeed.toInt() shl 2).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-473999478, method)
                        }
                        result = (method as Method).invoke(null, *args) as Int
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    val target = holders[2] as IntArray
                    val next13 = sequenceB - (-(-59)).inv() - 1
                    sequenceA = next13 % 128
                    if (next13 % 2 != 0) {
                    }
                    // The reflected result goes into the third holder.
                    target[0] = result
                    return holders
                }
            }
        }
    }
}
