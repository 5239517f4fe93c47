/*
 * On each call, resolves the CameraViewModel through Koin, using the store of whichever owner
 * ownerProvider returns at that moment, plus the fragment's default creation extras and its Koin
 * scope.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.pago.rca.ui.camera.CameraViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder

@OptIn(KoinInternalApi::class)
internal class CameraViewModelProvider(
    private val fragment: Fragment,
    private val ownerProvider: () -> ViewModelStoreOwner,
    private val parametersProvider: (() -> ParametersHolder)?,
) : () -> CameraViewModel {
    /**
     * Parameters go in as the lazy provider and are not evaluated here; with no qualifier, the
     * default CameraViewModel definition is chosen.
     */
    override fun invoke(): CameraViewModel = resolveViewModel(
        vmClass = CameraViewModel::class,
        viewModelStore = ownerProvider().viewModelStore,
        extras = fragment.defaultViewModelCreationExtras,
        qualifier = null,
        scope = fragment.getKoinScope(),
        parameters = parametersProvider,
    )
}
