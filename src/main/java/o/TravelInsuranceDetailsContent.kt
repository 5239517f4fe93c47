/*
 * Shows a travel insurance payment summary as a Compose column of four detail rows: insurance
 * type, policy period, card transaction fee and amount, each read from the held details. The
 * invoke method opens the column's composition groups, creates or reuses its layout node, adds the
 * rows, then closes the groups and the node in reverse order. Fixed texts such as fallbacks and
 * separators come from the companion's decode, which fills a one-slot array through reflectively
 * loaded helpers that share one CipherState.
 */
package o

import ui.CornerShape
import app.DetailRows

import shared.AmountFormatter

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Content that lists the travel insurance type, policy period, card transaction fee
 * and amount of [details] in a column on a rounded background.
 */
internal class TravelInsuranceDetailsContent(private val details: TravelInsurancePaymentDetails) :
    (ContentScope, Composer, Int) -> Unit {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        // The earlier output is reused only when the masked change bits equal 16 and the composer
        // allows skipping; for example, changed 16 gives 16 and 0x51, which is 16, so it can skip,
        // while changed 0 gives 0 and recomposes.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is only started when a trace is running, and the matching end at the bottom
            // has the same check, so start and end stay paired.
            if (isTraceInProgress()) {
                val traceOut = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 47087, traceOut)
                traceEventStart(-613960138, changed, -1, (traceOut[0] as String).intern())
            }
            // Fills the width, pads 20 dp, clips to 10 dp rounded corners, paints the theme
            // background and then pads 10 dp inside, because each wrapper applies around the one
            // before.
            val modifier = PaddingModifiers.padding(
                BackgroundModifiers.background(
                    ClipModifiers.clip(
                        GraphicsModifiers.layer(
                            PaddingModifiers.padding(
                                SizeModifiers.fillMax(ViewModifier.Companion),
                                Dimensions.dp(20.0f)
                            ),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        CornerShapes.rounded(Dimensions.dp(10.0f)) as CornerShape
                    ),
                    ThemeColors.current(AppTheme.INSTANCE, composer, AppTheme.FLAGS).background()
                ),
                Dimensions.dp(10.0f)
            )
            // Reads the property into a local once, so all four rows use the same details object.
            val details = details
            // Every group and the node opened from here on must be closed in reverse order at the
            // end, or the composition's slot table falls out of step.
            composer.startReplaceableGroup(-483455358)
            val measureRules = ColumnLayout.measureRules(
                Arrangements.INSTANCE.vertical(),
                Alignments.INSTANCE.horizontal(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.compositeKeyHash(composer)
            val localValues = composer.currentCompositionLocalMap
            val factory = UiNode.Companion.factory()
            val materialized = ModifierMaterializer.materialize(modifier)
            // The node can only be built through a matching applier, so any other applier stops
            // here.
            if (composer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a fresh node is made with the factory; on later passes the node
            // already in place is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.of(composer)
            NodeUpdater.set(updater, measureRules, UiNode.Companion.measureRulesUpdater())
            NodeUpdater.set(updater, localValues, UiNode.Companion.localValuesUpdater())
            val keyHashUpdater = UiNode.Companion.keyHashUpdater()
            // The key hash is written and applied only on insert or when it differs from the
            // remembered one, which avoids redundant node updates.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, keyHashUpdater)
            }
            // Applies the materialized modifier to the node through a skippable updater before the
            // child rows are added.
            materialized(SkippableNodeUpdater.box(SkippableNodeUpdater.of(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeProvider.INSTANCE as ColumnContentScope

            val typeLabel = StringResources.get(R.string.travel_insurance_type, composer, 0)
            val typeValue: String
            // When there is no insurance type, a decoded fallback text is shown in place of the
            // value.
            if (details.insuranceType() != null) {
                typeValue = details.insuranceType().toString()
            } else {
                val typeOut = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 10301, typeOut)
                typeValue = (typeOut[0] as String).intern()
            }
            DetailRows.detailRow(typeLabel, typeValue, null, null, 0L, 0L, null, null, false, composer, 0, 508)

            val periodLabel = StringResources.get(R.string.travel_insurance_payment_policy_period_title, composer, 0)
            val periodValue: String
            // A period is built only when both dates are present, as start, decoded separator,
            // end; if either date is missing, the whole row uses the decoded fallback.
            if (details.startDate() != null && details.endDate() != null) {
                val start = details.startDate()
                val end = details.endDate()
                val builder = StringBuilder().append(start)
                val separatorOut = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 10301, separatorOut)
                periodValue = builder.append((separatorOut[0] as String).intern()).append(end).toString()
            } else {
                val periodOut = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 10301, periodOut)
                periodValue = (periodOut[0] as String).intern()
            }
            DetailRows.detailRow(periodLabel, periodValue, null, null, 0L, 0L, null, null, false, composer, 0, 508)

            val feeLabel = StringResources.get(R.string.travel_insurance_payment_card_transaction_fee_title, composer, 0)
            // An empty string stands in for a null currency, because appending a null String to a
            // StringBuilder writes the text null.
            val feeCurrency: String? = if (details.currency() != null) details.currency() else ""
            val feeOut = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 53777, feeOut)
            val feePrefix = (feeOut[0] as String).intern()
            DetailRows.detailRow(
                feeLabel,
                StringBuilder(feePrefix).append(feeCurrency).toString(),
                null, null, 0L, 0L, null, null, false, composer, 0, 508
            )

            val amountLabel = StringResources.get(R.string.travel_insurance_amount, composer, 0)
            // The amount is formatted before the currency is added, and a null currency is
            // replaced by decoded text so the row always has a suffix.
            val formattedAmount = AmountFormatter.format(details.amount())
            var currency = details.currency()
            if (currency == null) {
                val currencyOut = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 21851, currencyOut)
                currency = (currencyOut[0] as String).intern()
            }
            val amountBuilder = StringBuilder().append(formattedAmount)
            val amountOut = arrayOfNulls<Any>(1)
            decode(charArrayOf('\u46c2'), 47543, amountOut)
            // Only the amount row passes a highlighted row style; the other three use the default.
            DetailRows.detailRow(
                amountLabel,
                amountBuilder.append((amountOut[0] as String).intern()).append(currency).toString(),
                null,
                DetailRowStyles.highlighted(),
                0L, 0L, null, null, false, composer, 0, 500
            )
            // Closes the content group, the node, the measure group and the column group, in
            // reverse of the order they were opened.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    companion object {
        /**
         * Mixed with a second constant in decode to form the mask that each helper result is XORed
         * with.
         */
        private const val XOR_KEY = -8046967260427165908L

        /**
         * Rebuilds a string from [chars] and [key] through reflectively loaded helpers
         * and stores it in out[0].
         */
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            // The shared state holds the key and the running index, and both helpers read and move
            // it.
            val state = CipherState()
            state.key = key
            val codes = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // The index is read before the helper runs, so each result lands in the slot of
                // its own char whatever the helper does to the state.
                val position = state.index
                val c = chars[state.index]
                val code: Long = try {
                    // The helper Method is looked up once and then kept in the shared cache under
                    // a fixed key, so later calls skip the reflective lookup.
                    var transform: Any? = CipherRuntime.methodCache[1402162071]
                    if (transform == null) {
                        transform = (CipherRuntime.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        CipherRuntime.methodCache[1402162071] = transform
                    }
                    (transform as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception, so the cause is rethrown so that
                    // callers see the original error.
                    throw e.cause ?: e
                }
                codes[position] = code xor (XOR_KEY xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            val decoded = CharArray(codes.size)
            state.index = 0
            // The second pass steps with the same helper as the first, so it visits the same
            // positions.
            while (state.index < chars.size) {
                // Turning the Long into an Int and then a Char keeps only the low 16 bits of each
                // masked code.
                decoded[state.index] = codes[state.index].toInt().toChar()
                advance(state)
            }
            out[0] = String(decoded)
        }

        /** Moves [state] on to the next position through a reflectively loaded helper. */
        private fun advance(state: CipherState) {
            try {
                // Cached the same way as the transform helper, under its own key.
                var step: Any? = CipherRuntime.methodCache[-1754542114]
                if (step == null) {
                    step = (CipherRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    CipherRuntime.methodCache[-1754542114] = step
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
