/*
 * Resolves CarSummaryViewModel through Koin on every invocation, using the store of a lazily
 * supplied owner, the fragment's default creation extras and the fragment's Koin scope.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.pago.rca.ui.car.summary.CarSummaryViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder

@OptIn(KoinInternalApi::class)
class CarSummaryViewModelProvider(private val fragment: Fragment, private val ownerProvider: () -> @JvmSuppressWildcards ViewModelStoreOwner, private val parametersProvider: () -> @JvmSuppressWildcards ParametersHolder) : () -> @JvmSuppressWildcards CarSummaryViewModel {
    override fun invoke(): CarSummaryViewModel {
        // The owner is fetched on each call, so the store belongs to whichever owner the provider
        // returns at that moment.
        val viewModelStore = (this.ownerProvider)().viewModelStore
        val extras = this.fragment.defaultViewModelCreationExtras
        val scope = this.fragment.getKoinScope()
        // The provider function itself is passed, not its result, so invoking it is left to
        // resolveViewModel.
        val parameters = this.parametersProvider
        return resolveViewModel(
            CarSummaryViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = null,
            scope = scope,
            parameters = parameters
        )
    }
}
