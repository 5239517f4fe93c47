/*
 * Resolves a LocationTypeViewModel through Koin from the ViewModelStore of the owner returned by
 * the lambda, so calls against the same store get the same instance. The owner is read only when
 * the provider is invoked. Creation extras and the Koin scope come from the fragment, and the
 * optional parameters lambda is passed on to Koin.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.pago.buffer.ui.LocationTypeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder

@OptIn(KoinInternalApi::class)
class LocationTypeViewModelProvider (
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner,
    private val parameters: (() -> ParametersHolder)?
): () -> LocationTypeViewModel {
    override fun invoke() = resolveViewModel(
        LocationTypeViewModel::class,
        owner.invoke().viewModelStore,
        extras = fragment.defaultViewModelCreationExtras,
        scope = fragment.getKoinScope(),
        parameters = parameters,
    )
}
