/*
 * Holds an id, a name, six double values, a list of Single items and a label, with equals and
 * hashCode built over all ten fields and getters that return them. Two getters go through the
 * static dispatch method, which picks a reader by the sum of its two integer arguments; the other
 * getters read their fields directly. toString joins the fields with separator text produced at
 * run time by two static decoders, which call helper methods resolved by reflection. The decoders
 * use keys that initKeys stores when the companion initializes. Most methods also update shared
 * static counters whose parity keeps every exception branch guarded by them from firing.
 */
package o

import java.lang.reflect.Method

/**
 * No method in this class reassigns the var fields after construction, so each instance keeps the
 * values it was built with.
 */
class LazyKt(
    private var id: Long,
    private var name: String,
    private var cachedA: Double,
    private var cachedB: Double,
    private var cachedC: Double,
    private var cachedD: Double,
    private val cachedE: Double,
    private val cachedF: Double,
    private var items: List<Single>,
    private val label: String
) {

    /**
     * Maps cat1 to name, the three betweenSpan values to cachedA through cachedC, the three
     * whenSpan values to cachedD through cachedF and cat2 to items, with id set to zero and label
     * empty.
     */
    constructor(
        cat1: String,
        betweenSpan: Double,
        betweenSpan2: Double,
        betweenSpan3: Double,
        whenSpan: Double,
        whenSpan2: Double,
        whenSpan3: Double,
        cat2: List<Single>
    ) : this(0L, cat1, betweenSpan, betweenSpan2, betweenSpan3, whenSpan, whenSpan2, whenSpan3, cat2, "")

    override fun toString(): String {
        // Each append pairs a separator decoded at run time with one field, from id to label in
        // declaration order, and the last piece is decoded from a single char; intern() returns
        // the pooled copy of each decoded piece.
        val builder = StringBuilder(decodeText(charArrayOf(), 1289).intern()).append(id)
        builder.append(decodeReversed(true, 9, charArrayOf(), 11, 165).intern()).append(name)
        builder.append(decodeReversed(false, 7, charArrayOf(), 8, 158).intern()).append(cachedA)
        builder.append(decodeReversed(true, 12, charArrayOf(), 17, 169).intern()).append(cachedB)
        builder.append(decodeText(charArrayOf(), 53549).intern()).append(cachedC)
        builder.append(decodeText(charArrayOf(), 47339).intern()).append(cachedD)
        builder.append(decodeReversed(false, 6, charArrayOf(), 16, 167).intern()).append(cachedE)
        builder.append(decodeReversed(false, 23, charArrayOf(), 27, 171).intern()).append(cachedF)
        builder.append(decodeReversed(false, 1, charArrayOf(), 8, 156).intern()).append(items)
        builder.append(decodeText(charArrayOf(), 7621).intern()).append(label)
        builder.append(decodeText(charArrayOf('\u541e'), 19661).intern())
        val text = builder.toString()
        // step is evenCounter plus 79, an odd number, so the throw below is skipped and the built
        // text is returned.
        val step = evenCounter + 79
        oddCounter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    /**
     * Combines the same ten fields that equals compares, in the same order, multiplying by 31 at
     * each step. Double.hashCode and Double.compare both treat NaN as equal to itself and 0.0 as
     * distinct from -0.0, so objects that are equal get equal hashes.
     */
    override fun hashCode(): Int {
        val step = evenCounter + 99
        oddCounter = step % 128
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + cachedA.hashCode()
        result = 31 * result + cachedB.hashCode()
        result = 31 * result + cachedC.hashCode()
        result = 31 * result + cachedD.hashCode()
        result = 31 * result + cachedE.hashCode()
        result = 31 * result + cachedF.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + label.hashCode()
        val next = oddCounter + 29
        evenCounter = next % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        // step is oddCounter plus 17, which is even, so this check never throws.
        val step = oddCounter + 17
        evenCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // Fields are checked in declaration order and the first mismatch decides the result; the
        // counter writes inside the branches never change the value returned.
        if (this === other) {
            return result
        }
        if (other !is LazyKt) {
            result = false
        } else {
            val that: LazyKt = other
            if (id != that.id) {
                val next = oddCounter + 107
                evenCounter = next % 128
                result = false
            } else if (name != that.name) {
                val next = evenCounter + 67
                oddCounter = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                result = false
            } else if (java.lang.Double.compare(cachedA, that.cachedA) != 0) {
                result = false
            } else if (java.lang.Double.compare(cachedB, that.cachedB) != 0) {
                result = false
            } else if (java.lang.Double.compare(cachedC, that.cachedC) != 0) {
                // next is evenCounter plus 47, an odd number, so a cachedC mismatch sets result to
                // false like every other field.
                val next = evenCounter + 47
                oddCounter = next % 128
                if (next % 2 != 0) {
                    result = false
                }
            } else if (java.lang.Double.compare(cachedD, that.cachedD) != 0) {
                val next = oddCounter + 61
                evenCounter = next % 128
                result = false
            } else if (java.lang.Double.compare(cachedE, that.cachedE) != 0) {
                val next = oddCounter + 79
                evenCounter = next % 128
                result = false
            } else if (java.lang.Double.compare(cachedF, that.cachedF) != 0) {
                result = false
            } else if (items != that.items) {
                result = false
            } else if (label != that.label) {
                result = false
            } else {
                // When every field matches, result stays true; next is oddCounter plus 85, even,
                // so the throw is skipped.
                val next = oddCounter + 85
                evenCounter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
            }
        }
        return result
    }

    fun getCachedA(): Double {
        // The two constants sum to 1, so dispatch runs readCachedA; the identity hash passed as
        // seed does not affect that choice.
        return dispatch(arrayOf<Any?>(this), -2016606104, 2016606105, System.identityHashCode(this)) as Double
    }

    fun getLabel(): String {
        // The two constants cancel to 0, so dispatch falls through to readLabel.
        return dispatch(arrayOf<Any?>(this), 783728133, -783728133, System.identityHashCode(this)) as String
    }

    /**
     * Reads cachedD with no guarded branch; the counter writes around the read do not alter the
     * returned value.
     */
    fun getCachedD(): Double {
        val step = evenCounter + 43
        oddCounter = step % 128
        val value = cachedD
        val next = evenCounter + 21
        oddCounter = next % 128
        return value
    }

    fun getCachedE(): Double {
        val step = evenCounter + 41
        oddCounter = step % 128
        val value = cachedE
        val next = evenCounter + 93
        oddCounter = next % 128
        return value
    }

    /**
     * step is oddCounter plus 113, an even number, so the NullPointerException branch is not
     * taken.
     */
    fun getCachedC(): Double {
        val step = oddCounter + 113
        evenCounter = step % 128
        val value = cachedC
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    fun getCachedF(): Double {
        val step = evenCounter + 57
        oddCounter = step % 128
        val value = cachedF
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = oddCounter + 107
        evenCounter = next % 128
        return value
    }

    /**
     * step is evenCounter plus 9, odd, so the ArithmeticException is skipped and id is returned.
     */
    fun getId(): Long {
        val step = evenCounter + 9
        oddCounter = step % 128
        val value = id
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = oddCounter + 91
        evenCounter = next % 128
        return value
    }

    fun getCachedB(): Double {
        val step = evenCounter + 47
        oddCounter = step % 128
        val value = cachedB
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = evenCounter + 77
        oddCounter = next % 128
        return value
    }

    /**
     * The check follows both counter writes; next is oddCounter plus 93, even, so name is
     * returned.
     */
    fun getName(): String {
        val step = evenCounter + 27
        oddCounter = step % 128
        val value = name
        val next = oddCounter + 93
        evenCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    /**
     * Returns the list reference held in the field, not a copy; step is evenCounter plus 77, odd,
     * so no exception is thrown.
     */
    fun getItems(): List<Single> {
        val step = evenCounter + 77
        oddCounter = step % 128
        val value = items
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Static state shared by every instance: the decoding keys, the bytes used to build method
     * names and the counters.
     */
    companion object {
        private val nameBytes = byteArrayOf()
        private const val nameLength = 134

        // Counters that drive the always-false branches; their parity never changes.
        private var decodeEvenCounter = 0
        private var decodeOddCounter = 1
        /**
         * evenCounter is only ever set to oddCounter plus an odd constant, and oddCounter only to
         * evenCounter plus an odd constant, both taken mod 128. Each value read therefore already
         * has the right parity, and this holds even when threads interleave.
         */
        private var evenCounter = 0
        private var oddCounter = 1

        /**
         * Keys read by the two decoders; they stay zero until initKeys runs.
         */
        private var encodedInt = 0
        private var encodedLong = 0L

        /**
         * Runs when the companion initializes, so the keys are in place before toString can reach
         * either decoder.
         */
        init {
            initKeys()
            val step = oddCounter + 95
            evenCounter = step % 128
        }

        // Picks the field reader from an arithmetic mix of the arguments: 1 reads cachedA, anything else reads label.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // The weighted bitwise terms reduce to first + second: checked bit by bit, every
            // combination of bits in first, second and seed comes out to the bit of first plus the
            // bit of second. For -2016606104 and 2016606105 the sum is 1; for 783728133 and
            // -783728133 it is 0.
            val result: Any?
            when (first * -209 + second * -209 + (first.inv() or second.inv()).inv() * 210
                    + ((second.inv() or seed.inv()).inv() or (first.inv() or seed).inv()) * 210
                    + ((first.inv() or seed.inv() or second).inv() or (second.inv() or first or seed).inv()) * 210) {
                1 -> result = readCachedA(args)
                else -> result = readLabel(args)
            }
            return result
        }

        /**
         * Takes the LazyKt in args[0] and returns its cachedA boxed; a first element of another
         * type raises ClassCastException.
         */
        private fun readCachedA(args: Array<Any?>): Any? {
            val target = args[0] as LazyKt
            val step = oddCounter + 45
            evenCounter = step % 128
            val value = target.cachedA
            val next = oddCounter + 41
            evenCounter = next % 128
            return value
        }

        private fun readLabel(args: Array<Any?>): Any? {
            val target = args[0] as LazyKt
            val step = evenCounter + 113
            oddCounter = step % 128
            val value = target.label
            // step is evenCounter plus 113 (odd) and next is oddCounter plus 93 (even), so neither
            // throw fires and the label is returned.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val next = oddCounter + 93
            evenCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        @JvmStatic
        internal fun initKeys() {
            encodedInt = 661538671
            encodedLong = -689079179263259143L
        }

        // Maps each char through a reflectively loaded helper and masks it with the long key.
        private fun decodeText(name: CharArray, offset: Int): String {
            // state carries the running index and the key, which starts at offset, between this
            // method and the helpers invoked by reflection.
            val state = DecodeState()
            state.key = offset
            val tmp = LongArray(name.size)
            state.index = 0
            // Nothing in this loop body changes state.index except the second reflective call, so
            // the loop ends only if that call advances it.
            while (state.index < name.size) {
                val position = state.index
                val ch = name[state.index]
                val value = try {
                    // The helper Method is looked up in MethodCache.methods under its integer key;
                    // on a miss it is resolved by reflection and stored there.
                    var method = MethodCache.methods.get(1402162071)
                    if (method == null) {
                        method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        MethodCache.methods.put(1402162071, method)
                    }
                    (method as Method).invoke(null, ch.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps an exception thrown by the helper in
                    // InvocationTargetException; rethrowing the cause hands the helper's own
                    // exception to the caller.
                    throw e.cause ?: e
                }
                // The long key is first XORed with a fixed mask and then with the helper's result;
                // only the low 16 bits reach the char in the second loop.
                tmp[position] = value xor (encodedLong xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var method = MethodCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(tmp.size)
            state.index = 0
            val step = decodeOddCounter + 55
            decodeEvenCounter = step % 128
            // Truncates each long to a char, again relying on the helper to step state.index; next
            // is decodeEvenCounter plus 121, odd, so the throw is skipped.
            while (state.index < name.size) {
                val next = decodeEvenCounter + 121
                decodeOddCounter = next % 128
                result[state.index] = tmp[state.index].toInt().toChar()
                try {
                    var method = MethodCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            return String(result)
        }

        // Shifts and maps each char, rotates the result left by shift and optionally reverses it.
        private fun decodeReversed(reverse: Boolean, shift: Int, name: CharArray, length: Int, offset: Int): String {
            val state = ShiftDecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = name[state.index]
                // Each char's code is raised by offset before the helper maps it together with
                // encodedInt.
                chars[state.index] = state.current + offset
                val position = state.index
                val ch = chars[position]
                val key = encodedInt
                val mapped = try {
                    var method = MethodCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = owner.getMethod(unpackName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, ch.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = mapped
                try {
                    // This second helper, cached under its own key, is the only step in the loop
                    // that can move state.index forward.
                    var method = MethodCache.methods.get(-508744446)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift: with length 5 and shift 2, abcde becomes cdeab, the first
            // shift chars moving to the end. shift must not exceed length, or arraycopy throws
            // IndexOutOfBoundsException.
            if (shift > 0) {
                state.shift = shift
                val temp = CharArray(length)
                System.arraycopy(chars, 0, temp, 0, length)
                System.arraycopy(temp, 0, chars, length - state.shift, state.shift)
                System.arraycopy(temp, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val step = decodeOddCounter + 93
                decodeEvenCounter = step % 128
                val reversed = CharArray(length)
                // step is decodeOddCounter plus 93, even, so the index starts at 0.
                state.index = if (step % 2 != 0) 1 else 0
                while (state.index < length) {
                    val next = decodeEvenCounter + 73
                    decodeOddCounter = next % 128
                    // next is decodeEvenCounter plus 73, odd, so the mirrored-index branch runs:
                    // cdeab becomes baedc.
                    if (next % 2 == 0) {
                        reversed[state.index] = chars[(length / state.index) shl 1]
                    } else {
                        reversed[state.index] = chars[length - state.index - 1]
                    }
                    try {
                        var method = MethodCache.methods.get(-508744446)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            val text = String(chars)
            val step = decodeEvenCounter + 45
            decodeOddCounter = step % 128
            return text
        }

        // Builds a method name from the packed byte deltas.
        private fun unpackName(count: Short, start: Int, base: Byte): String {
            // Produces count * 4 + 1 bytes. The first is base * 3 + 122, and each later byte
            // subtracts the next entry of nameBytes, read from index 4 - start * 4 onward. With
            // count 0 only that first byte is written and nameBytes is not read.
            val size = count * 4 + 1
            val source = nameBytes
            var value = base * 3 + 122
            var position = 3 - start * 4
            val unique = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                value = last + -position
            } else {
                index = 0
            }
            while (true) {
                position++
                unique[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // String(bytes, 0) uses zero as every char's high byte, so each byte, masked
                    // to 0 to 255, becomes one char.
                    return java.lang.String(unique, 0).toString()
                }
                val delta = source[position]
                index = next
                value += -delta
            }
        }
    }
}
