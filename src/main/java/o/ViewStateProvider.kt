/*
 * Reads the current screen model by getting a CommonViewModel through ComposeScreen.dispatch and
 * unwrapping its view state's content.
 */
package o

import shared.ComposeScreen

import ro.fenbeto.commons.viewmodel.CommonViewModel

internal class ViewStateProvider(private val screen: ComposeScreen) :
    Function0<ScreenModel> {
    override fun invoke(): ScreenModel {
        // Each cast fails with an exception if dispatch or the state returns a different type.
        return ((ComposeScreen.dispatch(
            arrayOf<Any?>(screen),
            -2050016015,
            2050016016,
            System.currentTimeMillis().toInt(),
        ) as CommonViewModel).viewState.current() as ScreenViewState).content()
            .value() as ScreenModel
    }
}
