/*
 * Renders the lower part of a payment confirmation screen with Compose: an outer column holds a
 * row showing the formatted total and its breakdown, then a fixed-height panel with a continue
 * button. ConfirmationBottomContent captures the screen data and callbacks in its constructor and
 * is called as a four-argument composable lambda. invoke passes the scope, Composer and change
 * bits on to content. content opens and closes groups and layout nodes by hand in strictly nested
 * pairs. The companion holds counters stepped throughout and a pair of reflective helpers that
 * build the label used while tracing is active.
 */
package app

import o.ActionButtons
import o.ButtonStyle
import o.RowScopeHolder
import o.RowContentScope
import o.BackgroundModifier
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.OutboundTransactionModel
import ro.fenbeto.pay.R

/**
 * Holds all inputs of the bottom section: totalAmount, screen, paymentDetails, transaction,
 * paymentOptions and detailed feed the amount row; toggleState, inputText and event decide whether
 * continue is enabled; actions and onAction go to the click handler. Extending Lambda with arity 4
 * lets callers invoke it as a four-argument function.
 */
internal class ConfirmationBottomContent internal constructor(
    internal val totalAmount: BigDecimal,
    internal val screen: ConfirmationScreen,
    internal val paymentDetails: PaymentDetails,
    internal val transaction: OutboundTransactionModel,
    internal val paymentOptions: PaymentOptions,
    internal val detailed: Boolean,
    internal val toggleState: ObservableValue<Boolean>,
    internal val inputText: String,
    internal val event: ConfirmationEvent,
    internal val actions: ConfirmationActions,
    internal val onAction: (ConfirmationNavigation.Destination) -> Unit
) : Lambda<Unit>(4), QuadFunction<ColumnContentScope, Boolean, Composer, Int, Unit> {

    /**
     * The Boolean argument is never read. Around the call to content the shared counters are
     * stepped as (other + constant) % 128, so they stay in 0..127; for example flowStep = 1 gives
     * step 74 and flowCounter 74.
     */
    override fun invoke(scope: ColumnContentScope, flag: Boolean, composer: Composer, changed: Int) {
        val step = flowStep + 73
        flowCounter = step % 128
        if (step % 2 != 0) {}
        // All drawing happens in content; invoke itself emits nothing.
        content(scope, composer, changed)
        val unit = Unit
        val next = flowStep + 109
        flowCounter = next % 128
        if (next % 2 != 0) {
            // Deliberate failure on this counter path.
            val trap: Any? = null
            trap!!.hashCode()
        }
        return unit
    }

    /**
     * Every container below follows the same order: start a group, build a measure policy, take
     * the key hash and locals, create or reuse a node, push policy, locals and key hash,
     * materialize the modifier, open the content group, emit children, then close all of them in
     * reverse.
     */
    fun content(scope: ColumnContentScope, composer: Composer, changed: Int) {
        // The mask 0x281 keeps bits 0, 7 and 9 of changed, and skipping is considered only when
        // exactly bit 7 remains; changed = 128 gives 128 and checks composer.skipping, while
        // changed = 129 gives 129 and always renders.
        if ((changed and 0x281) == 128) {
            val step = flowCounter + 49
            flowStep = step % 128
            val skipping: Boolean
            if (step % 2 == 0) {
                skipping = composer.skipping
                val trap = 76 / 0
            } else {
                skipping = composer.skipping
            }
            if (skipping) {
                // Returning here leaves the previous output in place; nothing has been started
                // yet, so no end calls are owed.
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace label is produced into a one-element array and interned; traceEventStart must
        // be matched by the traceEventEnd at the end of content, and both are guarded by the same
        // isTraceInProgress check.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decodeString(-644363468, 0.toByte(), 1425552385, (-4).toShort(), -78, traceName)
            traceEventStart(-482631379, changed, -1, (traceName[0] as String).intern())
        }

        // Outer column
        composer.startReplaceableGroup(-483455358)
        val modifier: UiModifier = UiModifier.Empty
        // The outer column stacks its children from the top and aligns them at the start.
        val columnPolicy = ColumnLayout.measurePolicy(Spacing.INSTANCE.top(), Alignments.INSTANCE.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        // The composite key hash identifies this position in the composition; further down it is
        // stored on the node only when it is new or has changed.
        val keyHash = CompositionHelpers.compositeKeyHash(composer)
        val localValues = composer.currentCompositionLocalMap
        val nodeFactory = UiNode.Defaults.factory()
        val materialized = ModifierMaterializer.materializerOf(modifier)
        // Nodes may only be emitted through an Applier; otherwise invalidApplier is called before
        // any node is started.
        if (composer.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition the composer is inserting, so a new node is built from the factory;
        // on recomposition the node already in this slot is reused.
        if (composer.inserting) {
            val step = flowCounter + 53
            flowStep = step % 128
            if (step % 2 == 0) {}
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
            val step = flowCounter + 95
            flowStep = step % 128
            if (step % 2 == 0) {}
        }
        // The updater writes the measure policy and the composition locals onto the node just
        // created or reused.
        val updater = NodeUpdater.create(composer)
        NodeUpdater.set(updater, columnPolicy, UiNode.Defaults.setLayoutPolicy())
        NodeUpdater.set(updater, localValues, UiNode.Defaults.setLocalValues())
        val keyHashSetter = UiNode.Defaults.setKeyHash()
        // Writing the key hash only on insert or on a mismatch with the remembered value avoids
        // re-applying it on every recomposition.
        if (updater.inserting) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, keyHashSetter)
        } else if (updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, keyHashSetter)
        }
        // The materializer applies the modifier chain to the node before any children are emitted.
        materialized.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope: ColumnContentScope = ColumnScopeHolder.INSTANCE

        // Total amount row
        val rowModifier = SizeModifiers.fillWidth(
            PaddingModifiers.paddingSymmetric(
                PaddingModifiers.paddingSides(UiModifier.Empty, 0.0f, Dimensions.dp(20.0f), 0.0f, 0.0f, 13),
                Dimensions.dp(20.0f), 0.0f, 2
            )
        )
        // The amount row gets 20 dp from each of the two padding modifiers, fills the width, and
        // lays out children from the start with top alignment.
        composer.startReplaceableGroup(693286680)
        val rowPolicy = RowLayout.measurePolicy(Spacing.INSTANCE.start(), Alignments.INSTANCE.top(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = CompositionHelpers.compositeKeyHash(composer)
        val rowLocalValues = composer.currentCompositionLocalMap
        val rowNodeFactory = UiNode.Defaults.factory()
        val rowMaterialized = ModifierMaterializer.materializerOf(rowModifier)
        if (composer.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(rowNodeFactory)
        } else {
            composer.useNode()
            val step = flowStep + 79
            flowCounter = step % 128
            if (step % 2 != 0) {}
        }
        val rowUpdater = NodeUpdater.create(composer)
        NodeUpdater.set(rowUpdater, rowPolicy, UiNode.Defaults.setLayoutPolicy())
        NodeUpdater.set(rowUpdater, rowLocalValues, UiNode.Defaults.setLocalValues())
        val rowKeyHashSetter = UiNode.Defaults.setKeyHash()
        // The same key-hash rule as the outer column, with the branches in the other order:
        // inserting always writes, otherwise only a changed hash is written.
        if (!rowUpdater.inserting) {
            val step = flowStep + 105
            flowCounter = step % 128
            if (step % 2 != 0) {}
            if (rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowKeyHashSetter)
            }
        } else {
            rowUpdater.updateRememberedValue(rowKeyHash)
            rowUpdater.apply(rowKeyHash, rowKeyHashSetter)
        }
        rowMaterialized.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val rowScope: RowContentScope = RowScopeHolder.INSTANCE
        // The total is formatted for display, and the breakdown text comes from screen,
        // paymentDetails, the transaction's currency code, paymentOptions and detailed.
        val amountText = AmountFormat.format(totalAmount).toString()
        val detailsText = ConfirmationScreen.formatAmountDetails(
            screen, paymentDetails, transaction.currency.code(),
            paymentOptions, detailed
        )
        val totalLabel = StringResources.text(R.string.p2p_confirmation_send_money_total_amount, composer, 0)
        // The toggle's current value is read at composition time and passed along with both texts
        // and the label.
        TotalAmountSection.render(amountText, detailsText, toggleState.current(), totalLabel, composer, 0)
        // These four calls close the row's content group, node, key group and outer group in
        // reverse order, returning the composer to the outer column's content.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Button panel
        val panelModifier = BackgroundModifier.background(
            SizeModifiers.height(SizeModifiers.fillWidth(UiModifier.Empty), Dimensions.dp(84.0f)),
            AppTheme.INSTANCE.colors(composer, AppTheme.STABILITY).background()
        )
        // The button panel is a column that fills the width, is 84 dp tall and is painted with the
        // theme's background colour taken from the composer.
        composer.startReplaceableGroup(-483455358)
        val panelPolicy = ColumnLayout.measurePolicy(Spacing.INSTANCE.top(), Alignments.INSTANCE.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val panelKeyHash = CompositionHelpers.compositeKeyHash(composer)
        val panelLocalValues = composer.currentCompositionLocalMap
        val panelNodeFactory = UiNode.Defaults.factory()
        val panelMaterialized = ModifierMaterializer.materializerOf(panelModifier)
        if (composer.applier !is Applier<*>) {
            CompositionHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(panelNodeFactory)
        } else {
            composer.useNode()
        }
        val panelUpdater = NodeUpdater.create(composer)
        NodeUpdater.set(panelUpdater, panelPolicy, UiNode.Defaults.setLayoutPolicy())
        NodeUpdater.set(panelUpdater, panelLocalValues, UiNode.Defaults.setLocalValues())
        val panelKeyHashSetter = UiNode.Defaults.setKeyHash()
        // A condensed form of the same key-hash rule: write on insert or when the remembered hash
        // differs.
        if (panelUpdater.inserting || panelUpdater.rememberedValue() != panelKeyHash) {
            panelUpdater.updateRememberedValue(panelKeyHash)
            panelUpdater.apply(panelKeyHash, panelKeyHashSetter)
        }
        panelMaterialized.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val panelScope: ColumnContentScope = ColumnScopeHolder.INSTANCE
        val continueLabel = StringResources.text(R.string.continue_label, composer, 0)
        val buttonState: ButtonStyle
        // canContinue decides from the screen, the toggle's current value, inputText and event; a
        // false result shows the button as Disabled rather than hiding it.
        if (ConfirmationScreen.canContinue(screen, toggleState.current(), inputText, event)) {
            buttonState = ButtonStyle.Enabled
        } else {
            buttonState = ButtonStyle.Disabled
        }
        // The button gets 20 dp padding on every side, and ConfirmationContinueClick receives
        // actions, onAction, inputText and event.
        ActionButtons.render(
            continueLabel,
            PaddingModifiers.paddingAll(UiModifier.Empty, Dimensions.dp(20.0f)), buttonState,
            ConfirmationContinueClick(actions, onAction, inputText, event), composer, 48, 0
        )
        // The first four calls close the panel's content group, node, key group and outer group;
        // the next four close the outer column in the same reverse order, so all eight starts are
        // matched.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // This end call pairs with traceEventStart above, so both checks must see the same tracing
        // state.
        if (isTraceInProgress()) {
            val step = flowCounter + 31
            flowStep = step % 128
            if (step % 2 == 0) {
                traceEventEnd()
                // Deliberate failure on this counter path.
                val trap: Array<Any>? = null
                trap!!.size
            } else {
                traceEventEnd()
            }
        }
    }

    /**
     * Static state shared by every instance: flowCounter and flowStep are stepped by invoke and
     * content, and the cipher fields are the inputs for decodeString.
     */
    companion object {
        private var encodedShorts: ShortArray? = null
        private val nameKey = byteArrayOf()
        private val nameKeyOffset: Int = 2
        private var cipherCounter = 0
        private var cipherStep = 1
        /**
         * flowCounter and flowStep are written alternately, each as the other plus a constant,
         * modulo 128.
         */
        private var flowCounter = 0
        private var flowStep = 1
        private var cipherOffset = 1582949537
        private var cipherLengthKey = -178376941
        private var cipherSeed = -751429024
        private var cipherBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string into out[0], resolving helper methods through reflection.
        private fun decodeString(seed: Int, xorKey: Byte, offset: Int, delta: Short, encodedLength: Int, out: Array<Any?>) {
            // state carries the read index, the loop position and the current and previous
            // characters between iterations, and builder collects the output.
            val state = CipherState()
            val builder = StringBuilder()
            val lengthKey = cipherLengthKey
            // The length comes from a two-int method found by reflection and called with
            // encodedLength and cipherLengthKey; the Method is cached under a fixed key, so the
            // lookup runs only once.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = encodedLength
                var method: Any? = ReflectionRegistry.methodCache.get(-2013912985)
                if (method == null) {
                    val type = ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = (nameKeyOffset - 2).toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toInt(), second.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    // Later calls with the same key take the cached Method and skip loadClass and
                    // decodeName.
                    ReflectionRegistry.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps the reflective wrapper, so callers see the
                // underlying exception.
                throw e.cause ?: e
            }
            // A result of -1 switches to reading the length from a table, and fromTable = 1 also
            // moves the start index up by one.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                // When cipherBytes is present, each byte is mapped through another reflective
                // method into a new array, leaving the stored table unchanged.
                var bytes = cipherBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val value = bytes[i]
                        val byteValue: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method: Any? = ReflectionRegistry.methodCache.get(26780931)
                            if (method == null) {
                                val type = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (nameKeyOffset - 2).toByte()
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second.toInt(), (second - 1).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = byteValue
                        i++
                    }
                    val step = cipherStep + 3
                    cipherCounter = step % 128
                    if (step % 2 != 0) {}
                    bytes = decoded
                }
                // With bytes available, the length is read at an index derived from offset and
                // cipherOffset and combined with cipherLengthKey, truncated to a byte; otherwise
                // it is read from encodedShorts and truncated to a short.
                if (bytes != null) {
                    val table = cipherBytes
                    val tableOffset = cipherOffset
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = tableOffset
                        args[0] = offset
                        var method: Any? = ReflectionRegistry.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = ReflectionRegistry.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = (nameKeyOffset - 2).toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toInt(), second.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((table!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (cipherLengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![(cipherOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (cipherLengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // Only a positive length produces characters; otherwise out[0] receives the builder's
            // contents unchanged, which are empty.
            if (length > 0) {
                // Reading starts at fromTable + base + offset + length - 2 and moves downward;
                // with base B, offset 5, length 3 and fromTable 0 the first index is B + 6.
                state.index = fromTable + ((cipherOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2))
                val seedValue = cipherSeed
                // The first character comes from a reflective four-argument call that gets state,
                // seed, cipherSeed and builder; the returned object is cast back to StringBuilder
                // and state.current is appended to it.
                val appended: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedValue
                    args[1] = seed
                    args[0] = state
                    var method: Any? = ReflectionRegistry.methodCache.get(-225920088)
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = (nameKeyOffset - 2).toByte()
                        val second = nameKey.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toInt(), (second - 4).toByte().toShort(), name)
                        method = type.getMethod(
                            name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionRegistry.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // Each later character is derived from the previous one, so previous must be set
                // before the loop.
                state.previous = state.current
                var bytes = cipherBytes
                if (bytes != null) {
                    val step = cipherCounter + 21
                    cipherStep = step % 128
                    if (step % 2 == 0) {}
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val next = cipherCounter + 123
                        cipherStep = next % 128
                        if (next % 2 == 0) {}
                        decoded[i] = (bytes[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                    bytes = decoded
                }
                // useBytes chooses the source for the loop: the byte table when cipherBytes was
                // present, otherwise encodedShorts.
                val useBytes = if (bytes != null) 1 else 0
                // Position starts at 1 because one character is already appended, so the loop adds
                // length - 1 more; length 4 runs positions 1, 2 and 3, giving four characters in
                // total.
                state.position = 1
                while (state.position < length) {
                    if (useBytes != 0) {
                        val step = cipherStep + 97
                        cipherCounter = step % 128
                        if (step % 2 == 0) {
                            state.current = ((((cipherBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                    + delta).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                        } else {
                            val table = cipherBytes
                            val index = state.index
                            state.index = index shr 0
                            state.current = ((((table!![index] + 2757709225393008478L).toInt().toByte().toInt()
                                    shl delta.toInt()).toByte().toInt() xor xorKey.toInt()) * state.previous.code).toChar()
                        }
                    } else {
                        // The short branch combines the entry with delta and xorKey, adds the
                        // previous character's code, and steps the index down by one.
                        state.current = ((((encodedShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                + delta).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // Callers read out[0] back as a String.
            out[0] = builder.toString()
        }

        // Builds a reflection member name from the key bytes into out[0].
        private fun decodeName(keyShift: Byte, start: Int, lengthKey: Short, out: Array<Any?>) {
            // keyIndex starts at 3 - 2 * keyShift, the first output byte is start * 2 + 102, and
            // the length is 1 - 3 * lengthKey, so lengthKey = -1 gives four bytes; a size of 0 or
            // less makes the ByteArray or its first write throw.
            val bs = nameKey
            var keyIndex = 3 - keyShift * 2
            var value = start * 2 + 102
            val size = 1 - lengthKey * 3
            val result = ByteArray(size)
            var pos: Int
            if (bs == null) {
                value = size + value
                pos = 0
            } else {
                pos = 0
            }
            // Each pass writes the running value, stops once next reaches size, and otherwise adds
            // the next nameKey byte to the value.
            while (true) {
                val next = pos + 1
                result[pos] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has exactly
                    // size characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                keyIndex++
                value += bs[keyIndex]
                pos = next
            }
        }
    }
}
