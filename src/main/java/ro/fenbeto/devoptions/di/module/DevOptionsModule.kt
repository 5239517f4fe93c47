/*
 * Builds the activity's presenter by wrapping the given view and PresenterDependencies in a new
 * DevOptionsPresenter on each call.
 */
package ro.fenbeto.devoptions.di.module

import shared.DevOptionsContract
import shared.DevOptionsPresenter
import shared.PresenterDependencies

class DevOptionsModule {
    fun providePresenter(view: DevOptionsContract.View, viewModel: PresenterDependencies): DevOptionsContract.Presenter {
        return DevOptionsPresenter(view, viewModel)
    }
}
