/*
 * Turns encoded char data into label strings for two singleton kinds of Kind, both returned from
 * toString. KeyedLabel unpacks its input through MRTDData and mixes each char after a four-char
 * prefix with the key. ShiftedLabel shifts and remaps each char, then may rotate and reverse the
 * result. Both send every char through static methods looked up by reflection and kept in
 * ReflectionRegistry.methodCache. Each kind sets its key through initKey during initialization,
 * before any decode can run; equality goes by type, and hashCode returns a fixed constant.
 */
package core

import java.lang.reflect.Method

public interface TransformerKinds {


    /**
     * Each implementation below is a single shared instance; its only behaviour is the toString,
     * hashCode and equals overrides.
     */
    public interface Kind : OnDeviceValidationTransformer {

        /**
         * A Kotlin object, so one instance is created on first access and its init block runs once
         * before any member is used.
         */
        public object KeyedLabel : Kind {
            /**
             * Set only by initKey. decode XORs it with a constant for MRTDData.unpack and passes
             * it unchanged as the seed of the per-char transform.
             */
            private var key: Long = 0L

            // Parity counters: the even one only ever holds even values and the odd one odd values,
            // so the branches that divide by zero are never taken.
            private var decodeEvenCounter = 0
            private var decodeOddCounter = 1
            private var evenCounter = 0
            private var oddCounter = 1

            init {
                // decode reads key, so initKey has to run here, before toString can be called on
                // the object.
                initKey()
                // Worked number: with oddCounter 1, step is 116, so evenCounter becomes 116, which
                // is still even.
                val step = oddCounter + 115
                evenCounter = step % 128
                if (step % 2 != 0) {
                }
            }

            // Decodes chars into out[0]; every char after the first four is run through a reflectively
            // resolved transform that mixes it with one of the first four chars, its position and the key.
            private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
                val data = MRTDData()
                // The unpacked buffer starts with a four-char prefix that is used only as mixing
                // material and is left out of the result.
                val buffer = MRTDData.unpack(key xor 0xc2633718d77256e4UL.toLong(), chars, offset)
                // Starting at 4 skips the prefix. A buffer of exactly four chars gives an empty
                // string; a shorter one gives a negative count, and the String constructor throws.
                data.index = 4
                val step = decodeEvenCounter + 15
                decodeOddCounter = step % 128
                while (true) {
                    // Selector 98 means chars are left to process; 0 ends the loop and writes the
                    // result.
                    when (if (data.index < buffer.size) 98 else 0) {
                        0 -> {
                            // Only the chars after the prefix become the decoded string.
                            out[0] = String(buffer, 4, buffer.size - 4)
                            return
                        }

                        else -> {
                            val next = decodeOddCounter + 83
                            decodeEvenCounter = next % 128
                            // offset is the char's position counted from the end of the prefix; it
                            // is passed to the transform as its second argument.
                            data.offset = data.index - 4
                            val targetIndex = data.index
                            // Each char is XORed with the prefix char at the same index modulo 4.
                            // For example, index 6 pairs with buffer[2] and gets position 2.
                            val mixed = (buffer[data.index].code xor buffer[data.index % 4].code).toLong()
                            val position = data.offset.toLong()
                            val seed = key
                            val decoded = try {
                                val args = arrayOfNulls<Any>(3)
                                args[2] = seed
                                args[1] = position
                                args[0] = mixed
                                // The method is resolved through loadClass and getMethod only on a
                                // cache miss under this id; later chars reuse the cached Method.
                                var method = ReflectionRegistry.methodCache.get(-1783642377)
                                if (method == null) {
                                    method = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                                        .getMethod(
                                            "",
                                            Long::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType
                                        )
                                    ReflectionRegistry.methodCache.put(-1783642377, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                // Method.invoke wraps exceptions thrown by the target, so the
                                // cause is rethrown to surface the original error. A throwable
                                // with no cause is rethrown unchanged.
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            // Only indices 4 and above are overwritten, so the prefix chars used
                            // for mixing stay the same for the whole loop.
                            buffer[targetIndex] = decoded
                            // Nothing in this method increments data.index, so the loop can only
                            // end if this call, given data twice, moves the index forward.
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = data
                                args[0] = data
                                var method = ReflectionRegistry.methodCache.get(-551961777)
                                if (method == null) {
                                    method = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionRegistry.methodCache.put(-551961777, method)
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
                }
            }

            internal fun initKey() {
                // A fixed key; it is assigned again each time initKey is called.
                key = -2945595647798440474L
            }

            /**
             * Builds the label by decoding an empty char array from offset 0 and reading the
             * string decode places in out[0].
             */
            override fun toString(): kotlin.String {
                val one = 1
                val step = evenCounter + 29
                oddCounter = step % 128
                if (step % 2 == 0) {
                }
                val chars = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(chars, 0, out)
                // Interning returns the JVM's canonical instance, so repeated calls yield the same
                // String object.
                val result = (out[0] as java.lang.String).intern()
                val next = evenCounter + 21
                oddCounter = next % 128
                when (if (next % 2 != 0) 0 else one) {
                    0 -> {
                    }

                    else -> {
                        val trap = 10 / 0
                    }
                }
                // The result does not depend on the counter steps above; they only update the
                // shared counters.
                return result
            }

            /**
             * A constant hash matches equals, which treats every KeyedLabel as equal.
             */
            override fun hashCode(): Int {
                val step = oddCounter + 57
                evenCounter = step % 128
                if (step % 2 != 0) {
                }
                val next = evenCounter + 17
                oddCounter = next % 128
                when (if (next % 2 == 0) 0 else 1) {
                    1 -> {
                    }

                    else -> {
                        val trap = 27 / 0
                    }
                }
                return -1262417831
            }

            /**
             * Equal when other is this same instance or any KeyedLabel; null and every other type
             * give false.
             */
            override fun equals(other: kotlin.Any?): Boolean {
                val result = true
                val step = evenCounter + 5
                oddCounter = step % 128
                val parity = if (step % 2 == 0) 0 else 1
                val identical: Boolean
                if (parity == 1) {
                    identical = this === other
                } else {
                    val trap = 77 / 0
                    identical = this === other
                }
                if (!identical) {
                    // The counter step in this branch does not affect the false result.
                    if (other !is KeyedLabel) {
                        val next = oddCounter + 39
                        evenCounter = next % 128
                        if (next % 2 != 0) {
                        }
                        return false
                    }
                    return result
                }
                val next = oddCounter + 13
                evenCounter = next % 128
                if (next % 2 != 0) {
                }
                return result
            }
        }

        /**
         * The private constructor leaves the companion's INSTANCE as the only instance created by
         * this code.
         */
        public class ShiftedLabel : Kind {
            private constructor()

            override fun toString(): kotlin.String {
                val step = evenCounter + 109
                oddCounter = step % 128
                val result: kotlin.String
                // evenCounter stays even, so step is odd and the second parameter set is taken:
                // reverse true, rotation 26, length 27, shift 105.
                when (if (step % 2 == 0) 1 else 0) {
                    1 -> {
                        val chars = charArrayOf()
                        val out = arrayOfNulls<Any>(1)
                        decode(false, 99, chars, 106, 9, out)
                        result = (out[0] as java.lang.String).intern()
                    }

                    else -> {
                        val chars = charArrayOf()
                        val out = arrayOfNulls<Any>(1)
                        decode(true, 26, chars, 27, 105, out)
                        result = (out[0] as java.lang.String).intern()
                    }
                }
                // This step only advances oddCounter; result is already fixed.
                val next = evenCounter + 47
                oddCounter = next % 128
                when (if (next % 2 == 0) 23 else 46) {
                    23 -> {
                        val size = (null as Array<Any>?)!!.size
                    }

                    else -> {
                    }
                }
                return result
            }

            /**
             * Fixed hash, consistent with equals treating all ShiftedLabel instances as equal.
             */
            override fun hashCode(): Int {
                val step = oddCounter + 27
                evenCounter = step % 128
                when (if (step % 2 != 0) 0 else 1) {
                    1 -> {
                    }

                    else -> {
                        (null as Any?)!!.hashCode()
                    }
                }
                val next = evenCounter + 107
                oddCounter = next % 128
                if (next % 2 == 0) {
                }
                return 626462656
            }

            /**
             * flag starts at 1 and drops to 0 only when other is a different object that is not a
             * ShiftedLabel, so null and other types compare unequal.
             */
            override fun equals(other: kotlin.Any?): Boolean {
                var flag = 1
                val step = oddCounter + 19
                evenCounter = step % 128
                if (step % 2 != 0) {
                }
                if (this !== other) {
                    when (if (other !is ShiftedLabel) 22 else 2) {
                        2 -> {
                        }

                        else -> {
                            val next = oddCounter + 11
                            evenCounter = next % 128
                            if (next % 2 == 0) {
                                flag = 0
                            }
                            flag = 0
                        }
                    }
                }
                return flag != 0
            }

            /**
             * Holds the key, byte table and counters, which all callers share, plus the single
             * INSTANCE.
             */
            public companion object {
                private var key = 0
                /**
                 * Read by decodeName as a sequence of byte deltas.
                 */
                private val table = byteArrayOf()
                private val tableBase = 59

                // Parity counters: the even one only ever holds even values and the odd one odd values,
                // so the null-dereference branches are never taken.
                private var decodeEvenCounter = 0
                private var decodeOddCounter = 1
                private var evenCounter = 0
                private var oddCounter = 1

                /**
                 * Assigned in the companion's init block; JvmField exposes it as a plain static
                 * field to Java callers.
                 */
                @JvmField
                public val INSTANCE: ShiftedLabel

                init {
                    val zero = 0
                    // The key is set before INSTANCE exists, so no instance can reach decode while
                    // key is still 0.
                    initKey()
                    INSTANCE = ShiftedLabel()
                    val step = oddCounter + 49
                    evenCounter = step % 128
                    when (if (step % 2 == 0) 1 else zero) {
                        1 -> {
                        }

                        else -> {
                            (null as Any?)!!.hashCode()
                        }
                    }
                }

                // Decodes chars into out[0]: shifts and remaps every char, then optionally rotates
                // the result left by rotation places and reverses it.
                private fun decode(
                    reverse: Boolean,
                    rotation: Int,
                    chars: CharArray,
                    length: Int,
                    shift: Int,
                    out: Array<Any?>
                ) {
                    // state carries the loop index, the current char and the rotation across the
                    // reflective calls, which receive it as an argument.
                    val state = DecodeState()
                    val decoded = CharArray(length)
                    state.index = 0
                    // chars must hold at least length entries, or chars[state.index] throws
                    // ArrayIndexOutOfBoundsException.
                    while (state.index < length) {
                        state.current = chars[state.index]
                        // Char plus Int adds to the char code and wraps within 16 bits. For
                        // example, code 10 with shift 105 gives code 115.
                        decoded[state.index] = state.current + shift
                        val position = state.index
                        val ch = decoded[position]
                        val keyValue = key
                        val mapped = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = keyValue
                            // Arguments go in as (char code, key) to match the two int parameters;
                            // the returned Char replaces the shifted one.
                            args[0] = ch.code
                            var method = ReflectionRegistry.methodCache.get(2055536084)
                            if (method == null) {
                                val cls = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                                val zero = 0.toByte()
                                val zeroCopy = zero
                                val nameOut = arrayOfNulls<Any>(1)
                                // The method name is not stored as a literal; decodeName builds it
                                // from the zero arguments and the byte table, once per cache miss.
                                decodeName(zero.toInt(), zeroCopy.toShort(), zeroCopy, nameOut)
                                method = cls.getMethod(
                                    nameOut[0] as kotlin.String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionRegistry.methodCache.put(2055536084, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = mapped
                        // Nothing else in this loop increments state.index, so the loop can only
                        // end if this call, given state twice, moves the index forward.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionRegistry.methodCache.get(-508744446)
                            if (method == null) {
                                method = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionRegistry.methodCache.put(-508744446, method)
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
                    // Rotates left by rotation places, which must not exceed length or arraycopy
                    // gets a negative length. For example, length 5 and rotation 2 turn abcde into
                    // cdeab.
                    if (rotation > 0) {
                        state.rotation = rotation
                        val copy = CharArray(length)
                        System.arraycopy(decoded, 0, copy, 0, length)
                        // The tail of decoded receives the first rotation chars of the copy.
                        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                        // The front of decoded receives the remaining chars, starting at the
                        // rotation offset.
                        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
                    }
                    val result: CharArray
                    // Writes the chars in reverse order into a fresh array. For example, with
                    // length 3, result[0] takes decoded[2] and result[2] takes decoded[0].
                    if (reverse) {
                        result = CharArray(length)
                        state.index = 0
                        val step = decodeOddCounter + 99
                        decodeEvenCounter = step % 128
                        // As in the main loop, state.index is advanced only through the reflective
                        // call below.
                        while (state.index < length) {
                            result[state.index] = decoded[length - state.index - 1]
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                var method = ReflectionRegistry.methodCache.get(-508744446)
                                if (method == null) {
                                    method = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionRegistry.methodCache.put(-508744446, method)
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
                    } else {
                        result = decoded
                    }
                    // text is built from either the reversed copy or the rotated decoded array
                    // itself.
                    val text = String(result)
                    val step = decodeOddCounter + 91
                    decodeEvenCounter = step % 128
                    // decodeEvenCounter stays even, so step is odd here.
                    if (step % 2 != 0) {
                        (null as Any?)!!.hashCode()
                        out[0] = text
                    } else {
                        out[0] = text
                    }
                }

                internal fun initKey() {
                    // A fixed key, passed as the second int argument of the per-char remap.
                    key = 661538594
                }

                // Builds a method name from the byte table into out[0].
                private fun decodeName(base: Int, start: Short, count: Byte, out: Array<Any?>) {
                    val size = 1 - count * 2
                    var value = base * 2 + 122
                    val source = table
                    val firstIndex = 4 - start * 2
                    val bytes = ByteArray(size)
                    val last = size - 1
                    var pos: Int
                    var src: Int
                    if (source == null) {
                        pos = 0
                        src = firstIndex
                        src++
                        value = firstIndex + last
                    } else {
                        pos = 0
                        src = firstIndex
                    }
                    while (true) {
                        bytes[pos] = value.toByte()
                        // The check comes after the write, so the last byte is stored before the
                        // name is returned.
                        if (pos == last) {
                            // ISO-8859-1 maps each byte to exactly one char, so the name has one
                            // char per byte.
                            out[0] = String(bytes, Charsets.ISO_8859_1)
                            return
                        }
                        // Each delta is a signed byte added to the running value, which is then
                        // truncated to a byte when stored.
                        val delta = source[src]
                        pos++
                        src++
                        value += delta
                    }
                }
            }
        }
    }

}
