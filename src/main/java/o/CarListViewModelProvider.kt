/*
 * Builds the fragment's CarListViewModel through Koin when invoked. The owner comes from
 * ownerProducer, and the extras and Koin scope come from the fragment.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.pago.rca.ui.car.CarListViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

@OptIn(KoinInternalApi::class)
class CarListViewModelProvider(private val fragment: Fragment, private val ownerProducer: () -> Any?, private val parametersProducer: ParametersDefinition?) : () -> ViewModel {
    private val directory: LivenessDataDirectory? = null
    private val extrasProducer: (() -> Any?)? = null
    override fun invoke(): ViewModel {
        val it = ownerProducer()
        // The produced owner must be a ViewModelStoreOwner; null or any other type makes this cast
        // throw.
        val storeOwner = it as ViewModelStoreOwner
        val store: ViewModelStore = storeOwner.viewModelStore
        val extras: CreationExtras = fragment.defaultViewModelCreationExtras

        // The fragment's own Koin scope resolves the view model's dependencies, and
        // parametersProducer supplies its constructor parameters.
        val scope = fragment.getKoinScope()
        // No key or qualifier is passed, so each store keeps a single instance that later calls
        // reuse.
        return resolveViewModel(
            CarListViewModel::class,
            store,
            null,
            extras,
            null,
            scope,
            parametersProducer
        )
    }
}
