/*
 * Holds a capture configuration in immutable private fields (texts, numbers, flags, two lists, an
 * option holder, a steps holder, and video and photo variant options) and exposes them through
 * static accessors in the companion object that take the instance in args[0]. Each accessor reads
 * one field and rewrites stateCounter or stateToggle modulo 128. decodeChars turns a slice of the
 * encryptedChars table into a String by passing each character through methods loaded by
 * reflection, with decryptKey as a mixing input. It caches the Method objects in
 * ReflectionCache.methodCache and looks each one up only on a cache miss.
 */
package o

import shared.IndexHolder

import java.lang.reflect.Method

// This file shows part 4 of 10 of the class. The other parts hold its remaining members,
// so a member that appears unused or undeclared here may be declared or used elsewhere.
// Members used here but declared in other parts:
//   override fun hashCode(): Int
//   private fun decryptString(start: Int, flag: Byte, offset: Int, out: Array<Any?>)
class CaptureConfig {

    /**
     * All fields are val and set once per instance; the companion getters return them as stored.
     */
    private val firstText: String

    private val secondText: String

    private val thirdText: String

    private val fourthText: String

    private val firstNumber: Long

    private val fifthText: String

    private val option: OptionHolder

    private val steps: StepsHolder

    private val sixthText: String

    private val firstList: List<String>

    private val secondList: List<String>

    private val secondNumber: Long

    private val decimalValue: Double

    private val firstFlag: Boolean

    private val seventhText: String

    private val eighthText: String

    private val ninthText: String

    private val secondFlag: Boolean

    private val thirdFlag: Boolean

    private val fourthFlag: Boolean

    private val videoCaptureOptions: VideoCaptureVariantOptions

    private val fifthFlag: Boolean

    private val intValue: Int

    private val photoCaptureOptions: PhotoCaptureVariantOptions

    private val sixthFlag: Boolean

    private companion object {

        /**
         * In this code only decodeChars updates these two, and each result stays in 0..127 because
         * of the % 128.
         */
        private var counterA: Int = 0

        private var counterB: Int = 0

        // Counters that only steer the opaque branches of the getters below.
        private var stateCounter: Int = 0

        private var stateToggle: Int = 0

        /**
         * decodeChars reads this at index + offset, so offset + length must not pass its size, and
         * it must be assigned before the first call or the lateinit read throws.
         */
        private lateinit var encryptedChars: CharArray

        /**
         * decodeChars passes it unchanged as the third argument of the mix call for every
         * character.
         */
        private var decryptKey: Long = 0

        // Decodes [length] characters of the encrypted table, starting at [offset], into out[0].
        @JvmStatic
        private fun decodeChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The loops change the index only through the reflective advance call, so they end
            // only if that call raises indexHolder.index.
            val indexHolder = IndexHolder()
            // First pass fills one Long per output character; the second pass converts them.
            val values = LongArray(length)
            indexHolder.index = 0
            val seed = counterB + 49
            counterA = seed % 128
            try {
                while (indexHolder.index < length) {
                    val step = counterA + 119
                    counterB = step % 128
                    val position = indexHolder.index
                    val encrypted = encryptedChars[indexHolder.index + offset]
                    // Looked up once under its cache key and then reused; on a miss the method
                    // name comes from decryptString with flag 0.
                    var charMethod: Any? = ReflectionCache.methodCache.get(-1906896943)
                    if (charMethod == null) {
                        val charClass = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val nameHolder = arrayOfNulls<Any?>(1)
                        decryptString(0, 0.toByte(), 0, nameHolder)
                        charMethod = charClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, charMethod)
                    }
                    // The call is static (null receiver) and takes the character's code; its
                    // result must be a Long or the cast throws.
                    val charValue = (charMethod as Method).invoke(null, encrypted.code) as Long
                    val index = indexHolder.index.toLong()
                    val currentKey = decryptKey
                    var mixMethod: Any? = ReflectionCache.methodCache.get(-1618389283)
                    if (mixMethod == null) {
                        // Resolves static method q(Long, Long, Long, Int), which receives the
                        // character value, its position, decryptKey and key.code.
                        mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "q",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, mixMethod)
                    }
                    // For position 2, for example, this mixes the value of encryptedChars[offset +
                    // 2] with index 2, the current decryptKey and the given key.
                    values[position] = (mixMethod as Method).invoke(null, charValue, index, currentKey, key.code) as Long
                    var advanceMethod: Any? = ReflectionCache.methodCache.get(-583565890)
                    if (advanceMethod == null) {
                        // Cached under the same key in both loops, so whichever loop runs first
                        // pays for the lookup; the name comes from decryptString with flag 1.
                        val advanceClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameHolder = arrayOfNulls<Any?>(1)
                        decryptString(0, 1.toByte(), 0, nameHolder)
                        advanceMethod = advanceClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, indexHolder, indexHolder)
                }
                // The second pass narrows each Long to Int, then to Char, which keeps only the low
                // 16 bits: 0x10041 becomes 'A'.
                val chars = CharArray(values.size)
                indexHolder.index = 0
                while (indexHolder.index < length) {
                    chars[indexHolder.index] = values[indexHolder.index].toInt().toChar()
                    var advanceMethod: Any? = ReflectionCache.methodCache.get(-583565890)
                    if (advanceMethod == null) {
                        val advanceClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameHolder = arrayOfNulls<Any?>(1)
                        decryptString(0, 1.toByte(), 0, nameHolder)
                        advanceMethod = advanceClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-583565890, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, indexHolder, indexHolder)
                }
                // The caller reads the result from out[0]; with length 0 both loops are skipped
                // and an empty String is stored.
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown inside the called method, so any throwable
                // with a cause is unwrapped and its cause is rethrown; a throwable with no cause
                // is rethrown as is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // The getters below take the instance in args[0] and return one of its fields.
        @JvmStatic
        private fun getSecondText(args: Array<Any?>): Any? {
            // args[0] must be a non-null CaptureConfig, or the cast throws before any counter
            // changes. For example, stateToggle 5 gives stateCounter 22 here.
            val config = args[0] as CaptureConfig
            val step = stateToggle + 17
            stateCounter = step % 128
            val value = config.secondText
            if (step % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            return value
        }

        /**
         * Both updates read stateToggle, so the second write wins: stateToggle 0 leaves
         * stateCounter at 29.
         */
        @JvmStatic
        private fun getThirdFlag(args: Array<Any?>): Any? {
            val config = args[0] as CaptureConfig
            val step = stateToggle + 121
            stateCounter = step % 128
            val value = config.thirdFlag
            val nextStep = stateToggle + 29
            stateCounter = nextStep % 128
            return value
        }

        /**
         * Both writes go to stateToggle from stateCounter, so the last wins: stateCounter 10 ends
         * with stateToggle 79.
         */
        @JvmStatic
        private fun getFourthFlag(args: Array<Any?>): Any? {
            val config = args[0] as CaptureConfig
            val step = stateCounter + 111
            stateToggle = step % 128
            val value = config.fourthFlag
            if (step % 2 == 0) {
                val zero = 51 / 0
            }
            val nextStep = stateCounter + 69
            stateToggle = nextStep % 128
            if (nextStep % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return value
        }

        /**
         * The updates chain through both counters: stateToggle 0 gives stateCounter 13, then
         * stateToggle 80. The Int comes back boxed.
         */
        @JvmStatic
        private fun getIntValue(args: Array<Any?>): Any? {
            val config = args[0] as CaptureConfig
            val step = stateToggle + 13
            stateCounter = step % 128
            val value = config.intValue
            val nextStep = stateCounter + 67
            stateToggle = nextStep % 128
            if (nextStep % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            return value
        }

        /**
         * Both writes derive from stateCounter, so stateCounter 20 leaves stateToggle at 7 (135 %
         * 128).
         */
        @JvmStatic
        private fun getFirstFlag(args: Array<Any?>): Any? {
            val config = args[0] as CaptureConfig
            val step = stateCounter + 55
            stateToggle = step % 128
            val value = config.firstFlag
            val nextStep = stateCounter + 115
            stateToggle = nextStep % 128
            return value
        }

        /**
         * Returns the stored list reference; this getter makes no copy.
         */
        @JvmStatic
        private fun getFirstList(args: Array<Any?>): Any? {
            val config = args[0] as CaptureConfig
            val step = stateToggle + 121
            stateCounter = step % 128
            val value = config.firstList
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return value
        }

        /**
         * The wrap-around from % 128 means stateToggle 30 gives stateCounter 7.
         */
        @JvmStatic
        private fun getNinthText(args: Array<Any?>): Any? {
            val config = args[0] as CaptureConfig
            val step = stateToggle + 105
            stateCounter = step % 128
            val value = config.ninthText
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return value
        }

        /**
         * Of the two writes, only the second stays: stateToggle 100 leaves stateCounter at 35 (163
         * % 128).
         */
        @JvmStatic
        private fun getPhotoCaptureOptions(args: Array<Any?>): Any? {
            val config = args[0] as CaptureConfig
            val step = stateToggle + 83
            stateCounter = step % 128
            val value = config.photoCaptureOptions
            val nextStep = stateToggle + 63
            stateCounter = nextStep % 128
            return value
        }

        /**
         * The Boolean comes back boxed, and stateCounter becomes stateToggle + 7 modulo 128.
         */
        @JvmStatic
        private fun getFifthFlag(args: Array<Any?>): Any? {
            val config = args[0] as CaptureConfig
            val step = stateToggle + 7
            stateCounter = step % 128
            val value = config.fifthFlag
            if (step % 2 != 0) {
                val zero = 16 / 0
            }
            return value
        }

        /**
         * The Double comes back boxed; the later write wins, so stateToggle 40 leaves stateCounter
         * at 7.
         */
        @JvmStatic
        private fun getDecimalValue(args: Array<Any?>): Any? {
            val config = args[0] as CaptureConfig
            val step = stateToggle + 97
            stateCounter = step % 128
            val value = config.decimalValue
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            val nextStep = stateToggle + 95
            stateCounter = nextStep % 128
            if (nextStep % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return value
        }

        /**
         * Chained updates: stateToggle 0 gives stateCounter 57, then stateToggle 104.
         */
        @JvmStatic
        private fun getSixthFlag(args: Array<Any?>): Any? {
            val config = args[0] as CaptureConfig
            val step = stateToggle + 57
            stateCounter = step % 128
            val value = config.sixthFlag
            if (step % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            val nextStep = stateCounter + 47
            stateToggle = nextStep % 128
            if (nextStep % 2 == 0) {
                val zero = 2 / 0
            }
            return value
        }

        /**
         * Chained updates: stateToggle 0 gives stateCounter 91, then stateToggle 92.
         */
        @JvmStatic
        private fun getFifthText(args: Array<Any?>): Any? {
            val config = args[0] as CaptureConfig
            val step = stateToggle + 91
            stateCounter = step % 128
            val value = config.fifthText
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            val nextStep = stateCounter + 1
            stateToggle = nextStep % 128
            return value
        }

        /**
         * Starts from stateCounter rather than stateToggle: stateCounter 0 gives stateToggle 13,
         * then stateCounter 14.
         */
        @JvmStatic
        private fun getSecondFlag(args: Array<Any?>): Any? {
            val config = args[0] as CaptureConfig
            val step = stateCounter + 13
            stateToggle = step % 128
            val value = config.secondFlag
            if (step % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            val nextStep = stateToggle + 1
            stateCounter = nextStep % 128
            return value
        }

        /**
         * Chained updates: stateToggle 0 gives stateCounter 9, then stateToggle 120. The list is
         * returned as stored.
         */
        @JvmStatic
        private fun getSecondList(args: Array<Any?>): Any? {
            val config = args[0] as CaptureConfig
            val step = stateToggle + 9
            stateCounter = step % 128
            val value = config.secondList
            val nextStep = stateCounter + 111
            stateToggle = nextStep % 128
            if (nextStep % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return value
        }
    }
}
