/*
 * One-argument callback that, given a ListScope, adds one composable item whose content is a
 * PaymentScreenContent built from the eleven captured constructor values.
 */
package o

import common.DetailsData

import android.content.Context
import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.PanAndCvvModel

internal class PinningLambda(private val screenState: LoadableState<ListData>, private val observer: ScreenObserver, private val paymentParser: PaymentScreen, private val listData: ListData, private val model: PanAndCvvModel, private val holder: StateHolder<SettingsData>, private val active: Boolean, private val detailsState: LoadableState<DetailsData>, private val optionsState: LoadableState<OptionsData>, private val context: Context, private val module: ScreenModule) : Lambda<Unit>(1), Function1<ListScope, Unit> {
    override fun invoke(scope: ListScope) {
        addContent(scope)
    }

    fun addContent(scope: ListScope) {
        // Each invoke calls ListScope.item once, forwarding every captured value unchanged and
        // passing the key -1483938400 and flag true as given to ComposableLambdas.create.
        ListScope.item(scope, ComposableLambdas.create(-1483938400, true, PaymentScreenContent(screenState, observer, paymentParser, listData, model, holder, active, detailsState, optionsState, context, module)))
    }
}
