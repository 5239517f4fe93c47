package domain

/** The user's bill-payment subscription; its data source is bound by the injector. */
interface SubscriptionRepository {

    /** The details of the current subscription, each time they change. */
    fun getSubscriptionDetails(): DataStream<SubscriptionDetail>

    /** The bill-payment limits of the current subscription, each time they change. */
    fun getSubscriptionLimits(): DataStream<SubscriptionLimit>
}
