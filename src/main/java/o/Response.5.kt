package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import ro.fenbeto.commons.model.DesignatedHolderCardPresentmentModel
import ro.fenbeto.commons.model.EligibleCardModel

class Response : BiometricTokenEncryptionResponse() {

    companion object {
        // Opaque counters; they are updated along the branches but never change what is rendered.
        private var traceSlot = 0
        private var restartSlot = 0
    }

    /**
     * Draws the onboarding screen from the config, step and retry-screen states. The card model
     * and actions are handed to the content lambda.
     */
    private fun onboardingContent(
        sdkConfigState: isOnlyOneDocAvailable<SdkConfigurationExperimentalFeatures>,
        cardModel: CardPresentmentModel,
        contentActions: OnboardingContentActions,
        stepState: isOnlyOneDocAvailable<Int>,
        retryScreensState: isOnlyOneDocAvailable<List<RetryWorkflowScreen>>,
        composer: Composer,
        changed: Int
    ) {
        val i1 = traceSlot + 13
        // Taking the value modulo 128 keeps both counters within 0..127.
        restartSlot = i1 % 128
        val startRestartGroup: Composer = composer.startRestartGroup(275934976)
        if (isTraceInProgress()) {
            val i2 = restartSlot + 125
            traceSlot = i2 % 128
            // Decodes the trace label of this group.
            val os = arrayOfNulls<Any>(1)
            decodeString(90, '\uae8c', 415, os)
            traceEventStart(275934976, changed, -1, (os[0] as String).intern())
            val i3 = traceSlot + 91
            restartSlot = i3 % 128
        }
        val startRestartGroup2: Composer = startRestartGroup
        // These two replaceable groups nest and must close in reverse order, as they do just
        // below. An unbalanced start or end corrupts the slot table.
        startRestartGroup2.startReplaceableGroup(773894976)
        startRestartGroup2.startReplaceableGroup(-492369756)
        // A value of Composer.Empty means nothing is remembered yet, so the coroutine scope is
        // built once on first composition and reused on every recomposition after that.
        var nextSlot: Any? = startRestartGroup2.rememberedValue()
        if (nextSlot === Composer.Empty) {
            val scope: CoroutineScope = ClearCredentialInterruptedException.read(setWarningState.IconCompatParcelizer as CoroutineContext, startRestartGroup2)
            nextSlot = smoothScrollTo(scope)
            startRestartGroup2.updateRememberedValue(nextSlot)
        }
        startRestartGroup2.endReplaceableGroup()
        // The scope comes out of the remembered holder, so launches from the content share one
        // scope that lives as long as this composition entry.
        val coroutineScope: CoroutineScope = (nextSlot as smoothScrollTo).write()
        startRestartGroup2.endReplaceableGroup()
        val modifier = accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
        val alignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        addRange.IconCompatParcelizer(modifier, reportReadonlySnapshotWrite.RemoteActionCompatParcelizer(startRestartGroup2), null, false, null, alignment, null, false, `Response$viewModelsdefault`(contentActions, sdkConfigState, this, stepState, coroutineScope, cardModel, retryScreensState), startRestartGroup2, 196614, 220)
        // Trace end pairs with the start above and must come before the restart group closes.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val endRestartGroup = startRestartGroup2.endRestartGroup()
        if (endRestartGroup != null) {
            // Re-registers this function so Compose can recompose the group alone with the same
            // captured arguments; setting bit 1 of the changed mask forces it to run again rather
            // than skip.
            endRestartGroup.updateScope { composer2: Composer, _: Int ->
                onboardingContent(sdkConfigState, cardModel, contentActions, stepState, retryScreensState, composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
            }
        }
    }

    /**
     * Draws the card preview that matches the model's presentment type.
     */
    private fun cardPresentmentContent(
        cardModel: CardPresentmentModel,
        composer: Composer,
        changed: Int
    ) {
        val startRestartGroup: Composer = composer.startRestartGroup(1056835134)
        if (isTraceInProgress()) {
            // Decodes the trace label of this group.
            val os = arrayOfNulls<Any>(1)
            decodeString(111, '\u2675', 1010, os)
            traceEventStart(1056835134, changed, -1, (os[0] as String).intern())
        }
        val startRestartGroup2: Composer = startRestartGroup
        // Each card type opens its own replaceable group key, so remembered state from one type is
        // never reused when the model switches to another.
        when (cardModel.presentmentCardType().ordinal) {
            1 -> {
                startRestartGroup2.startReplaceableGroup(306293527)
                val model = cardModel as EligibleCardModel
                val defaultImageUrl = model.defaultImageUrl
                // Virtual eligible cards show an empty description.
                val description = if (model.isVirtual) "" else model.description
                val productCode = model.productCode
                val virtual = model.isVirtual
                CardDesignKt.CardDesign(CardDesignData(defaultImageUrl, false, description, "", virtual, false, 0, 2131230878, null, 0, null, productCode, false, null, null, 30562), false, false, false, null, startRestartGroup2, CardDesignData.read, 30)
                startRestartGroup2.endReplaceableGroup()
            }
            2 -> {
                startRestartGroup2.startReplaceableGroup(306294199)
                val model = cardModel as DesignatedHolderCardPresentmentModel
                val defaultImageUrl = model.defaultImageUrl
                val productCode = model.productCode
                // Designated-holder cards show no description or second line and are always drawn
                // as non-virtual.
                CardDesignKt.CardDesign(CardDesignData(defaultImageUrl, false, "", "", false, false, 0, 2131230878, null, 0, null, productCode, false, null, null, 30578), false, false, false, null, startRestartGroup2, CardDesignData.read, 30)
                startRestartGroup2.endReplaceableGroup()
            }
            0 -> {
                startRestartGroup2.startReplaceableGroup(306294790)
                val details = cardModel as CardDetailsPresentmentModel
                val imageUrl = details.imageUrl()
                val string: String = (if (details.usesPrimaryLabel()) {
                    val i3 = restartSlot + 43
                    traceSlot = i3 % 128
                    details.primaryLabel()
                } else {
                    details.secondaryLabel()
                })!!
                val secondLine = (CardDetailsPresentmentModel.invokeMember(arrayOf<Any?>(details), -1533277740, 1533277752, System.identityHashCode(details)) as String?)!!
                val product = details.product()!!
                val productCode2 = product.productCode
                val booleanValue = CardDetailsPresentmentModel.invokeMember(arrayOf<Any?>(details), -1778025149, 1778025154, System.identityHashCode(details)) as Boolean
                val status: String?
                if (!(CardDetailsPresentmentModel.invokeMember(arrayOf<Any?>(details), -1778025149, 1778025154, System.identityHashCode(details)) as Boolean)) {
                    val i3 = traceSlot + 119
                    restartSlot = i3 % 128
                    status = details.extraLabel()
                    val i4 = restartSlot + 75
                    traceSlot = i4 % 128
                } else {
                    status = null
                }
                CardDesignKt.CardDesign(CardDesignData(imageUrl, false, string, secondLine, booleanValue, false, 0, 2131230878, null, 0, null, productCode2, false, status, null, 22370), false, false, false, null, startRestartGroup2, CardDesignData.read, 30)
                startRestartGroup2.endReplaceableGroup()
            }
            3 -> {
                startRestartGroup2.startReplaceableGroup(306295637)
                val message = screenViewModel() as PKIMessage
                // Only the RO market renders content here. Any other market leaves this group
                // empty.
                if ((PKIMessage.invokeMember(arrayOf<Any?>(message), 448578058, -448578057, System.identityHashCode(message)) as isOnlyOneDocAvailable<*>).write() as Market == Market.RO) {
                    RomanianMarketContentKt.RomanianMarketContent(startRestartGroup2, 0)
                    val i3 = restartSlot + 43
                    traceSlot = i3 % 128
                } else {
                    val market = Market.IT
                }
                startRestartGroup2.endReplaceableGroup()
            }
            // This type draws nothing but still opens and closes its group to keep the slot
            // structure consistent.
            4 -> {
                startRestartGroup2.startReplaceableGroup(306295880)
                startRestartGroup2.endReplaceableGroup()
            }
            else -> {
                val i3 = restartSlot + 15
                traceSlot = i3 % 128
                if (i3 % 2 != 0) {
                    startRestartGroup2.startReplaceableGroup(306295892)
                    startRestartGroup2.endReplaceableGroup()
                    // Always throws a NullPointerException on this path.
                    val length = (null as Array<Any?>?)!!.size
                } else {
                    startRestartGroup2.startReplaceableGroup(306295892)
                    startRestartGroup2.endReplaceableGroup()
                }
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val endRestartGroup = startRestartGroup2.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { composer2: Composer, _: Int ->
                cardPresentmentContent(cardModel, composer2, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
            }
        }
    }
}
