/*
 * Resolves an RcaSummaryViewModel through Koin only when invoked: each call reads the store from
 * the owner supplier, takes the fragment's default creation extras and Koin scope, and passes them
 * with the parameter supplier to resolveViewModel.
 */
package domain

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.pago.rca.ui.summary.RcaSummaryViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder

class FragmentViewModelLambda(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner,
    private val parameters: () -> ParametersHolder
) : () -> ViewModel {
    private val qualifier: ViewModelQualifier? = null
    private val scope: (() -> Any)? = null

    override fun invoke(): ViewModel {
        val viewModelStore = owner().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getOrCreateScope()
        // The class is fixed to RcaSummaryViewModel whatever is passed in, and a null qualifier
        // selects Koin's unqualified definition.
        return resolveViewModel(
            RcaSummaryViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = null,
            scope = koinScope,
            parameters = parameters
        )
    }
}
