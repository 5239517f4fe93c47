package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telreno.network.error.ErrorException
import ro.fenbeto.feature_assetmanagement.model.FundOperationCarrierModel
import ro.fenbeto.pay.R

object OtherRecipientInfo {

    private var scratchLong: Long = 0L

    private var scratchChars: CharArray? = null

    private val encodedBytes = byteArrayOf()

    private val keyMask = 253

    private var flagIndexA = 0
    private var flagIndexB = 1

    // Counters shared by the parity guards of every member.
    private var stateIndex = 0
    private var stateCounter = 1

    init {
        write()
        val next = stateCounter + 7
        stateIndex = next % 128
    }

    private fun renderBody(args: Array<Any?>): Any? {
        val model = args[0] as FundOperationCarrierModel
        val composer = args[1] as Composer
        val changed = (args[2] as Number).toInt()
        val next = stateCounter + 23
        stateIndex = next % 128
        if (next % 2 != 0) {
            invoke(model, composer, changed)
            throw ArithmeticException("/ by zero")
        } else {
            invoke(model, composer, changed)
        }
        val after = stateIndex + 15
        stateCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return null
    }

    // Picks the member to run from the value the three keys reduce to.
    @JvmStatic
    fun dispatch(args: Array<Any?>, code: Int, mask: Int, seed: Int): Any? {
        return when (code * -183 + mask * -183
                + ((code.inv() or seed.inv() or mask).inv() or (mask.inv() or seed.inv() or code).inv()) * -184
                + ((code.inv() or mask.inv()).inv() or (code.inv() or seed.inv()).inv() or (mask.inv() or seed.inv()).inv()) * 184
                + (code or mask) * 184) {
            1 -> read(args)
            2 -> renderBody(args)
            else -> {
                val model = args[0] as FundOperationCarrierModel
                val composer = args[1] as Composer
                val changed = (args[2] as Number).toInt()
                val next = stateCounter + 37
                stateIndex = next % 128
                val groupComposer = composer.startRestartGroup(-1210408220)
                if (isTraceInProgress()) {
                    val traceName = arrayOfNulls<Any?>(1)
                    decodeString(106, '\uacd9', 1018, traceName)
                    traceEventStart(-1210408220, changed, -1, (traceName[0] as String).intern())
                }
                LeadingSection.content(groupComposer, 0)
                val modifier: UiModifier = PaddingModifiers.all(
                    BackgroundModifiers.read(
                        ClipModifiers.clip(
                            PaddingModifiers.symmetric(
                                LayerModifiers.read(WidthModifiers.write(UiModifier.EMPTY as UiModifier),
                                    0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
                                Dimensions.of(20.0f), 0.0f, 2),
                            RoundedShapes.write(Dimensions.of(10.0f)) as ShapeSpec),
                        ThemeColors.current(AppTheme.instance, groupComposer, AppTheme.changed)
                            .addOnPictureInPictureModeChangedListener()),
                    Dimensions.of(10.0f))
                groupComposer.startReplaceableGroup(-483455358)
                val policy: LayoutPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.top(),
                    CredentialProviderCreatePasswordController.read.start(), groupComposer, 0)
                groupComposer.startReplaceableGroup(-1323940314)
                val compositeKey = CompositeKeys.currentHash(groupComposer)
                val localMap: LocalsMap = groupComposer.currentCompositionLocalMap
                val nodeFactory: () -> UiNode = UiNode.factory.creator()
                val content: (NodeUpdater<UiNode>, Composer, Int) -> Unit = Materializers.of(modifier)
                if (groupComposer.applier !is Applier<*>) {
                    CompositeKeys.invalidApplier()
                }
                groupComposer.startReusableNode()
                if (groupComposer.inserting) {
                    groupComposer.createNode(nodeFactory)
                } else {
                    groupComposer.useNode()
                }
                val updater = NodeSetters.write(groupComposer)
                NodeSetters.set(updater, policy, UiNode.factory.read())
                NodeSetters.set(updater, localMap, UiNode.factory.setLocals())
                val hashSetter = UiNode.factory.setHash()
                if (!updater.inserting) {
                    val check = stateIndex + 25
                    stateCounter = check % 128
                    if (updater.rememberedValue() != compositeKey) {
                        updater.updateRememberedValue(compositeKey)
                        updater.apply(compositeKey, hashSetter)
                    }
                } else {
                    updater.updateRememberedValue(compositeKey)
                    updater.apply(compositeKey, hashSetter)
                }
                content(NodeUpdater.read(NodeUpdater.write(groupComposer)), groupComposer, 0)
                groupComposer.startReplaceableGroup(2058660585)
                val fundLabel = Strings.resource(R.string.assetmanagement_buy_confirm_fund, groupComposer, 0)
                val fundName = model.fundName
                val fundLabelStyle: ViewModelProviderNewInstanceFactoryCompanion = TextStyles.label()
                val fundValueStyle: ViewModelProviderNewInstanceFactoryCompanion = TextStyles.primaryValue()
                val fundPalette: ColorPalette = ThemeColors.current(AppTheme.instance, groupComposer, AppTheme.changed)
                DetailRow.read(fundLabel, fundName, fundLabelStyle, fundValueStyle, 0L,
                    (ColorPalette.write(arrayOf<Any?>(fundPalette), -262854451, 262854453,
                        System.identityHashCode(fundPalette)) as Long), null, null, false, groupComposer, 0, 464)
                val operationLabel = Strings.resource(R.string.assetmanagement_buy_confirm_operation_type, groupComposer, 0)
                val operationType = model.operationType
                val operationLabelStyle: ViewModelProviderNewInstanceFactoryCompanion = TextStyles.label()
                val operationValueStyle: ViewModelProviderNewInstanceFactoryCompanion = TextStyles.secondaryValue()
                val operationPalette: ColorPalette = ThemeColors.current(AppTheme.instance, groupComposer, AppTheme.changed)
                DetailRow.read(operationLabel, operationType, operationLabelStyle, operationValueStyle, 0L,
                    (ColorPalette.write(arrayOf<Any?>(operationPalette), -262854451, 262854453,
                        System.identityHashCode(operationPalette)) as Long), null, null, false, groupComposer, 0, 464)
                val sumLabel = Strings.resource(R.string.assetmanagement_buy_confirm_sum, groupComposer, 0)
                val sumValue = Strings.resource(R.string.assetmanagement_integral_title, groupComposer, 0)
                val sumLabelStyle: ViewModelProviderNewInstanceFactoryCompanion = TextStyles.label()
                val sumValueStyle: ViewModelProviderNewInstanceFactoryCompanion = TextStyles.primaryValue()
                val sumPalette: ColorPalette = ThemeColors.current(AppTheme.instance, groupComposer, AppTheme.changed)
                DetailRow.read(sumLabel, sumValue, sumLabelStyle, sumValueStyle, 0L,
                    (ColorPalette.write(arrayOf<Any?>(sumPalette), -262854451, 262854453,
                        System.identityHashCode(sumPalette)) as Long), null, null, false, groupComposer, 0, 464)
                val feeLabel = Strings.resource(R.string.assetmanagement_buy_confirm_fee, groupComposer, 0)
                val feeAmount = BackendDocumentValidationsManager.Companion.read(model.fee.toDouble())
                val currency = model.currency
                val builder = StringBuilder().append(feeAmount)
                val separator = arrayOfNulls<Any?>(1)
                decodeString(1, '\u1639', 503, separator)
                val feeValue = builder.append((separator[0] as String).intern()).append(currency).toString()
                val feeLabelStyle: ViewModelProviderNewInstanceFactoryCompanion = TextStyles.label()
                val feeValueStyle: ViewModelProviderNewInstanceFactoryCompanion = TextStyles.secondaryValue()
                val feePalette: ColorPalette = ThemeColors.current(AppTheme.instance, groupComposer, AppTheme.changed)
                DetailRow.read(feeLabel, feeValue, feeLabelStyle, feeValueStyle, 0L,
                    (ColorPalette.write(arrayOf<Any?>(feePalette), -262854451, 262854453,
                        System.identityHashCode(feePalette)) as Long), null, null, false, groupComposer, 0, 464)
                groupComposer.endReplaceableGroup()
                groupComposer.endNode()
                groupComposer.endReplaceableGroup()
                groupComposer.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                val restartScope: RestartScope? = groupComposer.endRestartGroup()
                restartScope?.updateScope { nextComposer: Composer, _: Int ->
                    fundOperationDetails(model, nextComposer, changed or 1)
                }
                null
            }
        }
    }

    @JvmStatic
    fun fundOperationView(model: FundOperationCarrierModel, composer: Composer, changed: Int) {
        val next = stateIndex + 77
        stateCounter = next % 128
        if (next % 2 == 0) {
            dispatch(arrayOf<Any?>(model, composer, changed), -484238346, 484238347, changed)
            throw NullPointerException()
        } else {
            dispatch(arrayOf<Any?>(model, composer, changed), -484238346, 484238347, changed)
        }
        val after = stateIndex + 27
        stateCounter = after % 128
    }

    @JvmStatic
    fun fundOperationPanel(model: FundOperationCarrierModel, composer: Composer, changed: Int) {
        val next = stateCounter + 83
        stateIndex = next % 128
        if (next % 2 != 0) {
            fundOperationPanelContent(model, composer, changed)
            throw NullPointerException()
        } else {
            fundOperationPanelContent(model, composer, changed)
        }
        val after = stateCounter + 11
        stateIndex = after % 128
    }

    @JvmStatic
    fun operationError(error: ErrorException, onAction: () -> Unit, composer: Composer, changed: Int) {
        val next = stateIndex + 21
        stateCounter = next % 128
        operationErrorContent(error, onAction, composer, changed)
        val after = stateIndex + 115
        stateCounter = after % 128
    }

}
