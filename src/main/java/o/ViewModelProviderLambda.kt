/*
 * Supplies the AddressDetailsPageViewModel on demand. When invoked, it takes the store from the
 * owner producer, the creation extras from the fragment and a Koin scope, then asks Koin for the
 * instance. That store decides which lifetime and owner the view model is shared across.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.pago.rca.ui.address.AddressDetailsPageViewModel
import o.getLivenessButtonDisplayDelayonfido_capture_sdk_core_release
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition

// Resolves the view model through Koin within the fragment's scope.
internal class ViewModelProviderLambda(
    private val fragment: Fragment,
    private val ownerProducer: () -> Any?,
    private val factoryProducer: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The producer's result must be a ViewModelStoreOwner, and any other value throws
        // ClassCastException here.
        val store = (ownerProducer() as ViewModelStoreOwner).viewModelStore
        // The extras always come from this fragment, even when the owner producer returns a
        // different owner such as its activity.
        val extrasProducer = fragment.defaultViewModelCreationExtras
        val scope = getLivenessButtonDisplayDelayonfido_capture_sdk_core_release.bFQ_(fragment)
        // No key and no qualifier are passed, so the default instance for this class in that store
        // is returned. factoryProducer supplies the injection parameters.
        return resolveViewModel(
            AddressDetailsPageViewModel::class,
            store,
            null,
            extrasProducer,
            null,
            scope,
            factoryProducer
        )
    }
}
