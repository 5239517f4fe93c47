/*
 * Supplies the fragment's presenter and view: one method wraps the view, dependencies and extra
 * value in a new DevOptionsFragmentPresenter, and the other narrows a plain Fragment to
 * DevOptionsFragment.
 */
package ro.fenbeto.devoptions.di.module

import androidx.fragment.app.Fragment
import ro.fenbeto.devoptions.ui.fragment.DevOptionsFragment
import shared.DevOptionsFragmentContract
import shared.DevOptionsFragmentPresenter
import shared.PresenterDependencies

class DevOptionsFragmentModule {
    fun provideDevOptionsViewModel(
        view: DevOptionsFragmentContract.View,
        factory: PresenterDependencies,
        extra: Any
    ): DevOptionsFragmentContract.Presenter {
        return DevOptionsFragmentPresenter(view, factory, extra)
    }

    fun provideDevOptionsFragment(fragment: Fragment): DevOptionsFragment {
        // The cast throws ClassCastException for any other fragment type.
        return fragment as DevOptionsFragment
    }
}
