/*
 * Backs the overdraft personal-information screen: each action launches one use case in this view
 * model's scope and copies its result into the state. sendInputData bundles the form fields into
 * OverdraftPersonalData and stores the sent flag. checkShouldMoveToNextStep stores whether the
 * next step is allowed. getWalletCnp stores the CNP read from the wallet. No action reads
 * another's result, so they need no particular order.
 */
package ro.fenbeto.overdraft.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CheckForNetworkUseCase
import domain.OverdraftMoreInformationActions
import domain.OverdraftMoreInformationState
import domain.OverdraftPersonalData
import domain.SaveOverdraftPersonalDataUseCase
import domain.WalletCnpSource
import domain.updateState
import javax.inject.Inject

class OverdraftMoreInformationViewModel @Inject constructor(
	private val saveOverdraftPersonalDataUseCase: SaveOverdraftPersonalDataUseCase,
	private var checkForNetworkUseCase: CheckForNetworkUseCase,
	private val getWalletCnpUseCase: WalletCnpSource
) :
	DataModelViewModel<OverdraftMoreInformationState>(), OverdraftMoreInformationActions {

	override fun sendInputData(
		name: String,
		surname: String,
		pep: String,
		mobile: String,
		email: Boolean,
		type: Int?,
		city: String?,
		street: String?,
		streetNbr: String?,
		accepted: Boolean
	) {
		// Arguments are passed by position, so their order must match the OverdraftPersonalData
		// constructor; swapping two String fields would still compile but store wrong data.
		saveOverdraftPersonalDataUseCase.invoke(
			OverdraftPersonalData(
				name,
				surname,
				pep,
				mobile,
				email,
				type,
				city,
				street,
				streetNbr,
				accepted
			)
		).launchIn(this) { sent ->
			updateState { setSent(sent) }
		}
	}

	override fun checkShouldMoveToNextStep() {
		// The network check is launched with no request, and its result alone sets the next-step
		// flag.
		checkForNetworkUseCase.launchIn(this) { isAllowed ->
			updateState { setNextStepAllowed(isAllowed) }
		}
	}

	override fun getWalletCnp() {
		getWalletCnpUseCase
			.launchIn(this) { wallet ->
				updateState { setWalletCnp(wallet.getCnp()) }
			}
	}
}
