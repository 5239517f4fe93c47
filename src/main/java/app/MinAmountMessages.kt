/*
 * Holds two nullable message strings and gives them out through accessors, a text form, equality
 * and a hash code. The companion keeps counters that every instance and call reads and rewrites,
 * so results that depend on their parity can change from one call to the next. The text form joins
 * the two fields with fragments built by decodeString. decodeString looks up helper methods
 * through ReflectionCache, keyed by integer ids, and calls them.
 */
package app

import java.lang.reflect.Method
import o.alt1.DecoderState

class MinAmountMessages {


    /**
     * Companion state belongs to the class, not to an instance, so every object's accessors,
     * equals, hashCode and toString move the same counters.
     */
    companion object {

        // Rolling counters whose parity picks branches; some branches throw on purpose.
        private var stateA = 0
        private var stateB = 1
        private var counterA = 0
        private var counterB = 1
        private val encodedBytes = byteArrayOf()
        private val KEY_SEED = 187
        /**
         * Passed as the second int argument to the per-character mapping method that decodeString
         * calls reflectively.
         */
        private var seedValue = 661538660

        // Expands the encoded byte table into the name of a reflectively resolved method.
        private fun decodeLookupName(b: Byte, s: Short, i: Int, result: Array<Any?>) {
            // The output length is 1 - 2*b. Each step writes the running value i2 as a byte, then
            // adds the next table byte to it. The loop returns once i3 bytes are written, so no
            // table byte is read after the last write.
            var i1 = s + 4
            var i2 = i * 2 + 122
            val bs = encodedBytes
            val i3 = 1 - b * 2
            val bs1 = ByteArray(i3)
            var i4 = 0
            if (bs == null) {
                i2 = i1 + i3
            }

            while (true) {
                i1++
                val i5 = i4 + 1
                bs1[i4] = i2.toByte()
                if (i5 == i3) {
                    result[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                val b1 = bs[i1]
                i4 = i5
                i2 += b1
            }
        }

        // Decodes an obfuscated string: offsets each char and maps it through a reflectively
        // resolved method, then rotates the result and optionally reverses it.
        private fun decodeString(
            reverse: Boolean,
            shiftAmount: Int,
            input: CharArray,
            length: Int,
            offset: Int,
            result: Array<Any?>
        ) {
            // The state object carries index, current char code and shift between this loop and
            // the helper that receives it. The loop never changes state.index itself while mapping
            // characters; it ends only once state.index reaches length.
            val state = DecoderState()
            var output = CharArray(length)
            state.index = 0
            while (true) {
                var failure: Throwable? = null
                // Finishing phase, entered once every character is mapped: rotate by shiftAmount
                // if it is positive, then reverse if asked.
                if (state.index >= length) {
                    if (shiftAmount > 0) {
                        state.shift = shiftAmount
                        val temp = CharArray(length)
                        // Left rotation by shift, e.g. length 5, shift 2, "abcde": temp[0..2) goes
                        // to output[3..5) and temp[2..5) to output[0..3), giving "cdeab". shift
                        // above length makes arraycopy throw.
                        System.arraycopy(output, 0, temp, 0, length)
                        System.arraycopy(temp, 0, output, length - state.shift, state.shift)
                        System.arraycopy(temp, state.shift, output, 0, length - state.shift)
                        val i3 = counterA + 125
                        counterB = i3 % 128
                    }
                    if (reverse) {
                        val i3 = counterA + 111
                        counterB = i3 % 128
                        val temp = CharArray(length)
                        state.index = 0
                        // Fills temp back to front. If the helper throws, return@rev leaves before
                        // output = temp, so failure is set and the code falls through to the throw
                        // below.
                        run rev@{
                            while (state.index < length) {
                                temp[state.index] = output[length - state.index - 1]
                                try {
                                    val args = arrayOfNulls<Any?>(2)
                                    args[1] = state
                                    args[0] = state
                                    // Same cache pattern as the mapping step: look the method up
                                    // by integer key, resolve it once on a miss and store it, then
                                    // invoke it statically with a null receiver.
                                    var method =
                                        ReflectionCache.methodCache.get(-508744446)
                                    if (method == null) {
                                        method = (ReflectionCache.loadClass(
                                            '\u0000',
                                            3762,
                                            51
                                        ) as Class<*>)
                                            .getMethod("", Any::class.java, Any::class.java)
                                        ReflectionCache.methodCache.put(
                                            -508744446,
                                            method
                                        )
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e1: Throwable) {
                                    failure = e1
                                    return@rev
                                }
                            }
                            output = temp
                        }
                    }
                    // A result is stored only when no helper call failed. Otherwise control drops
                    // out of the if and reaches the rethrow.
                    if (failure == null) {
                        result[0] = String(output)
                        return
                    }
                } else {
                    // The per-character step yields true to continue the loop, or false after
                    // recording the failure.
                    val proceed = run sw@{
                        val i3 = counterB + 81
                        counterA = i3 % 128
                        state.current = input[state.index].code
                        // Char code plus offset, truncated to 16 bits by toChar, e.g. code 10 with
                        // offset 166 becomes char 176. The mapping method then replaces it.
                        output[state.index] = (state.current + offset).toChar()
                        val i4 = state.index
                        val c = output[i4]
                        val seed = seedValue
                        val decoded: Char
                        try {
                            val args = arrayOfNulls<Any?>(2)
                            args[1] = seed
                            args[0] = c.code
                            var method =
                                ReflectionCache.methodCache.get(2055536084)
                            if (method == null) {
                                val c1 = ReflectionCache.loadClass(
                                    '\u0000',
                                    2057,
                                    20
                                ) as Class<*>
                                val b: Byte = 0
                                // b1 is -1, so decodeLookupName receives b = 0, s = -1 and i = 0
                                // to build the method name used on a cache miss.
                                val b1: Byte = (b - 1).toByte()
                                val os2 = arrayOfNulls<Any>(1)
                                decodeLookupName(b, b1.toShort(), b1 + 1, os2)
                                method = c1.getMethod(
                                    os2[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(2055536084, method)
                            }
                            // The reflective result is a boxed Character; a different return type
                            // fails the cast and is caught as a failure.
                            decoded = (method as Method).invoke(null, *args) as Char
                        } catch (e1: Throwable) {
                            failure = e1
                            return@sw false
                        }
                        output[i4] = decoded
                        try {
                            val args = arrayOfNulls<Any?>(2)
                            args[1] = state
                            args[0] = state
                            var method =
                                ReflectionCache.methodCache.get(-508744446)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    '\u0000',
                                    3762,
                                    51
                                ) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(
                                    -508744446,
                                    method
                                )
                            }
                            (method as Method).invoke(null, *args)
                            return@sw true
                        } catch (e1: Throwable) {
                            failure = e1
                            return@sw false
                        }
                    }
                    if (proceed) continue
                }
                // Method.invoke wraps the callee's exception in InvocationTargetException, so the
                // original cause is thrown when present, else the caught throwable itself.
                val cause = failure!!.cause
                if (cause != null) {
                    throw cause
                }
                throw failure!!
            }
        }
    }

    /**
     * Both fields may be null. equals, hashCode and toString each handle null without throwing.
     */
    private var minAmountFxMessage: kotlin.String? = null
    private var minAmountMmMessage: kotlin.String? = null

    override fun toString(): kotlin.String {
        var i = 1
        val minAmountFxMessage = this.minAmountFxMessage
        val minAmountMmMessage = this.minAmountMmMessage
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        // Each fragment comes from decodeString through a one-slot result array and is interned
        // before appending.
        decodeString(true, 50, cs, 54, 166, os)
        val s = (os[0] as String).intern()
        // StringBuilder.append of a null String appends the text "null", so an unset field still
        // shows up in the output.
        val builder = StringBuilder(s).append(minAmountFxMessage)
        val cs1 = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodeString(
            false,
            19,
            cs1,
            21,
            160,
            os1
        )
        val builder1 =
            builder.append((os1[0] as kotlin.String).intern()).append(minAmountMmMessage)
        val cs2 = charArrayOf('\u0000')
        val os2 = arrayOfNulls<Any>(1)
        decodeString(true, 1, cs2, 1, 107, os2)
        val s1 = builder1.append(
            (os2[0] as String).intern()
        ).toString()
        // Advances the shared counter as a side effect of building the text form.
        val i1 = stateB + 77
        stateA = i1 % 128
        if (i1 % 2 != 0) {
            i = 0
        }
        if (i != 1) {
            val i2 = 77 / 0
            return s1
        }
        return s1
    }

    override fun hashCode(): kotlin.Int {
        val i2 = stateA
        val i3 = i2 + 29
        stateB = i3 % 128
        // Null fields contribute 0, e.g. fx null and mm hash h give 0 * 31 + h = h. Both fields
        // feed the hash, as equals compares both.
        val i6 = minAmountFxMessage?.hashCode() ?: 0
        var i1 = 0
        val mm = minAmountMmMessage
        if (mm != null) {
            val i7 = stateB + 17
            stateA = i7 % 128
            i1 =
                (minAmountMmMessage as java.lang.Object).hashCode()
        }
        return i6 * 31 + i1
    }

    fun mmMessage(): kotlin.String?  {
        // The field is returned only when stateA + 33 is odd, i.e. when the shared counter is
        // currently even. Each call also rewrites stateB.
        val i1 = stateA + 33
        stateB = i1 % 128
        if (i1 % 2 != 0) {
            return minAmountMmMessage
        }
        throw NullPointerException()
    }

    fun fxMessage(): kotlin.String?  {
        // Same parity rule as mmMessage, using an offset of 31.
        val i = stateA + 31
        stateB = i % 128
        if (i % 2 != 0) {
            return minAmountFxMessage
        }
        throw NullPointerException()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) {
            val i = stateA + 25
            stateB = i % 128
            if (i % 2 != 0) {
                return true
            }
            throw NullPointerException()
        } else if (other !is MinAmountMessages) {
            val i = stateA + 11
            stateB = i % 128
            if (i % 2 == 0) {
                return true
            }
            return false
        } else {
            other as MinAmountMessages
            // Kotlin == on nullable strings calls equals after a null check, so two null fields
            // count as equal.
            return minAmountFxMessage == other.minAmountFxMessage && minAmountMmMessage == other.minAmountMmMessage
        }
    }
}
