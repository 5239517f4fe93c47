package common

/** The data model of the donation details screen. */
open class DonationDetailsState
