/*
 * Builds the part of a deposit confirmation screen that asks for a new offer, and copies the
 * deposit currently held by the screen's view model. The companion function takes its screen,
 * composer and changed flags packed in an array. It emits a Compose Column node holding a padded
 * action button and a footer spacer. It then registers a restarter so Compose can run it again for
 * that screen. The private property reads every field of the view model's current DepositItem and
 * builds a new instance from them. Both update the two companion counters, whose values stay
 * between 0 and 127.
 */
package app

import o.ActionButtons
import o.HorizontalAlignments
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Intrinsics
import ro.fenbeto.businessmodel.savings.model.DepositItem
import ro.fenbeto.pay.R

/**
 * requireViewModel comes from the superclass; every cast below to DepositConfirmationViewModel and
 * DepositItem throws ClassCastException if the view model or its current state has another type.
 */
class DepositItemScreen : BiometricTokenEncryptionResponse() {

    companion object {
        private var dispatchResult = 0
        private var dispatchCounter = 0

        // Column with the "request new offer" button; the arguments are the screen, the composer and the changed flags.
        @JvmStatic
        private fun createResponse(os: Array<Any?>): Any? {
            // The array must hold at least three items in this order. A shorter array throws
            // ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException; casting
            // to Number lets any numeric boxed type carry the flags.
            val screen = os[0] as DepositItemScreen
            val composer = os[1] as Composer
            val changed = (os[2] as Number).toInt()
            val i = dispatchCounter + 23
            dispatchResult = i % 128
            val restartComposer: Composer
            // Both branches open the same restart group and start a trace under the same
            // condition, so the parity of i does not change what is emitted.
            if (i % 2 != 0) {
                restartComposer = composer.startRestartGroup(356268184)
                val traceInProgress = isTraceInProgress()
                val traceFlag: Int = try {
                    if (traceInProgress) 1 else 0
                } catch (e: Throwable) {
                    throw e
                }
                when (traceFlag) {
                    0 -> {
                    }
                    else -> {
                        val nameHolder = arrayOfNulls<Any>(1)
                        // Fills nameHolder[0] with the trace section name; the cast on the next
                        // line needs that slot to hold a String.
                        decodeString(113, '\u2a19', 421, nameHolder)
                        traceEventStart(356268184, changed, -1, (nameHolder[0] as String).intern())
                    }
                }
            } else {
                restartComposer = composer.startRestartGroup(356268184)
                if (isTraceInProgress()) {
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeString(113, '\u2a19', 421, nameHolder)
                    traceEventStart(356268184, changed, -1, (nameHolder[0] as String).intern())
                }
            }
            // The groups opened here and at 63 and 111 must close in reverse order at 130, 132 and
            // 133, with endNode at 131 between them. Composer groups nest strictly, and a mismatch
            // breaks the composition's slot table.
            restartComposer.startReplaceableGroup(-483455358)
            val modifier = UiModifier.Empty
            // Column measuring with top arrangement and start alignment, so the button and the
            // spacer stack from the top-left.
            val measureStrategy = ColumnLayouts.measureStrategy(
                VerticalArrangements.INSTANCE.top(),
                HorizontalAlignments.INSTANCE.start(),
                restartComposer,
                0
            )
            restartComposer.startReplaceableGroup(-1323940314)
            // The key hash, locals and factory are read before the node is started so they can be
            // written into it below.
            val compositeKeyHash = ComposeNodes.compositeKeyHash(restartComposer)
            val currentCompositionLocalMap = restartComposer.currentCompositionLocalMap
            val nodeFactory = UiNode.Setters.nodeFactory()
            val materializer = LayoutMaterializers.materializerOf(modifier)
            if (restartComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            restartComposer.startReusableNode()
            // On first composition a new layout node is made from the factory; on recomposition
            // the existing node is reused.
            if (restartComposer.inserting) {
                val step = dispatchCounter + 77
                dispatchResult = step % 128
                if (step % 2 != 0) {
                }
                restartComposer.createNode(nodeFactory)
                val nextStep = dispatchCounter + 31
                dispatchResult = nextStep % 128
                if (nextStep % 2 != 0) {
                }
            } else {
                restartComposer.useNode()
            }
            val nodeComposer = ComposeNodeHelper.updater(restartComposer)
            // These setters write into the node; the key hash below is handled on its own because
            // it is compared against a remembered value.
            ComposeNodeHelper.set(nodeComposer, measureStrategy, UiNode.Setters.measureStrategySetter())
            ComposeNodeHelper.set(nodeComposer, currentCompositionLocalMap, UiNode.Setters.localMapSetter())
            val keyHashSetter = UiNode.Setters.keyHashSetter()

            // Writes the hash only on insertion or when it differs from the remembered one. On a
            // recomposition where the hash has not changed, both the update and the apply are
            // skipped.
            if (nodeComposer.inserting || !Intrinsics.areEqual(
                    nodeComposer.rememberedValue(),
                    compositeKeyHash
                )
            ) {
                nodeComposer.updateRememberedValue(
                    compositeKeyHash
                )
                nodeComposer.apply(compositeKeyHash, keyHashSetter)
                val step = dispatchCounter + 71
                dispatchResult = step % 128
                if (step % 2 != 0) {
                }
            }
            // Applies the column's modifier (empty here) to the node; it must run after the node
            // is created or reused and before the children are emitted.
            materializer.invoke(
                SkippableNodeUpdater.box(
                    SkippableNodeUpdater.of(
                        restartComposer
                    )
                ), restartComposer, 0
            )
            restartComposer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeHolder.INSTANCE
            // The button text is resolved from resources during composition, so it follows the
            // current locale. The click handler holds the screen so a tap can act on it.
            ActionButtons.render(
                ResourceStrings.resolve(
                    R.string.deposits_negotiated_confirmation_request_new_offer,
                    restartComposer,
                    0
                ),
                ComponentsKt.horizontalPadding(
                    UiModifier.Empty,
                    Dimensions.dp(20f),
                    0f,
                    2
                ),
                null,
                NewOfferClickHandler(screen),
                restartComposer, 48, 4
            )
            // Emitted after the button, so the spacer sits below it inside the same column.
            FooterSpacer.render(restartComposer, 0)
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            // Closes the trace only when one is running, matching the conditional start above.
            if (isTraceInProgress()) {
                val step = dispatchResult + 55
                dispatchCounter = step % 128
                if (step % 2 == 0) {
                }
                traceEventEnd()
            }
            // A non-null scope means Compose may recompose this group; the ContentRestarter keeps
            // the screen and flags it needs to call this function again.
            val endRestartGroup =
                restartComposer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(ContentRestarter(screen, changed))
                val step = dispatchCounter + 3
                dispatchResult = step % 128
                if (step % 2 != 0) {
                }
            }
            // The only result is null; the Any? return type just fits the array-based call form.
            return null
        }
    }

    private val MaturityInstructions: DepositItem
        private get() {
            // Each field is read through a fresh requireViewModel().depositState().current() call
            // instead of one shared reference.
            val currency = ((requireViewModel() as DepositConfirmationViewModel).depositState().current() as DepositItem)
                .currency
            val accountClass = ((requireViewModel() as DepositConfirmationViewModel).depositState().current() as DepositItem)
                .accountClass
            val interestRate = ((requireViewModel() as DepositConfirmationViewModel).depositState().current() as DepositItem)
                .interestRate
            val description = ((requireViewModel() as DepositConfirmationViewModel).depositState().current() as DepositItem)
                .description
            val alias = ((requireViewModel() as DepositConfirmationViewModel).depositState().current() as DepositItem).alias
            val productType = ((requireViewModel() as DepositConfirmationViewModel).depositState().current() as DepositItem)
                .productType
            val automaticRollover = ((requireViewModel() as DepositConfirmationViewModel).depositState().current() as DepositItem)
                .automaticRollover
            val capitalizable = ((requireViewModel() as DepositConfirmationViewModel).depositState().current() as DepositItem)
                .capitalizable
            val depositTenor = ((requireViewModel() as DepositConfirmationViewModel).depositState().current() as DepositItem)
                .depositTenor
            val depositTypeId = ((requireViewModel() as DepositConfirmationViewModel).depositState().current() as DepositItem)
                .depositTypeId
            val customerCategory = ((requireViewModel() as DepositConfirmationViewModel).depositState().current() as DepositItem)
                .customerCategory
            val customerType = ((requireViewModel() as DepositConfirmationViewModel).depositState().current() as DepositItem)
                .customerType
            val minimumAmount = ((requireViewModel() as DepositConfirmationViewModel).depositState().current() as DepositItem)
                .minimumAmount
            val periodIndicator = ((requireViewModel() as DepositConfirmationViewModel).depositState().current() as DepositItem)
                .periodIndicator
            val periodInMonths = ((requireViewModel() as DepositConfirmationViewModel).depositState().current() as DepositItem)
                .periodInMonths
            val shortProductCode = ((requireViewModel() as DepositConfirmationViewModel).depositState().current() as DepositItem)
                .shortProductCode
            // The arguments are positional and follow the constructor's order, not the read order
            // above. Two swapped fields of the same type would still compile.
            val item = DepositItem(
                accountClass,
                automaticRollover,
                capitalizable,
                currency,
                customerCategory,
                customerType,
                depositTenor,
                depositTypeId,
                description,
                alias,
                interestRate,
                minimumAmount,
                periodInMonths,
                periodIndicator,
                productType,
                shortProductCode
            )
            val step = dispatchResult + 75
            dispatchCounter = step % 128
            if (step % 2 == 0) {
            }
            // Returns a new DepositItem, not the object held by the state, so callers get a
            // separate instance with equal field values.
            return item
        }
}
