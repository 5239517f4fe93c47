/*
 * Holds a button's settings (an enabled flag, optional button text, a subtitle and a click action)
 * and gives it value semantics through component accessors, toString, hashCode and equals. Each of
 * these methods also steps the companion counters lastSeq and nextSeq, which every instance shares
 * and which stay in 0..127 because of the % 128 after each addition. toString builds its labels by
 * calling decode, which runs 16 rounds over each pair of chars. decode hands every half-step to a
 * Method fetched by reflection and kept in CipherRegistry.methodCache. decodeName supplies the
 * name used to look up the method that moves decode to its next block.
 */
package o

import shared.NextButtonText

import java.lang.reflect.Method

public class ButtonConfig(
    private val enabled: Boolean = false,
    private val buttonText: NextButtonText? = null,
    title: String? = null,
    private val subtitle: String? = null,
    private val action: () -> Unit,
) {
    // The title argument is not stored; the title is always null.
    private val title: String? = null

    /**
     * Returns subtitle, the fourth constructor argument; the arithmetic around it only changes the
     * shared counters.
     */
    fun component4(): String? {
        // Example: with lastSeq at 0 this stores 27 in nextSeq, and with lastSeq at 110 the sum
        // 137 wraps to 9.
        val i = lastSeq + 27
        nextSeq = i % 128
        val s: String? = subtitle
        if (i % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        val i2 = nextSeq + 43
        lastSeq = i2 % 128
        if (i2 % 2 != 0) {
            96 / 0
        }
        return s
    }

    /**
     * Returns the click action exactly as it was passed to the constructor, so invoking the result
     * runs the caller's lambda.
     */
    fun component5(): () -> Unit {
        val i = nextSeq + 5
        lastSeq = i % 128
        val obj = this.action
        val i2 = nextSeq + 1
        lastSeq = i2 % 128
        if (i2 % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return obj
    }

    /**
     * Appends each property after its decoded label in constructor order: enabled, button text,
     * title, subtitle, then action.
     */
    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 43, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(enabled)
        val part1 = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 17, part1)
        val builder1 = builder.append((part1[0] as String).intern()).append(buttonText)
        val part2 = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 19, part2)
        val builder2 = builder1.append((part2[0] as String).intern()).append(title)
        val part3 = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 15, part3)
        val builder3 = builder2.append((part3[0] as String).intern()).append(subtitle)
        val part4 = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 20, part4)
        val builder4 = builder3.append((part4[0] as String).intern()).append(action)
        val suffix = arrayOfNulls<Any>(1)
        // Two chars make exactly one block, and length 1 keeps only the first decoded char as the
        // closing text.
        decode(charArrayOf('c', '\u792b'), 1, suffix)
        val result = builder4.append((suffix[0] as String).intern()).toString()
        val i = lastSeq + 21
        nextSeq = i % 128
        return result
    }

    override fun hashCode(): Int {
        // Folds the five properties with multiplier 31, starting from enabled, whose Boolean hash
        // is 1231 for true and 1237 for false; a null text, title or subtitle adds 0.
        val z = enabled.hashCode()
        val buttonText = this.buttonText
        val t1 = if (buttonText == null) 0 else buttonText.hashCode()
        val z2 = this.title
        val obj: Int
        if (z2 == null) {
            val i = nextSeq + 11
            lastSeq = i % 128
            obj = 0
        } else {
            obj = z2.hashCode()
        }
        val z3 = this.subtitle
        var obj2 = 0
        if (z3 != null) {
            val i = nextSeq + 77
            lastSeq = i % 128
            val hash = z3.hashCode()
            val i2 = lastSeq + 37
            nextSeq = i2 % 128
            obj2 = hash
        }
        // Example: with enabled true and every nullable field null, the result is 1231 * 31^4 =
        // 1136854351 plus action.hashCode().
        return (((t1 + z * 31) * 31 + obj) * 31 + obj2) * 31 + action.hashCode()
    }

    override fun equals(that: Any?): Boolean {
        var result = false
        val i = lastSeq + 3
        nextSeq = i % 128
        if (i % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        if (this === that) {
            val i1 = nextSeq + 83
            lastSeq = i1 % 128
            if (i1 % 2 == 0) {
                result = true
            }
            return result
        }
        // Any other type, including null, returns false here because result is still false.
        if (that !is ButtonConfig) {
            return result
        }
        if (enabled != that.enabled) {
            val i3 = lastSeq + 95
            nextSeq = i3 % 128
            return result
        }
        // buttonText is compared by reference, so two configs holding equal but separate
        // NextButtonText objects are unequal.
        if (buttonText !== that.buttonText) {
            val i4 = nextSeq + 53
            lastSeq = i4 % 128
            return result
        }
        // Both titles are always null, so this check never rejects.
        if (title != that.title) {
            return result
        }
        if (subtitle != that.subtitle) {
            val i5 = lastSeq + 99
            nextSeq = i5 % 128
            if (i5 % 2 == 0) {
                result = true
            }
            return result
        }
        if (action != that.action) {
            val i6 = lastSeq + 7
            nextSeq = i6 % 128
            if (i6 % 2 == 0) {
                result = true
            }
            return result
        }
        return true
    }

    companion object {
        /**
         * Source bytes for decodeName; bytes are read from index seed + 5 onward, and only when
         * more than one output byte is built.
         */
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 56
        /**
         * Stepped inside decode in the same way that lastSeq and nextSeq are stepped elsewhere,
         * each kept in 0..127.
         */
        private var decodeLast = 0
        private var decodeNext = 1
        private var lastSeq = 0
        private var nextSeq = 1
        /**
         * Round keys for decode: keyC and keyA feed the mixed terms after an xor with a fixed long
         * truncated to a char, and keyD and keyB are the fourth argument of the two half-steps.
         */
        private var keyA = '\u7b26'
        private var keyB = '\u5619'
        private var keyC = '\ufd22'
        private var keyD = '\ucbc4'

        // Decodes an encrypted string constant (two chars per block, 16 rounds) into out[0].
        private fun decode(data: CharArray, length: Int, out: Array<Any?>) {
            // decode sets state.index to 0 and then relies on the reflective call below to advance
            // it, because nothing else in the loop changes it.
            val state = CipherState()
            val decoded = CharArray(data.size)
            state.index = 0
            val block = CharArray(2)
            // Each pass reads state.index and state.index + 1, so data must have an even size to
            // stay in bounds.
            while (state.index < data.size) {
                val i1 = decodeLast + 15
                decodeNext = i1 % 128
                block[0] = data[state.index]
                block[1] = data[state.index + 1]
                // sum starts at 58224 and drops by 40503 per round, giving 17721 in the second
                // round and -22782 in the third.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val i4 = decodeLast + 3
                    decodeNext = i4 % 128
                    val right = block[1]
                    // Mixes the left char with sum and a keyed left shift of itself; with right, a
                    // copy shifted down by 5 and keyD, this yields the new right char.
                    val mixed = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (keyC.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val roundKey = keyD
                    block[1] = try {
                        val args = arrayOf<Any?>(right.code, mixed, shifted, roundKey.code)
                        // Both half-steps share cache key 1430812162, so loadClass and getMethod
                        // run only on a cache miss and the Method is reused afterwards.
                        var method: Any? = CipherRegistry.methodCache.get(1430812162)
                        if (method == null) {
                            method = (CipherRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            CipherRegistry.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException;
                        // rethrowing its cause surfaces the original error, or the exception
                        // itself when there is no cause.
                        throw e.cause ?: e
                    }
                    val left = block[0]
                    val mixed2 = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (keyA.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                    val shifted2 = block[1].code ushr 5
                    val roundKey2 = keyB
                    block[0] = try {
                        val args = arrayOf<Any?>(left.code, mixed2, shifted2, roundKey2.code)
                        var method: Any? = CipherRegistry.methodCache.get(1430812162)
                        if (method == null) {
                            method = (CipherRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                            CipherRegistry.methodCache.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                    val i9 = decodeNext + 7
                    decodeLast = i9 % 128
                }
                // Stores the finished pair at the positions it was read from, so the output keeps
                // the input order.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // Advances the state to the next block.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = CipherRegistry.methodCache.get(-1313859182)
                    if (method == null) {
                        val type = CipherRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val seed: Byte = -1
                        // seed -1 gives offset 0, so decodeName builds a one-byte name and base 0
                        // leaves its start value unchanged.
                        val offset = (seed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), offset, offset.toShort(), name)
                        // The method takes two Object parameters, which matches the state being
                        // passed twice.
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        CipherRegistry.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so any trailing chars of the last block are
            // dropped.
            out[0] = String(decoded, 0, length)
        }

        // Builds a method name from nameBytes into out[0].
        private fun decodeName(seed: Short, offset: Byte, base: Short, out: Array<Any?>) {
            // i is the read position into source and is advanced before each read, so the first
            // byte read is at seed + 5.
            var i = seed + 4
            var value = 72 - base * 2
            // Output size is 1 - 3 * offset, so offset 0 gives one byte and offset -1 gives four.
            val size = 1 - offset * 3
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var pos: Int
            // When source is null, i is folded into the start value; with size 1 the loop still
            // returns before it reads source.
            if (source == null) {
                pos = 0
                value = i + value
            } else {
                pos = 0
            }
            while (true) {
                bytes[pos] = value.toByte()
                i++
                if (pos == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte's
                    // unsigned value into a char whose high byte is zero.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later byte is the running sum of the previous value and the next source
                // byte, truncated to a byte when stored.
                val next = source[i]
                pos++
                value += next
            }
        }
    }
}
