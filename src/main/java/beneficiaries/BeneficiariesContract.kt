package beneficiaries

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import shared.ViewEvent
import shared.ViewSideEffect

/** Actions and navigation events of the beneficiaries screen of an account transfer. */
interface BeneficiariesContract {
    sealed class Action : ViewEvent {
        object Cancel : Action()

        object Dismiss : Action()

        object NavigateBack : Action()

        object Refresh : Action()

        /** The screen left composition; [payload] is what it was opened with. */
        data class Disposed(val payload: Any?) : Action()

        data class ManageBeneficiary(val beneficiary: BeneficiariesAccountModel) : Action()

        /** The account to transfer from was picked. */
        data class SelectAccount(val account: BeneficiariesAccountModel) : Action()

        data class SelectTab(val tab: Int) : Action()

        /** Starts a transfer to [beneficiary] with the draft in [carrier]. */
        data class StartTransfer(
            val carrier: AccountTransferMoneyCarrierModel,
            val beneficiary: BeneficiariesAccountModel,
        ) : Action()
    }

    sealed class Event : ViewSideEffect {
        sealed class Navigation : Event() {
            data class OpenBeneficiary(val beneficiary: BeneficiariesAccountModel) : Navigation()
        }
    }
}
