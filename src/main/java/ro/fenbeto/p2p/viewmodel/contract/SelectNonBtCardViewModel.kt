package ro.fenbeto.p2p.viewmodel.contract

import app.SelectNonBtCardContract
import app.SelectNonBtCardState
import common.AddMoneyTextsUseCase
import common.CheckAddNonBtCardLimitUseCase
import common.DeleteCardUseCase
import common.EnrolledCardsUseCase
import common.LanguageProfileUseCase
import javax.inject.Inject
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * The screen that picks a card of another bank. The use cases that it is built with (the enrolled cards, the add-money
 * texts, deleting a card, the language profile and the limit of such cards) have no operations in the tree yet, so
 * none of them is called here; the base class handles the network status and logs the actions.
 */
class SelectNonBtCardViewModel @Inject constructor(
    private val getEnrolledCardsUseCase: EnrolledCardsUseCase,
    private val getAddMoneyTextsNonBtUseCase: AddMoneyTextsUseCase,
    private val deleteCardUseCase: DeleteCardUseCase,
    private val getLanguageProfileUseCase: LanguageProfileUseCase,
    private val checkAddNonBtCardLimitComposeUseCase: CheckAddNonBtCardLimitUseCase
) : ComposeViewModel<SelectNonBtCardState, SelectNonBtCardContract.Action, SelectNonBtCardContract.Effect>() {

    override fun setInitialState(): SelectNonBtCardState = SelectNonBtCardState()
}
