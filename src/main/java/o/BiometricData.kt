/*
 * Wraps one PersonalDataSharedModel and gives it value semantics: equals and hashCode defer to the
 * wrapped model, and toString places the model's text between two pieces decoded at runtime. The
 * companion keeps counters shared by every instance. It also holds a key that is set when the
 * companion loads and later passed to a method looked up by reflection. decodeChars turns a char
 * array into a String one char at a time through that reflective method, then can rotate and
 * reverse the result. decodeKeyString builds the name of that method from a byte table.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.commons.ui.model.PersonalDataSharedModel
import o.alt1.DecodeCursor

/**
 * The model reference is fixed at construction, so equality, hash and text stay tied to the same
 * object for the wrapper's lifetime.
 */
class BiometricData(private val model: PersonalDataSharedModel) {

    companion object {
        private val keySeed: Int = 77
        private val encodedBytes = byteArrayOf()
        /**
         * These counters are shared by every instance. Each update adds a constant and takes %
         * 128, so stored values stay in 0..127 as long as they start non-negative.
         */
        private var callCounterA: Int = 0
        private var callCounterB: Int = 1
        private var stateIndex: Int = 0
        private var stateFlag: Int = 1
        /**
         * Passed as the second argument of the reflective per-char call in decodeChars.
         */
        private var helperKey: Int = 0

        /**
         * Runs once when the companion loads, so helperKey is set before decodeChars can read it.
         * With stateFlag at 1, stateIndex becomes (1 + 57) % 128 = 58.
         */
        init {
            rememberKey()
            val ch: Int = stateFlag + 57
            stateIndex = ch % 128
        }

        @JvmStatic
        internal fun rememberKey() {
            helperKey = 661538567
        }

        /**
         * Builds a string of lengthSeed*2+1 chars. The first byte is 122 - valueSeed*4, and each
         * later byte adds the next entry of encodedBytes, starting at index 4 - indexSeed*4
         * because the index is raised before each read.
         */
        @JvmStatic
        private fun decodeKeyString(lengthSeed: Short, indexSeed: Short, valueSeed: Int, result: Array<Any?>) {
            var index: Int = 3 - indexSeed * 4
            var value: Int = 122 - valueSeed * 4
            val length: Int = lengthSeed * 2 + 1
            val source: ByteArray? = encodedBytes
            val bytes = ByteArray(length)
            val last: Int = length - 1
            var position: Int = 0
            // Without a byte table, the start value is shifted by the last index.
            if (source == null) {
                value = last + value
            }
            while (true) {
                bytes[position] = value.toByte()
                // The loop ends right after writing the last byte, so a length of 1 never reads
                // the table.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val step: Byte = source!![index]
                position++
                value += step
            }
        }

        /**
         * Each of the length chars gets offset added, then is replaced by what the reflective
         * method returns for that char code and helperKey. The final String is stored in
         * result[0].
         */
        @JvmStatic
        private fun decodeChars(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int, result: Array<Any?>) {
            val cursor = DecodeCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val counterB: Int = callCounterB + 67
                callCounterA = counterB % 128
                try {
                    cursor.current = encoded[cursor.index].code
                    chars[cursor.index] = (cursor.current + offset).toChar()
                    val position: Int = cursor.index
                    val ch: Char = chars[position]
                    val key: Int = helperKey
                    val decoded: Char = try {
                        // Lookup runs once per process. The Method is cached under a fixed key, so
                        // later chars and calls reuse it.
                        var obj: Any? = DynamicClasses.methodCache.get(2055536084)
                        if (obj == null) {
                            val cls: Class<*> = DynamicClasses.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeKeyString(0, 0, 0, nameHolder)
                            // The method name comes from decodeKeyString, and the method takes two
                            // int parameters.
                            obj = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DynamicClasses.methodCache.put(2055536084, obj)
                        }
                        (obj as Method).invoke(null, ch.code, key) as Char
                    } catch (th: Throwable) {
                        // Reflection wraps whatever the target throws. Rethrowing the cause lets
                        // callers see the original error.
                        throw if (th.cause == null) th else th.cause!!
                    }
                    chars[position] = decoded
                    // Resolved at runtime; the loop relies on it to move cursor.index on.
                    try {
                        var obj2: Any? = DynamicClasses.methodCache.get(-508744446)
                        if (obj2 == null) {
                            obj2 = (DynamicClasses.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DynamicClasses.methodCache.put(-508744446, obj2)
                        }
                        (obj2 as Method).invoke(null, cursor, cursor)
                    } catch (th2: Throwable) {
                        throw if (th2.cause == null) th2 else th2.cause!!
                    }
                } catch (e: Exception) {
                    throw e
                }
                val counterA: Int = callCounterA + 27
                callCounterB = counterA % 128
            }
            // Rotates left by rotation places; rotation must not exceed length, or arraycopy
            // throws. With length 5 and rotation 2, abcde becomes cdeab: the first two chars move
            // to the end and the rest shift to the front.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
            }
            if (reverse) {
                val counterA: Int = callCounterA + 61
                callCounterB = counterA % 128
                val reversed = CharArray(length)
                cursor.index = 0
                // Like the first loop, this one relies on the reflective call to advance
                // cursor.index.
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    try {
                        var obj3: Any? = DynamicClasses.methodCache.get(-508744446)
                        if (obj3 == null) {
                            obj3 = (DynamicClasses.loadClass('\u0000', 3762, 51) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            DynamicClasses.methodCache.put(-508744446, obj3)
                        }
                        (obj3 as Method).invoke(null, cursor, cursor)
                    } catch (th3: Throwable) {
                        throw if (th3.cause == null) th3 else th3.cause!!
                    }
                }
                chars = reversed
            }
            result[0] = String(chars)
        }
    }

    /**
     * Joins a decoded prefix, the model's own toString, and a decoded suffix. Both decoded pieces
     * are interned before being appended.
     */
    override fun toString(): String {
        val model: PersonalDataSharedModel = this.model
        val prefixChars = charArrayOf()
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeChars(true, 28, prefixChars, 41, 130, prefixHolder)
        val prefix: String = (prefixHolder[0] as String).intern()
        val builder: StringBuilder = StringBuilder(prefix).append(model)
        val suffixChars = charArrayOf('\u0000')
        val suffixHolder = arrayOfNulls<Any>(1)
        decodeChars(false, 1, suffixChars, 1, 74, suffixHolder)
        val str2: String = builder.append((suffixHolder[0] as String).intern()).toString()
        val ch: Int = stateIndex + 49
        stateFlag = ch % 128
        if (ch % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return str2
    }

    /**
     * Returns exactly the model's hash, so wrappers around equal models hash alike.
     */
    override fun hashCode(): Int {
        val ch: Int = stateFlag + 5
        stateIndex = ch % 128
        val hashCode: Int = this.model.hashCode()
        if (ch % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return hashCode
    }

    /**
     * Returns the wrapped reference itself, not a copy.
     */
    fun getModel(): PersonalDataSharedModel {
        val ch: Int = stateIndex + 79
        stateFlag = ch % 128
        val biometricInformationModel: PersonalDataSharedModel = this.model
        if (ch % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val ch2: Int = stateIndex + 99
        stateFlag = ch2 % 128
        return biometricInformationModel
    }

    /**
     * True for the same instance or for another BiometricData whose model is equal by the model's
     * equals. The counter updates on each path do not affect the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val ch: Int = stateFlag + 111
            stateIndex = ch % 128
            return true
        }
        if (other !is BiometricData) {
            val ch2: Int = stateFlag + 79
            stateIndex = ch2 % 128
            return false
        }
        if (this.model != other.model) {
            return false
        }
        val ch3: Int = stateFlag + 99
        stateIndex = ch3 % 128
        return true
    }
}
