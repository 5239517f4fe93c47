package app

import java.math.BigDecimal

class AmountPresenter @AutoInject constructor(
    worker: AmountContract.View,
    subscriber: AmountNavigator
) :
    BasePresenter<AmountContract.View, AmountNavigator>(worker, subscriber),
    AmountContract.Presenter {
    override fun submit() {
        val supportFactoryCache = currentRenderState.inputState().firstAmount()
        val maxCachedInstances = currentRenderState.inputState().secondAmount()
        navigator.onAmountsEntered(BigDecimal(supportFactoryCache), BigDecimal(maxCachedInstances))
    }
}
