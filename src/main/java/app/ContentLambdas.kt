/*
 * Holds two composable lambda singletons. Each is wrapped by a lambda-instance factory under a
 * fixed integer key. The first takes a TextFieldState, runs the usual changed/dirty bit checks,
 * and then either skips its group or draws a Label with the state's current text. The second only
 * skips or emits trace begin and end events. While a composition trace is running, each builds its
 * trace-section name at run time by decoding stored data through helper methods that are resolved
 * by reflection and cached by integer key. Both objects also keep modulo-128 counters, updated
 * around calls, whose parity picks a branch.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import androidx.compose.runtime.internal.composableLambdaInstance

object ContentLambdas {
    /**
     * The wrapper is registered under key -102129700. Content passes the same number to
     * traceEventStart, so trace events match this lambda. The cast exposes the wrapper as a plain
     * three-argument function.
     */
    val content: (TextFieldState, Composer, Int) -> Unit =
        LambdaInstances.composable(-102129700, false, ContentLambda) as (TextFieldState, Composer, Int) -> Unit

    /**
     * Singleton body of the content lambda. invoke forwards to Content. The private fields are
     * mutable state shared by every call, with no synchronization.
     */
    internal object ContentLambda : (TextFieldState, Composer, Int) -> Unit {
        /**
         * Set by initKey from init. decodeString mixes it into every transformed character, so
         * initKey must run before any decoding.
         */
        private var key: Long = 0L

        // Branch counters; the parity of their sums selects the code path taken.
        private var bitState: Int = 1
        private var nextState: Int = 0
        private var stateIndex: Int = 0
        private var stateNext: Int = 1

        /**
         * Order matters here. stateNext is reset to 1 before it feeds next, which gives next = 102
         * and stateIndex = 102.
         */
        init {
            this.stateIndex = 0
            this.stateNext = 1
            initKey()
            val next = this.stateNext + 101
            this.stateIndex = next % 128
            if (next % 2 != 0) {
            }
        }

        // Decodes an encoded string into out[0]; the per-character transform and the
        // index step are methods looked up reflectively and cached.
        private fun decodeString(chars: CharArray, seed: Int, out: Array<Any?>) {
            try {
                // The helpers receive this CipherState (seed plus running index) as their
                // arguments. Nothing else in the loops below changes state.index, so the
                // reflective calls are what move it forward.
                val state = CipherState()
                state.seed = seed
                val values = LongArray(chars.size)
                state.index = 0

                // Fetches the index-step helper cached under -1754542114, resolving it through
                // ReflectionCache.loadClass only on the first miss. It then invokes it statically
                // with state as both arguments.
                fun advance() {
                    try {
                        var method: Any? = ReflectionCache.methods.get(-1754542114)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1754542114, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's own exception, so its cause is rethrown
                        // to surface the real error. Other failures propagate unchanged.
                        throw e.cause ?: e
                    }
                }

                // bitState is fixed for the whole call, so every character takes the same branch
                // in both loops. On the first call nextState 0 gives start 13 and bitState 13.
                val start = nextState + 13
                this.bitState = start % 128
                if (start % 2 == 0) {
                }

                while (state.index < chars.size) {
                    val step = bitState + 55
                    this.nextState = step % 128
                    val index = state.index
                    val code = chars[state.index].code
                    val transformed: Long
                    try {
                        // Per-character transform of the char code with the cipher state, cached
                        // under 1402162071 and resolved only on the first miss.
                        var method: Any? = ReflectionCache.methods.get(1402162071)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1402162071, method)
                        }
                        transformed = (method as Method).invoke(null, code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // An odd step ORs in key divided by a constant, and an even step XORs in key
                    // xor a constant. With bitState 13 the step is 68, so the XOR branch runs.
                    values[index] = if (step % 2 != 0) {
                        transformed or (key / -1288328482266998322L)
                    } else {
                        transformed xor (key xor -0x11e10fedc38ae632L)
                    }
                    advance()
                }

                // The second pass narrows each Long to Int and then to Char, which keeps only the
                // low 16 bits. state.index is reset first, because the first pass left it at the
                // end.
                val decoded = CharArray(values.size)
                state.index = 0
                while (state.index < chars.size) {
                    // With bitState 13 the step is 90, so the odd branch below is not taken on the
                    // first call.
                    val step = bitState + 77
                    this.nextState = step % 128
                    decoded[state.index] = values[state.index].toInt().toChar()
                    advance()
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                }

                // The caller reads the result from out[0]. A one-slot array is used instead of a
                // return value.
                out[0] = String(decoded)
            } catch (ex: Throwable) {
                throw ex
            }
        }

        /**
         * Entry point called by the composable wrapper. It bumps stateNext before and after the
         * real work in Content.
         */
        override fun invoke(
            scrollRange: TextFieldState,
            composer: Composer,
            changed: Int
        ) {
            val before = stateIndex + 7
            stateNext = before % 128
            if (before % 2 == 0) {
            }
            Content(scrollRange, composer, changed)
            val after = stateIndex + 31
            stateNext = after % 128
            if (after % 2 == 0) {
            }
        }

        fun Content(scrollRange: TextFieldState, composer: Composer, changed: Int) {
            var dirty = changed
            // Bits 14 (0b1110) hold the change state of scrollRange. If the caller left them 0,
            // meaning unknown, the composer is asked, and 4 is recorded for changed or 2 for
            // unchanged.
            if ((dirty and 14) == 0) {
                dirty = dirty or (if (composer.changed(scrollRange)) 4 else 2)
                val step = stateIndex + 5
                stateNext = step % 128
                if (step % 2 == 0) {
                }
            }

            // Mask 91 tests the parameter and force bits. The body is skipped only when the result
            // is 18 and the composer is skipping. For example, dirty 18 jumps to the group end,
            // while dirty 2 gives 2 and always runs the body.
            if ((dirty and 91) != 18 || !composer.skipping) {
                if (isTraceInProgress()) {
                    val step = stateIndex + 107
                    stateNext = step % 128
                    val text = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    // The decoding seed depends on the parity of step: 11466 when it is even,
                    // 31957 when it is odd.
                    decodeString(text, if (step % 2 == 0) 11466 else 31957, out)
                    // The interned name opens a trace section tagged with the lambda key and
                    // dirty. traceEventEnd closes it only if tracing is still in progress, because
                    // each side checks on its own.
                    traceEventStart(-102129700, dirty, -1, (out[0] as String).intern())
                }

                // Draws the field's current text. The remaining arguments are passed to
                // LabelTexts.Label as given.
                LabelTexts.Label(scrollRange.value().text(), 0L, composer, 0, 2)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Reuses the output of the previous composition for this group instead of
                // re-running the body.
                composer.skipToGroupEnd()
                val step = stateNext + 1
                stateIndex = step % 128
                if (step % 2 != 0) {
                }
            }
        }

        internal fun initKey() {
            key = -1525655193539424779L
        }
    }

    /**
     * Both this getter and emptyContent() read emptyContentLambda, so reassigning that field
     * changes what both return.
     */
    val emptyContent: (Composer, Int) -> Unit
        get() = emptyContentLambda

    @JvmField
    var emptyContentLambda: (Composer, Int) -> Unit = composableLambdaInstance(
        (-1597109300),
        false,
        EmptyContent
    ) as (Composer, Int) -> Unit

    /**
     * Lambda with no parameters besides the composer. Kotlin runs its property initializers and
     * init blocks in textual order, so the later init blocks see fields declared above them
     * already set.
     */
    private object EmptyContent : (Composer, Int) -> Unit {
        /**
         * Stored keys and table entries are XORed with this before use, so offsetKey, lengthKey
         * and the table values are kept in masked form.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL
        private const val NAME_SEED = 153

        private var offsetKey = 0
        private var encodedBytes: ByteArray? = null
        private var encodedShorts: ShortArray? = null
        private var stepKey = 0
        private var lengthKey = 0
        private val nameBytes = byteArrayOf()
        private var decoderTick = 0
        private var decoderTock = 0
        private var callTick = 0
        private var callTock = 0

        /**
         * initKeys runs here, before any decode call can read encodedBytes or the keys. callTock
         * ends at 121.
         */
        init {
            decoderTick = 0
            decoderTock = 1
            callTick = 0
            callTock = 1
            initKeys()
            val next = callTick + 121
            callTock = next % 128
        }

        override fun invoke(composer: Composer, changed: Int) {
            callTock = (callTick + 89) % 128
            content(composer, changed)
            callTock = (callTick + 63) % 128
        }

        fun content(composer: Composer, changed: Int) {
            callTick = (callTock + 93) % 128
            // Mask 0xb checks bits 0, 1 and 3. Only a value of exactly 2 allows skipping. For
            // example, changed 2 gives 2 and may skip, while changed 3 gives 3 and runs the body.
            if ((changed and 0xb) == 2) {
                callTock = (callTick + 15) % 128
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                // Apart from the skip check, the only work here is opening and closing the trace
                // section. No content is emitted.
                traceEventStart(
                    -1597109300,
                    changed,
                    (-1),
                    decodeString((-310598257), (-48).toByte(), (-1879568976), (30).toShort(), (-1310070375))
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        /**
         * Interning means that equal decoded names share a single String instance.
         */
        fun decodeString(stepSeed: Int, mask: Byte, start: Int, shift: Short, lengthSeed: Int): String {
            val os = arrayOfNulls<Any>(1)
            decodeStringInto(stepSeed, mask, start, shift, lengthSeed, os)
            return (os[0] as String).intern()
        }

        /**
         * Decodes an obfuscated string into `os[0]`. Errors of the reflectively resolved helper
         * methods are rethrown as their cause where there is one.
         */
        private fun decodeStringInto(
            stepSeed: Int,
            mask: Byte,
            start: Int,
            shift: Short,
            lengthSeed: Int,
            os: Array<Any?>
        ) {
            val state = DecodeState()
            val sb = StringBuilder()
            val key = lengthKey
            // The length comes from a helper that combines lengthSeed with lengthKey. Exceptions
            // raised inside it are unwrapped to their cause.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = lengthSeed
                cachedMethod(
                    -2013912985, '\u3a43', 1518, 41, 0,
                    Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                ).invoke(null, *args) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            var fromTable = false
            // A length of -1 means the real length is read from the stored tables instead.
            if (length == -1) {
                decoderTick = (decoderTock + 7) % 128
                fromTable = true
            }
            if (fromTable) {
                val turn = decoderTick + 3
                decoderTock = turn % 128
                var bytes: ByteArray? = encodedBytes
                if (turn % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        val value = bytes[i]
                        copy[i] = try {
                            val args = arrayOf<Any?>(value.toInt())
                            cachedMethod(
                                26780931, '\u0000', 2057, 20, 1,
                                Int::class.javaPrimitiveType!!
                            ).invoke(null, *args) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    bytes = copy
                }
                // With a byte table, the length is the unmasked entry at the helper-computed index
                // plus the unmasked lengthKey, narrowed to a byte, so it lies in -128..127.
                if (bytes != null) {
                    decoderTick = (decoderTock + 93) % 128
                    val table = encodedBytes
                    val offset = offsetKey
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = start
                        cachedMethod(
                            -2013912985, '\u3a43', 1518, 41, 0,
                            Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
                        ).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    length = ((table!![index].toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the short table is read at unmasked offset plus start,
                    // and the sum is narrowed to a short.
                    length = ((encodedShorts!![(offsetKey.toLong() xor XOR_KEY).toInt() + start].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // A length of zero or less appends nothing, so os[0] gets whatever sb holds.
            if (length > 0) {
                // Reading starts at the end of the entry: unmasked offset + start + length - 2,
                // plus 1 when the length came from a table. Each loop step decrements the index,
                // so characters are read backward toward start.
                state.index = (if (fromTable) 1 else 0) +
                    ((offsetKey.toLong() xor XOR_KEY).toInt() + (start + length - 2))
                val step = stepKey
                // A helper produces the first character into state.current, using stepSeed and
                // stepKey.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = sb
                    args[2] = step
                    args[1] = stepSeed
                    args[0] = state
                    cachedMethod(
                        -225920088, '\u0000', 2057, 20, nameBytes.size.toByte(),
                        Any::class.java, Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!, Any::class.java
                    ).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (result as StringBuilder).append(state.current)
                // Each later character is derived from the one before it, so previous must be
                // seeded before the loop.
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (i in bytes.indices) {
                        decoderTock = (decoderTick + 23) % 128
                        copy[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = copy
                }
                // The byte or short table is chosen once, by whether encodedBytes is non-null.
                val useBytes = bytes != null
                state.position = 1
                // Positions 1 to length - 1 follow the same steps: unmask the entry, add shift,
                // XOR with mask, then add the previous character's code.
                while (state.position < length) {
                    if (!useBytes) {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + shift)
                            .toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        // Parity of turn picks between two byte formulas. The odd one matches the
                        // short-table formula.
                        val turn = decoderTick + 33
                        decoderTock = turn % 128
                        if (turn % 2 == 0) {
                            val shifted = (encodedBytes!![state.index--] + 2757709225393008478L).toInt().toByte()
                            state.current = (state.previous.code shr
                                ((shifted.toInt() shl shift.toInt()).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            state.current = ((((encodedBytes!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + shift)
                                .toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                    }
                    sb.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // sb holds the first character from the helper followed by the loop output.
            os[0] = sb.toString()
        }

        /** Looks up a decoder helper method, resolving and caching it on first use. */
        private fun cachedMethod(
            key: Int,
            tag: Char,
            offset: Int,
            size: Int,
            nameSeed: Byte,
            vararg params: Class<*>
        ): Method {
            // On a miss, the class comes from loadClass(tag, offset, size) and the name from
            // decodeName. A given key always returns the first method resolved, whatever the other
            // arguments are.
            var method = DecoderSupport.methodCache.get(key)
            if (method == null) {
                val type = DecoderSupport.loadClass(tag, offset, size) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, nameSeed, name)
                method = type.getMethod(name[0] as String, *params)
                DecoderSupport.methodCache.put(key, method)
            }
            return method as Method
        }

        /**
         * Each of these values is stored masked and is XORed with XOR_KEY at its point of use.
         */
        fun initKeys() {
            offsetKey = -2057708274
            lengthKey = -1152894899
            stepKey = -404916803
            encodedBytes = byteArrayOf()
        }

        /**
         * Builds size = 1 - 3*sizeSeed bytes. The first byte is valueSeed*2 + 102, and each later
         * byte subtracts the next nameBytes entry, starting at index 4 - 2*indexSeed. The bytes
         * are read as ISO-8859-1. With sizeSeed 0 the name is one byte long; for example,
         * valueSeed 0 gives byte 102.
         */
        fun decodeName(indexSeed: Byte, sizeSeed: Int, valueSeed: Byte, os: Array<Any?>) {
            var value = valueSeed * 2 + 102
            val size = 1 - (sizeSeed * 3)
            val bytes: ByteArray? = nameBytes
            var index = 3 - (indexSeed * 2)
            val result = ByteArray(size)
            val last = size - 1
            var pos = 0
            if (bytes == null) {
                value += -last
            }
            while (true) {
                result[pos] = value.toByte()
                if (pos == last) {
                    os[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                pos++
                index++
                value += -bytes!![index]
            }
        }

        /**
         * Same skip check as content, but the trace section uses key -978322658 and a name built
         * by decode. flowCounter and flowState advance around each exit.
         */
        fun render(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2) {
                val next = flowState + 5
                flowCounter = next % 128
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    val after = flowState + 81
                    flowCounter = after % 128
                    return
                }
            }
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 675335273, charArrayOf(), '\uc7fd', charArrayOf(), out)
                traceEventStart(-978322658, changed, -1, (out[0] as String).intern())
            }
            if (isTraceInProgress()) {
                val next = flowState + 89
                flowCounter = next % 128
                traceEventEnd()
                val after = flowCounter + 3
                flowState = after % 128
            }
        }

        /**
         * maskLong, maskChar and maskInt are set by initMasks and are each unmasked in decode with
         * 0x7e2d2a1262c5630aL.
         */
        private var maskLong = 0L

        private var maskChar = '\u0000'

        private var maskInt = 0

        private val decodeTable = byteArrayOf()

        private val decodeBase = 128

        private var decodeCounter = 0

        private var decodeState = 1

        // Counters driving the control-flow guards.
        private var flowCounter = 0

        private var flowState = 1

        init {
            initMasks()
        }

        @JvmField
        val INSTANCE = EmptyContent()

        /**
         * This runs after flowCounter is initialized to 0, so start is 45 and flowState becomes
         * 45.
         */
        init {
            val start = flowCounter + 45
            flowState = start % 128
            // Control-flow guard: fails on an even counter value.
            if (start % 2 == 0) {
                val guard = 88 / 0
            }
        }

        fun initMasks() {
            maskLong = 9091969481185780490L
            maskInt = 1657103114
            maskChar = '\u4bf7'
        }

        // Decodes an obfuscated string, stepping through the key via reflectively resolved helpers.
        private fun decode(key: CharArray, offset: Int, data: CharArray, seed: Char, state: CharArray, out: Array<Any?>) {
            // state and key are copied, so the caller's arrays are left unchanged while the copies
            // are mutated below.
            val cursor = DecodeState()
            val stateCopy = CharArray(state.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // state must have at least 1 element and key at least 3, or these writes go out of
            // bounds.
            stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val next = decodeCounter + 25
                decodeState = next % 128
                // Two cached helpers derive, from the cursor, the index into keyCopy and the index
                // into stateCopy for this character.
                val keyIndex = try {
                    var method = MethodCache.methods[-818761910]
                    if (method == null) {
                        val owner = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val first = (decodeTable[0] + 1).toByte()
                        val second = decodeTable[0]
                        val name = arrayOfNulls<Any>(1)
                        decodeName3(first.toInt(), second.toShort(), second.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        MethodCache.methods[-818761910] = method
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val stateIndex = try {
                    var method = MethodCache.methods[-1356573093]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        MethodCache.methods[-1356573093] = method
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // cursor.index % 4 cycles over the first four state chars, so state needs at least
                // four elements.
                val mixed = stateCopy[cursor.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    var method = MethodCache.methods[1813657188]
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        MethodCache.methods[1813657188] = method
                    }
                    (method as Method).invoke(null, cursor, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedState = stateCopy[stateIndex].code * 32718
                val stateChar = keyCopy[keyIndex]
                val replacement = try {
                    var method = MethodCache.methods[-1139470247]
                    if (method == null) {
                        val owner = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val first = decodeTable[0]
                        val name = arrayOfNulls<Any>(1)
                        decodeName3(first.toInt(), first.toShort(), first.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        MethodCache.methods[-1139470247] = method
                    }
                    (method as Method).invoke(null, mixedState, stateChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keyCopy and stateCopy are updated at stateIndex before the output is computed,
                // so each character also changes the state used by the next one.
                keyCopy[stateIndex] = replacement
                stateCopy[stateIndex] = cursor.current
                // Each output character is the data char XORed with the updated state char and the
                // three unmasked mask values, then narrowed back to a Char.
                result[cursor.index] = (data[cursor.index].code.toLong()
                        xor stateCopy[stateIndex].code.toLong()
                        xor (maskLong xor 0x7e2d2a1262c5630aL)
                        xor (maskInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (maskChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                cursor.index++
                val step = decodeCounter + 7
                decodeState = step % 128
            }
            out[0] = String(result)
        }

        // Builds a method name from the decode table; each byte becomes one character.
        private fun decodeName3(base: Int, start: Short, count: Int, out: Array<Any?>) {
            // Produces 2*count + 1 bytes. The first byte is 121 - 7*base, and each next byte adds
            // the table entry at pos, starting at 5 - 3*start. With count 0 only the first byte is
            // produced.
            val size = count * 2 + 1
            var pos = 5 - start * 3
            var value = 121 - base * 7
            val table = decodeTable
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                pos++
                value += last
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte maps to the char with the same unsigned value, 0..255.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val delta = table[pos]
                pos++
                value += delta
            }
        }
    }

    fun emptyContent(): Function2<Composer, Int, Unit> {
        return emptyContentLambda
    }
}
