/*
 * Holds two Boolean-typed and one String-typed isOnlyOneDocAvailable value plus a label, with
 * accessors, copy helpers, equality, hashing and a text form. toString joins the field values with
 * five pieces of text built by decodeChars. decodeChars gets a length and a start index through
 * reflectively loaded methods cached in getDg9.methodCache, then walks byteTable or shortTable
 * backwards, turning each entry into a character. decodeName supplies the names of those
 * reflective methods from nameBytes. The companion's init must run initKeys before any decoding,
 * and most members also advance the counters stateA and stateB, which all instances share.
 */
package o

import java.lang.reflect.Method

class processCheckSum(private val firstValue: isOnlyOneDocAvailable<Boolean>, private val secondValue: isOnlyOneDocAvailable<Boolean>, private val thirdValue: isOnlyOneDocAvailable<String>, private val label: String) : getCheckSum {

    /**
     * Builds a default instance: two wrappers holding false, one holding an empty string (all with
     * the same remaining arguments) and an empty label.
     */
    constructor(marker: Byte) : this(
        isOnlyOneDocAvailable<Boolean>(false, null, false, null, false, 30),
        isOnlyOneDocAvailable<Boolean>(false, null, false, null, false, 30),
        isOnlyOneDocAvailable<String>("", null, false, null, false, 30),
        ""
    )

    /**
     * Delegates to the Byte constructor with zero, so it gets the same defaults.
     */
    constructor() : this(0.toByte())

    /**
     * accessFirstValue casts args[0] back to processCheckSum and returns its firstValue, so this
     * yields the same object as the field.
     */
    fun firstFlag(): isOnlyOneDocAvailable<Boolean> {
        @Suppress("UNCHECKED_CAST")
        return accessFirstValue(arrayOf<Any?>(this), -1321997500, 1321997500, System.identityHashCode(this)) as isOnlyOneDocAvailable<Boolean>
    }

    fun secondFlag(): isOnlyOneDocAvailable<Boolean> {
        // Counter steps wrap at 128, for example stateA 0 gives stateB 25, then stateA becomes (25
        // + 25) % 128 = 50; the returned value is read between them and does not depend on them.
        val i = stateA + 25
        stateB = i % 128
        val value = this.secondValue
        val i2 = stateB + 25
        stateA = i2 % 128
        return value
    }

    fun thirdText(): isOnlyOneDocAvailable<String> {
        val i = stateB + 65
        stateA = i % 128
        val value = this.thirdValue
        val i2 = stateB + 61
        stateA = i2 % 128
        return value
    }

    /**
     * Builds the text as decoded piece, first, decoded piece, second, decoded piece, third,
     * decoded piece, label, closing decoded piece.
     */
    override fun toString(): String {
        val first = firstValue
        val second = secondValue
        val third = thirdValue
        val name = this.label
        val part = arrayOfNulls<Any>(1)
        // decodeChars writes its result into the one-element array, and that element is cast to
        // String before use.
        decodeChars(-612988731, 0.toByte(), 231129124, 0.toShort(), 33, part)
        // intern returns the canonical pooled String that has equal content.
        val prefix = (part[0] as String).intern()
        val builder = StringBuilder(prefix).append(first)
        val part1 = arrayOfNulls<Any>(1)
        decodeChars(-612988757, 0.toByte(), 231129168, 0.toShort(), 14, part1)
        val builder1 = builder.append((part1[0] as String).intern()).append(second)
        val part2 = arrayOfNulls<Any>(1)
        decodeChars(-612988757, 0.toByte(), 231129193, 0.toShort(), -1, part2)
        val builder2 = builder1.append((part2[0] as String).intern()).append(third)
        val part3 = arrayOfNulls<Any>(1)
        decodeChars(-612988757, 0.toByte(), 231129203, 0.toShort(), -1, part3)
        val builder3 = builder2.append((part3[0] as String).intern()).append(name)
        val part4 = arrayOfNulls<Any>(1)
        decodeChars(-612988760, 0.toByte(), 231129213, 0.toShort(), -11, part4)
        val text = builder3.append((part4[0] as String).intern()).toString()
        val i = stateA + 55
        stateB = i % 128
        return text
    }

    override fun hashCode(): Int {
        val i = stateA + 9
        stateB = i % 128
        // Combines the four field hashes with multiplier 31, wrapping on Int overflow, for example
        // hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        val i2 = ((firstValue.hashCode() * 31 + secondValue.hashCode()) * 31 + thirdValue.hashCode()) * 31 + label.hashCode()
        val i3 = stateA + 87
        stateB = i3 % 128
        return i2
    }

    override fun equals(other: Any?): Boolean {
        var result = 1
        val i = stateA + 103
        stateB = i % 128
        // Identity short-circuits with result still 1, so an object always equals itself.
        if (this === other) {
            val i2 = stateB + 125
            stateA = i2 % 128
            return result != 0
        }
        if (other !is processCheckSum) {
            val i2 = stateA + 67
            stateB = i2 % 128
            if (i2 % 2 != 0) {
                result = 0
            }
            return result != 0
        }
        // Fields are compared in declaration order with their own equals, and the first mismatch
        // returns false.
        if (this.firstValue != other.firstValue) {
            return false
        }
        if (this.secondValue != other.secondValue) {
            return false
        }
        if (this.thirdValue != other.thirdValue) {
            val i2 = stateB + 51
            stateA = i2 % 128
            if (i2 % 2 != 0) {
                result = 0
            }
            return false
        }
        if (this.label != other.label) {
            val i2 = stateB + 7
            stateA = i2 % 128
            return false
        }
        return result != 0
    }

    /**
     * Builds a new instance from exactly the four given values; none are taken from this one.
     */
    fun copy(first: isOnlyOneDocAvailable<Boolean>, second: isOnlyOneDocAvailable<Boolean>, third: isOnlyOneDocAvailable<String>, label: String): processCheckSum {
        val sum = processCheckSum(first, second, third, label)
        val i = stateA + 49
        stateB = i % 128
        return sum
    }

    /**
     * Shared by every instance: the key values and tables read by decodeChars, the method-name
     * source for decodeName, and the step counters.
     */
    companion object {
        /**
         * Every stored key and table entry is xored with this constant before it is used as an
         * index, length or character offset.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private const val NAME_SEED = 191

        /**
         * Passed as the second argument of the reflective length call, and added back after xor
         * when the length comes from a table.
         */
        private var lengthKey: Int = 0
        /**
         * Read when byteTable is null, both for the table-mode length and for the character loop.
         */
        private var shortTable: ShortArray? = null
        /**
         * After xor with XOR_KEY, it is the base index that offsets are added to.
         */
        private var indexKey: Int = 0
        /**
         * Its presence decides between byte and short sources in decodeChars.
         */
        private var byteTable: ByteArray? = null
        /**
         * Passed as the seed argument to the reflective call that produces the first character.
         */
        private var seedKey: Int = 0
        private val nameBytes: ByteArray = byteArrayOf()
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 1

        // Counters updated as a side effect of most members
        private var stateA: Int = 0
        private var stateB: Int = 1

        /**
         * initKeys runs first so that the keys are assigned before any later code can call
         * decodeChars.
         */
        init {
            initKeys()
            // Reading the field forces initialization of isOnlyOneDocAvailable
            isOnlyOneDocAvailable.initMarker
            isOnlyOneDocAvailable.initMarker
            isOnlyOneDocAvailable.initMarker
            val i = stateB + 47
            stateA = i % 128
            if (i % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }

        /**
         * Returns the firstValue of args[0]; an empty array or an element of another type makes it
         * throw instead.
         */
        @JvmStatic
        fun accessFirstValue(args: Array<Any?>, key1: Int, key2: Int, key3: Int): Any {
            val mixed = key1 * 51 + key2 * -49 + (key1 or key3) * -50 +
                    ((key1.inv() or key2.inv() or key3).inv() or (key2.inv() or key3.inv() or key1).inv()) * 50 +
                    ((key2.inv() or key3.inv()).inv() or (key2.inv() or key1).inv() or (key3.inv() or key1).inv()) * 50
            val sum = args[0] as processCheckSum
            val i = stateB + 13
            stateA = i % 128
            val available = sum.firstValue
            val i2 = stateB + 111
            stateA = i2 % 128
            return available
        }

        /**
         * Each mask bit keeps one field of sum instead of the argument: 1 first, 2 second, 4
         * third, 8 label. For example, mask 5 keeps first and third from sum and takes second and
         * label from the arguments. A null argument whose bit is clear fails with
         * NullPointerException at the final copy.
         */
        @JvmStatic
        fun copyWithDefaults(sum: processCheckSum, first: isOnlyOneDocAvailable<Boolean>?, second: isOnlyOneDocAvailable<Boolean>?, third: isOnlyOneDocAvailable<String>?, label: String?, mask: Int): processCheckSum {
            var newFirst = first
            var newSecond = second
            var newThird = third
            var newLabel = label
            if ((mask and 1) != 0) {
                newFirst = sum.firstValue
            }
            if ((mask and 2) != 0) {
                val i = stateA + 61
                stateB = i % 128
                newSecond = sum.secondValue
                if (i % 2 == 0) {
                    val trap = 47 / 0
                }
            }
            if ((mask and 4) != 0) {
                val i = stateA + 125
                stateB = i % 128
                newThird = sum.thirdValue
            }
            if ((mask and 8) != 0) {
                newLabel = sum.label
                val i = stateA + 57
                stateB = i % 128
            }
            return sum.copy(newFirst!!, newSecond!!, newThird!!, newLabel!!)
        }

        @JvmStatic
        internal fun initKeys() {
            indexKey = 124194946
            lengthKey = -178376878
            seedKey = -774416161
            byteTable = byteArrayOf()
        }

        // Decodes an obfuscated string into out[0] using the key tables and the reflective helpers of getDg9
        private fun decodeChars(seed: Int, mask: Byte, offset: Int, shift: Short, lengthCode: Int, out: Array<Any?>) {
            val dg = getDg4()
            val builder = StringBuilder()
            val lengthValue = lengthKey
            // The length comes from a static (Int, Int) method found by reflection, looked up once
            // and then served from methodCache under a fixed key.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthValue
                args[0] = lengthCode
                var method: Any? = getDg9.methodCache.get(-2013912985)
                if (method == null) {
                    val type = getDg9.loadClass('\u3a43', 1518, 41) as Class<*>
                    val zero = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), zero.toInt(), zero.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    getDg9.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so the underlying cause
                // is rethrown when there is one.
                throw e.cause ?: e
            }
            // A returned length of -1 switches to table mode (tableMode 1), where the length is
            // read from a table instead.
            val marker = if (length == -1) 90 else 19
            val tableMode: Int
            if (marker == 19) {
                tableMode = 0
            } else {
                val i = decodeCounterA + 121
                decodeCounterB = i % 128
                tableMode = 1
            }
            // Each byteTable entry is passed through a reflective single-Int method into a fresh
            // array, but that array only keeps the branch below on the byte path; the length is
            // still read from the static byteTable.
            if (tableMode != 0) {
                var table = byteTable
                if (table != null) {
                    val i = decodeCounterA + 71
                    decodeCounterB = i % 128
                    val size = table.size
                    val decoded = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        val i2 = decodeCounterB + 31
                        decodeCounterA = i2 % 128
                        val raw = table[position]
                        val converted = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method: Any? = getDg9.methodCache.get(26780931)
                            if (method == null) {
                                val type = getDg9.loadClass('\u0000', 2057, 20) as Class<*>
                                val zero = 0.toByte()
                                val one = (zero + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), one.toInt(), (one - 1).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                getDg9.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = converted
                        position++
                    }
                    table = decoded
                }
                if (table != null) {
                    val staticTable = byteTable
                    val indexValue = indexKey
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexValue
                        args[0] = offset
                        var method: Any? = getDg9.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = getDg9.loadClass('\u3a43', 1518, 41) as Class<*>
                            val zero = 0.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero.toInt(), zero.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            getDg9.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Length is the low byte of the table entry after xor, plus the decoded
                    // lengthKey, truncated to a byte, so it falls in -128..127.
                    length = ((staticTable!![index].toLong() xor XOR_KEY).toInt().toByte() + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the index is the decoded indexKey plus offset, and the
                    // sum is truncated to a short.
                    length = ((shortTable!![(indexKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // Only a positive length produces characters; otherwise out[0] receives the empty
            // builder's text.
            if (length > 0) {
                val i = decodeCounterB + 101
                decodeCounterA = i % 128
                // Reading starts at the last entry and goes backwards. For example, offset 10 and
                // length 5 give end 13, so the start is the decoded indexKey + 13, plus one more
                // in table mode.
                val end = offset + length - 2
                val start = (indexKey.toLong() xor XOR_KEY).toInt() + end
                val extra: Int
                if (tableMode != 0) {
                    val i2 = decodeCounterB + 27
                    decodeCounterA = i2 % 128
                    extra = 1
                } else {
                    extra = 0
                }
                dg.index = extra + start
                val seedValue = seedKey
                // The four-argument reflective call receives dg, seed, seedKey and the builder,
                // and its return value is the StringBuilder that gets dg.current appended.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedValue
                    args[1] = seed
                    args[0] = dg
                    var method: Any? = getDg9.methodCache.get(-225920088)
                    if (method == null) {
                        val type = getDg9.loadClass('\u0000', 2057, 20) as Class<*>
                        val size = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0.toShort(), size.toInt(), (size - 4).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        getDg9.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(dg.current)
                // The first character becomes the base that the next character is built on.
                dg.previous = dg.current
                val table = byteTable
                val copied: ByteArray?
                if (table != null) {
                    val i2 = decodeCounterA + 119
                    decodeCounterB = i2 % 128
                    var position: Int
                    val size: Int
                    val buffer: ByteArray
                    if (i2 % 2 == 0) {
                        size = table.size
                        buffer = ByteArray(size)
                        position = 1
                    } else {
                        size = table.size
                        buffer = ByteArray(size)
                        position = 0
                    }
                    while (position < size) {
                        val i3 = decodeCounterB + 37
                        decodeCounterA = i3 % 128
                        if (i3 % 2 != 0) {
                            buffer[position] = (table[position].toLong() * 2757709225393008478L).toInt().toByte()
                            position = position ushr 1
                        } else {
                            buffer[position] = (table[position].toLong() xor XOR_KEY).toInt().toByte()
                            position++
                        }
                    }
                    copied = buffer
                } else {
                    copied = table
                }
                val hasBytes = if (copied != null) 1 else 0
                dg.counter = 1
                // The counter starts at 1 because one character is already in place, so length
                // characters come out in total. Each one is the entry after xor, plus shift, xor
                // mask, plus the previous char code. For example, entry 3 with shift 0, mask 0 and
                // previous code 65 gives code 68.
                while (dg.counter < length) {
                    if (hasBytes != 0) {
                        dg.current = ((((byteTable!![dg.index--].toLong() xor XOR_KEY).toInt().toByte() + shift) xor mask.toInt()) + dg.previous.code).toChar()
                    } else {
                        dg.current = ((((shortTable!![dg.index--].toLong() xor XOR_KEY).toInt().toShort() + shift) xor mask.toInt()) + dg.previous.code).toChar()
                        val i3 = decodeCounterB + 17
                        decodeCounterA = i3 % 128
                    }
                    builder.append(dg.current)
                    dg.previous = dg.current
                    dg.counter++
                }
                out[0] = builder.toString()
                return
            }
            out[0] = builder.toString()
        }

        // Builds a reflective method name from nameBytes into out[0]
        private fun decodeName(shift: Short, start: Int, size: Short, out: Array<Any?>) {
            var source = 3 - shift * 4
            var value = start * 2 + 102
            val table = nameBytes
            val length = size * 3 + 1
            var index = -1
            val result = ByteArray(length)
            val last = length - 1
            if (table == null) {
                value += source
            }
            while (true) {
                source++
                index++
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte maps to the char with the same low 8 bits
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // A running sum: each byte equals the previous value plus one table entry, and
                // toByte keeps only its low 8 bits.
                value += table[source]
            }
        }
    }
}
