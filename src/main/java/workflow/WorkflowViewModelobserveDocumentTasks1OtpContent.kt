/*
 * Renders the OTP entry step as a three-argument composable lambda, followed by an info sheet
 * driven by a SydeVioWithCountryCodeScreenStepBuilder. Content reads the current OtpModel to pick
 * the title, description and hint, and remembers a code-change callback keyed on tasks. It passes
 * these, with the flag and code states, to OtpForm.render, then shows InfoSheet with a visibility
 * and message taken from the sheet builder. The companion's decode builds the trace section name
 * from character tables, resolving char mappings and grid positions through static methods found
 * by reflection and cached in ReflectionCache.methods.
 */
package workflow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.commons.model.OtpModel

internal class DocumentTasksOtpContent(
    private val tasks: WorkflowViewModelobserveDocumentTasks1,
    private val otpState: StateValue<OtpModel>,
    private val otpFlagState: StateValue<Boolean>,
    private val otpCodeState: StateValue<String>,
    private val sheetState: StateValue<SydeVioWithCountryCodeScreenStepBuilder>,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Unpacks the untyped lambda arguments as ContentScope, Composer and an Int taken from a
     * Number, the order Content expects; callTurn becomes (callRound + 61) % 128, so callRound 0
     * gives 61.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val round = callRound + 61
        callTurn = round % 128
        val unit: Unit
        if (round % 2 != 0) {
            Content(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
        } else {
            Content(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
            unit = Unit
            val absent: Any? = null
            absent!!.hashCode()
        }
        return unit
    }

    /**
     * scope is not read; composer carries the group, remember and trace calls, and changed decides
     * whether the body may be skipped.
     */
    fun Content(scope: ContentScope, composer: Composer, changed: Int) {
        // Skipping is considered only when changed masked with 0x51 equals 16: changed 16
        // qualifies, while changed 17 does not because bit 0 survives the mask.
        if ((changed and 0x51) == 16) {
            val round = callTurn + 63
            callRound = round % 128
            if (round % 2 == 0) {
                // When the composer reports skipping, skipToGroupEnd keeps the earlier output and
                // the function returns before any state is read.
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else {
                val skipping = composer.skipping
                val quotient = 4 / 0
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
        }
        // The trace name is built only while tracing is active, so decode runs only in this case,
        // and its result is interned before traceEventStart.
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            // decode writes its String result into out[0] instead of returning it.
            decode(22.toByte(), 105, encoded, out)
            traceEventStart(-1317822922, changed, -1, (out[0] as String).intern())
        }
        // The title resource comes from titleRes for the current OtpModel and is resolved through
        // the composer.
        val title = StringResolver.resolve(
            WorkflowViewModelobserveDocumentTasks1.titleRes(tasks, otpState.current()), composer, 0
        )
        // The description is taken from description as it is, without going through
        // StringResolver.
        val description = WorkflowViewModelobserveDocumentTasks1.description(tasks, otpState.current())
        // The hint depends on scope: VALIDATE_PHONE_DESIGNATED_HOLDER selects
        // designatedHolderOtpHint, and any other scope selects defaultOtpHint.
        val hint = StringResolver.resolve(
            if (otpState.current().scope == OtpScope.VALIDATE_PHONE_DESIGNATED_HOLDER)
                ResourceIds.Strings.designatedHolderOtpHint
            else
                ResourceIds.Strings.defaultOtpHint,
            composer, 0
        )
        val flagState = otpFlagState
        val codeState = otpCodeState
        // The replaceable group wraps the remember logic, so the callback slot keeps a stable
        // position across recompositions.
        composer.startReplaceableGroup(1924510032)
        val tasksChanged = composer.changed(tasks)
        val owner = tasks
        // A new DocumentTasksOtpCallback is created when tasks changed since the last composition,
        // or when the slot still holds Composer.Empty; otherwise the remembered instance is reused
        // and keeps its identity for OtpForm.
        var remembered = composer.rememberedValue()
        var create = tasksChanged
        if (!tasksChanged) {
            val round = callRound + 39
            callTurn = round % 128
            if (round % 2 == 0) {
            }
            create = remembered === Composer.Empty
        }
        if (create) {
            remembered = DocumentTasksOtpCallback(owner)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onCodeChange = remembered as (String) -> Unit
        // Must pair with startReplaceableGroup above, or the composer's group structure is left
        // unbalanced.
        composer.endReplaceableGroup()
        // StateValue.stability is read twice and shifted by 12 and by 9 into the flags for
        // OtpForm.render; a stability of 1 gives 4096 or 512 = 4608.
        val stability = StateValue.stability
        OtpForm.render(
            title, description, hint, flagState, codeState, onCodeChange, composer,
            (StateValue.stability shl 12) or (stability shl 9), 0
        )
        // sheetState.current() is read separately, once for visibility and once for the builder
        // passed to dispatch.
        val sheetVisible = sheetState.current().isVisible()
        val sheetTitle = StringResolver.resolve(ResourceIds.Strings.sheetTitle, composer, 0)
        val sheetAction = StringResolver.resolve(ResourceIds.Strings.sheetAction, composer, 0)
        val builder = sheetState.current()
        // dispatch receives the builder in an array together with its identity hash and returns a
        // nullable message.
        var message = SydeVioWithCountryCodeScreenStepBuilder.dispatch(
            arrayOf<Any?>(builder), -2046964479, 2046964479, System.identityHashCode(builder)
        ) as String?
        if (message == null) {
            // A null message falls back to an empty string, so InfoSheet receives a non-null
            // String.
            message = ""
        }
        // The dismiss action is a DocumentTasksSheetDismiss bound to tasks and sheetState.
        InfoSheet.render(
            sheetVisible, DocumentTasksSheetDismiss(tasks, sheetState), sheetTitle, message, sheetAction,
            null, 0L, null, null, composer, 0, 480
        )
        // Tracing is checked again, so traceEventEnd is called only when tracing is in progress.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Source of the running differences for decodeName, read from offset + 5 upward; decode
         * also uses its byte at index 3 as a seed.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 15
        /**
         * Counters updated by decode and by the composable paths; each update takes % 128, which
         * keeps the value within 0..127.
         */
        private var decodeRound = 0
        private var decodeTurn = 1
        private var callRound = 0
        private var callTurn = 1
        /**
         * Character table that decode maps char by char into table; when it is null, no mapping
         * runs and table stays null.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Mapped through the same reflected char method to give the grid width used for row and
         * column arithmetic.
         */
        private var gridWidthKey = '\u54b2'

        // Decodes an obfuscated string: the alphabet and grid width are mapped through a reflected
        // method, char pairs are resolved against the grid, then every char is XOR-ed.
        private fun decode(key: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // count is mutable because an odd length is adjusted before the pair loop.
            var count = length
            val state = CipherState()
            val source = alphabet
            val table: CharArray?
            if (source == null) {
                table = source
            } else {
                val size = source.size
                table = CharArray(size)
                var position = 0
                // Each alphabet char is passed as its Int code to a static method found by
                // reflection; the Method is looked up once under key 592732776 and then reused
                // from ReflectionCache.methods.
                while (position < size) {
                    val round = decodeRound + 73
                    decodeTurn = round % 128
                    if (round % 2 == 0) {
                    }
                    val current = source[position]
                    val mapped: Char
                    try {
                        val args = arrayOf<Any?>(current.code)
                        var method: Any? = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val start = (-1).toByte()
                            val step = (start + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // The reflected method's name comes from decodeName and not from
                            // decode.
                            decodeName(start.toShort(), step.toShort(), (step.toInt() or 0x35).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        mapped = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the
                        // exception the target threw.
                        throw e.cause ?: e
                    }
                    table[position] = mapped
                    position++
                }
            }
            // The grid width comes from gridWidthKey, mapped through the same cached method as the
            // alphabet.
            val sizeKey = gridWidthKey
            val width: Char
            try {
                val args = arrayOf<Any?>(sizeKey.code)
                var method: Any? = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val start = (-1).toByte()
                    val step = (start + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(start.toShort(), step.toShort(), (step.toInt() or 0x35).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                width = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // grid receives the output chars and is sized to the requested length.
            val grid = CharArray(count)
            // In the decrementing path an odd length handles its last char alone, subtracting key
            // from it and leaving an even count for the pairs; length 5 handles index 4 alone,
            // then pairs 0-1 and 2-3.
            if (count % 2 != 0) {
                val round = decodeTurn + 85
                decodeRound = round % 128
                if (round % 2 != 0) {
                    count += 81
                    grid[count] = (encoded[count].code % key).toChar()
                } else {
                    count--
                    grid[count] = (encoded[count].code - key).toChar()
                }
            }
            // Chars are handled in pairs at state.index and state.index + 1, and a pair of equal
            // chars is only shifted down by key.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    val round = decodeRound + 117
                    decodeTurn = round % 128
                    if (round % 2 == 0) {
                    }
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    if (state.first == state.second) {
                        grid[state.index] = (state.first.code - key).toChar()
                        grid[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val column: Int
                        try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = width.code
                            args[10] = state
                            args[9] = state
                            args[8] = width.code
                            args[7] = state
                            args[6] = state
                            args[5] = width.code
                            args[4] = state
                            args[3] = state
                            args[2] = width.code
                            args[1] = state
                            args[0] = state
                            var method: Any? = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val start = (-1).toByte()
                                val step = (start + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(start.toShort(), step.toShort(), step, name)
                                method = type.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same column: the first position comes from a second reflected call, and
                        // the second is secondRow * width + secondColumn.
                        if (column == state.secondColumn) {
                            val position: Int
                            try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = width.code
                                args[8] = state
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = state
                                args[4] = state
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = state
                                args[0] = state
                                var method: Any? = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val start = (-1).toByte()
                                    val seed = nameBytes!![3]
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(start.toShort(), (start + 1).toByte().toShort(), seed, name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                position = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            grid[state.index] = table!![position]
                            grid[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow != state.secondRow) {
                            val firstPosition = state.firstRow * width.code + state.secondColumn
                            val secondPosition = state.secondRow * width.code + state.firstColumn
                            grid[state.index] = table!![firstPosition]
                            grid[state.index + 1] = table[secondPosition]
                        } else {
                            // Same row: each column moves one left and wraps; adding width - 1
                            // before % keeps the result non-negative, so with width 5, column 0
                            // becomes (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstPosition = state.firstRow * width.code + state.firstColumn
                            val secondPosition = state.secondRow * width.code + state.secondColumn
                            grid[state.index] = table!![firstPosition]
                            grid[state.index + 1] = table[secondPosition]
                        }
                    }
                    // Advances past both chars of the pair just written.
                    state.index += 2
                }
            }
            // A final pass XORs the chars in grid before they become the string; the even-parity
            // path XORs with 0x359a and advances one position.
            var position = 0
            while (position < grid.size) {
                val round = decodeTurn + 75
                decodeRound = round % 128
                if (round % 2 != 0) {
                    grid[position] = (grid[position].code xor 0x4648).toChar()
                    position += 104
                    continue
                }
                grid[position] = (grid[position].code xor 0x359a).toChar()
                position++
            }
            // String(grid) copies the chars, and the result is returned through out[0].
            out[0] = String(grid)
        }

        // Builds a reflected method name from the running differences in nameBytes.
        private fun decodeName(offset: Short, size: Short, seed: Byte, out: Array<Any?>) {
            val bytes = nameBytes
            // length is 1 - size * 3; every caller here passes size 0, so the result holds one
            // byte.
            val length = 1 - size * 3
            // position starts at offset + 4 and is incremented before each read, so the first byte
            // read is at offset + 5.
            var position = offset + 4
            var value = seed + 65
            val result = ByteArray(length)
            var index: Int
            // When nameBytes is null, the starting value becomes length - position instead of seed
            // + 65.
            if (bytes == null) {
                index = 0
                value = length + -position
            } else {
                index = 0
            }
            // Each step stores the current value, then subtracts the next byte of nameBytes; with
            // length 1 the first store is also the last, and nameBytes is never read.
            while (true) {
                position++
                val next = index + 1
                result[index] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to the char with the same code.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes!![position]
                index = next
                value += -delta
            }
        }
    }
}
