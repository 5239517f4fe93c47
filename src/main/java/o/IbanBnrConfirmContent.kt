/*
 * Renders a padded column that shows the total transferred amount of an instant payment and a
 * confirm button, reading the three state holders each time it composes. Compose calls invoke with
 * four arguments, and invoke forwards to content. Content opens nested groups and a layout node,
 * emits AmountSummary and ActionButton inside them, then closes everything in reverse order. The
 * button's click handler wraps onClick and is remembered across recompositions. A companion
 * decoder produces the trace name and the amount suffix text through reflective methods cached in
 * ReflectionCache.
 */
package o

import common.ButtonState
import ui.ScopedContent

import shared.AmountFormatter

import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.InstantPaymentModel

/**
 * Column content showing the transferred total amount and the confirm button.
 */
@OptIn(ComposeCompilerApi::class)
internal class IbanBnrConfirmContent(
    private val state: StateHolder<InstantPaymentModel>,
    private val isEnabled: StateHolder<Boolean>,
    private val isLast: StateHolder<Boolean>,
    private val onClick: (IbanBnrContract.Event) -> Unit,
) : Lambda<Unit>(4), ScopedContent {

    /**
     * Matches the four-argument lambda shape given by Lambda(4). The casts throw
     * ClassCastException if the caller passes other types.
     */
    override fun invoke(scope: Any?, targetState: Any?, composer: Any?, changed: Any?): Any? {
        content(scope as ContentScope, composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun content(scope: ContentScope, composer: Composer, changed: Int) {
        // Skips the whole body only when the masked change bits equal 128 and the composer reports
        // it may skip. skipToGroupEnd then leaves the previously emitted content in place.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Tracing is opened only while a trace is running, and the same check before the method
        // returns closes it, so start and end stay paired.
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            decode(true, 54, charArrayOf(), 138, 103, info)
            traceEventStart(-1873619657, changed, -1, (info[0] as String).intern())
        }
        // Applies 20 dp of padding on all sides and then the screen decoration, so the decoration
        // wraps the padded modifier.
        val modifier = ScreenModifiers.decorate(
            PaddingModifiers.all(LayoutModifier.Companion, Dimensions.dp(20.0f))
        )
        // Groups must be balanced. The groups opened here, next and for the content are closed
        // with the reusable node by the four calls that come after the button.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnLayout.measurePolicy(
            Arrangements.Companion.top(),
            Alignments.Companion.start(),
            composer,
            0,
        )
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposerSupport.currentCompositeKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = UiNode.Companion.factory()
        val skippableUpdate = LayoutMaterializer.materializerOf(modifier)
        // Ends in invalidApplier when the composer's applier is not an Applier, before any node is
        // created.
        if (composer.applier !is Applier<*>) {
            ComposerSupport.invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created only on first insertion. On recomposition the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.create(composer)
        NodeUpdater.set(updater, measurePolicy, UiNode.Companion.setMeasurePolicy())
        NodeUpdater.set(updater, localMap, UiNode.Companion.setLocalMap())
        val setKeyHash = UiNode.Companion.setKeyHash()
        // The key hash is written on insertion, or when it differs from the remembered value, so
        // an unchanged hash causes no update.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        skippableUpdate.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)

        // A null total gives a null value to the formatter, and a null formatted result becomes an
        // empty string. A non-numeric string makes the BigDecimal constructor throw
        // NumberFormatException.
        val totalAmount = state.value().totalAmountStringValue
        val formatted = AmountFormatter.format(if (totalAmount != null) BigDecimal(totalAmount) else null)
        val amountText = formatted ?: ""
        val enabled = isEnabled.value()
        val totalLabel = StringResources.get(ro.fenbeto.pay.R.string.iban_bnr_total_amount_transferred, composer, 0)
        val suffix = arrayOfNulls<Any>(1)
        decode(false, 1, charArrayOf(), 3, 85, suffix)
        AmountSummary.show(amountText, (suffix[0] as String).intern(), enabled, totalLabel, composer, 48)

        val buttonModifier = PaddingModifiers.sidesDefault(
            LayoutModifier.Companion, 0.0f, Dimensions.dp(10.0f), 0.0f, 0.0f, 13,
        )
        val confirmLabel = StringResources.get(ro.fenbeto.pay.R.string.iban_bnr_confirm, composer, 0)
        // The button is Default only when both flags are false. For example, enabled false and
        // isLast true gives Alternate, and enabled true gives Alternate whatever isLast is.
        val buttonState: ButtonState =
            if (!isEnabled.value() && !isLast.value()) ButtonState.Default else ButtonState.Alternate

        composer.startReplaceableGroup(-1726642366)
        // The wrapper is rebuilt only when onClick is a different instance or nothing is stored
        // yet. Otherwise the remembered wrapper is reused, so the button gets the same action
        // object.
        val changedInstance = composer.changedInstance(onClick)
        var onConfirm = composer.rememberedValue()
        if (changedInstance || onConfirm == Composer.Empty) {
            onConfirm = IbanBnrConfirmClick(onClick)
            composer.updateRememberedValue(onConfirm)
        }
        @Suppress("UNCHECKED_CAST")
        val confirmAction = onConfirm as () -> Unit
        composer.endReplaceableGroup()
        ActionButton.show(confirmLabel, buttonModifier, buttonState, confirmAction, composer, 48, 0)

        // These four closings undo, in reverse order, the content group, the node, and the two
        // outer replaceable groups.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        private const val CHAR_KEY = 661538592
        private val NAME_TABLE: ByteArray? = byteArrayOf()

        /** Decodes an encoded string literal and stores it in [out] at index 0. */
        fun decode(reverse: Boolean, rotation: Int, chars: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // Each input char is shifted by offset, then replaced by the result of a cached
            // reflective method that receives its code and CHAR_KEY. After that the array is
            // optionally rotated and reversed.
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                result[state.index] = state.current + offset
                val position = state.index
                val c = result[position]
                try {
                    val args = arrayOf<Any?>(c.code, CHAR_KEY)
                    // The method is resolved once and stored under a fixed key, so later chars and
                    // calls reuse it without another reflective lookup.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val seed: Byte = 0
                        val half: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, half.toInt(), half, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    result[position] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of a reflective failure when there is one, so callers see
                    // the underlying exception rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                advance(state)
            }
            // Rotates left by rotation. For example, with length 5 and rotation 2, the chars at
            // positions 2 to 4 move to the front and positions 0 and 1 move to the end.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Reversal runs after rotation, so the two steps are applied in that order.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advance(state)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /** Moves the decoder to its next position through the cached reflective call. */
        private fun advance(state: DecoderState) {
            try {
                val args = arrayOf<Any?>(state, state)
                // Like the char mapping, the advancing method is resolved once, cached under its
                // own key and then invoked with the state for both arguments.
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /** Decodes an encoded method name from [NAME_TABLE] and stores it in [out] at index 0. */
        private fun decodeName(seed: Byte, start: Int, half: Byte, out: Array<Any?>) {
            // Produces size bytes. The first byte is the start value, and each later byte is the
            // previous one minus the next entry read from the table.
            var value = 122 - seed * 3
            val table = NAME_TABLE
            val size = half * 2 + 1
            val first = 4 - start * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            var position = first
            // A null table moves the read position forward and replaces the start value with first
            // minus last.
            if (table == null) {
                position++
                value = first - last
            }
            // Stops as soon as the byte at index last is written, so a size of one writes a single
            // byte and reads no table entry.
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![position]
                index++
                position++
                value -= step
            }
        }
    }
}
