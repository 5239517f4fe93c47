/*
 * Backs the installment details screen in two separate ways. Closing an installment runs a use
 * case and records its results in the view data. Restriction lookup reads the card store
 * synchronously and returns its answer straight to the caller without touching the view data.
 */
package ro.fenbeto.enrollment.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CardMapper
import domain.CardSdk
import domain.CloseInstallmentRequest
import domain.CloseInstallmentUseCase
import domain.ImageUri
import domain.Inject
import domain.InstallmentDetailsContract
import domain.InstallmentDetailsViewData
import domain.update

/**
 * ViewModel responsible for card installment details screen.
 *
 * Handles:
 * - Close installment logic
 * - Card restrictions lookup
 */

class CardInstallmentDetailsViewModel @Inject constructor(
    private val closeInstallmentUseCase:
        CloseInstallmentUseCase,
) : DataModelViewModel<InstallmentDetailsViewData>(),
    InstallmentDetailsContract {

    /**
     * Builds the request from the installment id and image URI, and passes each emitted result to
     * setCloseInstallmentRequested inside update.
     */
    override fun sendCloseInstallment(
        installmentId: String,
        imageUri: ImageUri,
    ) {

        closeInstallmentUseCase
            .execute(
                CloseInstallmentRequest(
                    installmentId,
                    imageUri
                )
            )
            .collectIn(this) { result ->

                update {

                    setCloseInstallmentRequested(
                        result
                    )
                }
            }
    }

    override fun getCardDhRestrictions(
        cardId: String?,
    ): List<String>? {

        val card =
            CardSdk.instance
                .cardStore()
                .findCard(cardId)

        // Returns null, not an empty list, when findCard gives null for the id.
        return card?.let {

            CardMapper.restrictions(it)
        }
    }
}
