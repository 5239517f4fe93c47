/*
 * Renders a dropdown toolbar in Compose: the title resource and subtitle come from the screen's
 * current ToolbarInfo, reached by dispatching the screen through MethodDispatcher and casting the
 * result to ProcedureStateSource. A DropdownToggleAction built from expandedState, screen and
 * toolbarContext is remembered, rebuilt only when one of those three changes, and handed to
 * ToolbarComponents.dropdownToolbar as the click handler. While a Compose trace runs, the trace
 * label comes from decodeString, which reverses a pairwise grid substitution and then XOR-masks
 * every character. Its helper methods are found by reflection and cached in
 * ReflectionRegistry.methodCache, with names built by decodeMethodName.
 */
package o

import app.ObservableState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class ToolbarBackButtonContent(
    private val screen: ProcedureScreen,
    private val expandedState: ObservableState<Boolean>,
    private val toolbarContext: ToolbarContext
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }

    fun render(composer: Composer, changed: Int) {
        // The masked changed bits equal 2 when no parameter changed; if the composer also allows
        // skipping, the previous output stays and nothing below runs.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decodeString(42, 119, encoded, out)
            // The label is taken from out[0] and interned; this start is paired with traceEventEnd
            // at the end of render, and both checks use the same isTraceInProgress test.
            traceEventStart(-1443328665, changed, -1, (out[0] as String).intern())
        }
        val titleHost = screen
        // The dispatch result is cast to StateHolder and then ProcedureStateSource; its state's
        // current value must be a ToolbarInfo, or the cast throws ClassCastException.
        val titleRes = ((MethodDispatcher.dispatch(arrayOf<Any?>(titleHost), -1157186570, 1157186579,
            System.identityHashCode(titleHost)) as StateHolder as ProcedureStateSource).state().current() as ToolbarInfo)
            .titleRes()
        val subtitleHost = screen
        // Same lookup path as the title, but the subtitle is passed through TextResolver.resolve.
        val subtitle = TextResolver.resolve(((MethodDispatcher.dispatch(arrayOf<Any?>(subtitleHost), -1157186570,
            1157186579, System.identityHashCode(subtitleHost)) as StateHolder as ProcedureStateSource).state()
            .current() as ToolbarInfo).subtitle())
        // The replaceable group brackets the remember logic so its slot stays aligned across
        // recompositions; it must close with endReplaceableGroup before the toolbar is emitted.
        composer.startReplaceableGroup(-16540948)
        // All three changed calls run on every pass, because each one reads and updates its own
        // slot in the composer; skipping one would shift the slots that follow.
        val stateChanged = composer.changed(expandedState)
        val screenChanged = composer.changed(screen)
        val contextChanged = composer.changed(toolbarContext)
        val state = expandedState
        val host = screen
        val context = toolbarContext
        var remembered = composer.rememberedValue()
        // A new callback is built on first composition, when the slot still holds Composer.Empty,
        // or whenever any key changed; otherwise the stored one is reused, so the click handler
        // keeps its identity.
        if ((stateChanged or screenChanged or contextChanged) || remembered === Composer.Empty) {
            val toggle: Function0<Unit> = DropdownToggleAction(state, host, context)
            composer.updateRememberedValue(toggle)
            remembered = toggle
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        ToolbarComponents.dropdownToolbar(titleRes, subtitle, R.drawable.ic_chevron_small_down, onClick, composer, 0, 0)
        // Closes the trace section opened at the top of render.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        // Substitution table and key for decodeString; both are mapped through a reflected method first.
        private val alphabet: CharArray? = charArrayOf()
        private val alphabetKey: Char = '\u54b2'
        /**
         * Read by decodeMethodName as successive deltas for the name bytes after the first.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string: character pairs are substituted through the table, then XOR-masked.
        private fun decodeString(offset: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // Mutable because an odd length is reduced by one, so the pair loop covers only the
            // even prefix.
            var size = length
            val state = PairCipherState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                table = CharArray(source.size)
                for (index in source.indices) {
                    val converted: Char
                    try {
                        val args = arrayOf<Any?>(source[index].code)
                        // The method is resolved once, from a class given by
                        // ReflectionRegistry.resolveClass and a name from decodeMethodName, then
                        // cached under this key for later calls.
                        var method = ReflectionRegistry.methodCache[592732776]
                        if (method == null) {
                            val owner = ReflectionRegistry.resolveClass('\ud32b', 419, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0x35, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache[592732776] = method
                        }
                        converted = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so rethrowing
                        // the cause surfaces the original exception.
                        throw e.cause ?: e
                    }
                    table[index] = converted
                }
            } else {
                table = source
            }
            val key: Char
            try {
                // The key goes through the same cached method; the code of the result becomes
                // width, the number of columns in the grid.
                val args = arrayOf<Any?>(alphabetKey.code)
                var method = ReflectionRegistry.methodCache[592732776]
                if (method == null) {
                    val owner = ReflectionRegistry.resolveClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0x35, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[592732776] = method
                }
                key = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val width = key.code
            val decoded = CharArray(size)
            // Odd length example: with length 5, decoded[4] becomes encoded[4] minus offset, and
            // pairs are then read at positions 0 and 2.
            if (size % 2 != 0) {
                size--
                decoded[size] = (encoded[size].code - offset).toChar()
            }
            if (size > 1) {
                state.position = 0
                while (state.position < size) {
                    state.firstChar = encoded[state.position]
                    state.secondChar = encoded[state.position + 1]
                    // A pair of identical characters skips the grid, and each character is only
                    // shifted down by offset.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.position] = (state.firstChar.code - offset).toChar()
                        decoded[state.position + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        val column: Int
                        try {
                            // The same state object fills every Any argument; the returned column
                            // is compared with state.secondColumn to choose the rule.
                            val args = arrayOf<Any?>(state, state, width, state, state, width, state, state, width,
                                state, state, width, state)
                            var method = ReflectionRegistry.methodCache[-40273166]
                            if (method == null) {
                                val owner = ReflectionRegistry.resolveClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionRegistry.methodCache[-40273166] = method
                            }
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first grid index comes from another reflected
                        // method, while the second is computed directly as row times width plus
                        // column.
                        if (column == state.secondColumn) {
                            val first: Int
                            try {
                                val args = arrayOf<Any?>(state, state, width, width, state, state, width, width,
                                    state, width, state)
                                var method = ReflectionRegistry.methodCache[2034981593]
                                if (method == null) {
                                    val owner = ReflectionRegistry.resolveClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, 0, 2, name)
                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionRegistry.methodCache[2034981593] = method
                                }
                                first = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Example with width 5, secondRow 2 and secondColumn 3: index 2*5+3 =
                            // 13.
                            val second = state.secondRow * width + state.secondColumn
                            decoded[state.position] = table!![first]
                            decoded[state.position + 1] = table[second]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns shift back by one.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            // Adding width before subtracting keeps the value non-negative: with
                            // width 5, column 0 becomes (0+5-1)%5 = 4, wrapping to the end of the
                            // row.
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val first = state.firstRow * width + state.firstColumn
                            val second = state.secondRow * width + state.secondColumn
                            decoded[state.position] = table!![first]
                            decoded[state.position + 1] = table[second]
                        } else {
                            // Rectangle: the columns are swapped.
                            val first = state.firstRow * width + state.secondColumn
                            // Example with width 5, first at row 1 column 3 and second at row 2
                            // column 0: indices 1*5+0 = 5 and 2*5+3 = 13.
                            val second = state.secondRow * width + state.firstColumn
                            decoded[state.position] = table!![first]
                            decoded[state.position + 1] = table[second]
                        }
                    }
                    // Moves to the next pair; position stays even and below the trimmed size.
                    state.position += 2
                }
            }
            // The XOR mask runs last over every slot, including identical pairs and an odd
            // trailing character.
            for (index in decoded.indices) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            // The result goes out through out[0], as callers pass a one-element array.
            out[0] = String(decoded)
        }

        // Builds a reflected method name from nameBytes.
        private fun decodeMethodName(seed: Short, half: Byte, base: Short, out: Array<Any?>) {
            val source = nameBytes
            // The first byte of the name is base plus 65; later bytes are running differences from
            // it.
            var value = base + 65
            var cursor = seed * 3 + 4
            // With half 0, which every call here passes, size is 1, so the loop stores one byte
            // and returns before reading nameBytes.
            val size = 1 - half * 2
            val result = ByteArray(size)
            var index: Int
            if (source == null) {
                index = 0
                // When nameBytes is null, the first byte is instead size minus cursor.
                value = size + -cursor
                cursor++
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    // ISO_8859_1 maps each byte to exactly one character in the range 0 to 255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next nameBytes entry, read in
                // order from cursor.
                val delta = source!![cursor]
                index = next
                value += -delta
                cursor++
            }
        }
    }
}
