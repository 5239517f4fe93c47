/*
 * Produces the CarTalonViewModel through Koin, reading the store owner, creation extras and Koin
 * scope only when invoked, so building the factory early touches none of them.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.pago.rca.ui.car.carTalon.CarTalonViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition

/**
 * Opt-in is required because resolveViewModel is marked as a Koin internal API.
 */
@OptIn(KoinInternalApi::class)
class TalonViewModelFactory(
    private val fragment: Fragment,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val parametersProvider: ParametersDefinition?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // The returned owner's store decides how long the view model lives and who shares it.
        val owner = ownerProvider()
        val viewModelStore: ViewModelStore = owner.viewModelStore
        val defaultArgs: CreationExtras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()

        // The nulls leave key and qualifier unset, so the instance is looked up by class in that
        // store.
        return resolveViewModel(
            KClassProvider.kotlinClassOf(CarTalonViewModel::class.java),
            viewModelStore,
            null,
            defaultArgs,
            null,
            scope,
            parametersProvider
        )
    }
}
