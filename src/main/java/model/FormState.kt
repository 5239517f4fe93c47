/*
 * Holds four wrapped values (an enabled flag, a descriptor, a write value and a read value) and
 * gives them value semantics through equals, hashCode, toString and copy. Most getters return a
 * field directly, but the read value goes through the static dispatch and getRead path. toString
 * builds its text from fixed pieces that decodeString produces from the shared chars table and
 * seed, using methods resolved by reflection and cached in ReflectionCache. initStatics must fill
 * those statics first, and the companion init does this when the class loads. Each member also
 * updates the shared counters, which never feed into a returned value.
 */
package model

import java.lang.reflect.Method

class FormState(
    private val enabled: Wrapper<Boolean>,
    private val descriptor: Wrapper<Descriptor>,
    private val writeValue: Wrapper<String>,
    private val readValue: Wrapper<String>
) : UiState, StateModel {

    /**
     * The marker byte is ignored; each field gets a newly built wrapper, so instances made here
     * share no wrapper objects.
     */
    constructor(marker: Byte) : this(
        Wrapper<Boolean>(false),
        Wrapper<Descriptor>(Descriptor(0.toByte())),
        Wrapper<String>(""),
        Wrapper<String>("")
    )

    /**
     * Delegates to the byte constructor, so the no-argument form and the byte form start from the
     * same values.
     */
    constructor() : this(0.toByte())

    /**
     * Output is five fixed text pieces interleaved with the four fields in declaration order. Each
     * piece is a slice of chars given by a length and a start index, and the slices sit back to
     * back: 46 from 0, 28 from 46, 20 from 74, 11 from 94 and 1 from 105, so 106 chars are read in
     * all.
     */
    override fun toString(): String {
        // decodeString returns through a one-element array instead of a return value, so each
        // piece gets its own holder.
        val out = arrayOfNulls<Any>(1)
        decodeString(46, '\u063b', 0, out)
        // intern makes equal pieces share one String instance across calls.
        val prefix = (out[0] as String).intern()
        val builder = StringBuilder(prefix).append(enabled)
        val out1 = arrayOfNulls<Any>(1)
        decodeString(28, '\u0000', 46, out1)
        val builder1 = builder.append((out1[0] as String).intern()).append(descriptor)
        val out2 = arrayOfNulls<Any>(1)
        decodeString(20, '\u0000', 74, out2)
        val builder2 = builder1.append((out2[0] as String).intern()).append(writeValue)
        val out3 = arrayOfNulls<Any>(1)
        decodeString(11, '\u9e57', 94, out3)
        val builder3 = builder2.append((out3[0] as String).intern()).append(readValue)
        val out4 = arrayOfNulls<Any>(1)
        decodeString(1, '\u0000', 105, out4)
        val result = builder3.append((out4[0] as String).intern()).toString()
        val i = oddCounter + 83
        evenCounter = i % 128
        return result
    }

    /**
     * Returns the stored wrapper reference itself.
     */
    fun getEnabled(): Wrapper<Boolean> {
        val i = oddCounter + 51
        evenCounter = i % 128
        val value = enabled
        if (i % 2 != 0) {
            val unused = 16 / 0
        }
        return value
    }

    /**
     * Folds the four field hashes with multiplier 31 in the same order equals compares them, so
     * equal states hash alike; field hashes 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int {
        val i = oddCounter + 61
        evenCounter = i % 128
        val result = ((enabled.hashCode() * 31 + descriptor.hashCode()) * 31 +
                writeValue.hashCode()) * 31 + readValue.hashCode()
        val i1 = oddCounter + 31
        evenCounter = i1 % 128
        return result
    }

    fun getDescriptor(): Wrapper<Descriptor> {
        val i = evenCounter + 57
        oddCounter = i % 128
        val value = descriptor
        val i1 = oddCounter + 17
        evenCounter = i1 % 128
        return value
    }

    /**
     * dispatch hands the argument array to getRead, which casts element 0 back to FormState and
     * returns its readValue wrapper.
     */
    @Suppress("UNCHECKED_CAST")
    fun getReadValue(): Wrapper<String> {
        return dispatch(arrayOf<Any?>(this), 369696997, -369696997,
            System.identityHashCode(this)) as Wrapper<String>
    }

    fun getWriteValue(): Wrapper<String> {
        val i = oddCounter + 53
        evenCounter = i % 128
        val value = writeValue
        val i2 = evenCounter + 87
        oddCounter = i2 % 128
        if (i2 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return value
    }

    /**
     * Checks identity first, then type, then the four fields in declaration order, and stops at
     * the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        val i = oddCounter + 89
        evenCounter = i % 128
        if (this !== other) {
            if (other !is FormState) {
                val i1 = evenCounter + 71
                oddCounter = i1 % 128
                result = false
            } else if (enabled != other.enabled) {
                result = false
            } else if (descriptor != other.descriptor) {
                result = false
            } else if (writeValue != other.writeValue) {
                result = false
            } else if (readValue != other.readValue) {
                result = false
            } else {
                val i2 = oddCounter + 13
                evenCounter = i2 % 128
                if (i2 % 2 != 0) {
                    val unused = 6 / 0
                }
            }
        }
        return result
    }

    /**
     * The defaults take the current wrappers, so copy() with no arguments makes a new state that
     * shares all four wrapper objects with this one.
     */
    fun copy(
        enabled: Wrapper<Boolean> = this.enabled,
        descriptor: Wrapper<Descriptor> = this.descriptor,
        writeValue: Wrapper<String> = this.writeValue,
        readValue: Wrapper<String> = this.readValue
    ): FormState {
        val state = FormState(enabled, descriptor, writeValue, readValue)
        val i = evenCounter + 57
        oddCounter = i % 128
        return state
    }

    companion object {
        /**
         * Source table for decodeString; it is lateinit, so a decode before initStatics assigns it
         * throws.
         */
        private lateinit var chars: CharArray
        /**
         * Passed as the key to the per-character transform for every character decoded.
         */
        private var seed: Long = 0L
        /**
         * Read by decodeKeyed; a null value takes the branch that shifts the start positions
         * before the loop.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 14

        // Parity counters: the odd counters stay odd and the even ones even,
        // so the throwing branches guarded by them are never taken.
        private var decodeEvenCounter = 0
        private var decodeOddCounter = 1
        private var evenCounter = 0
        private var oddCounter = 1

        /**
         * Runs once when the class loads, so chars and seed are set before any toString call.
         */
        init {
            initStatics()
            val i1 = oddCounter + 33
            evenCounter = i1 % 128
        }

        /**
         * getRead requires args[0] to be a FormState, or its cast fails.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, syntheticId: Int, invocationCount: Int, flags: Int): Any {
            val mixed = syntheticId * 284 + invocationCount * -282 +
                    ((syntheticId.inv() or invocationCount).inv() or (syntheticId.inv() or flags).inv()) * -283 +
                    (invocationCount.inv() or syntheticId).inv() * 283 +
                    (syntheticId.inv() or invocationCount.inv() or flags).inv() * 283
            return getRead(args)
        }

        @JvmStatic
        private fun getRead(args: Array<Any?>): Any {
            val self = args[0] as FormState
            val i = evenCounter + 53
            oddCounter = i % 128
            val read = self.readValue
            if (i % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            return read
        }

        // Builds a string from [chars] through reflectively resolved transforms.
        @JvmStatic
        private fun decodeString(salt: Int, offset: Char, keyBase: Int, target: Array<Any?>) {
            // salt is the number of characters and keyBase their start in chars; acc holds one
            // transformed Long per character before the second pass converts them.
            val com = LoopIndex()
            val acc = LongArray(salt)
            com.value = 0
            while (com.value < salt) {
                val i2 = decodeOddCounter + 93
                decodeEvenCounter = i2 % 128
                val idx = com.value
                // com.value + keyBase must stay inside chars; the first piece needs indexes 0
                // through 45.
                val srcChar = chars[com.value + keyBase]
                val current = try {
                    // Each reflected Method is looked up once and stored under a fixed key in
                    // ReflectionCache, so later calls skip resolveClass and getMethod.
                    var method: Any? = ReflectionCache.methods[-1906896943]
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        decodeKeyed(b.toShort(), b1.toShort(), b1.toInt(), names)
                        method = cls.getMethod(names[0] as String, java.lang.Integer.TYPE)
                        ReflectionCache.methods[-1906896943] = method
                    }
                    (method as Method).invoke(null, srcChar.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a target's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the target's own exception.
                    throw e.cause ?: e
                }
                val position = com.value.toLong()
                val key = seed
                val result = try {
                    var method: Any? = ReflectionCache.methods[-1618389283]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE,
                                java.lang.Integer.TYPE)
                        ReflectionCache.methods[-1618389283] = method
                    }
                    (method as Method).invoke(null, current, position, key, offset.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                acc[idx] = result
                // No other statement in this loop changes com.value; the loop ends only if this
                // reflected call on com advances it.
                try {
                    var method: Any? = ReflectionCache.methods[-583565890]
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeKeyed(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt(), names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = method
                    }
                    (method as Method).invoke(null, com, com)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val out = CharArray(acc.size)
            // Resets the shared index for the second pass, where toInt().toChar() keeps the low 16
            // bits of each Long.
            com.value = 0
            while (com.value < salt) {
                val i2 = decodeOddCounter + 33
                decodeEvenCounter = i2 % 128
                out[com.value] = acc[com.value].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methods[-583565890]
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeKeyed(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt(), names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-583565890] = method
                    }
                    (method as Method).invoke(null, com, com)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (i2 % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            }
            // The caller reads the finished string from target[0].
            target[0] = String(out)
        }

        // Builds a name from [nameBytes]; each byte maps to the char of the same value.
        @JvmStatic
        private fun decodeKeyed(salt: Short, b: Short, keyIndex: Int, out: Array<Any?>) {
            // Output length is keyIndex*4+1; both callers pass keyIndex 0, so last is 0 and the
            // loop stores one byte and returns before it reads nameBytes.
            val size = keyIndex * 4 + 1
            val key = nameBytes
            var pb = 4 - salt * 4
            var pk = b * 4 + 112
            val target = ByteArray(size)
            val last = size - 1
            var ki = 0
            if (key == null) {
                pk = pb + -pk
                pb++
            }
            while (true) {
                target[ki] = pk.toByte()
                if (ki == last) {
                    out[0] = String(target, Charsets.ISO_8859_1)
                    return
                }
                // From the second byte on, each step subtracts the next key byte from the running
                // value.
                val keyByte = key!![pb]
                ki++
                pk += -keyByte
                pb++
            }
        }

        @JvmStatic
        internal fun initStatics() {
            // Assigning chars here satisfies lateinit; the seed set here is the key for every
            // later decode.
            chars = charArrayOf()
            seed = 8605679339411118126L
        }
    }
}
