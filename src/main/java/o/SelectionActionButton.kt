/*
 * Renders a Compose action button for a selection screen, shown only when the item list behind the
 * currently selected tab is non-empty. invoke unpacks four untyped lambda arguments and passes
 * them to render. render checks the change mask and the Composer's skipping flag, opens a trace
 * section when tracing is active, resolves the tab from selectedTab's index, checks the matching
 * item list, then builds a label through SelectionScreen.dispatch and draws it with a click
 * handler bound to selectedItem and screen. The trace name comes from the companion's decrypt, and
 * the reflectively called method names come from decodeName; resolved Method objects are cached in
 * ReflectionCache under integer keys so each name is decoded and looked up once.
 */
package o

import ui.ScopedContent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The Lambda arity of 4 matches the four-argument invoke. The ValueHolder fields are read through
 * value() on every render rather than copied at construction, so each recomposition sees their
 * current contents.
 */
internal class SelectionActionButton(
    private val tabs: List<SelectionTab>,
    private val selectedTab: ValueHolder<SelectionTab>,
    private val primaryItems: ValueHolder<List<SelectionItem>>,
    private val secondaryItems: ValueHolder<List<SelectionItem>>,
    private val screen: SelectionScreen,
    private val selectedItem: ValueHolder<SelectionItem>
) : Lambda<Any?>(4), ScopedContent {

    companion object {
        // Encoded bytes that spell the names of the reflectively called methods.
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 81

        // Parity counters that steer the branches of the string decoder.
        private var lastDecodeStep = 0
        private var decodeStep = 1

        // Parity counters that steer the branches of invoke and render.
        private var invokeCounter = 0
        private var renderCounter = 1

        /**
         * cipherTable is the grid of characters that deciphered pairs are read from. cipherKey,
         * once mapped, gives the grid width, so grid index = row * width + column.
         */
        private var cipherTable: CharArray? = charArrayOf()
        private var cipherKey = '\u54b2'

        // Decodes a digraph-enciphered string constant into out[0].
        private fun decrypt(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            var remaining = length
            val state = DigraphState()
            val table = cipherTable
            val alphabet: CharArray?
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val c = table[index]
                    mapped[index] = try {
                        val args = arrayOf<Any?>(c.code)
                        // Cache lookup by a fixed key, so the class load, name decoding and
                        // getMethod run only on the first miss.
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val low: Byte = -1
                            val zero = (low + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(low.toShort(), zero.toShort(), (zero.toInt() or 0x35).toByte(), name)
                            // The method takes a single primitive int and is invoked with a null
                            // receiver, so it must be static.
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause so callers see the target method's own exception
                        // instead of the reflective wrapper; with no cause the original throwable
                        // is rethrown.
                        throw e.cause ?: e
                    }
                }
                alphabet = mapped
            } else {
                alphabet = table
            }

            val key = cipherKey
            // keyValue.code is the grid width used in every index and modulo below.
            val keyValue = try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val low: Byte = -1
                    val zero = (low + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(low.toShort(), zero.toShort(), (zero.toInt() or 0x35).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(remaining)
            // An odd trailing character is only shifted.
            if (remaining % 2 != 0) {
                val oddStep = decodeStep + 55
                lastDecodeStep = oddStep % 128
                if (oddStep % 2 != 0) {
                }
                // Example: for length 5, index 4 is only shifted, and the loop below then handles
                // the pairs 0-1 and 2-3.
                remaining--
                result[remaining] = (encoded[remaining].code - shift).toChar()
            }
            if (remaining > 1) {
                val loopStep = lastDecodeStep + 3
                decodeStep = loopStep % 128
                if (loopStep % 2 == 0) {
                    state.position = 0
                } else {
                    state.position = 0
                }
                // Each step reads position + 1, which relies on remaining being even here.
                while (state.position < remaining) {
                    state.first = encoded[state.position]
                    state.second = encoded[state.position + 1]
                    // A pair of identical characters is not looked up in the grid; each character
                    // is only shifted back by shift.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - shift).toChar()
                        result[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The reflective method receives the state object and the width several
                        // times. Its Int result is compared with state.secondColumn to choose
                        // between the same-column, same-row and rectangle cases.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, keyValue.code, state, state, keyValue.code, state,
                                state, keyValue.code, state, state, keyValue.code, state
                            )
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val low: Byte = -1
                                val zero = (low + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(low.toShort(), zero.toShort(), zero, name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            // Both characters share a column.
                            val sameColumnStep = lastDecodeStep + 31
                            decodeStep = sameColumnStep % 128
                            val sameColumnParity = sameColumnStep % 2
                            // In this case only the first index comes from a reflective call; the
                            // second is computed directly from the stored row and column.
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, keyValue.code, keyValue.code, state, state,
                                    keyValue.code, keyValue.code, state, keyValue.code, state
                                )
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val low: Byte = -1
                                    val zero = (low + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(low.toShort(), zero.toShort(), (zero + 2).toByte(), name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Example: width 5, row 2, column 3 gives index 2 * 5 + 3 = 13.
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Both characters share a row: step the columns back by one.
                            state.firstColumn = (state.firstColumn + keyValue.code - 1) % keyValue.code
                            state.secondColumn = (state.secondColumn + keyValue.code - 1) % keyValue.code
                            val firstIndex = state.firstRow * keyValue.code + state.firstColumn
                            val secondIndex = state.secondRow * keyValue.code + state.secondColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else {
                            // Rectangle case: the columns are swapped.
                            val firstIndex = state.firstRow * keyValue.code + state.secondColumn
                            val secondIndex = state.secondRow * keyValue.code + state.firstColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                            val rectangleStep = lastDecodeStep + 33
                            decodeStep = rectangleStep % 128
                            if (rectangleStep % 2 == 0) {
                            }
                        }
                    }
                    // Advances by one pair whichever case handled it.
                    state.position += 2
                }
            }
            for (index in result.indices) {
                // The mask is applied to every position, including shifted characters and the odd
                // tail.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Decodes a method name from nameBytes into out[0].
        private fun decodeName(start: Short, count: Short, seed: Byte, out: Array<Any?>) {
            val length = count * 4 + 1
            var index = start + 4
            var value = seed + 65
            val bytes: ByteArray? = nameBytes
            val decoded = ByteArray(length)
            val last = length - 1
            var position: Int
            // With no byte table, the starting value becomes last minus the seeded value; position
            // starts at 0 on both branches.
            if (bytes == null) {
                position = 0
                value = last + -value
            } else {
                position = 0
            }
            while (true) {
                decoded[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to the character with the same unsigned code, so
                    // the string length equals length.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                position++
                value += -bytes!![index]
            }
        }
    }

    /**
     * A wrong argument type throws ClassCastException at these casts. changedArg may be any Number
     * and is narrowed to Int for render, and the call always returns Unit.
     */
    override fun invoke(scopeArg: Any?, stateArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val step = renderCounter + 23
        invokeCounter = step % 128
        val unit: Unit
        when (if (step % 2 != 0) 1 else 0) {
            0 -> {
                val scope = scopeArg as ContentScope
                val state = stateArg as Boolean?
                render(scope, composerArg as Composer, (changedArg as Number).toInt())
                unit = Unit
            }
            else -> {
                val scope = scopeArg as ContentScope
                val state = stateArg as Boolean?
                render(scope, composerArg as Composer, (changedArg as Number).toInt())
                unit = Unit
                (null as Any?)!!.hashCode()
            }
        }
        return unit
    }

    /**
     * Follows the usual composable skip pattern: when the masked change bits match the expected
     * value and the composer is skipping, the previous output is kept and nothing is drawn or
     * traced. In every other case the method falls through to tracing and drawing.
     */
    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        val enabled = 1
        val step = renderCounter + 109
        invokeCounter = step % 128
        run changedCheck@{
            if (step % 2 != 0) {
                // The mask and expected value depend on the counter's parity. A mismatch leaves
                // the check early, so the content is drawn even if the composer could skip.
                if ((changed and 0x6268) != 6850) {
                    return@changedCheck
                }
            } else {
                if ((changed and 0x281) != 128) {
                    return@changedCheck
                }
            }
            when (if (composer.skipping) 84 else 33) {
                84 -> {
                    val skipStep = renderCounter + 9
                    invokeCounter = skipStep % 128
                    when (if (skipStep % 2 != 0) 73 else 97) {
                        97 -> {
                            // skipToGroupEnd makes the composer reuse the group's previous
                            // content.
                            composer.skipToGroupEnd()
                            return
                        }
                        else -> {
                            composer.skipToGroupEnd()
                            val quotient = 94 / 0
                            return
                        }
                    }
                }
                else -> {
                }
            }
        }
        // The trace name is decrypted only when a trace is active, so the decoding cost is paid
        // only while tracing.
        when (if (isTraceInProgress()) 0 else 1) {
            1 -> {
            }
            else -> {
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decrypt(39.toByte(), 94, encoded, out)
                // The decrypted name is interned before being passed as the trace info string,
                // together with the change mask and -1 for the second mask.
                traceEventStart(-1292989195, changed, -1, (out[0] as String).intern())
            }
        }
        // The index from selectedTab must lie within tabs, or an IndexOutOfBoundsException is
        // thrown.
        val tab = tabs[selectedTab.value().index()]
        run content@{
            // The button is only shown when the current tab has items.
            when (if (tab is SelectionTab.Primary) 8 else 74) {
                // A tab that is neither Primary nor Secondary throws NoWhenBranchMatchedException
                // instead of drawing.
                74 -> when (if (tab is SelectionTab.Secondary) 0 else 1) {
                    0 -> if (secondaryItems.value().isEmpty()) {
                        return@content
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                else -> {
                    val tabStep = invokeCounter + 79
                    renderCounter = tabStep % 128
                    if (tabStep % 2 == 0) {
                        val empty = primaryItems.value().isEmpty()
                        (null as Any?)!!.hashCode()
                        if (empty) {
                            return@content
                        }
                    } else if (primaryItems.value().isEmpty()) {
                        return@content
                    }
                }
            }
            // The label is produced by a dispatch call that receives the screen, the current
            // selected item and the composer, plus fixed integer selectors and the current time
            // truncated to Int. The result is cast to String.
            val label = SelectionScreen.dispatch(
                arrayOf(screen, selectedItem.value(), composer),
                -753406254, 753406255, System.currentTimeMillis().toInt()
            ) as String
            // Pads the button by 20 dp on the base modifier.
            val modifier = PaddingModifiers.withPadding(UiModifier.BASE, DpUnits.of(20.0f))
            val style = ButtonStyle.Defaults.primary
            // The click handler holds the selectedItem holder and screen, not a snapshot of the
            // current item.
            val onClick = SelectionActionButtonClick(selectedItem, screen) as Function0<Unit>
            val styleFlags = ButtonStyle.Defaults.flags
            // The composer is passed on with the fixed trailing values 48 and 0.
            ActionButtons.render(label, modifier, style, onClick, composer, 48, 0)
        }
        // Closes the trace section only when a trace is in progress, matching the start condition
        // above.
        when (if (!isTraceInProgress()) 0 else enabled) {
            0 -> {
            }
            else -> traceEventEnd()
        }
    }
}
