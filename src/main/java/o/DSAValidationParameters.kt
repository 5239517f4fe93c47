/*
 * Holds two strings and a mutable boolean flag, with equals, hashCode and toString all based on
 * those three fields. toString builds its text from labels produced by the companion's private
 * decryptString, which writes its String into slot 0 of a one-element array. decryptString runs
 * each pair of chars through sixteen mixing rounds that call a method fetched by reflection from a
 * class loaded at runtime. It then calls a second reflective method to advance a shared position
 * object, and both Method objects are cached under integer keys. Every accessor also updates a
 * pair of companion counters modulo 128, which are shared by all instances.
 */
package o

import java.lang.reflect.Method

class DSAValidationParameters {
    /**
     * Only mutable field; it is set by the constructor and setFlag and is used by equals and
     * hashCode, so changing it while an instance is a hash map key or set element changes its
     * hash.
     */
    private var flag = false
    private val firstValue: String
    private val secondValue: String

    constructor(firstValue: String, secondValue: String, flag: Boolean) {
        this.firstValue = firstValue
        this.secondValue = secondValue
        this.flag = flag
    }

    override fun toString(): String {
        // Copies the fields into locals, then appends four decrypted labels interleaved with
        // firstValue, secondValue and flag; each label is cast to String and interned.
        val firstValue = firstValue
        val secondValue = secondValue
        val flag = flag
        val prefix = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 20, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(firstValue)
        val separator = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 7, separator)
        builder.append((separator[0] as String).intern()).append(secondValue)
        val flagLabel = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 12, flagLabel)
        builder.append((flagLabel[0] as String).intern()).append(flag)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(charArrayOf('\u4597', '\u9b4c'), 1, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // Only the shared counters change here; the returned text does not depend on them.
        toggleIndex = (toggleCounter + 57) % 128
        return result
    }

    fun setFlag(flag: Boolean) {
        val i = toggleCounter + 117
        toggleIndex = i % 128
        // The new value is stored before the parity test below, so it persists whatever that test
        // decides.
        this.flag = flag
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        toggleIndex = (toggleCounter + 7) % 128
    }

    fun getFlag(): Boolean {
        val i = toggleIndex + 19
        toggleCounter = i % 128
        val result = flag
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        val firstValue = firstValue
        val secondValue = secondValue
        val flag = flag
        val i = toggleIndex + 13
        toggleCounter = i % 128
        // The else branch combines the same three fields that equals compares:
        // (firstValue.hashCode() * 31 + secondValue.hashCode()) * 31 + flag.hashCode().
        val result = if (i % 2 == 0) {
            ((firstValue.hashCode() shl 50) + secondValue.hashCode() - 95) ushr flag.hashCode()
        } else {
            (firstValue.hashCode() * 31 + secondValue.hashCode()) * 31 + flag.hashCode()
        }
        val j = toggleIndex + 125
        toggleCounter = j % 128
        if (j % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun getSecondValue(): String {
        val i = toggleCounter + 105
        toggleIndex = i % 128
        val result = secondValue
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val j = toggleIndex + 13
        toggleCounter = j % 128
        if (j % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun getFirstValue(): String {
        val i = toggleCounter + 69
        toggleIndex = i % 128
        val result = firstValue
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val j = toggleCounter + 67
        toggleIndex = j % 128
        if (j % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            toggleIndex = (toggleCounter + 65) % 128
            return true
        }
        if (other !is DSAValidationParameters) {
            toggleCounter = (toggleIndex + 19) % 128
            return false
        }
        val parameters = other
        // String == is structural in Kotlin, so strings are compared by content; two instances
        // that differ only in flag are unequal.
        return firstValue == parameters.firstValue && secondValue == parameters.secondValue && flag == parameters.flag
    }

    companion object {
        /**
         * Each round XORs a key char's code, widened to Long, with this mask and keeps only the
         * low 16 bits through toInt().toChar().
         */
        private const val KEY_MASK = -0x41e128acb50fccf8L

        // Bytes from which the name of a reflectively called method is built.
        private val NAME_BYTES = byteArrayOf()

        // Paired counters; their parities keep the branches that throw from being reached.
        private var decryptIndex = 0
        private var decryptCounter = 1
        private var toggleIndex = 0
        private var toggleCounter = 1

        /**
         * The two mask chars are XORed with KEY_MASK for the shifted term of each half-round;
         * firstKey and secondKey are passed as the fourth reflective argument.
         */
        private var secondKeyMask = '\u671f'
        private var secondKey = '\u8158'
        private var firstKeyMask = '\ub42e'
        private var firstKey = '\u34ad'

        // Decrypts two chars per block in 16 rounds; the round function and the
        // step to the next block are methods of a class loaded at runtime.
        private fun decryptString(encrypted: CharArray, length: Int, result: Array<Any?>) {
            // state.write is both the index of the current pair and what the reflective step
            // method advances, so the loop ends only when that call moves it to or past the input
            // size.
            val state = getDg8()
            val out = CharArray(encrypted.size)
            state.write = 0
            val block = CharArray(2)
            // Each pass reads encrypted[write] and encrypted[write + 1], so the input is consumed
            // two chars at a time.
            while (state.write < encrypted.size) {
                decryptIndex = (decryptCounter + 41) % 128
                block[0] = encrypted[state.write]
                block[1] = encrypted[state.write + 1]
                // sum starts at 58224 and drops by 40503 after each round in Int arithmetic, so it
                // can go negative: after round one it is 17721, and after round two it is -22782.
                var sum = 58224
                decryptCounter = (decryptIndex + 63) % 128
                for (round in 0 until 16) {
                    decryptIndex = (decryptCounter + 33) % 128
                    val second = block[1]
                    // mixedFirst = (first + sum) xor ((first shl 4) + low 16 bits of (firstKeyMask
                    // xor KEY_MASK)); together with first ushr 5 and firstKey it goes to the round
                    // method, whose Char result replaces block[1].
                    val mixedFirst = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (firstKeyMask.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedFirst = block[0].code ushr 5
                    val keyFirst = firstKey
                    val newSecond: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyFirst.code
                        args[2] = shiftedFirst
                        args[1] = mixedFirst
                        args[0] = second.code
                        // The round method is looked up only when the cache has nothing under
                        // 1430812162; every later round and call reuses the stored Method.
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the real exception, and the throwable
                        // itself is rethrown when there is no cause.
                        throw e.cause ?: e
                    }
                    block[1] = newSecond
                    val first = block[0]
                    // Mirror half-round: it uses the freshly computed block[1], secondKeyMask and
                    // secondKey, and its result replaces block[0].
                    val mixedSecond = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (secondKeyMask.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedSecond = block[1].code ushr 5
                    val keySecond = secondKey
                    val newFirst: Char = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keySecond.code
                        args[2] = shiftedSecond
                        args[1] = mixedSecond
                        args[0] = first.code
                        var method = getDg9.addOnMultiWindowModeChangedListener.get(1430812162)
                        if (method == null) {
                            method = (getDg9.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            getDg9.addOnMultiWindowModeChangedListener.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newFirst
                    sum -= 40503
                }
                // Positions are read before the step call below, so the pair lands where this
                // block's rounds started.
                out[state.write] = block[0]
                out[state.write + 1] = block[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // The step method receives the same state object as both arguments and is
                    // cached under -1313859182; its name comes from decodeName.
                    var method = getDg9.addOnMultiWindowModeChangedListener.get(-1313859182)
                    if (method == null) {
                        val loaded = getDg9.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toShort(), zero.toInt(), name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        getDg9.addOnMultiWindowModeChangedListener.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length chooses how many of the decrypted chars form the String, dropping any chars
            // after it.
            result[0] = String(out, 0, length)
        }

        /**
         * The first byte is third * 3 + 72, and each later byte adds the next source byte to the
         * running value; size is second * 3 + 1, and reads start at source index 4 - first * 4.
         * With the all-zero arguments that decryptString passes, size is 1, so one byte is stored
         * and the method returns before source is read.
         */
        private fun decodeName(first: Byte, second: Short, third: Int, result: Array<Any?>) {
            var value = third * 3 + 72
            var index = 3 - first * 4
            val size = second * 3 + 1
            val source = NAME_BYTES
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[index]
                position = next
                // value accumulates as an Int, while each stored byte keeps only its low 8 bits.
                value += delta
            }
        }
    }

}
