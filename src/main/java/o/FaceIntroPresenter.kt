/*
 * Defines a sealed set of presenter states and outcomes, two of which (Message and Text) wrap a
 * string. Their toString joins that string between a prefix and a suffix produced by a private
 * decode routine in each class's companion object. Each decode routine builds its characters
 * through reflective calls, whose Method objects are resolved once and stored in MethodCache under
 * a fixed integer key. decodeHelper builds the member names for those lookups. Every public method
 * also advances a pair of counters in its companion object, and those counters are shared by all
 * instances of that class.
 */
package o

import core.ShortCipherState
import java.lang.reflect.Method
import o.alt1.CharCipherState

/**
 * Holds no state of its own and only groups the nested sealed types.
 */
class FaceIntroPresenter {
    /**
     * The private constructors mean the only instances in this hierarchy are the objects Leaf and
     * Standalone, so a when over Base needs just those two branches.
     */
    sealed class Base private constructor() : State {
        sealed class Intermediate private constructor() : Base() {
            object Leaf : Intermediate()
        }

        object Standalone : Base()
    }

    /**
     * Has three singleton outcomes and two that carry a string, so equality and hashing matter
     * only for Message and Text.
     */
    sealed interface Outcome : OnDeviceValidationTransformer {
        object Reader : Outcome

        object Writer : Outcome

        object Marker : Outcome

        /**
         * equals and hashCode depend only on message, which makes two Messages with equal text
         * interchangeable as map keys.
         */
        class Message(private val message: String) : Outcome {
            /**
             * The prefix and suffix are decoded again on every call and interned, so repeated
             * calls return equal text but redo the decoding work each time.
             */
            override fun toString(): String {
                val value = message
                val table = charArrayOf()
                val buffer = charArrayOf()
                val bytes = charArrayOf()
                val prefixOut = arrayOfNulls<Any>(1)
                decode(table, 0, buffer, '\uf6e9', bytes, prefixOut)
                val prefix = (prefixOut[0] as String).intern()
                val builder = StringBuilder(prefix).append(value)
                val suffixTable = charArrayOf()
                val suffixBuffer = charArrayOf('\u96db')
                val suffixBytes = charArrayOf()
                val suffixOut = arrayOfNulls<Any>(1)
                decode(suffixTable, -1593135283, suffixBuffer, '\u86b5', suffixBytes, suffixOut)
                val result = builder.append((suffixOut[0] as String).intern()).toString()
                // Only callStep changes here, and the returned string does not depend on it.
                val step = callCount + 23
                callStep = step % 128
                return result
            }

            /**
             * The result equals message.hashCode(), which keeps it consistent with equals
             * comparing message.
             */
            override fun hashCode(): Int {
                val step = callStep + 57
                callCount = step % 128
                val value = message
                val hashCode = value.hashCode()
                val next = callCount + 35
                callStep = next % 128
                if (next % 2 == 0) {
                    val nothing: Array<Any>? = null
                    nothing!!.size
                }
                return hashCode
            }

            fun getMessage(): String {
                val step = callStep + 47
                callCount = step % 128
                val value = message
                val next = callStep + 25
                callCount = next % 128
                if (next % 2 != 0) {
                    val ignored = 53 / 0
                }
                return value
            }

            /**
             * result is a 1/0 flag that starts at 1, so the method returns true only if no later
             * branch clears it.
             */
            override fun equals(other: Any?): Boolean {
                var result = 1
                val step = callCount + 65
                callStep = step % 128
                if (step % 2 == 0) {
                    val nothing: Array<Any>? = null
                    nothing!!.size
                    if (this === other) {
                        return result != 0
                    }
                } else if (this === other) {
                    return result != 0
                }
                // Any object that is not a Message, null included, compares unequal.
                if (other !is Message) {
                    result = 0
                } else if (message != other.message) {
                    val first = callCount + 13
                    callStep = first % 128
                    val second = callCount + 59
                    callStep = second % 128
                    if (second % 2 != 0) {
                        result = 0
                    }
                    if (result != 0) {
                        val ignored = 64 / 0
                    }
                    result = 0
                }
                return result != 0
            }

            /**
             * Everything here belongs to the class rather than to an instance, so every Message
             * reads and writes the same counters and keys.
             */
            companion object {
                private val tableBytes = byteArrayOf()
                private const val KEY_SEED: Int = 46

                // Counters that steer the control flow of the methods in this class.
                private var decodeCount = 0
                private var decodeStep = 1
                private var callCount = 0
                private var callStep = 1

                /**
                 * These three keys are read only in decode's output step. There each one is
                 * widened to Long, XORed with the same 64-bit constant, and cut to 32 bits.
                 */
                private var longKey = 7850490288130757066L
                private var intKey = 1657103114
                private var charKey: Char = '\u630a'

                // Decodes an obfuscated string into cursorB[0].
                private fun decode(
                    table: CharArray,
                    shift: Int,
                    buffer: CharArray,
                    seed: Char,
                    bytes: CharArray,
                    cursorB: Array<Any?>,
                ) {
                    // dg carries the loop index and a key between the reflective calls, so it must
                    // be a new object for each decode call.
                    val dg = CharCipherState()
                    val chars = CharArray(bytes.size)
                    val keys = CharArray(table.size)
                    // Copying into new arrays means the XOR and key updates below never change the
                    // caller's table or bytes arrays.
                    System.arraycopy(bytes, 0, chars, 0, chars.size)
                    System.arraycopy(table, 0, keys, 0, keys.size)
                    // bytes must hold at least one char and table at least three, otherwise these
                    // two lines throw ArrayIndexOutOfBoundsException.
                    chars[0] = (chars[0].code xor seed.code).toChar()
                    keys[2] = (keys[2].code + shift).toChar()
                    // The output length comes from buffer alone, so each buffer char yields
                    // exactly one result char.
                    val length = buffer.size
                    val result = CharArray(length)
                    dg.index = 0
                    val start = decodeStep + 77
                    decodeCount = start % 128
                    while (dg.index < length) {
                        val keyIndex = try {
                            val args = arrayOf<Any?>(dg)
                            // On a cache miss the class is loaded, the method is resolved and the
                            // Method is stored under this key, so later passes and later calls
                            // skip the lookup.
                            var method = MethodCache.methods[-818761910]
                            if (method == null) {
                                val owner = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                // With all seeds 0, decodeHelper writes a one-byte name and
                                // returns before it reads its table.
                                decodeHelper(first.toInt(), second.toInt(), second.toShort(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java)
                                MethodCache.methods.put(-818761910, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps anything the target throws in
                            // InvocationTargetException, so the cause is rethrown to let callers
                            // see the original exception.
                            throw e.cause ?: e
                        }
                        val charIndex = try {
                            val args = arrayOf<Any?>(dg)
                            var method = MethodCache.methods[-1356573093]
                            if (method == null) {
                                // Uses the same cache-then-resolve pattern, with its own key so
                                // that it does not collide with the lookup above.
                                method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                                    .getMethod("", Any::class.java)
                                MethodCache.methods.put(-1356573093, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // chars is indexed by position modulo 4, so with an index of 6 the value
                        // comes from chars[2], and chars needs at least four entries once the loop
                        // passes index 3.
                        val mixed = chars[dg.index % 4].code * 32718
                        val keyChar = keys[keyIndex]
                        // This call returns nothing and gets dg with the two values, so anything
                        // it produces must reach the next steps through dg.
                        try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = keyChar.code
                            args[1] = mixed
                            args[0] = dg
                            var method = MethodCache.methods[1813657188]
                            if (method == null) {
                                method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                                MethodCache.methods.put(1813657188, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val mixedNext = chars[charIndex].code * 32718
                        val keyCharNext = keys[keyIndex]
                        val nextKey = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = keyCharNext.code
                            args[0] = mixedNext
                            var method = MethodCache.methods[-1139470247]
                            if (method == null) {
                                val owner = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                                val first: Byte = 0
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeHelper(first.toInt(), second.toInt(), (second - 1).toByte().toShort(), name)
                                // Resolved with two int parameters, and its result is cast to
                                // Char, so the target must return a boxed Character.
                                method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                MethodCache.methods.put(-1139470247, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Writing back into keys and chars makes each output char depend on every
                        // pass before it, so the passes must run in order.
                        keys[charIndex] = nextKey
                        chars[charIndex] = dg.key
                        // Each output char is the buffer char XORed with chars[charIndex] and
                        // three key terms. The charKey term is also cut to 16 bits by toChar
                        // before the XOR.
                        result[dg.index] = (buffer[dg.index].code xor chars[charIndex].code xor
                            (longKey xor 0x7e2d2a1262c5630aL).toInt() xor
                            (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt() xor
                            (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code).toChar()
                        dg.index++
                        val next = decodeCount + 19
                        decodeStep = next % 128
                    }
                    // After the loop, result holds one char for each buffer char, and the string
                    // is handed back through cursorB[0] rather than returned.
                    val text = String(result)
                    val end = decodeCount + 99
                    decodeStep = end % 128
                    cursorB[0] = text
                }

                // Builds a member name from the byte table into out[0].
                private fun decodeHelper(
                    lengthSeed: Int,
                    valueSeed: Int,
                    indexSeed: Short,
                    out: Array<Any?>,
                ) {
                    // The first table read uses this start index, so indexSeed 0 reads
                    // tableBytes[4] first, then tableBytes[5], and so on.
                    var index = indexSeed * 3 + 4
                    var value = valueSeed * 7 + 114
                    val table: ByteArray? = tableBytes
                    val size = lengthSeed * 2 + 1
                    val name = ByteArray(size)
                    val last = size - 1
                    var position = 0
                    if (table == null) {
                        index++
                        value = last + -value
                    }
                    // Each byte after the first is the previous byte minus the next table entry,
                    // so the name depends on the table entries taken in order.
                    while (true) {
                        name[position] = value.toByte()
                        if (position == last) {
                            // Each byte becomes the char with the same low eight bits.
                            out[0] = String(CharArray(name.size) { (name[it].toInt() and 0xff).toChar() })
                            return
                        }
                        position++
                        val delta = table!![index]
                        index++
                        value += -delta
                    }
                }
            }
        }

        /**
         * Like Message, it keeps one private string and bases toString and hashCode on it.
         */
        class Text(private val text: String) : Outcome {
            /**
             * The prefix and suffix come from decode with fixed integer seeds rather than char
             * arrays, and both are interned before the builder joins them around text.
             */
            override fun toString(): String {
                val value = text
                val prefixOut = arrayOfNulls<Any>(1)
                decode(-1957240695, 84.toByte(), -1245404455, 15.toShort(), -38, prefixOut)
                val prefix = (prefixOut[0] as String).intern()
                val builder = StringBuilder(prefix).append(value)
                val suffixOut = arrayOfNulls<Any>(1)
                decode(-1957240737, 87.toByte(), -1245404425, 20.toShort(), -38, suffixOut)
                val result = builder.append((suffixOut[0] as String).intern()).toString()
                val step = callCount + 23
                callStep = step % 128
                return result
            }

            /**
             * The value returned is text.hashCode(). The counter updates around it do not change
             * that value.
             */
            override fun hashCode(): Int {
                val step = callCount + 25
                callStep = step % 128
                val hashCode = text.hashCode()
                val next = callStep + 87
                callCount = next % 128
                if (next % 2 != 0) {
                    val nothing: Any? = null
                    nothing!!.hashCode()
                }
                return hashCode
            }

            fun getText(): String {
                val step = callStep + 41
                callCount = step % 128
                val value: String
                if (step % 2 != 0) {
                    value = text
                    val nothing: Any? = null
                    nothing!!.hashCode()
                } else {
                    value = text
                }
                val next = callCount + 93
                callStep = next % 128
                if (next % 2 == 0) {
                    val ignored = 19 / 0
                }
                return value
            }

            /**
             * result starts true, so identity or equal text returns true, and only the branches
             * below can clear it.
             */
            override fun equals(other: Any?): Boolean {
                var result = true
                val step = callCount + 67
                callStep = step % 128
                val same: Boolean
                if (step % 2 == 0) {
                    val ignored = 53 / 0
                    same = this === other
                } else {
                    same = this === other
                }
                if (same) {
                    val next = callCount + 73
                    callStep = next % 128
                    if (next % 2 == 0) {
                        val nothing: Array<Any>? = null
                        nothing!!.size
                        return result
                    }
                    return result
                }
                // Any object that is not a Text, null included, compares unequal.
                if (other !is Text) {
                    result = false
                } else if (text != other.text) {
                    val next = callStep + 121
                    callCount = next % 128
                    result = next % 2 != 0
                }
                return result
            }

            /**
             * Shared by all Text instances, so decode's keys and tables are the same for every
             * call.
             */
            companion object {
                private var tableShorts: ShortArray? = null
                private val tableBytes = byteArrayOf()
                private const val KEY_SEED: Int = 45

                // Counters that steer the control flow of the methods in this class.
                private var decodeCount = 0
                private var decodeStep = 1
                private var callCount = 0
                private var callStep = 1

                /**
                 * Each key is used only after an XOR with the same 64-bit constant, and only the
                 * low 32 bits of that result are kept.
                 */
                private var offsetKey: Int = -1083870599
                private var lengthKey: Int = -178376837
                private var mixKey: Int = -2114506604
                private var byteTable: ByteArray? = byteArrayOf()

                // Decodes an obfuscated string into out[0].
                private fun decode(
                    mixSeed: Int,
                    mask: Byte,
                    offset: Int,
                    shift: Short,
                    lengthSeed: Int,
                    out: Array<Any?>,
                ) {
                    // dg carries the read index, the current and previous chars, and the loop
                    // count, so it must be a new object for each call.
                    val dg = ShortCipherState()
                    val builder = StringBuilder()
                    val lengthKeyValue = lengthKey
                    // The first count comes from a reflective call on lengthSeed and lengthKey. A
                    // value of -1 switches to reading the count from a table.
                    var count = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = lengthKeyValue
                        args[0] = lengthSeed
                        var method = MethodCache.methods[-2013912985]
                        if (method == null) {
                            val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeHelper(first.toInt(), second.toInt(), second.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            MethodCache.methods.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val fromBytes: Int
                    if (count == -1) {
                        val first = decodeCount + 83
                        decodeStep = first % 128
                        val second = decodeCount + 19
                        decodeStep = second % 128
                        fromBytes = 1
                    } else {
                        fromBytes = 0
                    }
                    if (fromBytes != 0) {
                        // The converted bytes go into a new array, so byteTable itself keeps its
                        // stored values.
                        var bytes = byteTable
                        if (bytes != null) {
                            val step = decodeStep + 27
                            decodeCount = step % 128
                            val length = bytes.size
                            val decoded = ByteArray(length)
                            for (index in 0 until length) {
                                val value = bytes[index]
                                val converted = try {
                                    val args = arrayOf<Any?>(value.toInt())
                                    var method = MethodCache.methods[26780931]
                                    if (method == null) {
                                        val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                        val first = (KEY_SEED and 3).toByte()
                                        val second = (first - 1).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeHelper(first.toInt(), second.toInt(), second.toShort(), name)
                                        method = owner.getMethod(name[0] as String, Int::class.java)
                                        MethodCache.methods.put(26780931, method)
                                    }
                                    (method as Method).invoke(null, *args) as Byte
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                decoded[index] = converted
                            }
                            bytes = decoded
                        }
                        // With byte data the count is cut to a byte (-128 to 127); with
                        // tableShorts it is cut to a short. tableShorts must be non-null whenever
                        // the byte path is skipped.
                        if (bytes != null) {
                            val step = decodeCount + 35
                            decodeStep = step % 128
                            val table = byteTable
                            val offsetKeyValue = offsetKey
                            val index = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = offsetKeyValue
                                args[0] = offset
                                var method = MethodCache.methods[-2013912985]
                                if (method == null) {
                                    val owner = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                    val first: Byte = 0
                                    val second: Byte = first
                                    val name = arrayOfNulls<Any>(1)
                                    decodeHelper(first.toInt(), second.toInt(), second.toShort(), name)
                                    method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                    MethodCache.methods.put(-2013912985, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            count = ((table!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                        } else {
                            count = ((tableShorts!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset]
                                .toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                                (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                        }
                    }
                    if (count > 0) {
                        val step = decodeStep + 75
                        decodeCount = step % 128
                        // The read position sits at the end of the run and is walked backwards
                        // later. With offset 10 and count 5, start is 13, to which the decoded
                        // offsetKey and, on the byte path, one more are added.
                        val start = offset + count - 2
                        val position = (offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + start
                        val extra: Int
                        if (fromBytes != 0) {
                            val next = decodeStep + 89
                            decodeCount = next % 128
                            extra = 1
                        } else {
                            extra = 0
                        }
                        dg.index = extra + position
                        val mixKeyValue = mixKey
                        // The reflective call receives the same builder and returns it. Its effect
                        // on dg.current then supplies the first character appended.
                        val appended = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = builder
                            args[2] = mixKeyValue
                            args[1] = mixSeed
                            args[0] = dg
                            var method = MethodCache.methods[-225920088]
                            if (method == null) {
                                val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = tableBytes.size.toByte()
                                val second = (first - 4).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeHelper(first.toInt(), second.toInt(), second.toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Int::class.java,
                                    Int::class.java,
                                    Any::class.java,
                                )
                                MethodCache.methods.put(-225920088, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        (appended as StringBuilder).append(dg.current)
                        // Each character is added to the next one's value, so the text is a
                        // running sum and a wrong first char shifts every later char.
                        dg.previous = dg.current
                        val source = byteTable
                        val plain: ByteArray?
                        if (source != null) {
                            val length = source.size
                            val decoded = ByteArray(length)
                            for (index in 0 until length) {
                                decoded[index] = (source[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            }
                            plain = decoded
                        } else {
                            plain = source
                        }
                        // hasBytes is 1 exactly when byteTable is non-null, and it picks which
                        // table the loop below reads.
                        val hasBytes = if (plain != null) 1 else 0
                        dg.count = 1
                        // The first char is already in the builder, so the loop adds count-1 more.
                        // With count 4 it runs three times, reading indexes i, i-1 and i-2 from
                        // dg's starting index i.
                        while (dg.count < count) {
                            if (hasBytes != 0) {
                                val next = decodeStep + 51
                                decodeCount = next % 128
                                // Each char is the table entry cut to a byte, plus shift, XORed
                                // with mask and added to the previous char's code.
                                dg.current = ((((byteTable!![dg.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                                    shift).toByte().toInt() xor mask.toInt()) + dg.previous.code).toChar()
                            } else {
                                // Same formula as the byte path, except that the entry and the sum
                                // with shift are cut to 16 bits instead of 8.
                                dg.current = ((((tableShorts!![dg.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                                    shift).toShort().toInt() xor mask.toInt()) + dg.previous.code).toChar()
                            }
                            builder.append(dg.current)
                            dg.previous = dg.current
                            dg.count++
                        }
                        out[0] = builder.toString()
                        return
                    }
                    out[0] = builder.toString()
                }

                // Builds a member name from the byte table into out[0].
                private fun decodeHelper(
                    valueSeed: Int,
                    lengthSeed: Int,
                    indexSeed: Short,
                    out: Array<Any?>,
                ) {
                    var value = valueSeed * 2 + 102
                    val size = 1 - lengthSeed * 3
                    val table: ByteArray? = tableBytes
                    // index is increased before every read, so indexSeed 0 makes the first table
                    // read tableBytes[4], then tableBytes[5].
                    var index = 3 - indexSeed * 2
                    val name = ByteArray(size)
                    val last = size - 1
                    var position = 0
                    if (table == null) {
                        value += -index
                    }
                    while (true) {
                        index++
                        name[position] = value.toByte()
                        if (position == last) {
                            // Each byte becomes the char with the same low eight bits.
                            out[0] = String(CharArray(name.size) { (name[it].toInt() and 0xff).toChar() })
                            return
                        }
                        // Each later byte is the previous one minus this entry, so the table is
                        // read only when the name has more than one byte.
                        val delta = table!![index]
                        position++
                        value += -delta
                    }
                }
            }
        }
    }
}
