/*
 * Gathers the data for a transfer between cards into one P2pTransactionTransferState through the
 * setState and mergeState calls of DataModelViewModel. onResume records the scope, then requests
 * the outbound transaction and, once that arrives, its amount. Separately, it requests the cards
 * form. handleEvent loads lower and upper limits from the proof-of-address source, or the transfer
 * info from the limit request, depending on the event. Each result writes only its own fields of
 * the state through copy, leaving the other fields as they were.
 */
package ro.fenbeto.p2p.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.Holder
import domain.P2pTransactionTransferState
import domain.P2pTransferDetailsContract.Event
import domain.ProofOfAddress
import domain.QualityAnnotations
import domain.TransactionScope
import java.math.BigDecimal
import javax.inject.Inject
import ro.fenbeto.businessmodel.p2p.request.TransactionBetweenCardsForm
import ro.fenbeto.commons.model.OutboundTransactionModel

internal class P2pTransferDetailsViewModel @Inject constructor(
    private val getLimitApppetenceRequestUseCase: GetLimitApppetenceRequestUseCase,
    private val getProofOfAddressUseCase: GetProofOfAddressUseCase,
    private val getOutboundTransactionUseCase: GetOutboundTransactionUseCase,
    private val getTransactionAmountUseCase: GetTransactionAmountUseCase,
    private val getTransactionBetweenCardsUseCase: GetTransactionBetweenCardsUseCase
) : DataModelViewModel<P2pTransactionTransferState>() {

    /**
     * Each call issues every request again, and their results overwrite the fields stored by
     * earlier calls.
     */
    fun onResume(transactionScope: TransactionScope) {
        setState { copy(transactionScope = Holder(transactionScope)) }

        // Only success is handled. The amount request sits inside it because the total needs this
        // transaction's contact persons.
        getOutboundTransactionUseCase(transactionScope).on(
            onSuccess = { transactionModel: OutboundTransactionModel ->
                setState { copy(outboundTransaction = Holder(transactionModel, isEdited = false)) }

                getTransactionAmountUseCase(transactionModel).on(
                    onSuccess = { amountText: String ->
                        setState {
                            // The entered amount is sent to every contact person of the transaction
                            val totalAmount = if (amountText.isNotEmpty()) {
                                // The count is read back from the state set just above, not from
                                // transactionModel, so it relies on that update already being
                                // applied. For "50" and 3 contact persons the total is 150. Text
                                // that is not a decimal number makes the BigDecimal constructor
                                // throw.
                                BigDecimal(amountText).multiply(
                                    BigDecimal.valueOf(
                                        viewState.value.outboundTransaction.value.contactPersons.size.toLong()
                                    )
                                )
                            } else {
                                // An empty amount text gives a total of zero, the same result as a
                                // failed amount request.
                                BigDecimal.ZERO
                            }
                            copy(totalAmount = Holder(totalAmount))
                        }
                    },
                    onError = {
                        setState { copy(totalAmount = Holder(BigDecimal.ZERO)) }
                    }
                )
            }
        )

        // This request is issued right after the outbound request, whether or not that one
        // succeeds, and only its success is handled.
        getTransactionBetweenCardsUseCase(transactionScope).on(
            onSuccess = { transactionModel: TransactionBetweenCardsForm ->
                setState {
                    copy(
                        cardsTransaction = Holder(transactionModel, isEdited = false),
                        isFromCardNonBt = Holder(transactionModel.isFromCardNonBt == true)
                    )
                }
            }
        )
    }

    fun handleEvent(event: Event) {
        when (event) {
            is Event.LoadLimits -> {
                // Only a loaded result is merged, so loading ends only once the limits are
                // present. LoadMireLix reads the same source but takes the card limits.
                getProofOfAddressUseCase(Unit).mergeState(
                    filter = { it.isLoaded(true) }
                ) { state, proofOfAddress: Holder<ProofOfAddress> ->
                    state.copy(
                        isLoading = Holder(false),
                        lowerLimit = Holder(proofOfAddress.value.lowerLimit),
                        upperLimit = Holder(proofOfAddress.value.upperLimit)
                    )
                }
            }
            is Event.LoadMireLix -> {
                // This uses the same loaded-only filter as LoadLimits, but the limits come from
                // the amount fields of the card limit objects.
                getProofOfAddressUseCase(Unit).mergeState(
                    filter = { it.isLoaded(true) }
                ) { state, proofOfAddress: Holder<ProofOfAddress> ->
                    state.copy(
                        isLoading = Holder(false),
                        lowerLimit = Holder(proofOfAddress.value.cardLowerLimit.amount),
                        upperLimit = Holder(proofOfAddress.value.cardUpperLimit.amount)
                    )
                }
            }
            is Event.LoadTransferDetails -> {
                // A null annotation leaves transferInfo unchanged. The event's amount is passed on
                // whether or not annotations exist.
                getLimitApppetenceRequestUseCase(Unit).on(
                    onSuccess = { limits: Holder<QualityAnnotations?> ->
                        val qualityAnnotations = limits.value
                        if (qualityAnnotations != null) {
                            setState { copy(transferInfo = Holder(qualityAnnotations.info)) }
                        }

                        val transactionAmount = event.transactionAmount
                        if (transactionAmount != null) {
                            // Re-enters handleEvent synchronously with the event's amount and true
                            // as the second argument.
                            handleEvent(Event.UpdateTransactionAmount(transactionAmount, true))
                        }
                    }
                )
            }
            else -> Unit
        }
    }
}
