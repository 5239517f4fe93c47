/*
 * Resolves the PersonDetailViewModel through Koin on demand, combining the store from the supplied
 * owner with the fragment's default creation extras and Koin scope.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.pago.rca.ui.person.detail.PersonDetailViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition

class PersonDetailViewModelFactory(
    private val fragment: Fragment,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?,
) : () -> PersonDetailViewModel {

    override fun invoke(): PersonDetailViewModel {
        // The storeOwner lambda is called on every invoke, so the owner is read at resolution time
        // rather than at construction.
        val viewModelStore = storeOwner().viewModelStore
        val defaultExtras = fragment.defaultViewModelCreationExtras
        // No qualifier is passed, and if the store already holds this view model class, it is
        // returned instead of a new one being created.
        val scope = fragment.koinScope()

        // The key is left at its default value.
        return resolveViewModel(
            vmClass = PersonDetailViewModel::class,
            viewModelStore = viewModelStore,
            extras = defaultExtras,
            qualifier = null,
            scope = scope,
            parameters = parameters,
        )
    }
}
