/*
 * Exposes the subscription screen's actions as a view model over SubscriptionsState. Each contract
 * method starts one use case bound to this view model, and when the use case delivers, it writes
 * the result into state through update. Listing adds an item built from each delivered result.
 * Unsubscribing stores the returned status. Enrolling sends the full parameter set but records
 * only the current and next subscription types.
 */
package ro.fenbeto.feature_pago.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import java.math.BigDecimal
import o.CapturePresenterstartLivenessProcessing2
import o.EnrollSubscriptionParams
import o.EnrollSubscriptionUseCase
import o.RetrieveSubscriptionsUseCase
import o.SubscriptionChange
import o.SubscriptionItem
import domain.SubscriptionType
import o.SubscriptionsContract
import o.SubscriptionsState
import o.UnsubscribeFromSubscriptionUseCase
import o.update

class SubscriptionsViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val retrieveSubscriptionsUseCase: RetrieveSubscriptionsUseCase,
    private val unsubscribeFromSubscriptionUseCase: UnsubscribeFromSubscriptionUseCase,
    private val enrollSubscriptionUseCase: EnrollSubscriptionUseCase
) : DataModelViewModel<SubscriptionsState>(), SubscriptionsContract {

    override fun requestSubscriptions() {
        // The delivered object is copied field by field into a new SubscriptionItem (id, type,
        // next type, amount) and appended with addItem, so the state holds its own item rather
        // than the use case's object.
        retrieveSubscriptionsUseCase.launch(this) { organization ->
            update {
                addItem(
                    SubscriptionItem(
                        organization.subscriptionId,
                        organization.subscriptionType,
                        organization.nextSubscriptionType,
                        organization.amount
                    )
                )
            }
        }
    }

    override fun unsubscribeFromSubscription() {
        // Whatever status the use case returns goes straight into setUnsubscribed; no arguments
        // are passed, so the use case decides which subscription is affected.
        unsubscribeFromSubscriptionUseCase.execute(this) { status ->
            update { setUnsubscribed(status) }
        }
    }

    override fun enrollSubscription(
        subscriptionId: String,
        subscriptionType: SubscriptionType,
        nextSubscriptionType: SubscriptionType,
        amount: BigDecimal,
        autoRenew: Boolean,
    ) {
        // All five arguments travel to the use case, but the completion callback ignores its
        // result and reuses only the two types captured from this call; amount, id and autoRenew
        // do not reach state here.
        enrollSubscriptionUseCase.withParams(
            params = EnrollSubscriptionParams(
                subscriptionId = subscriptionId,
                subscriptionType = subscriptionType,
                nextSubscriptionType = nextSubscriptionType,
                amount = amount,
                autoRenew = autoRenew
            )
        ).launch(this) {
            update {
                // Hands the state and the changed subscription types to the state's static dispatcher
                SubscriptionsState.dispatch(
                    arrayOf<Any>(
                        this,
                        SubscriptionChange(
                            subscriptionType = subscriptionType,
                            nextSubscriptionType = nextSubscriptionType
                        )
                    ),
                    536956900,
                    -536956900,
                    System.identityHashCode(this)
                )
            }
        }
    }
}
