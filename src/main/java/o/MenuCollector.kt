/*
 * Updates the car list's options menu from the view model's delete-car attributes, after a new
 * value arrives.
 */
package o

import domain.CarListFragment

import android.view.Menu
import android.view.MenuInflater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ro.fenbeto.pay.R

class MenuCollector(
    private val fragment: CarListFragment,
    private val menu: Menu,
    private val inflater: MenuInflater,
) : suspend CoroutineScope.() -> Unit {
    // Rebuilds the options menu each time new delete-car attributes are emitted.
    override suspend fun invoke(scope: CoroutineScope) {
        // invoke only starts this child coroutine and then returns, so collection lasts as long as
        // the scope.
        scope.launch {
            // collectLatest cancels any unfinished handling of an older value when a newer one
            // arrives.
            CarListFragment.carListViewModel(fragment).deleteCarEventAttrs.collectLatest {
                // Menu items are adjusted before the app menu is inflated into the same menu.
                CarListFragment.prepareMenu(fragment, it, menu)
                menu.findItem(R.id.menuInfo).setVisible(true)
                inflater.inflate(R.menu.pago_rca_app_menu, menu)
            }
        }
    }
}
