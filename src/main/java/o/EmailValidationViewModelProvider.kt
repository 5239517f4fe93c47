/*
 * Factory that resolves the EmailValidationViewModel through Koin, using the view model store of a
 * supplied owner together with the fragment's Koin scope and default creation extras.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.pago.rca.ui.email.validationScreen.EmailValidationViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class EmailValidationViewModelProvider(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val parametersProducer: () -> ParametersHolder
) : Function0<EmailValidationViewModel> {
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * The owner producer is called on every invoke, so the store used is whichever owner it
     * returns at that moment. The store holds the instance for later calls that use the same
     * owner. The parameters producer is passed on for Koin to call when it builds the view model.
     */
    override fun invoke(): EmailValidationViewModel =
        resolveViewModel(
            EmailValidationViewModel::class,
            ownerProducer().viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = parametersProducer
        )
}
