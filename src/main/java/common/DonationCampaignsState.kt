package common

/** The data model of the donation campaigns screen. */
open class DonationCampaignsState
