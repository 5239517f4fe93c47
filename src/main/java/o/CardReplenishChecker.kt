/*
 * Watches the repository's card list and, on each successful emission, asks the repository to
 * replenish keys for every Mastercard card whose payment counter has reached its limit. Those
 * requests are combined into one chain and piped into the mediator that is returned. A list
 * emission that is not a success passes its state through instead.
 */
package o

import ro.fenbeto.repository.error.matrixhce.ReplenishMasterCardKeysException
import com.insidesecure.hce.MatrixHCEPaymentScheme

public class CardReplenishChecker @Injected constructor(
    private val mappings: HceCardRepository
) : LiveDataUseCase<Boolean>() {

    override fun observeReplenish(): ResourceLiveData<Boolean> {
        val liveData = mappings.cards()

        val resultLiveData =
            ResourceLiveData.mediatorOf(liveData.optimizeChain())

        resultLiveData.addSource(liveData) { listEvent ->
            if (listEvent!!.isSuccess()) {
                // Created by reflection, so Always must keep a public no-argument constructor.
                val composite = Always::class.java.newInstance()
                val entryCompletable = LiveDataCombiner(composite, false)
                val cards = listEvent.data!!
                for (card in cards) {
                    // Mastercard cards that used up their payment counter need new keys
                    if (card.getPaymentScheme() == MatrixHCEPaymentScheme.MASTERCARD) {
                        // A counter of 10 with a limit of 10 triggers replenishment, while 9 does
                        // not.
                        if (card.getPaymentCounter() >= card.getPaymentCounterLimit()) {
                            val completable = mappings.replenishKeys(card)
                                .switchError { throwable ->
                                    throwable.setError(ReplenishMasterCardKeysException())
                                    LiveDataChains.failed(throwable)
                                }
                            entryCompletable.combine(
                                completable,
                                { _, _ -> }
                            )
                        } else {
                            continue
                        }
                    } else {
                        continue
                    }
                }
                // With no qualifying cards, only the always-true source is combined and piped.
                LiveDataChains.pipe(
                    resultLiveData,
                    entryCompletable.combine(
                        ResourceLiveData.fromValue { true },
                        { _, _ -> }
                    ) as ResourceLiveData<*>
                )
            } else {
                // Copies the non-success state of the list event into the result.
                resultLiveData.setValue(
                    listEvent.copyState()
                )
            }

        }

        return resultLiveData.map { true }
    }

    public class Always : Readiness {
        override fun isReady(): Boolean {
            return true
        }
    }
}
