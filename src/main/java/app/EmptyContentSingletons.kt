/*
 * Holds two Compose content lambdas as singletons: one takes a Boolean plus a Composer and change
 * flags, the other takes only a Composer and flags. Each is built once at class initialization by
 * passing a fixed key and its lambda class's single instance to ComposableLambdaFactory.create,
 * then exposed through a mutable JvmField and an accessor. When invoked, a lambda either skips its
 * group, if the flags and composer allow, or opens and closes a trace section. The trace label is
 * rebuilt at runtime by decoder methods that are looked up by reflection and cached in a map. The
 * companion objects keep counters modulo 128, and the lambda methods rewrite these counters as
 * they run.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

public object EmptyContentSingletons {
    /**
     * The key passed to create is the same one that EmptyContentSingletonsLambda.content reports
     * to traceEventStart, so the trace entry matches this lambda.
     */
    @JvmField
    public var emptyContent: Function3<Boolean, Composer, Int, Unit> =
        ComposableLambdaFactory.create(-83865728, false, EmptyContentSingletonsLambda.INSTANCE) as Function3<Boolean, Composer, Int, Unit>

    /**
     * Returns the field's current value, so any later reassignment of emptyContent is what callers
     * get.
     */
    public fun emptyContentLambda(): Function3<Boolean, Composer, Int, Unit> = emptyContent

    /**
     * Its create key matches the one that ContentLambda.content passes to traceEventStart.
     */
    @kotlin.jvm.JvmField
    public var contentLambda: kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> =
        ComposableLambdaFactory.create(-494858469, false, ContentLambda.instance) as kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit>

    /**
     * Reads contentLambda on each call, so a reassigned field is returned.
     */
    fun content(): kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, kotlin.Int, kotlin.Unit> {
        return contentLambda
    }

    /**
     * A two-argument Lambda whose only instance is built in the companion's init block, before the
     * create call at the object level can use it.
     */
    class ContentLambda private constructor() : kotlin.jvm.internal.Lambda<kotlin.Unit>(2),
        kotlin.jvm.functions.Function2<Composer, kotlin.Int, kotlin.Unit> {
        companion object {
            /**
             * decodeString reads counterA, but this class never assigns it, so it stays 0. The
             * round in the first loop is therefore always 77, and the round in the second loop is
             * always 99.
             */
            private var counterA: Int = 0

            private var counterB: Int = 1

            private var stateA: Int = 0

            private var stateB: Int = 0

            /**
             * Set by initKey during companion initialization, so it holds its value before the
             * instance exists and before any decode.
             */
            private var xorKey: Long = 0L

            @kotlin.jvm.JvmField
            public val instance: ContentLambda

            /**
             * Order matters: the key is set before the instance is created. Starting from stateA
             * 0, round is 81, so stateB ends at 81.
             */
            init {
                stateB = 1
                initKey()
                instance = ContentLambda()
                val round = stateA + 81
                stateB = round % 128
            }

            internal fun initKey() {
                xorKey = -5313840978409952502L
            }

            // Decodes the given characters into a string stored in result[0].
            private fun decodeString(chars: CharArray, seed: Int, result: Array<Any?>) {
                // Runs in two passes over the same index, each stepped by advance. The first pass
                // maps each char through mixChar and combines it with xorKey. The second pass
                // narrows each long to a Char. A zero-length input skips both loops.
                val state = DecodeState()
                state.seed = seed
                val mixed = LongArray(chars.size)
                state.index = 0
                while (state.index < chars.size) {
                    // With counterA at 0, round is 77, which is odd, so the xor branch below is
                    // the one taken.
                    val round = counterA + 77
                    counterB = round % 128
                    val position = state.index
                    val c = chars[state.index]
                    val value = mixChar(c, state)
                    if (round % 2 == 0) {
                        mixed[position] = value + (xorKey and -0x11e10fedc38ae632L)
                    } else {
                        mixed[position] = value xor (xorKey xor -0x11e10fedc38ae632L)
                    }
                    // The loop relies on advance to move state.index. If it did not, the while
                    // condition would never change.
                    advance(state)
                }
                val decoded = CharArray(mixed.size)
                state.index = 0
                while (state.index < chars.size) {
                    // Round is 99 here, which is odd, so the check after advance does not throw.
                    val round = counterA + 99
                    counterB = round % 128
                    // toInt().toChar() keeps only the low 16 bits of the mixed value.
                    decoded[state.index] = mixed[state.index].toInt().toChar()
                    advance(state)
                    if (round % 2 == 0) {
                        throw NullPointerException()
                    }
                }
                result[0] = String(decoded)
            }

            /**
             * Looks up a Method cached under a fixed key. On a miss, it resolves the owner class
             * and method once and stores them. The static method is then invoked with the char
             * code and the state passed twice.
             */
            private fun mixChar(c: Char, state: DecodeState): Long {
                try {
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    return (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown. A throwable that has no cause is rethrown unchanged.
                    throw e.cause ?: e
                }
            }

            /**
             * Uses the same cache-or-resolve pattern as mixChar, under its own key, with a
             * two-argument method that mutates the shared state.
             */
            private fun advance(state: DecodeState) {
                try {
                    var method = ReflectionCache.methods.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        /**
         * Worked trace of the first call without tracing: stateB 81 gives round 202, so stateA
         * becomes 74. content then sets stateA to 82. The check is 81 + 11 = 92, so stateA ends at
         * 92. Both parities are even, so neither throw runs.
         */
        override fun invoke(composer: Composer, num: Int) {
            val round = stateB + 121
            stateA = round % 128
            content(composer, num)
            if (round % 2 != 0) {
                throw NullPointerException()
            }
            val check = stateB + 11
            stateA = check % 128
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        fun content(composer: Composer, num: Int) {
            // The mask 11 selects bits 0, 1 and 3. Skipping is considered only when bit 1 alone is
            // set, and then only if the composer reports it can skip. An early return produces no
            // trace events.
            if ((num and 11) == 2) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // The label is decoded only while a trace is recording. intern() returns the canonical
            // instance of the decoded string.
            if (isTraceInProgress()) {
                val charArray = CharArray(0)
                val objArray = arrayOfNulls<Any>(1)
                decodeString(charArray, 52369, objArray)
                traceEventStart(-494858469, num, -1, (objArray[0] as String).intern())
            }
            // isTraceInProgress is checked again here, separately from the start event, before the
            // matching end event is emitted.
            if (isTraceInProgress()) {
                val round = stateA + 17
                stateB = round % 128
                traceEventEnd()
            }
            val round = stateB + 1
            stateA = round % 128
            if (round % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    // Seed mixed into every decoded value of the trace label
    private val decodeSeed = -4707769324936733633L

    // Decodes the trace label through the reflectively resolved decoder methods.
    private fun decode(encoded: CharArray, key: Int): String {
        // Follows the same two-pass scheme as ContentLambda.decodeString, but it resolves methods
        // through MethodCache under the same keys and always combines with xor.
        val state = LongDecoderState()
        state.key = key
        val decoded = LongArray(encoded.size)
        state.position = 0
        while (state.position < encoded.size) {
            val index = state.position
            val value = try {
                var method = MethodCache.methods.get(1402162071)
                if (method == null) {
                    method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    MethodCache.methods.put(1402162071, method)
                }
                (method as Method).invoke(null, encoded[index].code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The mask is the xor of two constants, so every position is xored with the same
            // value.
            decoded[index] = value xor (decodeSeed xor 0xee1ef0123c7519ceUL.toLong())
            advance(state)
        }
        val result = CharArray(decoded.size)
        state.position = 0
        while (state.position < encoded.size) {
            result[state.position] = decoded[state.position].toInt().toChar()
            advance(state)
        }
        return String(result)
    }

    // Moves the decoder to the next position.
    private fun advance(state: LongDecoderState) {
        // Resolves and caches the stepping method on first use. Later calls reuse the cached
        // Method.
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
}

/**
 * A three-argument Lambda. invoke ignores its Boolean argument and passes only the composer and
 * flags to content.
 */
private class EmptyContentSingletonsLambda private constructor() : Lambda<Unit>(3),
    Function3<Boolean, Composer, Int, Unit> {
    fun content(composer: Composer, changed: Int) {
        // The mask 0x51 selects bits 0, 4 and 6. Skipping is considered only when bit 4 alone is
        // set among these bits.
        if (changed and 0x51 == 16) {
            val counter = stateB + 53
            stateA = counter % 128
            if (counter % 2 != 0) {
                val skipping = composer.skipping
                (null as Any?)!!.hashCode()
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Like ContentLambda.content, this builds the trace label only while a trace is recording.
        if (isTraceInProgress()) {
            val outStrings = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), 128, outStrings)
            traceEventStart(
                -83865728,
                changed,
                -1,
                (outStrings[0] as String).intern()
            )
        }
        if (isTraceInProgress()) {
            val counter = stateA + 5
            stateB = counter % 128
            traceEventEnd()
            if (counter % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            val next = stateB + 105
            stateA = next % 128
        }
    }

    /**
     * Rewrites stateB from stateA before delegating, then rewrites stateA from stateB afterward.
     */
    override fun invoke(value: Boolean, composer: Composer, changed: Int): Unit {
        val counter = stateA + 87
        stateB = counter % 128
        content(composer, changed)
        if (counter % 2 == 0) {
            43 / 0
        }
        val next = stateB + 21
        stateA = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    companion object {
        /**
         * Filled by initDecodeTable in the first init block. decodeString depends on this, because
         * the !! at the size lookup throws if the table is still null.
         */
        private var decodeTable: IntArray? = null
        private val encodedBytes = byteArrayOf()
        private val KEY_SEED = 56
        private var cursorA = 0
        private var cursorB = 1
        private var stateA = 0
        private var stateB = 1

        /**
         * Init blocks and property initializers run in declaration order: the table is set first,
         * then INSTANCE is created, then the counters. In the later block, stateB 1 gives counter
         * 72, which is even, so stateA becomes 72 and no division runs.
         */
        init {
            initDecodeTable()
        }

        @JvmField
        val INSTANCE: EmptyContentSingletonsLambda = EmptyContentSingletonsLambda()

        init {
            val counter = stateB + 71
            stateA = counter % 128
            if (counter % 2 != 0) {
                53 / 0
            }
        }

        /**
         * Decodes pairs of ints with a 16-round Feistel network. The subkeys come from decodeTable
         * after each entry is passed through a reflectively resolved int-to-int method. Each pair
         * of input ints yields four chars, and the first count chars become outStrings[0].
         */
        private fun decodeString(strArr: IntArray, count: Int, outStrings: Array<Any?>) {
            val intRef = CipherState()
            val keyArr = CharArray(4)
            // Two chars are produced per input int, so the buffer is twice the input length.
            val charBuffer = CharArray(strArr.size * 2)
            val table = decodeTable
            val intArray: IntArray?
            if (table != null) {
                cursorB = (cursorA + 11) % 128
                val size = table.size
                intArray = IntArray(size)
                cursorB = (cursorA + 53) % 128
                for (i in 0 until size) {
                    val intVal: Int
                    try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // The method name is built by decodeName once and cached with the
                            // Method, so later calls skip both steps.
                            decodeName(zero, minusOne, (minusOne + 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        intVal = (method as Method).invoke(null, table[i]) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    intArray[i] = intVal
                }
            } else {
                intArray = table
            }
            // The subkey array takes its length from the mapped table.
            val preCtrlBoxSet = IntArray(intArray!!.size)

            // The second pass maps the table again, and these mapped values become the subkeys.
            var source = decodeTable
            if (source != null) {
                cursorB = (cursorA + 95) % 128
                val size = source.size
                val copy = IntArray(size)
                for (i in 0 until size) {
                    val intVal: Int
                    try {
                        var method = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, minusOne, (minusOne + 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        intVal = (method as Method).invoke(null, source[i]) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    copy[i] = intVal
                }
                source = copy
            }
            // The copy length equals the length of the subkey array, which equals the table
            // length, so the source and target sizes match.
            System.arraycopy(
                source,
                0,
                preCtrlBoxSet,
                0,
                preCtrlBoxSet.size
            )
            intRef.index = 0
            cursorB = (cursorA + 67) % 128
            // Each step reads indices index and index+1, so the input length must be even. The
            // writes at index*2 through index*2+3 stay inside the buffer only while index+1 is
            // less than strArr.size.
            while (intRef.index < strArr.size) {
                cursorA = (cursorB + 77) % 128
                keyArr[0] = (strArr[intRef.index] shr 16).toChar()
                keyArr[1] = strArr[intRef.index].toChar()
                keyArr[2] = (strArr[intRef.index + 1] shr 16).toChar()
                keyArr[3] = strArr[intRef.index + 1].toChar()
                // Splitting into 16-bit chars and shifting them back together rebuilds each input
                // int exactly.
                intRef.right = (keyArr[0].code shl 16) + keyArr[1].code
                intRef.left = (keyArr[2].code shl 16) + keyArr[3].code
                CipherState.mixKeys(preCtrlBoxSet)
                cursorB = (cursorA + 109) % 128
                // Each round xors right with subkey number round, applies roundFunction, and lets
                // the reflective method produce the new left half from it. The old left half then
                // becomes right.
                for (round in 0 until 16) {
                    intRef.right = intRef.right xor preCtrlBoxSet[round]
                    val mixed = CipherState.roundFunction(intRef.right)
                    val result: Int
                    try {
                        var method = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        result = (method as Method).invoke(null, intRef, mixed, intRef, intRef) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    intRef.right = intRef.left
                    intRef.left = result
                }
                // Undoes the swap from the last round, then whitens the halves with subkeys 16 and
                // 17. These are the last two entries a table of 18 or more must have.
                val swap = intRef.right
                intRef.right = intRef.left
                intRef.left = swap
                intRef.left = intRef.left xor preCtrlBoxSet[16]
                intRef.right = intRef.right xor preCtrlBoxSet[17]
                keyArr[0] = (intRef.right ushr 16).toChar()
                keyArr[1] = intRef.right.toChar()
                keyArr[2] = (intRef.left ushr 16).toChar()
                keyArr[3] = intRef.left.toChar()
                CipherState.mixKeys(preCtrlBoxSet)
                charBuffer[intRef.index * 2] = keyArr[0]
                charBuffer[intRef.index * 2 + 1] = keyArr[1]
                charBuffer[intRef.index * 2 + 2] = keyArr[2]
                charBuffer[intRef.index * 2 + 3] = keyArr[3]
                // advances intRef.index to the next block
                try {
                    var method = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, intRef, intRef)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // count must not exceed charBuffer's length; otherwise the String constructor throws
            // an out-of-bounds exception.
            outStrings[0] = String(charBuffer, 0, count)
        }

        internal fun initDecodeTable() {
            decodeTable = intArrayOf()
        }

        /**
         * Builds count*2+1 bytes. The first byte starts from 103 - start*2, and each later byte
         * adds the next encodedBytes entry to a running sum, with the read position starting at
         * offset+5. Each byte becomes one char.
         */
        private fun decodeName(count: Byte, offset: Byte, start: Byte, data: Array<Any?>) {
            var value = 103 - start * 2
            var distLsb: Int = -1
            val size = count * 2 + 1
            var cursor = offset + 4
            val encodedBytesRef = encodedBytes
            val decodeChar = ByteArray(size)
            val keyEnd = size - 1
            if (encodedBytesRef == null) {
                value = cursor + value
            }
            while (true) {
                // distLsb starts at -1, so the first write goes to index 0. The loop ends after
                // the write to keyEnd, the last index.
                distLsb++
                decodeChar[distLsb] = value.toByte()
                if (distLsb == keyEnd) {
                    // each byte becomes one char with a zero high byte
                    data[0] = String(CharArray(decodeChar.size) { (decodeChar[it].toInt() and 0xFF).toChar() })
                    return
                }
                cursor++
                value += encodedBytesRef[cursor]
            }
        }
    }
}
