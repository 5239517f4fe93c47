package common

import ro.fenbeto.donations.model.CampaignModel

/** What the donation campaigns screen asks of its view model. */
interface DonationCampaignsContract {
    fun fetchCampaigns()

    fun checkIfDonationIsAllowed(model: CampaignModel)
}
