/*
 * Builds a stream of current-subscription models by pairing subscription details with their
 * remaining and total limits, then setting free and premium plan bill limits from the provider on
 * each model.
 */
package domain

import ro.fenbeto.feature_pago.model.CurrentSubscriptionDataModel

class CurrentSubscriptionLoader @InjectConstructor constructor(
    private val source: SubscriptionRepository,
    private val target: BillLimitProvider,
): StreamUseCase<CurrentSubscriptionDataModel> () {

    override fun buildStream(): DataStream<CurrentSubscriptionDataModel>  {
        // The limits stream is subscribed inside switchMap, so limits are fetched again for every
        // emitted subscription detail.
        return source.getSubscriptionDetails().switchMap { subscriptionDetail ->
            source.getSubscriptionLimits().map { subscriptionLimit ->
                CurrentSubscriptionDataModel(
                    subscriptionDetail.subscription(),
                    subscriptionLimit.remainingLimit(),
                    subscriptionLimit.totalLimit()
                )
            }
        }.map { currentSubscriptionDataModel ->
            currentSubscriptionDataModel.billLimitFreePlan = target.freePlanBillLimit()
            currentSubscriptionDataModel.billLimitPremiumPlan = target.premiumPlanBillLimit()
            // Returns the same mutated instance, so downstream receives both bill limits already
            // filled.
            currentSubscriptionDataModel
        }
    }
}
