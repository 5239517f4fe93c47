/*
 * Drives a virtual card customization screen by starting one use case per contract method and
 * folding each delivered result into the shared VirtualCardState. Four methods first call read
 * with their arguments to configure the use case, while the phone number and network checks run it
 * directly. Every use case is started with run(this), and results reach the screen only through
 * setState, never as return values.
 */
package ro.fenbeto.enrollment.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.CheckForNetworkUseCase
import common.ConsentRequest
import o.CustomizeVirtualCardContract
import o.Inject
import o.SendVirtualCardConsentUseCase
import o.VirtualCardAccountsUseCase
import o.VirtualCardAnimationsUseCase
import o.VirtualCardBackgroundsUseCase
import o.VirtualCardState
import o.WalletPhoneNumberUseCase
import o.setState

/**
 * Runs the virtual card use cases and applies each result to the [VirtualCardState].
 */
class CustomizeVirtualCardViewModel @Inject constructor(private val getVirtualCardBackgroundsUseCase: VirtualCardBackgroundsUseCase,
                                                        private val getVirtualCardAccountsUseCase: VirtualCardAccountsUseCase,
                                                        private val sendVirtualCardConsentUseCase: SendVirtualCardConsentUseCase,
                                                        private val checkForNetworkUseCase: CheckForNetworkUseCase,
                                                        private val getPhoneNumberUseCase: WalletPhoneNumberUseCase,
                                                        private val getVirtualCardAnimationsUseCase: VirtualCardAnimationsUseCase) : DataModelViewModel<VirtualCardState>(), CustomizeVirtualCardContract {

    override fun getVirtualCardBackgrounds(productIds: List<String>) {
        getVirtualCardBackgroundsUseCase.read(productIds).run(this) {
            setState {
                setBackgrounds(it)
            }
        }
    }

    override fun getVirtualCardAccounts(workflowName: String) {
        // The workflow name selects which accounts are fetched, and the result is stored through
        // write inside the state builder.
        getVirtualCardAccountsUseCase.read(workflowName).run(this) {
            setState {
                write(it)
            }
        }
    }

    override fun sendConsent(workflowName: String, personalisation: String, termsAndConditions: Boolean, accountId: String) {
        // The four arguments are packed into one ConsentRequest in the order given, so callers
        // must keep that parameter order.
        sendVirtualCardConsentUseCase.read(ConsentRequest(workflowName, personalisation, termsAndConditions, accountId)).run(this) {
            setState {
                setConsentSent(it)
            }
        }
    }

    override fun getWalletPhoneNumber() {
        getPhoneNumberUseCase.run(this) {
            setState {
                read(it)
            }
        }
    }

    override fun checkInternetConnection(block: () -> Unit) {
        // When the check yields false, block is skipped and the caller gets no signal that it is
        // offline.
        checkForNetworkUseCase.run(this) {
            setState {
                if (it) {
                    block()
                }
            }
        }
    }

    override fun getVirtualCardAnimations(productOfferIds: List<String>) {
        getVirtualCardAnimationsUseCase.read(productOfferIds).run(this) {
            setState {
                // The current state and the animation result travel together in one array to
                // VirtualCardState.dispatch.
                VirtualCardState.dispatch(arrayOf(this, it), -652085684, 652085685, System.identityHashCode(this))
            }
        }
    }
}
