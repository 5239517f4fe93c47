/*
 * Wraps a list of ErrorTypeCompanion values: read returns it, and equals and hashCode depend only
 * on it. toString puts the list between a prefix and a suffix, each built at run time by
 * decodeChars. decodeChars shifts each character by an offset and maps it through a method looked
 * up by reflection and cached in ReflectionCache.methodCache. It can then rotate and reverse the
 * result, and decodeString supplies the looked-up method's name. Almost every member also updates
 * the companion counters, which are static and shared by all instances.
 */
package o

import java.lang.reflect.Method
import o.alt1.DecoderState

/**
 * The list is stored as given, without copying, and no shown member reassigns it.
 */
class ErrorTypeMultipleFaces(private var activePhoneNumbers: List<ErrorTypeCompanion>) {
    
    companion object {
        
        private val encodedBytes: ByteArray = byteArrayOf()
        
        private val seed = 79
        // Rolling counters updated by most members of this class.
        private var tempIndex: Int = 0
        private var tempCounter: Int = 1
        private var slotA: Int = 0
        private var slotB: Int = 1
        /**
         * Passed as the second argument to the reflective character method for every character,
         * and no shown code changes it.
         */
        private var readValue: Int = 661538737
        
        // Builds a string of count * 2 + 1 bytes, starting at a seed value and adding the bytes of encodedBytes in turn.
        private fun decodeString(count: Int, positionSeed: Int, valueSeed: Int, result: Array<Any?>) {
            val source: ByteArray = ErrorTypeMultipleFaces.Companion.encodedBytes
            val size: Int = count * 2 + 1
            // Starts the read position at 4 and the first byte value at 122 when both seeds are 0,
            // and each seed step lowers them by 2.
            var position: Int = 4 - positionSeed * 2
            var value: Int = 122 - valueSeed * 2
            val bytes: ByteArray = ByteArray(size)
            var last: Int = size - 1
            var index: Int
            var delta: Byte
            if (source == null) {
                index = 0
                value += position
                position++
            } else {
                index = 0
            }
            // Each pass writes the running value, stops once the last slot is filled, and
            // otherwise adds the next source byte. With count 0, size is 1, so it returns after
            // one write without reading source.
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // This String constructor uses 0 as the high byte, so each byte becomes one
                    // character.
                    result[0] = java.lang.String(bytes, 0)
                    return
                }
                delta = source!!.get(position)
                index++
                value += delta
                position++
            }
        }
        
        // Shifts each character by offset and passes it through a method looked up by reflection,
        // then optionally rotates the result by shift and reverses it.
        private fun decodeChars(reverse: Boolean, shift: Int, src: CharArray, length: Int, offset: Int, result: Array<Any?>) {
            // Holds the loop index, the current character code and the rotation amount, so the
            // reflective step method can advance the index.
            val decoderState: DecoderState = DecoderState()
            var chars: CharArray = CharArray(length)
            decoderState.index = 0
            while (decoderState.index < length) {
                tempCounter = (tempIndex + 15) % 128
                decoderState.current = src[decoderState.index].code
                // Adds offset to the source character code; for example, code 0 with offset 192
                // gives 192.
                chars[decoderState.index] = (decoderState.current + offset).toChar()
                val position: Int = decoderState.index
                val encoded: Char = chars[position]
                val key: Int = readValue
                val decoded: Char = try {
                    // Looks up the cached method by its integer key. On a miss it loads the class
                    // and method name, resolves the method and stores it, so later characters
                    // reuse it.
                    var charMethod: Any? = ReflectionCache.methodCache.get(2055536084)
                    if (charMethod == null) {
                        val decoderClass: Class<*> = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameHolder: Array<Any?> = arrayOfNulls(1)
                        ErrorTypeMultipleFaces.Companion.decodeString(0, 0, 0, nameHolder)
                        charMethod = decoderClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2055536084, charMethod)
                    }
                    (charMethod as Method).invoke(null, encoded.code, key) as Char
                } catch (error: Throwable) {
                    // Rethrows the cause of the reflective failure, so the target method's own
                    // exception reaches the caller.
                    throw error.cause ?: error
                }
                chars[position] = decoded
                // The looked-up method advances decoderState.index.
                try {
                    var stepMethod: Any? = ReflectionCache.methodCache.get(-508744446)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-508744446, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, decoderState, decoderState)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                tempCounter = (tempIndex + 119) % 128
            }
            // Rotates left by shift. For example, with "abcde" and shift 2, the first two
            // characters move to the end, giving "cdeab".
            if (shift > 0) {
                decoderState.shift = shift
                val copy: CharArray = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - decoderState.shift, decoderState.shift)
                System.arraycopy(copy, decoderState.shift, chars, 0, length - decoderState.shift)
            }
            if (reverse) {
                val step: Int = tempCounter + 123
                tempIndex = step % 128
                val reversed: CharArray = CharArray(length)
                // Depending on the parity of the counter step, reversal starts at index 1 instead
                // of 0.
                decoderState.index = if (step % 2 != 0) 1 else 0
                while (decoderState.index < length) {
                    // Fills each slot i from slot length - 1 - i, so the finished array is the
                    // mirror of chars.
                    reversed[decoderState.index] = chars[length - decoderState.index - 1]
                    try {
                        var stepMethod: Any? = ReflectionCache.methodCache.get(-508744446)
                        if (stepMethod == null) {
                            stepMethod = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-508744446, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, decoderState, decoderState)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                }
                chars = reversed
            }
            result[0] = String(chars)
        }
    }
    
    /**
     * Returns the stored list itself; the counter updates around it do not change the result.
     */
    public fun read(): List<ErrorTypeCompanion> {
        slotB = (slotA + 35) % 128
        if ((slotA + 35) % 2 == 0) {}
        val phoneNumbers: List<ErrorTypeCompanion> = activePhoneNumbers
        slotA = (slotB + 37) % 128
        return phoneNumbers
    }
    
    /**
     * Same reference gives true, another instance compares the lists with List equality, and any
     * other value or null gives false.
     */
    public override fun equals(other: Any?): Boolean {
        var isEqual: Boolean = true
        if (this === other) {
            slotA = (slotB + 99) % 128
        } else if (other is ErrorTypeMultipleFaces) {
            isEqual = activePhoneNumbers == other.activePhoneNumbers
        } else {
            slotB = (slotA + 31) % 128
            isEqual = false
        }
        return isEqual
    }
    
    /**
     * Delegates to the list's hash, so instances that are equal by equals hash alike.
     */
    public override fun hashCode(): Int {
        slotA = (slotB + 105) % 128
        val hashCode: Int = activePhoneNumbers.hashCode()
        slotB = (slotA + 59) % 128
        return hashCode
    }
    
    override fun toString(): String {
        val prefixHolder: Array<Any?> = arrayOfNulls(1)
        // Builds the prefix with offset 250, then rotates it by 13 and reverses it.
        ErrorTypeMultipleFaces.Companion.decodeChars(true, 13, CharArray(0), 33, 250, prefixHolder)
        val str: String = prefixHolder[0] as String
        // Interns the decoded prefix, then appends the list's own toString text.
        val stringBuilder: StringBuilder = StringBuilder(str.intern()).append(activePhoneNumbers)
        val suffixHolder: Array<Any?> = arrayOfNulls(1)
        // Builds the suffix from one character with offset 192. For length 1, rotating by 1 and
        // reversing both leave that character unchanged.
        ErrorTypeMultipleFaces.Companion.decodeChars(true, 1, charArrayOf('\u0000'), 1, 192, suffixHolder)
        slotA = (slotB + 29) % 128
        if ((slotB + 29) % 2 != 0) {
            // Throws NullPointerException.
            (null as Array<Any?>?)!!.size
        }
        return stringBuilder.append((suffixHolder[0] as String).intern()).toString()
    }
}
