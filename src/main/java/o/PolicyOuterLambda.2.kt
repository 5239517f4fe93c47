package o

import ro.fenbeto.businessmodel.fx.model.FxNegotiatedQuoteThresholdModel

internal class PolicyOuterLambda(
    private val onEvent: (FxQuoteEvents.ActivityViewModelLazyKt.IconCompatParcelizer) -> Unit,
    private val thresholdModel: FxNegotiatedQuoteThresholdModel,
) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        sendEvent()
    }

    fun sendEvent() {
        onEvent(FxQuoteEvents.ActivityViewModelLazyKt.IconCompatParcelizer.ActivityViewModelLazyKt(thresholdModel))
    }
}
