package o

import com.insidesecure.hce.MatrixHCECard

/** What the list of owned cards asks of its view model during the enrollment. */
interface EnrollmentOwnedCardListActions {
    fun loadCards()

    fun enroll3DSecureIfNeeded(card: MatrixHCECard)

    fun checkForUnownedCards()

    fun markEnrollOwnedCarsAsShown()
}
