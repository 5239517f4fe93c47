/*
 * Forwards card-benefit screen actions to use cases: each action runs one use case with params
 * built from its arguments, collects the result through collectIn on this view model, and hands it
 * to the view inside withView; no state is kept besides the injected use cases.
 */
package ro.fenbeto.settings.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import o.BenefitEmailParams
import o.CardBenefitsActions
import o.CardBenefitsParams
import o.CardBenefitsView
import domain.CardDataParams
import common.GetCardDataUseCase
import o.Injected
import shared.LoadCardBenefitsUseCase
import shared.SendBenefitEmailUseCase
import o.collectIn
import o.toInfo
import o.toSubtitle
import o.withView

internal class CardBenefitsViewModel @Injected constructor(
    private val getCardDataUseCase: GetCardDataUseCase,
    private val loadCardBenefitsUseCase: LoadCardBenefitsUseCase,
    private val sendBenefitEmailUseCase: SendBenefitEmailUseCase,
) : DataModelViewModel<CardBenefitsView>(), CardBenefitsActions {

    override fun updateToolbarTitle(cardName: String) {
        getCardDataUseCase.execute(CardDataParams(cardName)).collectIn(this) { card ->
            withView {
                // A null card, or a missing info description, gives an empty title rather than
                // null.
                setToolbarTitle(card?.toInfo()?.description.orEmpty())
                // Unlike the title, the subtitle is passed through as null when the card is null.
                setSubtitle(card?.toSubtitle())
            }
        }
    }

    override fun loadCardBenefits(cardName: String) {
        loadCardBenefitsUseCase.execute(CardBenefitsParams(cardName)).collectIn(this) {
            withView { showBenefits(it) }
        }
    }

    override fun sendBenefitEmail(cardNumber: String, fullName: String, email: String) {
        sendBenefitEmailUseCase.execute(BenefitEmailParams(cardNumber, fullName, email)).collectIn(this) {
            withView { showEmailSent(it) }
        }
    }
}
