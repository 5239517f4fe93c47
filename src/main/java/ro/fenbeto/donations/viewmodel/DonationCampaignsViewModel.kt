package ro.fenbeto.donations.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import common.DonationCampaignsContract
import common.DonationCampaignsState
import common.FetchCampaignsUseCase
import common.IsDonationAllowedUseCase
import common.updateState
import o.CapturePresenterstartLivenessProcessing2
import ro.fenbeto.donations.model.CampaignModel

/**
 * Handles fetching of donation campaigns list and checking if the donation should be allowed.
 *
 * @property fetchCampaignsUseCase Use case used to fetch donation campaigns list.
 * @property isDonationAllowedUseCase Use case used to check if the donation is allowed.
 */
class DonationCampaignsViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val fetchCampaignsUseCase: FetchCampaignsUseCase,
    private val isDonationAllowedUseCase: IsDonationAllowedUseCase
) : DataModelViewModel<DonationCampaignsState>(), DonationCampaignsContract {

    /**
     * Each call starts a fresh fetch, and its result replaces whatever campaign list the state
     * already held.
     */
    override fun fetchCampaigns() {
        fetchCampaignsUseCase.executeUseCase(this) {
            updateState { state -> state.campaigns = it }
        }
    }

    /**
     * The result is stored together with the model it was checked for, so observers know which
     * campaign the answer belongs to.
     */
    override fun checkIfDonationIsAllowed(model: CampaignModel) {
        isDonationAllowedUseCase.executeUseCase(this) {
            updateState { state -> state.donationAllowedStateHolder = it to model }
        }
    }
}
