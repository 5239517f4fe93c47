/*
 * Presents two amounts for a card, picking the primary source's lookup by the card's flag and
 * currency and falling back to a secondary source if the primary request fails. Each request runs
 * on the I/O worker scheduler and posts its result to the view on the main scheduler. The submit
 * method reads both entered amounts from the current render state and passes them to the
 * navigator.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import java.math.BigDecimal

class AmountPresenter @InjectedConstructor constructor(
    view: AmountContract.View,
    state: PresenterState
) : BasePresenter<AmountContract.View, PresenterState>(view, state), AmountContract.Presenter {

    override fun loadAmounts(card: MatrixHCECard, currency: CurrencyCode) {
        // Only a flagged card in EUR is looked up by card id alone; every other combination also
        // passes the card account's id.
        if (CardExtensions.hasCardFlag(card)
            && currency == CurrencyCode.EUR
        ) {
            // On success, the first amount comes straight from the result and the second is
            // whatever AmountResponse.dispatch returns for it, cast to BigDecimal; a
            // non-BigDecimal return would throw ClassCastException on the main thread.
            repository().primaryAmountSource()
                .fetch(CardExtensions.cardId(card))
                .subscribeOn(WorkerSchedulers.io())
                .observeOn(UiSchedulers.main()).execute(
                    { result ->
                        view().showAmounts(result.amount(), AmountResponse.dispatch(arrayOf(result), 1632002488, -1632002487, System.identityHashCode(result)) as BigDecimal)
                    }, {
                        // Any error from the primary source falls back to the secondary source, so
                        // the view can still get amounts.
                        processCard(card)
                    }
                )
        } else {
            repository().primaryAmountSource()
                .fetch(
                    CardExtensions.cardId(card),
                    CardExtensions.cardAccount(card).id()
                )
                .subscribeOn(WorkerSchedulers.io())
                .observeOn(UiSchedulers.main()).execute(
                    { result ->
                        view().showAmounts(result.amount(), AmountResponse.dispatch(arrayOf(result), 1632002488, -1632002487, System.identityHashCode(result)) as BigDecimal)
                    }, {
                        processCard(card)
                    }
                )
        }
    }

    /**
     * Fallback lookup keyed by the formatted card-details value, the card account and the card
     * flag; no error callback is passed, so a failure here shows nothing.
     */
    private fun processCard(card: MatrixHCECard) {
        repository().secondaryAmountSource().fetch(
                IdentifierFormat.from(CardExtensions.cardDetails(card).value()),
                CardExtensions.cardAccount(card),
                CardExtensions.hasCardFlag(card)
            )
            .subscribeOn(WorkerSchedulers.io())
            .observeOn(UiSchedulers.main())
            .execute({ result ->
                view().showAmounts(
                    result.firstAmount() ?: BigDecimal.ZERO,
                    result.secondAmount() ?: BigDecimal.ZERO
                )
            })
    }

    override fun submit() {
        // Both values are converted to BigDecimal only here, so the input state is not checked
        // before navigation.
        val supportFactoryCache = currentRenderState.inputState().firstAmount()
        val maxCachedInstances = currentRenderState.inputState().secondAmount()
        navigator.onAmountsEntered(BigDecimal(supportFactoryCache), BigDecimal(maxCachedInstances))
    }
}
