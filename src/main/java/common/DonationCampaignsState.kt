package common

import ro.fenbeto.donations.model.CampaignModel

/**
 * The data model of the donation campaigns screen: the campaigns fetched, and whether the donation is allowed
 * together with the campaign it was checked for.
 */
open class DonationCampaignsState {
    var campaigns: List<CampaignModel>? = null

    var donationAllowedStateHolder: Pair<Boolean, CampaignModel>? = null
}
