/*
 * Runs four use cases for the owned-card enrollment list, each with this view model passed to
 * execute. Loading cards and checking for unowned cards pass the use case's value on. Enrolling in
 * 3-D Secure reduces its result to a boolean, and marking the list as shown only calls read.
 */
package ro.fenbeto.biometrics.viewmodel

import com.insidesecure.hce.MatrixHCECard
import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.CapturePresenterstartLivenessProcessing2
import o.CheckForUnownedCardsUseCase
import o.Enroll3DSecureResult
import o.Enroll3DSecureUseCase
import o.EnrollmentOwnedCardListActions
import o.EnrollmentOwnedCardListState
import o.GetOwnedCardsUseCase
import o.MarkEnrollOwnedCardsAsShownUseCase
import o.MatrixCardHolder
import o.read

class EnrollmentOwnedCardListViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getOwnedCardsUseCase: GetOwnedCardsUseCase,
    private val enrollCard3DSecureUseCase: Enroll3DSecureUseCase,
    private val checkForUnownedCardsUseCase: CheckForUnownedCardsUseCase,
    private val markEnrollOwnedCardsAsShownUseCase: MarkEnrollOwnedCardsAsShownUseCase
) : DataModelViewModel<EnrollmentOwnedCardListState>(), EnrollmentOwnedCardListActions {

    override fun loadCards() {
        getOwnedCardsUseCase.execute(this) {
            read {
                write(it)
            }
        }
    }

    override fun enroll3DSecureIfNeeded(card: MatrixHCECard) {
        // The card is wrapped in a MatrixCardHolder and supplied through read before execute runs
        // the use case.
        enrollCard3DSecureUseCase.read(MatrixCardHolder(card)).execute(this) {
            read {
                // Only SUCCESS gives true; any other Enroll3DSecureResult value gives false.
                write(it == Enroll3DSecureResult.SUCCESS)
            }
        }
    }

    override fun checkForUnownedCards() {
        checkForUnownedCardsUseCase.execute(this) {
            read {
                // Unlike loadCards, the value goes to read rather than to write.
                read(it)
            }
        }
    }

    override fun markEnrollOwnedCarsAsShown() {
        markEnrollOwnedCardsAsShownUseCase.execute(this) {
            read()
        }
    }
}
