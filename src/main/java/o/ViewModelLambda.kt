/*
 * Fetches the view model factory from the CommonApp component on each call.
 */
package o

import ro.fenbeto.commons.CommonApp

internal object ViewModelLambda : Function0<ScreenViewModelFactory> {

    override fun invoke(): ScreenViewModelFactory =
        CommonApp.instance.component().viewModelFactory()
}
