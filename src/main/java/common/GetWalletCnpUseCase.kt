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

    /** [subscribe] in the form that hands the wallet CNP as a loaded [Resource]. */
    fun executeUseCase(viewModel: androidx.lifecycle.ViewModel, onResult: (Resource<app.CnpInfo>) -> Unit) =
        subscribe(viewModel) { onResult(Resource(it)) }
}
