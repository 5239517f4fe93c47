package common

/** What the donation details screen asks of its view model. */
interface DonationDetailsContract {
    fun checkIfDonationIsAllowed()
}
