/*
 * Renders a call screen on top of BaseScreen. Content reads the view model's state and entries and
 * caches them in the composer's slot table. It then passes them, with a ScreenHost, to a scaffold
 * whose top bar is CallTopBar and whose body is CallContent. Each pass sits inside a restart group
 * so the runtime can re-run Content by itself, and inside trace events while tracing is active.
 * The trace label comes from decryptString, which decodes a char array pair by pair against a
 * table, using helpers that are resolved by reflection through decodeName and cached in
 * ReflectionCache.
 */
package o

import app.BaseScreen
import shared.ScreenContract
import domain.ScreenHost

import app.ObservableValue

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

class Call : BaseScreen<ScreenViewModel, ScreenContract.State, ScreenContract.Action, ScreenContract.Action.Result>() {

    /**
     * Only setFrameIndex and getFrameIndex touch this field. Content never reads it, and it is a
     * plain var, so writing it does not cause recomposition.
     */
    private var frameIndex = 0
    private var flag = true

    override fun Content(composer: Composer, slotCount: Int) {
        // Opens a restartable group under a fixed key. Every path through Content must reach
        // endRestartGroup, or the composer's group stack is left unbalanced.
        val restartComposer: Composer = composer.startRestartGroup(1403991731)
        if (isTraceInProgress()) {
            val os = arrayOfNulls<Any>(1)
            // Builds the trace section name into os[0]. This only runs while tracing, so the
            // reflective decoding costs nothing otherwise.
            decryptString(99.toByte(), 90, charArrayOf(), os)
            traceEventStart(1403991731, slotCount, -1, (os[0] as String).intern())
        }
        // The host is remembered through this composer and captured by both the top bar and the
        // content lambdas.
        val host: ScreenHost = ScreenHosts.remember(restartComposer)
        val state: ObservableValue<ScreenState> = viewModel().state()
        restartComposer.startReplaceableGroup(-380167592)
        // The block below re-runs only when the ObservableValue compares unequal to the one from
        // the last composition, or on first composition, when the slot still holds Composer.Empty.
        // Otherwise the earlier snapshot is reused.
        val stateChanged = restartComposer.changed(state)
        var rememberedState = restartComposer.rememberedValue()
        if (stateChanged || rememberedState === Composer.Empty) {
            // Stores current(), a plain value rather than the observable, so background keeps
            // whatever was read when the instance last changed.
            rememberedState = viewModel().state().current()
            restartComposer.updateRememberedValue(rememberedState)
        }
        val background = rememberedState as ScreenState
        restartComposer.endReplaceableGroup()
        val entries: ObservableValue<List<String>> = viewModel().entries()
        restartComposer.startReplaceableGroup(-380167496)
        val entriesChanged = restartComposer.changed(entries)
        var rememberedEntries = restartComposer.rememberedValue()
        if (entriesChanged || rememberedEntries === Composer.Empty) {
            // Unlike the state slot, this slot stores the ObservableValue object itself, so
            // CallContent receives the observable and not a list.
            rememberedEntries = viewModel().entries()
            restartComposer.updateRememberedValue(rememberedEntries)
        }
        val rememberedEntriesValue = rememberedEntries as ObservableValue<*>
        restartComposer.endReplaceableGroup()
        val scaffold: ScreenScaffoldState = scaffoldState()
        // The background color is resolved from the theme colors through the composer and passed
        // in the scaffold's background parameter.
        val backgroundColor: Long = AppColors.colors(AppTheme.instance, restartComposer, AppTheme.stability).backgroundColor()
        // Top bar and body are wrapped as composable lambdas under fixed keys. They capture this
        // screen, the host, the cached state snapshot and the cached entries observable, and the
        // trailing integers are flag words passed through as given.
        ScreenScaffold.render(null, scaffold, ComposableLambdas.create(restartComposer, -1784436722, CallTopBar(this, host)) as Function2<*, *, *>,
            null, null, null, 0, false,
            null, false, null, 0.0f, 0L, 0L,
            0L, backgroundColor, 0L, ComposableLambdas.create(restartComposer, -56865099, CallContent(host, this, background, rememberedEntriesValue)) as Function3<*, *, *, *>, restartComposer, 384, 12582912, 98297)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup may return null, in which case no restart is registered. Otherwise the
        // lambda re-runs Content with the new composer and with slotCount's low bit set.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            Content(nextComposer, ChangedFlags.update(slotCount or 1))
        }
    }

    /**
     * Plain accessors for frameIndex; no other shown code reads or writes it.
     */
    fun setFrameIndex(read: Int) {
        frameIndex = read
    }

    fun getFrameIndex(): Int {
        return frameIndex
    }

    /**
     * These tables are shared by every instance, and the shown code never reassigns them, so
     * decryptString and decodeName depend only on their arguments and this shared data.
     */
    companion object {
        /**
         * Holds the byte deltas that decodeName subtracts, read from index start + 5 upward.
         */
        private val encodedBytes = byteArrayOf()
        private const val KEY_SEED = 245
        /**
         * Holds the source alphabet for decryptString. Each char is passed through the reflective
         * mapping before use, and a null value skips the mapping and leaves table null.
         */
        private var lookupChars: CharArray? = charArrayOf()
        /**
         * Not used directly: its code is passed through the same reflective mapping, and the Char
         * that comes back becomes key.
         */
        private var lookupKey: Char = '\u54b2'

        /** Decodes the encoded [chars] pairwise against a reflectively mapped table and stores the result in out[0]. */
        private fun decryptString(offset: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
            // count starts as the requested output length and drops by one when odd, so that the
            // pair loop sees only complete pairs.
            var count = length
            // state carries index, the current pair and the row and column fields. It is handed to
            // the reflectively invoked helpers as an argument, and its row and column fields are
            // read after those calls.
            val state = DecryptState()
            val source = lookupChars
            val table: CharArray?
            if (source != null) {
                // Maps every source char into a fresh array, so lookupChars itself is never
                // modified.
                val size = source.size
                val mapped = CharArray(size)
                var position = 0
                while (position < size) {
                    val c = source[position]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // The class is loaded and the method resolved by name only when the cache
                        // lacks the entry. The method is then stored, so later chars and later
                        // calls skip resolution.
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val b1: Byte = 0
                            // b2 is -1 here, so decodeName receives start -1 and a count of 0.
                            val b2 = (b1 - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b1.toInt(), b2.toShort(), (b2 + 1).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception, and any other failure is rethrown as it is.
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                    position++
                }
                table = mapped
            } else {
                table = source
            }
            val key: Char
            try {
                // The key comes from the same cached method as the table chars, and its code is
                // the row width used in every index computation below.
                val args = arrayOf<Any?>(lookupKey.code)
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val b1: Byte = 0
                    val b2 = (b1 - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b1.toInt(), b2.toShort(), (b2 + 1).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                key = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Worked example: a length of 5 gives a count of 4. decoded[4] becomes chars[4] minus
            // offset, and the loop then handles pairs 0-1 and 2-3. chars must hold at least length
            // entries, or the indexing throws.
            val decoded = CharArray(count)
            if (count % 2 != 0) {
                count--
                decoded[count] = (chars[count].code - offset).toChar()
            }
            // Pairs of identical chars skip the table and are only shifted down by offset; all
            // other pairs are located in the table by row and column.
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - offset).toChar()
                        decoded[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val column: Int
                        try {
                            // Slots are filled from the last one down so that they match the
                            // resolved parameter types: Any, Any, Int, repeated four times, then a
                            // final Any.
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = key.code
                            args[10] = state
                            args[9] = state
                            args[8] = key.code
                            args[7] = state
                            args[6] = state
                            args[5] = key.code
                            args[4] = state
                            args[3] = state
                            args[2] = key.code
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val b1 = (KEY_SEED and 0x3f).toByte()
                                val b2: Byte = -1
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b1.toInt(), b2.toShort(), (b2 + 1).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The helper's Int result is compared with state.secondColumn. Equality
                        // selects the first branch; otherwise the row fields in state choose
                        // between the same-row case and the swapped-column case.
                        if (column == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                // The eleven slots match the parameter list Any, Any, Int, Int,
                                // Any, Any, Int, Int, Any, Int, Any. The Int result is used
                                // directly as the table index of the first char.
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = key.code
                                args[8] = state
                                args[7] = key.code
                                args[6] = key.code
                                args[5] = state
                                args[4] = state
                                args[3] = key.code
                                args[2] = key.code
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val b1: Byte = -1
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(51, b1.toShort(), (b1 + 1).toByte().toInt(), name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The table is read row-major with key.code chars per row; for a width
                            // of 5, row 2 and column 3 give index 13.
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            // table!! throws if lookupChars was null, because the mapping step
                            // then leaves table null.
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step back, wrapping around the key width
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            // Worked example with a width of 5: column 0 becomes (0 + 5 - 1) % 5 =
                            // 4, and column 3 becomes 2. Adding key.code before subtracting keeps
                            // the value from going negative.
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: swap the columns
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            // Each char keeps its own row and takes the other char's column. With
                            // a width of 5, rows 1 and 3 and columns 0 and 4 give indices 9 and
                            // 15.
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Stepping by two keeps index even, and count is even here, so index + 1
                    // always stays below count.
                    state.index += 2
                }
            }
            var position = 0
            while (position < decoded.size) {
                // Every char, including the odd trailing one, is XORed with the same constant as
                // the last stage, after the offset and table stages.
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
                position++
            }
            // The result is returned through out[0] instead of a return value, so callers cast it
            // to String.
            out[0] = String(decoded)
        }

        /** Rebuilds a reflective member name from [encodedBytes] and stores it in out[0]. */
        private fun decodeName(base: Int, start: Short, count: Int, out: Array<Any?>) {
            // result[0] is 118 minus base. Each later byte is the previous value minus the next
            // entry of encodedBytes, read from position start + 5 onward.
            var position = start + 4
            val bytes: ByteArray? = encodedBytes
            // size is 1 - 3 * count, so the count of 0 that all three callers pass gives a
            // one-byte result, while a count of -1 would give 4.
            val size = 1 - count * 3
            var value = 118 - base
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            // A null encodedBytes changes the first value to position minus value. Any result
            // longer than one byte would still reach bytes!!, which throws on null.
            if (bytes == null) {
                index = 0
                value = position + -value
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                // The loop stops right after writing the last index, so no byte is read past the
                // needed range. The String(bytes, hibyte) constructor with hibyte 0 puts each byte
                // in the low 8 bits of a char.
                if (index == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                val next = bytes!![position]
                index++
                value += -next
            }
        }
    }
}
