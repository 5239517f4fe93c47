/*
 * Presenter for ScreenContract that hands its injected view and interactor to BasePresenter.
 */
package o

import shared.ScreenContract

class ScreenPresenter @InjectConstructor constructor(
    view: ScreenContract.View,
    interactor: ScreenInteractor
) : BasePresenter<ScreenContract.View, ScreenInteractor>(view, interactor), ScreenContract.Presenter
