/*
 * Runs the card screen's show, remove and update actions. Each one calls showLoading on
 * compatValue(), runs the matching readValue() call on CardSchedulers.io() and handles its result
 * on the main thread. A doFinally step then calls hideLoading whether the call succeeds or fails.
 */
package o

import app.HceCardProvider

import ro.fenbeto.commons.model.InstantPaymentModel

class CardPresenter @InjectedConstructor constructor(view: CardContract.View,
                    service: CardService) : BasePresenter<CardContract.View,
        CardService>(view, service),
    CardContract.Presenter {

    override fun showCard(uuid: String) {
        compatValue().showLoading()

        // Because map comes after observeOn, cardMapper runs on the main thread. If
        // cardInstanceUuid is null, the view's showCard is skipped, but loading still ends.
        subscribe(readValue().loadCard(uuid)
            .subscribeOn(CardSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .map(cardMapper)
            .doFinally { showFinished() }) { cardModel ->
            cardModel.cardInstanceUuid?.let { cardUuid ->
                // Looks up the HCE card that belongs to the loaded card instance
                val card = HceCardProvider.getInstance().getCard(cardUuid)
                compatValue().showCard(cardModel, card)
            }
        }
    }

    override fun removeCard(uuid: String) {
        compatValue().showLoading()

        subscribe(readValue().deleteCard(uuid)
            .subscribeOn(CardSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .doFinally { removeFinished() }) {
            compatValue().onCardRemoved()
        }
    }

    override fun updateCard(uuid: String,
                            value: String) {
        compatValue().showLoading()

        // This is the only action with its own error callback, so a failed update calls showError.
        // The raw value is wrapped in CardCallback before it is sent.
        subscribe(readValue().updateCard(uuid, CardCallback(value))
            .subscribeOn(CardSchedulers.io())
            .observeOn(MainSchedulers.mainThread())
            .doFinally { updateFinished() },
            {
                compatValue().showSuccess()
            },
            {
                compatValue().showError()
            })
    }

    private val cardMapper: (CardDto) -> InstantPaymentModel = { CardMapping.toPaymentModel(it) }

    /**
     * This and the two helpers below all do the same thing: hide the loading indicator.
     */
    private fun showFinished() {
        compatValue().hideLoading()
    }

    private fun removeFinished() {
        compatValue().hideLoading()
    }

    private fun updateFinished() {
        compatValue().hideLoading()
    }
}
