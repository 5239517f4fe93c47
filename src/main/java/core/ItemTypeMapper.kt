/*
 * Maps a TypedItem to the ItemType constant whose name equals the item's typeName(), or to
 * ItemType.UNKNOWN when no constant matches. The no-match path builds an exception message with
 * decodeString. decodeString reads charTable and transforms each character with seedValue and a
 * key, using helper methods resolved by reflection and cached in ReflectionHelper.methodCache.
 * advance moves the shared Counter forward the same way, and decodeBytes builds the helper method
 * names from encodedData. stateIndex and stepB are object-wide fields that these functions
 * overwrite as they run.
 */
package core

import java.lang.reflect.Method
import java.util.NoSuchElementException

object ItemTypeMapper {

    private val keyMask: Int = 252
    private val encodedData: ByteArray = byteArrayOf(
    
    )
    private var stateFlag: Int = 1
    private var stateIndex: Int = 0
    private val charTable: CharArray = charArrayOf(
    
    )
    private val seedValue: Long = -2593670835317340951L
    private var stepA: Int = 0
    private var stepB: Int = 1
    
    @JvmStatic
    @JvmName(name = "toEnum")
    fun TypedItem.toEnum(): ItemType {
        // Each call sets stateIndex to (stateFlag + 59) % 128, so with stateFlag at 1 it becomes
        // 60.
        var entryCounter = stateFlag
        entryCounter = entryCounter + 59
        stateIndex = entryCounter % 128
        
        val openFeatureConfiguration: String = this.typeName()
        val contextKey: ItemType = ItemType.UNKNOWN
        try {
            val values: Array<ItemType> = ItemType.values()
       
            // The comparison is exact and case-sensitive, so a typeName that differs only in case
            // ends up as UNKNOWN.
            for (candidate: ItemType in values) {
       
                if (candidate.name == openFeatureConfiguration) {
                    var matchCounter = stateFlag
                    matchCounter = matchCounter + 123
                    stateIndex = matchCounter % 128
                    return candidate
                }
            }
            // Only NoSuchElementException is caught below, so an error raised inside decodeString
            // escapes the function instead of producing UNKNOWN.
            val message = arrayOfNulls<Any>(1)
            decodeString(49, '\u0000', 0, message)
            throw NoSuchElementException((message[0] as String).intern())
        } catch (e: NoSuchElementException) {
            // No constant carries this name
            return contextKey
        }
    }

    // Decodes a string from charTable through reflectively resolved helper methods.
    private fun decodeString(length: Int, key: Char, offset: Int, result: Array<Any?>) {
        // Reads length characters from charTable starting at offset, so charTable must hold at
        // least offset + length entries.
        val counter = Counter()
        val decoded = LongArray(length)
        counter.index = 0
        while (counter.index < length) {
            val position = counter.index
            val encodedChar = charTable[counter.index + offset]
            val charValue: Long = try {
                // The method is resolved on the first call only and then reused from the cache
                // under this key.
                var charMethod: Any? = ReflectionHelper.methodCache.get(-1906896943)
                if (charMethod == null) {
                    val owner = ReflectionHelper.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(-1, 1, 0, name)
                    charMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache.put(-1906896943, charMethod)
                }
                (charMethod as Method).invoke(null, encodedChar.code) as Long
            } catch (e: Throwable) {
                // Reflection wraps a failure inside the invoked method in
                // InvocationTargetException, and rethrowing its cause surfaces the helper's own
                // exception.
                throw e.cause ?: e
            }
            val mixedValue: Long = try {
                var mixMethod: Any? = ReflectionHelper.methodCache.get(-1618389283)
                if (mixMethod == null) {
                    mixMethod = (ReflectionHelper.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache.put(-1618389283, mixMethod)
                }
                (mixMethod as Method).invoke(null, charValue, counter.index.toLong(), seedValue, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // position is captured before advance runs, so each value is stored at the index it
            // was read from.
            decoded[position] = mixedValue
            advance(counter)
        }
        // Converting to Int and then Char keeps only the low 16 bits, so 0x10041 becomes 'A'.
        val cs: CharArray = CharArray(decoded.size)
        counter.index = 0
        var loopCounter = stepA
        loopCounter = loopCounter + 77
        stepB = loopCounter % 128
        while (counter.index < length) {
            // Because 15 is odd, check is odd whenever stepA is even.
            val check = stepA + 15
            stepB = check % 128
            if (check % 2 != 0) {
                cs[counter.index] = decoded[counter.index].toInt().toChar()
                advance(counter)
            } else {
                cs[counter.index] = decoded[counter.index].toInt().toChar()
                advance(counter)
                (null as Any?)!!.hashCode()
            }
        }
        // The string is returned to the caller through the single-slot result array.
        result[0] = String(cs)
    }

    // Moves the counter on through a reflectively resolved helper method.
    private fun advance(counter: Counter) {
        // The same counter is passed as both arguments to the resolved method.
        try {
            var stepMethod: Any? = ReflectionHelper.methodCache.get(-583565890)
            if (stepMethod == null) {
                val owner = ReflectionHelper.loadClass('\u0000', 456, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeBytes(-1, 0, 0, name)
                stepMethod = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionHelper.methodCache.put(-583565890, stepMethod)
            }
            (stepMethod as Method).invoke(null, counter, counter)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds a string byte by byte from running differences taken out of encodedData.
    private fun decodeBytes(indexBase: Int, valueSeed: Byte, lengthSeed: Byte, result: Array<Any?>) {
        var index = indexBase + 4
        // With lengthSeed 0, size is 1, so the loop returns a one-byte string before it reads
        // encodedData.
        val size = 1 - lengthSeed * 2
        var value = 116 - valueSeed * 4
        val source = encodedData
        val bytes = ByteArray(size)
        var position = 0
        if (source == null) {
            value = index + -size
        }
        while (true) {
            index++
            bytes[position] = value.toByte()
            position++
            if (position == size) {
                // ISO_8859_1 maps each byte to exactly one char in the range 0 to 255.
                result[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // Each later byte equals the previous value minus the next byte of source.
            value += -source[index]
        }
    }
}
