package common

/**
 * [WalletCnpUseCase] under the name that the generated factories of the more-information view models inject; the
 * dependency-injection component binds it.
 */
interface GetWalletCnpUseCase : WalletCnpUseCase {

    /** [subscribe] under the name that some view models call. */
    fun launchIn(viewModel: androidx.lifecycle.ViewModel, onResult: (app.CnpInfo) -> Unit) = subscribe(viewModel, onResult)

    /** [subscribe] under the name that some view models call. */
    fun execute(viewModel: androidx.lifecycle.ViewModel, onResult: (app.CnpInfo) -> Unit) = subscribe(viewModel, onResult)
}
