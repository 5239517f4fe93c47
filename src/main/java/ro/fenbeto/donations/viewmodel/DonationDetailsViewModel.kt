package ro.fenbeto.donations.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.DonationDetailsContract
import common.DonationDetailsState
import common.IsDonationAllowedUseCase
import common.updateState
import o.CapturePresenterstartLivenessProcessing2

/**
 * Handles check if the donation action should be allowed.
 *
 * @property isDonationAllowedUseCase Use case used to check if the donation is allowed.
 */
class DonationDetailsViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val isDonationAllowedUseCase: IsDonationAllowedUseCase
) : DataModelViewModel<DonationDetailsState>(), DonationDetailsContract {

    /**
     * Unlike the campaigns view model, only the use case result is stored, with no model paired to
     * it.
     */
    override fun checkIfDonationIsAllowed() {
        isDonationAllowedUseCase.executeUseCase(this) {
            updateState { state -> state.donationAllowed = it }
        }
    }
}
