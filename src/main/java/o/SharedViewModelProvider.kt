/*
 * Resolves the shared offers view model from Koin in the store of whichever owner ownerProducer
 * returns at call time, with no qualifier or parameters.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.pago.rca.ui.rcaOffers.RcaOffersSharedViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

@Suppress("ClassOrdering")
@OptIn(KoinInternalApi::class)
class SharedViewModelProvider(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> RcaOffersSharedViewModel {
    override fun invoke(): RcaOffersSharedViewModel = createSharedViewModel()
    fun createSharedViewModel(): RcaOffersSharedViewModel {
        // Because the instance lives in this owner's store, fragments that resolve through the
        // same owner get one shared view model.
        val viewModelStore = ownerProducer().viewModelStore
        return resolveViewModel(
            RcaOffersSharedViewModel::class,
            viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = null,
        )
    }
}
