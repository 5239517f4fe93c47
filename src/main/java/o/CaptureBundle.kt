/*
 * Extension helpers: findWork casts WorkStateProvider's result for an id to the requested type,
 * and viewModelOf gets a view model through a factory that hands back the given instance.
 */
package o

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

inline fun <reified T : WorkState> FragmentActivity.findWork(id: Int): T =
    WorkStateProvider.obtain(this as Activity, id) as T

inline fun <reified VM : ViewModel> FragmentActivity.viewModelOf(viewModel: VM): VM = let {
    ViewModelProviders.of(this, SingletonViewModelFactory(viewModel))[viewModel::class.java]
}
