/*
 * Holds an integer value and a message, exposed through getters and used by toString, hashCode and
 * equals. The getters, toString, hashCode and most equals branches also advance the shared
 * companion counters stepCounter and stepCounterOut modulo 128, so some results depend on earlier
 * calls on any instance. toString builds its text from three pieces made by decodeString.
 * decodeString reads encodedChars, transforms each character through methods found by reflection
 * and cached in ReflectionCache, and writes the text into a one-element holder array.
 * decodeAnotherText builds the method names used for two of those lookups.
 */
package core

import java.lang.reflect.Method

class CodedMessage(value: Int, message: String) {
    private val storedValue: Int = value
    private val storedMessage: String = message

    /**
     * Ignores its Byte argument and delegates with value 0 and an empty message.
     */
    constructor(ignored: Byte) : this(0, "")

    /**
     * Goes through the Byte constructor, so it also yields value 0 and an empty message.
     */
    constructor() : this(0.toByte())

    val value: Int
        get() {
            // Counter values wrap into 0..127; with stepCounterOut 1, first is 42 and stepCounter
            // becomes 42.
            val first = stepCounterOut + 41
            stepCounter = first % 128
            val result = storedValue
            // Reads stepCounterOut again rather than the value just written, so stepCounter is
            // overwritten; with stepCounterOut 1, second is 92, which is even, so the stored value
            // is returned.
            val second = stepCounterOut + 91
            stepCounter = second % 128
            // An odd counter step throws.
            if (second % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

    val message: String
        get() {
            val first = stepCounterOut + 97
            stepCounter = first % 128
            val result = storedMessage
            // Unlike the value getter, this reads the stepCounter just written and stores into
            // stepCounterOut, so the counters chain; stepCounterOut 1 gives first 98, then second
            // 105, and stepCounterOut becomes 105.
            val second = stepCounter + 7
            stepCounterOut = second % 128
            return result
        }

    override fun toString(): String {
        // Reads the backing fields directly, so the getters' counter updates do not run here.
        val value = storedValue
        val message = storedMessage
        val prefixHolder = arrayOfNulls<Any>(1)
        // Takes 23 characters starting at offset 0 as the text placed before the value.
        decodeString(23, '\u247e', 0, prefixHolder)
        val prefix = (prefixHolder[0] as String).intern()
        val builder = StringBuilder(prefix).append(value)
        val separatorHolder = arrayOfNulls<Any>(1)
        // Takes the next 10 characters, offsets 23 to 32, as the text between value and message.
        decodeString(10, '\u0000', 23, separatorHolder)
        val builder1 = builder.append((separatorHolder[0] as String).intern()).append(message)
        val suffixHolder = arrayOfNulls<Any>(1)
        // Takes the single character at offset 33 as the closing text, so the three pieces read
        // consecutive ranges of encodedChars.
        decodeString(1, '\ufcfe', 33, suffixHolder)
        val text = builder1.append((suffixHolder[0] as String).intern()).toString()
        val step = stepCounter + 27
        stepCounterOut = step % 128
        // An even counter step throws ArithmeticException.
        if (step % 2 == 0) {
            val quotient = 10 / 0
        }
        return text
    }

    override fun hashCode(): Int {
        // The parity of step picks the formula: with stepCounter 0, step is 45, which is odd,
        // giving 31 times the value hash plus the message hash; an even step subtracts 93 from the
        // value hash instead.
        val step = stepCounter + 45
        stepCounterOut = step % 128
        return if (step % 2 == 0) {
            storedValue.hashCode() - 93 + storedMessage.hashCode()
        } else {
            storedValue.hashCode() * 31 + storedMessage.hashCode()
        }
    }

    override fun equals(other: Any?): Boolean {
        // Identity returns early without touching either counter.
        if (this === other) {
            return true
        }
        if (other !is CodedMessage) {
            val step = stepCounterOut + 13
            stepCounter = step % 128
            return false
        }
        // Fields are compared directly, and true is returned only when both value and message
        // match.
        if (storedValue != other.storedValue) {
            val step = stepCounter + 3
            stepCounterOut = step % 128
            // An even counter step throws ArithmeticException.
            if (step % 2 == 0) {
                val quotient = 57 / 0
            }
            return false
        }
        if (storedMessage != other.storedMessage) {
            // Chains the counters as the message getter does: stepCounter is set first, then read
            // to set stepCounterOut.
            val first = stepCounterOut + 17
            stepCounter = first % 128
            val second = stepCounter + 119
            stepCounterOut = second % 128
            return false
        }
        return true
    }

    companion object {
        /**
         * Zero-length, non-null array read by decodeAnotherText, so the null branch there is
         * skipped.
         */
        private val decodeEmbeddedText = ByteArray(0)

        private val decodeJoinedText = 202

        /**
         * Decodes [repeatCount] characters of [encodedChars] starting at [byteOffset]
         * through reflectively loaded helper methods and stores the text in [outputHolder].
         */
        @JvmStatic
        private fun decodeString(
            repeatCount: Int,
            modulusExclusive: Char,
            byteOffset: Int,
            outputHolder: Array<Any?>
        ) {
            // cursor.index drives both loops and is advanced by the reflectively invoked method,
            // which receives cursor twice, rather than by an increment here.
            val cursor = DecodeCursor()
            // Holds one long per output character; a repeatCount of 0 skips both loops.
            val workingBuffer = LongArray(repeatCount)
            cursor.index = 0
            while (cursor.index < repeatCount) {
                val step = decodeCounter + 85
                decodeCounterOut = step % 128
                val currentIndex = cursor.index
                // An odd step reads at byteOffset plus index; offset 23 and index 2 read position
                // 25.
                val sourceChar = if (step % 2 == 0) {
                    encodedChars[byteOffset % cursor.index]
                } else {
                    encodedChars[cursor.index + byteOffset]
                }
                try {
                    // Methods are cached under fixed integer keys, so class resolution, name
                    // building and getMethod run only when a key is missing.
                    var charMethod = ReflectionCache.methods.get(-1906896943)
                    if (charMethod == null) {
                        val ownerClass = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeAnotherText(0, 0, 0, nameHolder)
                        charMethod = ownerClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, charMethod)
                    }
                    // The character code goes through the first method, and its result, the index,
                    // longKey and the code of modulusExclusive feed the second method, whose long
                    // result becomes this character.
                    val charCode = (charMethod as Method).invoke(null, sourceChar.code) as Long
                    val index = cursor.index.toLong()
                    val keyLong = longKey
                    var mixMethod = ReflectionCache.methods.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1618389283, mixMethod)
                    }
                    val decodedValue = (mixMethod as Method).invoke(
                        null,
                        charCode,
                        index,
                        keyLong,
                        modulusExclusive.code
                    ) as Long
                    // currentIndex was captured before the advance call, so the value lands in
                    // this iteration's slot.
                    workingBuffer[currentIndex] = decodedValue
                    var advanceMethod = ReflectionCache.methods.get(-583565890)
                    if (advanceMethod == null) {
                        val ownerClass = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeAnotherText(0, 0, 1, nameHolder)
                        advanceMethod = ownerClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Exceptions thrown inside an invoked method arrive wrapped, so the cause is
                    // rethrown when present.
                    throw e.cause ?: e
                }
            }
            val textChars = CharArray(workingBuffer.size)
            // Reset because the first loop left the index at repeatCount.
            cursor.index = 0
            while (cursor.index < repeatCount) {
                // Each long is narrowed to Int and then to Char, keeping the low 16 bits; 65L
                // becomes 'A'.
                textChars[cursor.index] = workingBuffer[cursor.index].toInt().toChar()
                try {
                    var advanceMethod = ReflectionCache.methods.get(-583565890)
                    if (advanceMethod == null) {
                        val ownerClass = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeAnotherText(0, 0, 1, nameHolder)
                        advanceMethod = ownerClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = decodeCounter + 15
                decodeCounterOut = step % 128
            }
            // Callers read the text from slot 0 of the holder.
            outputHolder[0] = String(textChars)
        }

        /** Builds a short name from [decodeEmbeddedText] and stores it in [outputHolder]. */
        @JvmStatic
        private fun decodeAnotherText(
            payloadLength: Short,
            startOffset: Short,
            endOffset: Short,
            outputHolder: Array<Any?>
        ) {
            val buffer: ByteArray? = decodeEmbeddedText
            // Every shown caller passes 0 for startOffset, so length is 1 and each name is one
            // character long.
            val length = startOffset * 4 + 1
            // endOffset 0 gives 112 and endOffset 1 gives 116, which lets the two callers get
            // different names.
            var current = endOffset * 4 + 112
            var index = payloadLength * 3 + 4
            val decoded = ByteArray(length)
            var written = 0
            if (buffer == null) {
                current = index + current
                index++
            }
            // Writes current and then returns once length bytes are written; with length 1 the
            // buffer is never indexed.
            while (true) {
                decoded[written] = current.toByte()
                written++
                if (written == length) {
                    // Each byte becomes one character with a zero high byte.
                    outputHolder[0] = String(CharArray(length) { (decoded[it].toInt() and 0xFF).toChar() })
                    return
                }
                current += buffer!![index]
                index++
            }
        }

        /**
         * Source characters that decodeString reads at byteOffset plus the loop index.
         */
        private var encodedChars = CharArray(0)

        /**
         * Passed unchanged to the second reflective method for every character.
         */
        @JvmStatic
        private var longKey = 4542531031498371854L

        /**
         * decodeString sets this from decodeCounter plus a step, modulo 128.
         */
        @JvmStatic
        private var decodeCounterOut = 1

        @JvmStatic
        private var decodeCounter = 0

        /**
         * Shared by all instances; members read one counter and write the other.
         */
        private var stepCounter = 0

        private var stepCounterOut = 1
    }
}
