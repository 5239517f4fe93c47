package common

/** The data model of the donation details screen: whether a donation is allowed, as the use case reported it. */
open class DonationDetailsState {
    var donationAllowed: Any? = null
}
