/*
 * Holds two ValueHolder<Boolean> states, available and read, with equals and hashCode over both
 * and copy methods that share the holders. toString builds its text from fragments produced at
 * runtime by decode. Many methods also advance the shared static counters stateA and stateB, and
 * decode advances sIndexA and sIndexB; each new value is a sum reduced modulo 128. decode shifts
 * each input char and passes it, with seed, to a method found by reflection and cached in
 * ReflectionCache. It then optionally rotates and reverses the chars. The companion's init block
 * sets seed through initSeed when the class initializes.
 */
package app

import java.lang.reflect.Method

public class DocStatus(
    private val available: ValueHolder<Boolean>,
    private val read: ValueHolder<Boolean>,
) : Status {

    /**
     * The byte argument is ignored. Both states start as new ValueHolder(false) instances, so
     * instances built this way never share holders.
     */
    public constructor(b: Byte) : this(ValueHolder(false), ValueHolder(false))

    /**
     * Delegates to the byte constructor with zero.
     */
    public constructor() : this(0.toByte())

    /**
     * Returns the available holder itself, so writes through it are seen by this instance.
     */
    public fun getAvailableDoc(): ValueHolder<Boolean> {
        // Counter update: stateB + 111 is stored modulo 128 into stateA. With stateB at 1, stateA
        // becomes 112.
        val i = stateB + 111
        stateA = i % 128
        val available: ValueHolder<Boolean>
        if (i % 2 == 0) {
            available = this.available
        } else {
            available = this.available
            (null as Any?)!!.hashCode()
        }
        val i1 = stateA + 55
        stateB = i1 % 128
        if (i1 % 2 == 0) {
            val i2 = 3 / 0
        }
        return available
    }

    /**
     * Builds a new instance from the given holders. This instance is unchanged, and the holders
     * are shared with the caller.
     */
    public fun withStates(
        available: ValueHolder<Boolean>,
        finished: ValueHolder<Boolean>,
    ): DocStatus {
        val status = DocStatus(available, finished)
        val i = stateB + 5
        stateA = i % 128
        return status
    }

    /**
     * Text is assembled as fragment, available, fragment, read, fragment. decode produces each
     * fragment into a one-slot array, and the fragment is interned.
     */
    override fun toString(): String {
        val available = this.available
        val read = this.read
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        decode(false, 25, cs, 46, 283, os)
        val s = (os[0] as String).intern()
        val builder = StringBuilder(s).append(available)
        val cs1 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decode(true, 5, cs1, 19, 277, os1)
        val builder1 = builder.append((os1[0] as String).intern()).append(read)
        val cs2 = charArrayOf('\u0000')
        val os2 = arrayOfNulls<Any>(1)
        decode(false, 1, cs2, 1, 226, os2)
        val s1 = builder1.append((os2[0] as String).intern()).toString()
        val i = stateB + 29
        stateA = i % 128
        return s1
    }

    /**
     * Combines as 31 * available + read over the same fields equals compares. Holder hashes 2 and
     * 3 give 65.
     */
    override fun hashCode(): Int {
        val i = stateA + 125
        stateB = i % 128
        val i1 = available.hashCode() * 31 + read.hashCode()
        val i2 = stateA + 105
        stateB = i2 % 128
        return i1
    }

    /**
     * Equal when identical, or when other is a DocStatus whose available and read holders are each
     * equal. The counter updates do not affect the result.
     */
    override fun equals(other: Any?): Boolean {
        var z = false
        val i = stateA + 7
        stateB = i % 128
        if (this === other) {
            val i1 = stateA + 121
            stateB = i1 % 128
            val i2 = stateA + 89
            stateB = i2 % 128
            z = true
            return z
        }
        if (other !is DocStatus) {
            val i1 = stateA + 103
            stateB = i1 % 128
            return z
        }
        // On objects, != calls equals, so holder equality is whatever ValueHolder defines.
        if (available != other.available) {
            return z
        }
        if (read != other.read) {
            val i1 = stateA + 59
            stateB = i1 % 128
            return z
        }
        z = true
        return z
    }

    /**
     * Everything here is static, so the counters and seed are shared by all instances and updated
     * without synchronization.
     */
    public companion object {
        // Branch counters.
        private var sIndexA: Int = 0
        private var sIndexB: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        private val sData: ByteArray = byteArrayOf()
        private val sLength: Int = 202
        /**
         * Key passed with every char in decode. It is 0 until initSeed runs from the init block.
         */
        private var seed: Int = 0

        /**
         * Runs once at class initialization, after the property initializers above, so seed is set
         * before any instance exists.
         */
        init {
            initSeed()
            val read = ValueHolder.counter
            val read1 = ValueHolder.counter
            val i = stateA + 97
            stateB = i % 128
            if (i % 2 == 0) {
                val i1 = 29 / 0
            }
        }

        @JvmStatic
        internal fun initSeed() {
            seed = 661538719
        }

        /**
         * Returns a copy with available replaced and read taken from status; status itself is
         * unchanged.
         */
        @JvmStatic
        public fun withAvailable(
            status: DocStatus,
            available: ValueHolder<Boolean>,
        ): DocStatus {
            val i = stateB + 117
            stateA = i % 128
            val res: DocStatus = status.withStates(available, status.read)
            val i1 = stateA + 103
            stateB = i1 % 128
            val i2 = i1 % 2
            return res
        }

        // Decodes the given chars into a string stored in out[0].
        @JvmStatic
        private fun decode(
            reverse: Boolean,
            rotation: Int,
            input: CharArray,
            length: Int,
            shift: Int,
            out: Array<Any?>,
        ) {
            // state carries the loop index and current char. It is also passed as both arguments
            // to a second reflected method after each char.
            val state = CipherState()
            val chars = CharArray(length)
            state.index = 0
            // For each index: add shift to the input char, then replace it with the char the
            // reflected method returns for that char code and seed.
            while (state.index < length) {
                val i3 = sIndexB + 113
                sIndexA = i3 % 128
                state.current = input[state.index]
                chars[state.index] = state.current + shift
                val i4 = state.index
                val c = chars[i4]
                val key = seed
                val charValue: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // The Method is looked up once and cached in ReflectionCache.methods under a
                    // fixed key, so later calls skip class loading and name building.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toShort(), b1.toShort(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing its cause surfaces the original exception; an exception without a
                    // cause is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[i4] = charValue
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val i5 = sIndexA + 57
                sIndexB = i5 % 128
            }
            // Rotates left by rotation: for length 5 and rotation 2, abcde becomes cdeab. rotation
            // must not exceed length, or arraycopy throws IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // The first rotation chars of the copy move to the tail.
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                // The remaining chars shift to the front.
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            val result: CharArray
            // Without reverse, the rotated array is the result. With reverse, a new array is
            // filled from the other end.
            if (!reverse) {
                result = chars
            } else {
                result = CharArray(length)
                state.index = 0
                while (true) {
                    if (state.index >= length) {
                        val i4 = sIndexB + 45
                        sIndexA = i4 % 128
                        break
                    }
                    val i3 = sIndexB + 75
                    sIndexA = i3 % 128
                    if (i3 % 2 != 0) {
                        result[state.index] = chars[length ushr state.index ushr 0]
                    } else {
                        // Mirror copy: for length 5, index 0 takes chars[4] and index 4 takes
                        // chars[0].
                        result[state.index] = chars[length - state.index - 1]
                    }
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            // The method returns nothing, so the string is written to out[0]; callers cast it to
            // String.
            out[0] = String(result)
        }

        // Builds the reflected method name from the byte table into out[0].
        @JvmStatic
        private fun decodeName(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
            // The length, starting position and first value are all derived from the three
            // arguments. Each later byte is the previous value minus the table byte at the next
            // position.
            val length = 1 - s * 2
            val bytes = sData
            var pos = 3 - s1 * 3
            var value = 122 - s2 * 2
            val result = ByteArray(length)
            var i3: Int
            if (bytes == null) {
                i3 = 0
                value = pos + -length
            } else {
                i3 = 0
            }
            while (true) {
                pos++
                val i4 = i3 + 1
                result[i3] = value.toByte()
                // Stops as soon as length bytes are written, before the table is read again.
                if (i4 == length) {
                    // This String constructor uses each byte as the low eight bits of a char whose
                    // high byte is 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val b = bytes[pos]
                i3 = i4
                value += -b
            }
        }
    }
}
