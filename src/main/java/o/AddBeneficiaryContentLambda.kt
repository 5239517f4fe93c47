/*
 * Renders a column that holds one action button. The class is a four-argument composable lambda:
 * invoke casts its arguments and forwards them to Content. Content opens the column's groups and
 * node, takes the button title from showAddBeneficiary and the button style from usePrimaryStyle,
 * and passes clicks to a ComposableContentClickLambda built from the beneficiary state, the event
 * handler and the pending event state. While a trace is recording, the section name comes from
 * decodeString, which resolves helper methods by reflection and caches each Method in
 * ReflectionCache.methods under an integer key. The companion's counters are static, so every
 * instance updates the same values.
 */
package o

import shared.ValueState

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Holds the states and the event handler that Content reads when it composes. The arity of 4
 * passed to Lambda matches the four parameters of invoke.
 */
internal class AddBeneficiaryContentLambda(
    internal val showAddBeneficiary: ValueState<Boolean>,
    internal val usePrimaryStyle: ValueState<Boolean>,
    internal val onEvent: (ScreenEvents.Event) -> Unit,
    internal val pendingEvent: ValueState<PendingEvent>
) : Lambda<Unit>(4), QuadFunction {

    companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val xorKey = 198
        // Obfuscation counters; some of their values lead to the throwing branches below
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var composeCounterA = 0
        private var composeCounterB = 1
        /**
         * Source of the character grid in decodeString, where each char is passed through mapChar
         * before use.
         */
        private var encodedChars: CharArray? = charArrayOf()
        private val keyChar = '\u54b3'

        // Maps one char through a method resolved by reflection and cached by key
        private fun mapChar(value: Char): Char {
            try {
                val args = arrayOf<Any?>(value.code)
                // The Method is looked up only on the first call and stored under this key, so
                // later calls skip getMethod.
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // With a count of 0, decodeSlice produces a single-byte name and writes it to
                    // name[0].
                    decodeSlice(0, 0x35, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                // A null receiver means the target is a static method. The char travels as its int
                // code and the result is cast back to Char.
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps a failure of the target in an InvocationTargetException, so the
                // cause is rethrown to show the caller the original exception.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string pair by pair; the result is stored in out[0]
        private fun decodeString(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {

            val state = CipherState()
            val source = encodedChars
            val alphabet: CharArray?
            if (source != null) {
                // Reading one static counter and writing the other keeps both counters in the
                // range 0..127. The parity of the sum sets where the grid fill begins.
                val counter = decodeCounterA + 1
                decodeCounterB = counter % 128
                var index = if (counter % 2 == 0) 1 else 0
                // The grid has the same length as encodedChars. If encodedChars is null, alphabet
                // stays null and the `!!` reads below throw when a pair of differing chars comes
                // up.
                alphabet = CharArray(source.size)
                while (index < source.size) {
                    alphabet[index] = mapChar(source[index])
                    index++
                }
            } else {
                alphabet = source
            }
            // The width is the row length of the grid, so a cell is found at row * width + column.
            val width = mapChar(keyChar).code

            val result = CharArray(length)
            var remaining = length
            // An odd length handles the last char alone by subtracting shift, which leaves an even
            // count for the pair loop. For example, length 5 sets result[4] from input[4], then
            // the loop decodes pairs (0,1) and (2,3).
            if (remaining % 2 != 0) {
                remaining--
                result[remaining] = (input[remaining].code - shift).toChar()
                val counter = decodeCounterB + 109
                decodeCounterA = counter % 128
            }
            if (remaining > 1) {
                val counter = decodeCounterB + 115
                decodeCounterA = counter % 128
                state.index = if (counter % 2 != 0) 1 else 0
                while (state.index < remaining) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Two equal chars are each shifted down without a grid lookup. For example,
                    // with shift 116 a char with code 120 becomes code 4.
                    if (state.first == state.second) {
                        val pairCounter = decodeCounterB + 119
                        decodeCounterA = pairCounter % 128
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // A reflected helper that takes the state and the width returns a column
                        // value. Comparing it with state.secondColumn selects one of the three
                        // grid cases below.
                        val columnValue = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.resolveClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeSlice(0, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column case: the first cell comes from a second reflected helper,
                        // and the second cell is computed directly. For example, width 8,
                        // secondRow 2 and secondColumn 3 give index 19.
                        if (columnValue == state.secondColumn) {
                            val columnCounter = decodeCounterB + 35
                            decodeCounterA = columnCounter % 128
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.resolveClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeSlice(0, 2, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow != state.secondRow) {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            // Same row: both columns step one place to the left and wrap around.
                            // With width 8, column 0 becomes (0 + 8 - 1) % 8 = 7.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    // Every branch fills two slots, so the index moves by a whole pair.
                    state.index = state.index + 2
                }
            }
            var position = 0
            while (position < result.size) {
                val counter = decodeCounterB + 55
                decodeCounterA = counter % 128
                // The counter's parity picks the xor constant and the step. An odd value xors with
                // 0x1c3d and jumps 74 slots, and an even value xors with 0x359a and moves one
                // slot.
                if (counter % 2 != 0) {
                    result[position] = (result[position].code xor 0x1c3d).toChar()
                    position += 74
                } else {
                    result[position] = (result[position].code xor 0x359a).toChar()
                    position++
                }
            }
            // Callers read the decoded string from out[0] and intern it.
            out[0] = String(result)
        }

        /**
         * Builds count * 4 + 1 bytes. The first byte is start + 65, and each following byte adds
         * the next entry of encodedBytes, read from offset * 4 + 4 onward. A count of 0 yields a
         * single byte, so the loop returns before it reads the source.
         */
        private fun decodeSlice(count: Short, start: Int, offset: Int, out: Array<Any?>) {
            val size = count * 4 + 1
            val source = encodedBytes
            var value = start + 65
            var position = offset * 4 + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // With no byte source, the first value is raised by last and the read position moves
            // one place further.
            if (source == null) {
                value += last
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += source!![position]
                position++
            }
        }
    }

    fun Content(
        scope: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        val entryCounter = composeCounterA + 19
        composeCounterB = entryCounter % 128
        // The comparison is true only when, of the mask bits 0x281, just 0x80 is set. Together
        // with a skipping composer, this means the inputs are unchanged, so the whole group is
        // skipped and nothing is emitted.
        if ((changed and 0x281) == 128 && composer.skipping) {
            val skipCounter = composeCounterB + 85
            composeCounterA = skipCounter % 128
            composer.skipToGroupEnd()
            val afterSkipCounter = composeCounterA + 3
            composeCounterB = afterSkipCounter % 128
            if (afterSkipCounter % 2 == 0) {
                throw NullPointerException()
            }
        } else {
            // The section name is decoded only while a trace is recording, so normal composition
            // pays nothing for it.
            if (isTraceInProgress()) {
                val encoded = charArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(116.toByte(), 102, encoded, decoded)
                traceEventStart(-397003542, changed, -1, (decoded[0] as String).intern())
            }
            val modifier = DimensionModifiers.withDimension(
                UiModifier.DEFAULT, Dimensions.dp(20.0f))
            // The captured fields are copied into locals before any group opens. The click lambda
            // below captures these copies.
            val beneficiaryMode = showAddBeneficiary
            val primaryStyle = usePrimaryStyle
            val eventHandler = onEvent
            val eventState = pendingEvent
            // Groups must close in reverse order. The groups opened here and at 235, the node at
            // 243 and the group at 279 are closed at 299 to 302.
            composer.startReplaceableGroup(-483455358)
            val policy = LayoutPolicies.column(Arrangements.shared.vertical(),
                Alignments.shared.horizontal(), composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeHelpers.compositeKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = NodeOps.shared.nodeFactory()
            val content = ModifierMaterializer.materialize(modifier)
            // The column node needs a compatible applier. The helper is called when the composer's
            // applier is not one.
            if (composer.applier !is Applier<*>) {
                ComposeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            // During insertion a new node is created from the factory. Otherwise the node already
            // in the slot table is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.of(composer)
            NodeUpdater.set(
                updater,
                policy,
                NodeOps.shared.setPolicy()
            )
            NodeUpdater.set(
                updater,
                localMap,
                NodeOps.shared.setLocalMap()
            )
            val setKeyHash = NodeOps.shared.setKeyHash()
            // The key hash is written on first insertion, and afterwards only when it differs from
            // the remembered value, which avoids redundant node updates.
            if (!updater.inserting) {
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // Runs the materialized modifier's content against this composer before the column's
            // children are emitted.
            content.invoke(
                SkippableUpdates.box(
                    SkippableUpdates.of(
                        composer
                    )
                ),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            val columnScope = ScopeInstances.shared
            // Each branch opens a group with its own key, so Compose treats the two titles as
            // separate content. The single endReplaceableGroup after the string lookup closes
            // whichever group was opened.
            val titleRes = if (beneficiaryMode.current()) {
                composer.startReplaceableGroup(-279109332)
                val titleCounter = composeCounterB + 19
                composeCounterA = titleCounter % 128
                R.string.account_add_beneficiary_button_title
            } else {
                composer.startReplaceableGroup(-279109265)
                R.string.alias_pay_btn_instant_transfer
            }
            val title = StringResources.get(titleRes, composer, 0)
            composer.endReplaceableGroup()
            // Renders the button with the chosen title and with ButtonStyle.Primary or
            // ButtonStyle.Secondary, as usePrimaryStyle gives it. The click lambda receives the
            // beneficiary state, the handler and the pending event state.
            ActionButton.render(title,
                null,
                if (primaryStyle.current()) ButtonStyle.Primary else ButtonStyle.Secondary,
                ComposableContentClickLambda(beneficiaryMode, eventHandler, eventState),
                composer,
                0, 2
            )
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Ends the trace section that was started at the top of the else branch.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val exitCounter = composeCounterA + 75
            composeCounterB = exitCounter % 128
            if (exitCounter % 2 == 0) {
                throw NullPointerException()
            }
        }
    }


    /**
     * p2 is not read. p1 must be a ContentScope, p3 a Composer and p4 a Number whose int value
     * becomes the changed flags; any other types raise ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val startCounter = composeCounterA + 111
        composeCounterB = startCounter % 128
        Content(p1 as ContentScope, p3 as Composer, (p4 as Number).toInt())
        val endCounter = composeCounterA + 15
        composeCounterB = endCounter % 128
        if (endCounter % 2 == 0) {
            throw NullPointerException()
        }
        return Unit
    }

}
