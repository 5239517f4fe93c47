/*
 * Backs the card installments screen with two independent loads, each keyed by card id.
 * loadCardDetails turns the loaded card into a restrictions list and a CardSummary.
 * getCardInstallments copies each emitted page's items and page info into the view data. Both
 * write only through update, and neither depends on the other having run first.
 */
package ro.fenbeto.enrollment.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.CardIdRequest
import domain.CardInstallmentsViewData
import domain.CardMapper
import domain.CardSummary
import domain.GetCardInstallmentsUseCase
import domain.Inject
import domain.InstallmentsContract
import domain.InstallmentsRequest
import domain.LoadCardUseCase
import domain.update

/**
 * ViewModel responsible for card installments screen.
 *
 * Handles:
 * - Card restrictions display
 * - Card information display
 * - Card installments loading
 */

class CardInstallmentsViewModel @Inject constructor(
    private val loadCardUseCase: LoadCardUseCase,
    private val getCardInstallmentsUseCase: GetCardInstallmentsUseCase
) : DataModelViewModel<CardInstallmentsViewData>(),
    InstallmentsContract {

    /**
     * The collected card may be null; that case is handled field by field below rather than by
     * skipping the update.
     */
    override fun loadCardDetails(
        cardId: String,
    ) {

        loadCardUseCase
            .execute(
                CardIdRequest(
                    cardId
                )
            )
            .collectIn(this) { card ->

                update {

                    // A null card gives an empty list, so setRestrictions never receives null.
                    val restrictions =
                        card
                            ?.let {
                                CardMapper.restrictions(
                                    it
                                )
                            } ?: emptyList()

                    setRestrictions(
                        restrictions
                    )

                    // With a null card every field becomes null, giving CardSummary(network =
                    // null, pan = null, holderName = null); network stores only the mapped value's
                    // name.
                    setCardSummary(

                        CardSummary(

                            network =
                                card?.let {
                                    CardMapper.network(
                                        it
                                    )
                                }?.name,

                            pan =
                                card?.fourDigitPan,

                            holderName =
                                card?.let {
                                    CardMapper.holderInfo(
                                        it
                                    )
                                }?.holderName()
                        )
                    )
                }
            }
    }

    override fun getCardInstallments(
        cardId: String,
    ) {

        getCardInstallmentsUseCase
            .execute(
                InstallmentsRequest(
                    cardId
                )
            )
            .collectIn(this) { page ->

                update {

                    // Items and page info are taken from the same page inside a single update
                    // call.
                    setInstallments(

                        page.items()
                    )

                    setPageInfo(

                        page.pageInfo()
                    )
                }
            }
    }
}
