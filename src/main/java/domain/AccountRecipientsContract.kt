package domain

import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel
import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import shared.ViewEvent
import shared.ViewSideEffect

/** Events and effects of the screen where the recipient of a transfer is chosen or entered. */
object AccountRecipientsContract {
    sealed class Event : ViewEvent {
        /** The search text changed to [query]. */
        class Filtered(private val query: String) : Event() {
            fun query(): String = query
        }

        /** A bank was picked from the list; [payload] is its name. */
        class Selected(private val payload: String) : Event() {
            fun payload(): String = payload
        }

        /** A saved recipient was toggled on. */
        class Toggled(private val value: BeneficiariesAccountModel) : Event() {
            fun value(): BeneficiariesAccountModel = value
        }

        /** The user confirmed the recipient with these bank [details] and typed [inputs]. */
        class Confirmed(private val details: Details, private val inputs: Inputs) : Event() {
            fun details(): Details = details

            fun inputs(): Inputs = inputs
        }
    }

    /** What the IBAN check told about the recipient's bank. */
    data class Details(
        val accountUuid: String,
        val swiftCode: String?,
        val bankCountry: String?,
        val bankName: String?,
        val beneficiaryCountry: String?,
        val beneficiaryAddress: String?,
        val routingNumber: String?,
    )

    /** What the user typed for the recipient. */
    data class Inputs(val ibanInput: String, val aliasNameInput: String)

    sealed class Effect : ViewSideEffect {
        object Idle : Effect()

        object Cancelled : Effect()

        data class Draft(val carrier: AccountTransferMoneyCarrierModel) : Effect()

        data class Edit(val carrier: AccountTransferMoneyCarrierModel) : Effect()

        data class Confirmed(val beneficiary: AccountBeneficiaryInfoModel) : Effect()
    }
}
