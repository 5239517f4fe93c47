/*
 * Turns a Confirmed event into a Confirmed effect that carries a full AccountBeneficiaryInfoModel.
 * Bank and beneficiary details come from the event's details, the IBAN and alias come from its
 * inputs, and the enrollment status comes from the view model's carrier. Fields this path does not
 * fill are passed as null or as empty strings.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountRecipientsContract
import domain.BeneficiarySource
import domain.EnrollmentStatus
import ro.fenbeto.businessmodel.enrollment.response.ExternalIbanBicValidation
import ro.fenbeto.enrollment.model.AccountBeneficiaryInfoModel

class AccountRecipientsHandleEvent20(private val event : AccountRecipientsContract.Event, private val viewModel : AccountRecipientsViewModel, private val isBeneficiaryAlreadySaved : Boolean) : () -> AccountRecipientsContract.Effect {
    override operator fun invoke(): AccountRecipientsContract.Effect {
        // Only Confirmed events are expected here; any other event type throws ClassCastException.
        val it = event as AccountRecipientsContract.Event.Confirmed
        return AccountRecipientsContract.Effect.Confirmed(
            AccountBeneficiaryInfoModel(
                true, ExternalIbanBicValidation(
                    null,
                    null,
                    // An empty swift code is sent as missing
                    it.details().swiftCode?.takeIf {it.isNotEmpty()},
                    it.details().bankCountry,
                    it.details().bankName,
                    it.details().beneficiaryCountry,
                    it.details().beneficiaryAddress,
                    it.details().routingNumber
                ),
                it.inputs().ibanInput,
                it.inputs().aliasNameInput,
                viewModel.accountCarrierModel?.currentAccountEnrolled as EnrollmentStatus? ?: EnrollmentStatus.unknown(),
                null,
                "",
                "",
                null,
                "",
                "",
                "",
                "",
                isBeneficiaryAlreadySaved,
                if (isBeneficiaryAlreadySaved) BeneficiarySource.SAVED_BENEFICIARY else BeneficiarySource.RECENT_BENEFICIARY,
                null,
                it.details().accountUuid
            )
        )
    }
}
