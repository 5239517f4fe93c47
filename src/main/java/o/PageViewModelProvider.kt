/*
 * Resolves the offers page view model through Koin each time it is invoked, so it can serve as a
 * lazy view model producer. The store comes from ownerProducer at call time, and the extras and
 * Koin scope come from the fragment.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.pago.rca.ui.rcaOffers.RcaOffersPageViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder

@Suppress("ClassOrdering")
@OptIn(KoinInternalApi::class)
class PageViewModelProvider(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val parameters: (() -> ParametersHolder)?,
) : () -> RcaOffersPageViewModel {
    override fun invoke(): RcaOffersPageViewModel = createPageViewModel()
    fun createPageViewModel(): RcaOffersPageViewModel {
        // Calling ownerProducer here, not in the constructor, defers choosing the store owner
        // until the call.
        val viewModelStore = ownerProducer().viewModelStore
        // A null parameters lambda passes no constructor parameters, and the null qualifier
        // selects the unqualified definition.
        return resolveViewModel(
            RcaOffersPageViewModel::class,
            viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = parameters,
        )
    }
}
