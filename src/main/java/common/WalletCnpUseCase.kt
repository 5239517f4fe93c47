package common

import androidx.lifecycle.ViewModel
import app.CnpInfo

/**
 * Wallet cnp: the use case in the forms that the view models call. The repository or API call behind it
 * is not traced in this tree yet, so the dependency-injection component has to bind an implementation.
 */
interface WalletCnpUseCase {
    fun subscribe(viewModel: ViewModel, onResult: (CnpInfo) -> Unit)
}
