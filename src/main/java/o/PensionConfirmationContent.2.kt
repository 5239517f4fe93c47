package o

import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.internal.Lambda

internal class PensionConfirmationContent : Lambda<Unit>, (ContentScope, androidx.compose.runtime.Composer, Int) -> Unit {
    private val drawable: PensionOperation
    private val text: String

    public constructor(drawable: PensionOperation, text: String) : super(3) {
        this.drawable = drawable
        this.text = text
    }

    override fun invoke(scope: ContentScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        this.RenderContent(scope, composer, changed)
    }

    public fun RenderContent(scope: ContentScope, composer: androidx.compose.runtime.Composer, i: Int) {
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (androidx.compose.runtime.isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 16319, traceName)
                androidx.compose.runtime.traceEventStart(
                    -95376752,
                    i,
                    -1,
                    (traceName[0] as String).intern()
                )
            }
            val paddingValues = ModifierPadding.padding(
                ModifierBackground.background(
                    ModifierClip.clip(
                        ModifierStyle.applyDefaults(
                            ModifierPadding.padding(
                                ModifierSize.fillMaxWidth(UiModifier.DEFAULT),
                                Dimensions.dp(20.0f)
                            ),
                            0L,
                            0.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            0.0f,
                            127
                        ),
                        RoundedShapes.rounded(Dimensions.dp(10.0f))
                    ),
                    ThemeColors.colors(
                        AppTheme.INSTANCE,
                        composer,
                        AppTheme.FLAGS
                    ).cardColor()
                ),
                Dimensions.dp(10.0f)
            )
            val drawable = this.drawable
            val text = this.text
            composer.startReplaceableGroup(-483455358)
            val columnMeasurePolicy = ColumnLayout.measurePolicy(
                VerticalArrangements.INSTANCE.top(),
                HorizontalAlignments.INSTANCE.start(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            val currentDensity = Composables.currentCompositeKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val constructor = UiNode.Setters.nodeFactory()
            val modifier = Materializer.materialize(paddingValues)
            if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                Composables.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val nodeComposer = ComposeNodeHelper.updater(composer)
            ComposeNodeHelper.update(
                nodeComposer,
                columnMeasurePolicy,
                UiNode.Setters.measurePolicySetter()
            )
            ComposeNodeHelper.update(
                nodeComposer,
                currentCompositionLocalMap,
                UiNode.Setters.localsSetter()
            )
            val setModifier = UiNode.Setters.keyHashSetter()
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != currentDensity) {
                nodeComposer.updateRememberedValue(currentDensity)
                nodeComposer.apply(currentDensity, setModifier)
            }
            modifier.invoke(
                SkippableNodeUpdater.wrap(
                    SkippableNodeUpdater.create(composer)
                ),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            val columnScope = (ColumnScopes.INSTANCE as ColumnContentScope)
            DetailRows.detailRow(
                StringResources.get(ro.fenbeto.pay.R.string.pensions_confirmation_operation_investment, composer, 0),
                drawable.investmentName(),
                null,
                RowStyles.emphasized(),
                0L,
                0L,
                null,
                null,
                false,
                composer,
                0,
                500
            )
            DetailRows.detailRow(
                StringResources.get(ro.fenbeto.pay.R.string.pensions_operation_type, composer, 0),
                StringResources.get(ro.fenbeto.pay.R.string.pensions_confirmation_operation_investment_description, composer, 0),
                null,
                RowStyles.normal(),
                0L,
                0L,
                null,
                null,
                false,
                composer,
                0,
                500
            )
            DetailRows.detailRow(
                StringResources.get(ro.fenbeto.pay.R.string.pensions_confirmation_operation_from_account, composer, 0),
                drawable.sourceAccount(),
                null,
                RowStyles.normal(),
                0L,
                0L,
                null,
                null,
                false,
                composer,
                0,
                500
            )
            val amountLabel = StringResources.get(ro.fenbeto.pay.R.string.pensions_confirmation_operation_amount, composer, 0)
            val amount = AmountFormatter.format(
                PensionOperation.amountOf(
                    arrayOf<Any>(drawable),
                    -600354136,
                    600354136,
                    System.identityHashCode(drawable)
                ) as BigDecimal
            )
            val currency = drawable.currency()
            val amountSeparator = arrayOfNulls<Any>(1)
            decode(charArrayOf('\ud75a'), 49597, amountSeparator)
            DetailRows.detailRow(
                amountLabel,
                amount + (amountSeparator[0] as String).intern() + currency,
                null,
                RowStyles.emphasized(),
                0L,
                0L,
                null,
                null,
                false,
                composer,
                0,
                500
            )
            DetailRows.detailRow(
                StringResources.get(ro.fenbeto.pay.R.string.pensions_confirmation_operation_commission, composer, 0),
                StringResources.format(ro.fenbeto.pay.R.string.pensions_confirmation_operation_commission_amount, arrayOf<Any>(drawable.currency()), composer, 64),
                null,
                RowStyles.normal(),
                0L,
                0L,
                null,
                null,
                false,
                composer,
                0,
                500
            )
            DetailRows.detailRow(
                StringResources.get(ro.fenbeto.pay.R.string.pensions_confirmation_operation_recurrence, composer, 0),
                StringResources.format(ro.fenbeto.pay.R.string.pensions_confirmation_operation_recurrence_description, arrayOf<Any>(drawable.recurrenceDay()), composer, 64),
                null,
                RowStyles.normal(),
                0L,
                0L,
                null,
                null,
                false,
                composer,
                0,
                500
            )
            val dateLabel = StringResources.get(ro.fenbeto.pay.R.string.pensions_confirmation_operation_date, composer, 0)
            val day = drawable.recurrenceDay()
            val dateSeparator = arrayOfNulls<Any>(1)
            decode(charArrayOf('\ud75a'), 49597, dateSeparator)
            DetailRows.detailRow(
                dateLabel,
                day + (dateSeparator[0] as String).intern() + text,
                null,
                RowStyles.normal(),
                0L,
                0L,
                null,
                null,
                false,
                composer,
                0,
                500
            )
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (androidx.compose.runtime.isTraceInProgress()) {
                androidx.compose.runtime.traceEventEnd()
            }
        }
    }

    private companion object {
        private var xorKey: Long = 5014529067959897780L

        // Decodes an obfuscated string literal and stores the result in out[0].
        private fun decode(chars: CharArray, key: Int, out: Array<Any?>) {
            val state = DecoderState()
            state.key = key
            val codes = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                codes[index] = charCode(c, state) xor (xorKey xor 0xee1ef0123c7519ceUL.toLong())
                advance(state)
            }
            val result = CharArray(codes.size)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = codes[state.index].toInt().toChar()
                advance(state)
            }
            out[0] = String(result)
        }

        private fun charCode(c: Char, state: DecoderState): Long {
            try {
                var method = DecoderMethods.cache.get(1402162071)
                if (method == null) {
                    method = (DecoderMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    DecoderMethods.cache.put(1402162071, method)
                }
                return (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecoderState) {
            try {
                var method = DecoderMethods.cache.get(-1754542114)
                if (method == null) {
                    method = (DecoderMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DecoderMethods.cache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
