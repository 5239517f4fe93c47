/*
 * Holds an optional ModuleInfo and three nullable Boolean flags, with value-based equals, hashCode
 * and toString plus getters and setters. Each accessor and the equality methods also advance
 * flowStateA and flowStateB, two counters in the companion that all instances share and that are
 * kept modulo 128. toString assembles its text from fixed pieces produced by the companion's
 * decode routine. decode obtains a length and an index from static methods that it looks up
 * reflectively and caches in ClassResolver.methodCache, then rebuilds characters from the encoded
 * arrays. getFlagC goes through the static flagCOf instead of reading the field itself.
 */
package o

import java.lang.reflect.Method

class ModuleFlags {
    private var module: ModuleInfo? = null

    private var flagA: Boolean? = null

    private var flagB: Boolean? = null

    private var flagC: Boolean? = null

    /**
     * The marker argument is never read; this constructor passes null for the module and all three
     * flags to the four-argument constructor.
     */
    constructor(marker: Byte) : this(null, null, null, null)

    constructor(module: ModuleInfo?, flagA: Boolean?, flagB: Boolean?, flagC: Boolean?)

    /**
     * Delegates with marker 0, so a no-argument instance takes the same all-null path as the
     * marker constructor.
     */
    constructor() : this(0.toByte())

    /**
     * Two instances are equal only when module, flagA, flagB and flagC all match under Kotlin's
     * null-safe ==, so two nulls count as equal. Identity short-circuits to true, and any argument
     * that is not a ModuleFlags, null included, yields false.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        if (this === other) {
            val step = flowStateA + 93
            flowStateB = step % 128
            result = true
        } else if (other is ModuleFlags) {
            if (module == other.module && flagA == other.flagA) {
                if (flagB != other.flagB) {
                    val step = flowStateA + 69
                    flowStateB = step % 128
                    if (step % 2 == 0) {
                        (null as Array<Any>?)!!.size
                    }
                } else if (flagC != other.flagC) {
                    val step = flowStateB + 43
                    flowStateA = step % 128
                } else {
                    val step = flowStateB + 7
                    flowStateA = step % 128
                    result = true
                }
            }
        }
        return result
    }

    /**
     * Combines the four fields with the usual 31-multiplier scheme and uses 0 for any null, so
     * instances that equals treats as equal get the same hash. Example: module null, flagA true
     * (hash 1231), flagB null and flagC false (1237) give ((0*31+1231)*31+0)*31+1237 = 1,184,228.
     * Int arithmetic wraps silently when the module hash is large.
     */
    override fun hashCode(): Int {
        val currentModule = this.module
        val moduleHash: Int
        if (currentModule == null) {
            val step = flowStateB + 89
            flowStateA = step % 128
            moduleHash = 0
        } else {
            moduleHash = currentModule.hashCode()
        }
        val flagAHash = flagA?.hashCode() ?: 0
        val flagBHash = flagB?.hashCode() ?: 0
        val flagCHash = flagC?.hashCode() ?: 0
        val result = ((moduleHash * 31 + flagAHash) * 31 + flagBHash) * 31 + flagCHash
        val step = flowStateB + 81
        flowStateA = step % 128
        if (step % 2 != 0) {
            97 / 0
        }
        return result
    }

    /**
     * Interleaves five decoded literal pieces with module, flagA, flagB and flagC, in that order.
     * The three separator calls share seed -1131839803 and differ only in offset.
     * StringBuilder.append writes a null field as the text null, and each piece is interned before
     * use.
     */
    override fun toString(): String {
        val currentModule = this.module
        val bool1 = this.flagA
        val bool2 = this.flagB
        val bool3 = this.flagC
        val prefix = arrayOfNulls<Any>(1)
        // decode fills slot 0 of the one-element array on every normal return, so the cast to
        // String holds whenever the call returns.
        decode(-1131839780, 0, -334561920, 0, -92, prefix)
        val stringBuilder = StringBuilder((prefix[0] as String).intern()).append(currentModule)
        val separator1 = arrayOfNulls<Any>(1)
        decode(-1131839803, 0, -334561885, 0, -92, separator1)
        stringBuilder.append((separator1[0] as String).intern()).append(bool1)
        val separator2 = arrayOfNulls<Any>(1)
        decode(-1131839803, 0, -334561870, 0, -92, separator2)
        stringBuilder.append((separator2[0] as String).intern()).append(bool2)
        val separator3 = arrayOfNulls<Any>(1)
        decode(-1131839803, 0, -334561851, 0, -92, separator3)
        stringBuilder.append((separator3[0] as String).intern()).append(bool3)
        val suffix = arrayOfNulls<Any>(1)
        decode(-1131839806, 0, -334561829, 0, -92, suffix)
        val text = stringBuilder.append((suffix[0] as String).intern()).toString()
        val step = flowStateA + 111
        flowStateB = step % 128
        return text
    }

    /**
     * Stores the value as given, null included, without validation; the surrounding steps only
     * advance the shared counters.
     */
    fun setFlagA(value: Boolean?) {
        val step = flowStateB + 27
        flowStateA = step % 128
        flagA = value
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val next = flowStateA + 15
        flowStateB = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun setFlagB(value: Boolean?) {
        val step = flowStateA + 5
        flowStateB = step % 128
        flagB = value
        val next = flowStateB + 101
        flowStateA = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    fun setModule(value: ModuleInfo?) {
        val step = flowStateA + 11
        flowStateB = step % 128
        module = value
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun setFlagC(value: Boolean?) {
        val step = flowStateA + 85
        flowStateB = step % 128
        flagC = value
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    fun getFlagA(): Boolean? {
        val step = flowStateA + 77
        flowStateB = step % 128
        val value = flagA
        val next = flowStateA + 35
        flowStateB = next % 128
        if (next % 2 == 0) {
            63 / 0
        }
        return value
    }

    fun getFlagB(): Boolean? {
        val step = flowStateB + 31
        flowStateA = step % 128
        val value = flagB
        if (step % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return value
    }

    /**
     * Returns the stored module reference itself, not a copy.
     */
    fun getModule(): ModuleInfo? {
        val step = flowStateB + 13
        flowStateA = step % 128
        val value = module
        if (step % 2 != 0) {
            28 / 0
        }
        val next = flowStateB + 125
        flowStateA = next % 128
        if (next % 2 != 0) {
            95 / 0
        }
        return value
    }

    /**
     * Forwards to the companion's flagCOf with this instance as args[0] and its identity hash as
     * the third argument; the two constants sum to zero.
     */
    fun getFlagC(): Boolean? {
        return flagCOf(arrayOf<Any?>(this), -1144445373, 1144445373, System.identityHashCode(this)) as Boolean?
    }

    companion object {
        /**
         * Each use xors this with a widened value and then narrows the result to Int, byte or
         * short, so only its low bits reach the results.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        /**
         * Read only on the short path of decode. It starts null, and the !! reads throw
         * NullPointerException while it stays null.
         */
        private var encodedShorts: ShortArray? = null

        /**
         * Supplies the successive differences that decodeName subtracts; its size also serves as
         * decodeName's seed when building the four-argument method name.
         */
        private val nameBytes = byteArrayOf()

        private const val NAME_SEED = 28

        // Control-flow counters used only by the opaque branches below
        private var decodeFlowA = 0

        private var decodeFlowB = 1

        /**
         * Shared by every ModuleFlags instance; each step recomputes one counter from the other
         * plus a constant, modulo 128.
         */
        private var flowStateA = 0

        private var flowStateB = 1

        /**
         * indexKey and lengthKey are xored with XOR_KEY to form an index base and a length addend
         * in decode, and they are also passed unchanged to the reflective two-int method; charKey
         * goes unchanged to the four-argument method.
         */
        private var indexKey = -424727074

        private var lengthKey = -178376955

        private var charKey = -1238847943

        /**
         * The byte path of decode reads characters from this array backwards, xoring each element
         * with XOR_KEY.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()

        @JvmStatic
        fun flagCOf(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val selector = first * -495 + second * -495 +
                ((first.inv() or second.inv()).inv() or (first.inv() or third).inv()) * 992 +
                ((first.inv() or second.inv()).inv() or (first.inv() or third).inv() or (third.inv() or first or second).inv()) * -496 +
                (second or third) * 496
            val owner = args[0] as ModuleFlags
            val step = flowStateB + 35
            flowStateA = step % 128
            val value = owner.flagC
            val next = flowStateA + 79
            flowStateB = next % 128
            return value
        }

        // Decodes one obfuscated string into out[0]; reflective failures are rethrown unwrapped
        private fun decode(seed: Int, mask: Byte, offset: Int, addend: Short, probe: Int, out: Array<Any?>) {
            // DecodeState carries index, current, previous and position between the reflective
            // call and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            // The first reflective call maps (probe, lengthKey) to a length. The Method is looked
            // up once and kept in ClassResolver.methodCache under a fixed key, so later calls skip
            // the lookup.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = probe
                var method = ClassResolver.methodCache.get(-2013912985)
                if (method == null) {
                    // The method name comes from decodeName with lengthFactor 0, so it is one
                    // character long and no nameBytes entry is read.
                    val type = ClassResolver.resolve('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second, second.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Lookup errors such as NoSuchMethodException have no cause and propagate as they
                // are.
                throw e.cause ?: e
            }
            val useBytes: Boolean
            // -1 is the sentinel that selects the byte path; any other value is used directly as
            // the length.
            if (length == -1) {
                val step = decodeFlowB + 93
                decodeFlowA = step % 128
                useBytes = true
            } else {
                useBytes = false
            }
            if (useBytes) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val step = decodeFlowB + 65
                    decodeFlowA = step % 128
                    val count = bytes.size
                    val copy = ByteArray(count)
                    // Each byte goes through a one-int reflective method, cached under its own
                    // key, and the results fill a same-size copy; encodedBytes itself is left
                    // unmodified.
                    for (i in 0 until count) {
                        val loopStep = decodeFlowB + 21
                        decodeFlowA = loopStep % 128
                        val original = bytes[i]
                        val converted: Byte = try {
                            val args = arrayOf<Any?>(original.toInt())
                            var method = ClassResolver.methodCache.get(26780931)
                            if (method == null) {
                                val type = ClassResolver.resolve('\u0000', 2057, 20) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second, (second + 1).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copy[i] = converted
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    val source = encodedBytes
                    // The position inside encodedBytes comes from the same cached two-int method,
                    // this time called with (offset, indexKey).
                    val position: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexKey
                        args[0] = offset
                        var method = ClassResolver.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = ClassResolver.resolve('\u3a43', 1518, 41) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second, second.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte, xored with XOR_KEY, plus the lengthKey-derived addend,
                    // truncated to a signed byte, becomes the length. It therefore lies in
                    // -128..127, and a non-positive result skips decoding.
                    val value = ((source!![position].toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthKey.toLong() xor XOR_KEY).toInt()).toByte()
                    val step = decodeFlowA + 67
                    decodeFlowB = step % 128
                    length = value.toInt()
                } else {
                    // When no bytes are available, the length comes from encodedShorts at
                    // (indexKey xor XOR_KEY) + offset, with the sum truncated to a short.
                    length = ((encodedShorts!![(indexKey.toLong() xor XOR_KEY).toInt() + offset].toLong() xor XOR_KEY).toInt().toShort() +
                        (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less leaves the builder empty.
            if (length > 0) {
                // Reading starts at the last encoded element of the run and moves backwards. With
                // base K = (indexKey xor XOR_KEY).toInt(), offset 10 and length 5, the start is K
                // + 13, or K + 14 on the byte path.
                val end = offset + length - 2
                val start = (indexKey.toLong() xor XOR_KEY).toInt() + end
                state.index = (if (useBytes) 1 else 0) + start
                // The four-argument method receives the state, seed, charKey and builder. It must
                // return a StringBuilder, because its result is cast before state.current is
                // appended as the first character.
                val target: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charKey
                    args[1] = seed
                    args[0] = state
                    var method = ClassResolver.methodCache.get(-225920088)
                    if (method == null) {
                        val type = ClassResolver.resolve('\u0000', 2057, 20) as Class<*>
                        val first: Byte = -1
                        val nameLength = nameBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), (first + 1).toByte(), nameLength.toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ClassResolver.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // previous seeds the running sum used for every later character.
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val count = bytes.size
                    val copy = ByteArray(count)
                    val step = decodeFlowA + 47
                    decodeFlowB = step % 128
                    for (i in 0 until count) {
                        copy[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = copy
                }
                val fromBytes = bytes != null
                state.position = 1
                // Each remaining character is a delta from the previous one: the raw element plus
                // addend is narrowed, xored with mask, then added to the previous char code. For
                // example, with previous 'A' (65), raw + addend = 3 and mask 0, the next char is
                // 68, 'D'.
                while (state.position < length) {
                    val step = decodeFlowA + 109
                    decodeFlowB = step % 128
                    if (step % 2 == 0) {
                        (null as Array<Any>?)!!.size
                    }
                    if (fromBytes) {
                        // index is post-decremented, so each character consumes one element,
                        // moving toward lower indices.
                        val raw = (encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (((raw + addend).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        val raw = (encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (((raw + addend).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // Written on every normal return, including when the length is not positive.
            out[0] = builder.toString()
        }

        // Builds a reflective method name from nameBytes into out[0]
        private fun decodeName(start: Int, lengthFactor: Byte, seed: Int, out: Array<Any?>) {
            // The first output byte is seed * 2 + 102, and each later byte subtracts
            // nameBytes[index] from the previous value; index is incremented before each read, so
            // the first read uses start + 5.
            var value = seed * 2 + 102
            var index = start + 4
            // The length is lengthFactor * 3 + 1. Every caller passes 0, which gives one byte and
            // returns before any nameBytes read.
            val length = lengthFactor * 3 + 1
            val source: ByteArray? = nameBytes
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                position = 0
                value = last + -index
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // This String(bytes, hibyte) constructor maps each byte to a char whose high
                    // byte is 0, that is, byte and 0xff.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = source!![index]
                position++
                value += -step
            }
        }
    }
}
