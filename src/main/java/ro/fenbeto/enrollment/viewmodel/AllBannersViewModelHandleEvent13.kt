/*
 * Reduces the banner state when a string result arrives. An AnafAlreadySignedException clears
 * loading and replaces the button with a credit-card type button, while any other outcome only
 * clears loading.
 */
package ro.fenbeto.enrollment.viewmodel

import kotlin.jvm.internal.Lambda
import ro.fenbeto.repository.error.api.AnafAlreadySignedException
import shared.AllBannersState
import o.ButtonConfig
import common.ButtonType
import shared.StateData

internal object AllBannersViewModelHandleEvent13 :
    Lambda<AllBannersState>(2),
    (AllBannersState, StateData<String>) -> AllBannersState {

    override fun invoke(info: AllBannersState, available: StateData<String>): AllBannersState {
        if (available.error is AnafAlreadySignedException) {
            val buttonState = info.button
            val config = info.button.data
            // The button text comes from ButtonConfig.dispatch on the current config, and the
            // action is carried over unchanged.
            val text = ButtonConfig.dispatch(arrayOf<Any?>(config), 184634716, -184634716, System.identityHashCode(config)) as String
            // Mask 65518 clears bits 0 and 4, so only loading and the fifth property, the button,
            // are replaced. Loading is copied from its current StateData with data false.
            return AllBannersState.copyDefault(info, StateData.copyDefault(info.loading, false, null, false, null, false, 30), null, null, null, StateData.copyDefault(buttonState, ButtonConfig(true, ButtonType.CREDIT_CARD, text, info.button.data.action, 4), null, false, null, false, 30), null, null, null, null, null, null, null, null, null, null, null, 65518)
        }
        return AllBannersState.copyDefault(info, StateData(false, null, false, null, false, 30), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65534)
    }
}
