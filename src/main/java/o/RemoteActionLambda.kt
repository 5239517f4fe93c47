/*
 * Holds two composable bodies. The instance body either skips or renders ScreenContent.Content
 * with a fixed ScreenModel, fixed options and the two no-op consumers. The companion body over
 * EmptyLambdaParam only skips or opens and closes a trace section. The screen texts and trace
 * names are decoded at runtime: decryptChars resolves char pairs against a grid whose cells are
 * first mapped through a reflective helper, then XORs every char with a constant. Reflective
 * methods are resolved once and kept under fixed int keys. Shared modulo-128 counters, whose
 * parity picks between branches, are advanced on every path.
 */
package o

import shared.CurrencyCode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda

internal class RemoteActionLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * invoke forwards to render, and the counter steps around it update guardCounter.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val step = guardMirror + 83
        guardCounter = step % 128
        if (step % 2 != 0) {
            render(composer, changed)
            val quotient = 91 / 0
        } else {
            render(composer, changed)
        }
        val nextStep = guardMirror + 47
        guardCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Draws the fixed screen unless Compose allows a skip; the two screen texts are decoded again
     * on every call that is not skipped.
     */
    fun render(composer: Composer, changed: Int) {
        val step = guardMirror + 1
        guardCounter = step % 128
        // The skip mask depends on counter parity. After the static init guardMirror is 117, so
        // the first render has step 118, which is even, and tests (changed and 0xb) == 2; changed
        // 2 or 6 would allow a skip.
        val mayskip = if (step % 2 != 0) (changed and 0x2d) == 3 else (changed and 0xb) == 2
        if (mayskip && composer.skipping) {
            composer.skipToGroupEnd()
            val skipStep = guardCounter + 111
            guardMirror = skipStep % 128
            if (skipStep % 2 == 0) {
                val length = (null as Array<Any?>?)!!.size
            }
            return
        }
        if (isTraceInProgress()) {
            // The parity of traceStep picks the decode arguments: offset 125 and length 34 on odd
            // steps, offset 85 and length 115 on even ones.
            val traceStep = guardMirror + 55
            guardCounter = traceStep % 128
            val result = arrayOfNulls<Any>(1)
            if (traceStep % 2 != 0) {
                decryptChars(
                    125, 34,
                    charArrayOf(), result
                )
            } else {
                decryptChars(
                    85, 115,
                    charArrayOf(), result
                )
            }
            // -204821996 is the key that the ScreenLambdas init passes to ComposableLambdaFactory
            // for this instance.
            traceEventStart(
                -204821996, changed,
                -1, (result[0] as String?)!!.intern()
            )
        }
        val primaryResult = arrayOfNulls<Any>(1)
        // Decodes seven chars with offset 117 for the model's primary text; intern returns the
        // canonical String instance.
        decryptChars(117, 7, charArrayOf(), primaryResult)
        val primaryText = (primaryResult[0] as String?)!!.intern()
        val secondaryResult = arrayOfNulls<Any>(1)
        // Decodes four chars with offset 87 for the text placed right before EntryStatus.ACTIVE.
        decryptChars(87, 4, charArrayOf(), secondaryResult)
        val secondaryText = (secondaryResult[0] as String?)!!.intern()
        // Renders with constant data: fixed amounts, EntryKind.UNKNOWN, EntryStatus.ACTIVE,
        // CardKind.CREDIT and the RON code, with empty texts and lists elsewhere. ContentConsumer
        // and BackEventConsumer receive events without acting on them. The last int packs flags:
        // ScreenModel.$stable is shifted to bit 9 and ScreenOptions.stability to bit 12, and both
        // are ORed into 0x1b01b6, so if both are 0 the value stays 0x1b01b6.
        ScreenContent.Content(
            false, true, true,
            ScreenModel(
                ScreenModel.Amounts(
                    384.33, 600.0, 3843.33, 25E3,
                    1703455200000L, 100, 200.57, 5455.43
                ),
                primaryText,
                EntryKind.UNKNOWN,
                TextPair(
                    "", ""
                ), "", secondaryText, EntryStatus.ACTIVE,
                CurrencyCode.RON.code(),
                "",
                CardKind.CREDIT, "",
                "", true, "", emptyList(), "",
                ScreenModel.Balances("", "", BigDecimal(0), BigDecimal(0), BigDecimal(0), BigDecimal(0), BigDecimal(0)),
                ScreenModel.Details("", "", "", "", CurrencyCode.RON.code())
            ),
            ScreenOptions(
                0, null, false,
                null, false, 30
            ),
            ContentConsumer,
            BackEventConsumer, composer, 0x1b01b6 or (ScreenModel.`$stable` shl 9 or (
                    ScreenOptions.stability shl 12
                    ))
        )
        // Closes the trace section opened above when tracing is still active.
        if (isTraceInProgress()) {
            val endStep = guardCounter + 91
            guardMirror = endStep % 128
            if (endStep % 2 == 0) {
                traceEventEnd()
                val quotient = 92 / 0
            }
            traceEventEnd()
        }
    }

    /**
     * The companion is itself a three-argument composable body over EmptyLambdaParam, whose
     * content only skips or traces.
     */
    companion object : Function3<EmptyLambdaParam, Composer, Int, Unit> {
        /**
         * decodeBytes reads this only past the first byte; every call here asks for one byte, so
         * the table is not indexed.
         */
        private val encodedBytes = byteArrayOf()

        private val seedValue = 177

        /**
         * decryptChars updates these, each computed from the other.
         */
        private var stateSlotA = 0

        private var stateSlotB = 1

        /**
         * They start at 0 and 1; render, invoke and the static init advance them modulo 128 and
         * branch on parity.
         */
        private var guardCounter = 0

        private var guardMirror = 1

        /**
         * Null until initCipher runs; decryptChars maps each entry through invokeChar into the
         * grid it indexes.
         */
        private var cipherTable: CharArray? = null

        /**
         * Passed through invokeChar to give the grid width used in every row-times-width index.
         */
        private var cipherKey = '\u0000'

        @JvmField
        val instance: RemoteActionLambda

        init {
            initCipher()
            // initCipher runs first, so cipherTable and cipherKey are set before the instance can
            // render.
            instance = RemoteActionLambda()
            val step = guardCounter + 117
            guardMirror = step % 128
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        fun initCipher() {
            cipherTable = charArrayOf()
            cipherKey = '\u54b3'
        }

        /**
         * Decodes length chars of input two at a time against the mapped grid. A pair of equal
         * chars is only shifted down by offset. Other pairs follow the same-column, same-row or
         * rectangle rule. The whole output is then XORed with 0x359a and returned through out[0].
         */
        private fun decryptChars(
            offset: Byte, length: Int,
            input: CharArray, out: Array<Any?>
        ) {
            // state carries the pair position, both chars, and their rows and columns. This method
            // never sets the rows; it reads them only after findColumn has received the state.
            val state = PairCipherState()
            val table = cipherTable
            val decoded: CharArray?
            if (table != null) {
                stateSlotA = (stateSlotB + 107) % 128
                decoded = CharArray(table.size)
                var position = 0
                while (position < table.size) {
                    decoded[position] = invokeChar(592732776, table[position].code)
                    position++
                }
            } else {
                decoded = table
            }
            // The grid is row-major with width.code columns, so row r, column c is at r *
            // width.code + c; width 8, row 2, column 3 gives 19.
            val width = invokeChar(592732776, cipherKey.code)
            var size = length
            val output = CharArray(size)
            // An odd trailing character is only shifted.
            if (size % 2 != 0) {
                size--
                output[size] = (input[size].code - offset).toChar()
            }
            // Pairs start at 0 and step by 2; size was made even above, so position + 1 stays
            // inside the paired range.
            if (size > 1) {
                state.position = 0
                stateSlotB = (stateSlotA + 13) % 128
                while (state.position < size) {
                    state.first = input[state.position]
                    state.second = input[state.position + 1]
                    if (state.first == state.second) {
                        // A pair of identical chars bypasses the grid, and each char's code is
                        // lowered by offset.
                        output[state.position] = (state.first.code - offset).toChar()
                        output[state.position + 1] = (state.second.code - offset).toChar()
                    } else {
                        val column = findColumn(state, width)
                        // Same column: findIndex gives the first char's cell, and the second cell
                        // is computed directly from its row and column.
                        if (column == state.secondColumn) {
                            val firstIndex = findIndex(state, width)
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.position] = decoded!![firstIndex]
                            output[state.position + 1] = decoded[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            stateSlotB = (stateSlotA + 117) % 128
                            // Same row: each column moves one place left with wraparound; width 5
                            // turns column 0 into (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            output[state.position] = decoded!![firstIndex]
                            output[state.position + 1] = decoded[secondIndex]
                        } else {
                            // Rectangle case: each char takes the other's column on its own row;
                            // width 4 with (1,2) and (3,0) gives cells 1*4+0 = 4 and 3*4+2 = 14.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            output[state.position] = decoded!![firstIndex]
                            output[state.position + 1] = decoded[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            var index = 0
            while (index < output.size) {
                // The XOR covers every output char, including the odd trailing one set before the
                // pair loop.
                output[index] = (output[index].code xor 0x359a).toChar()
                index++
                stateSlotA = (stateSlotB + 1) % 128
            }
            out[0] = String(output)
        }

        /**
         * Cached under 592732776. Only the first call decodes the name and resolves the method;
         * later calls, one per table char, only invoke it.
         */
        private fun invokeChar(cacheKey: Int, argument: Int): Char {
            try {
                var method = ReflectionCache.methodCache.get(cacheKey)
                if (method == null) {
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 53, 0, name)
                    method = (ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>).getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(cacheKey, method)
                }
                return (method as Method).invoke(null, argument) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Resolves, under the fixed key -40273166, a static method that takes the state and width
         * in four repeated groups plus a final state. Its Int is compared with state.secondColumn
         * to detect a shared column.
         */
        private fun findColumn(state: PairCipherState, width: Char): Int {
            try {
                var method = ReflectionCache.methodCache.get(-40273166)
                if (method == null) {
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = (ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>).getMethod(
                        name[0] as String,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                    ReflectionCache.methodCache.put(-40273166, method)
                }
                return (method as Method).invoke(
                    null,
                    state, state, width.code,
                    state, state, width.code,
                    state, state, width.code,
                    state, state, width.code,
                    state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Used only in the same-column case; its Int is taken as the first char's flat grid index.
         */
        private fun findIndex(state: PairCipherState, width: Char): Int {
            try {
                var method = ReflectionCache.methodCache.get(2034981593)
                if (method == null) {
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 2, 0, name)
                    method = (ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>).getMethod(
                        name[0] as String,
                        Any::class.java, Any::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Any::class.java, Any::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                    )
                    ReflectionCache.methodCache.put(2034981593, method)
                }
                return (method as Method).invoke(
                    null,
                    state, state,
                    width.code, width.code,
                    state, state,
                    width.code, width.code,
                    state, width.code, state
                ) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from the encoded byte table.
        private fun decodeBytes(
            lengthSeed: Short,
            valueSeed: Int,
            offsetSeed: Byte,
            out: Array<Any?>
        ) {
            // offsetSeed 0 starts position at 3, and position advances before each table read, so
            // the first read would be bs[4]. lengthSeed 0 gives size 1, so the loop returns after
            // storing valueSeed + 65.
            var position = 3 - offsetSeed * 3
            val size = lengthSeed * 2 + 1
            var value = valueSeed + 65
            val bs = encodedBytes
            val bytes = ByteArray(size)
            var written: Int
            if (bs == null) {
                written = 0
                value = size + position
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                position++
                if (next == size) {
                    // Each byte becomes the char with the same unsigned value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = bs[position]
                written = next
                value += delta
            }
        }

    /**
     * Set by initSeed and XORed with a fixed constant before DecoderState.expand uses it.
     */
    private var seedLong: Long = 0L

    // counters that steer the opaque branches below
    private var counterA: Int = 0

    private var counterB: Int = 1

    private var counterC: Int = 0

    private var counterD: Int = 1

    /**
     * initSeed runs first, so seedLong is set before content can call decodeString.
     */
    init {
        initSeed()
        val first = counterD + 91
        counterC = first % 128
        if (first % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The expanded array begins with a four-char header. Each later char is XORed with header char
     * index % 4 and passed, with its offset past the header and seedLong, to a cached reflective
     * helper. The helper's char replaces it in place, and the header is dropped from the result.
     */
    private fun decodeString(witness: CharArray, seed: Int, result: Array<Any?>) {
        val data = DecoderState()
        val decodedParam2 = DecoderState.expand(
            seedLong xor 0xc2633718d77256e4uL.toLong(),
            witness,
            seed
        )
        data.index = 4
        val entry = counterA + 35
        counterB = entry % 128
        while (data.index < decodedParam2.size) {
            val step = counterA + 23
            counterB = step % 128
            data.offset = data.index - 4
            val position = data.index
            // For example, index 6 is XORed with header char 2 and has offset 2.
            val mixed = (decodedParam2[data.index].code xor decodedParam2[data.index % 4].code).toLong()
            val offset = data.offset.toLong()
            val seedValue = seedLong
            val decoded = try {
                var unmask: Any? = ReflectionCache.methods[-1783642377]
                if (unmask == null) {
                    unmask = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.methods[-1783642377] = unmask
                }
                (unmask as Method).invoke(null, mixed, offset, seedValue) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decodedParam2[position] = decoded
            try {
                // data.index changes only through this call, so the loop ends only if the helper
                // advances it.
                var advance: Any? = ReflectionCache.methods[-551961777]
                if (advance == null) {
                    advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-551961777] = advance
                }
                (advance as Method).invoke(null, data, data)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val text = String(decodedParam2, 4, decodedParam2.size - 4)
        val exit = counterB + 69
        counterA = exit % 128
        result[0] = text
    }

    /**
     * Skips when (changed and 0x51) == 16 and Compose is skipping. changed 16 qualifies; changed
     * 17 does not, since 17 and 0x51 keeps bit 0.
     */
    fun content(scope: EmptyLambdaParam, composer: Composer, changed: Int) {
        val first = counterD + 69
        counterC = first % 128
        if ((changed and 0x51) == 16) {
            val second = counterC + 7
            counterD = second % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val third = counterD + 37
            counterC = third % 128
            val chars = charArrayOf()
            val info = arrayOfNulls<Any>(1)
            decodeString(chars, 0, info)
            // -1041493684 is this body's trace key; the name comes from decodeString.
            traceEventStart(-1041493684, changed, -1, (info[0] as String).intern())
        }
        if (isTraceInProgress()) {
            val fourth = counterD + 119
            counterC = fourth % 128
            traceEventEnd()
            val fifth = counterC + 31
            counterD = fifth % 128
        }
    }

    /**
     * Forwards all three arguments to content.
     */
    override fun invoke(param1: EmptyLambdaParam, param2: Composer, param3: Int) {
        val first = counterC + 47
        counterD = first % 128
        content(param1, param2, param3)
        val second = counterD + 47
        counterC = second % 128
        if (second % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Must run before decodeString reads seedLong; init calls it first.
     */
    internal fun initSeed() {
        seedLong = -4595852124304966274L
    }
    }
}
