package o

import androidx.lifecycle.ViewModel
import domain.RegisterWalletRequest
import java.util.Optional
import shared.BaseUseCase
import shared.launchFor

/**
 * Register wallet: registers the wallet of the onboarded user with the SCA provider of the request and gives the id of
 * the registered wallet. Its data source is not in the tree, so the dependency-injection component binds the
 * implementation of [run]; [compose] runs it for a view model.
 */
interface OnboardingRegisterWalletUseCase : BaseUseCase<RegisterWalletRequest, String, Nothing> {
    fun execute(viewModel: ViewModel, params: Any? = null)

    /** Registers the wallet for [params] in the scope of [viewModel] and hands the wallet id to [onSuccess]. */
    fun compose(viewModel: ViewModel, params: RegisterWalletRequest, onSuccess: (Optional<String>) -> Unit) =
        launchFor(viewModel, params) { walletId -> onSuccess(Optional.ofNullable(walletId)) }
}
