/*
 * Supplies the subscription at the page state's current page, or null when the data state is not
 * ready or holds no subscriptions.
 */
package app

internal class SubscriptionLookupLambda(
    private val selectedCardModel: DataState<SdkConfigurationExperimentalFeatures>,
    private val container: PageState,
) : () -> SubscriptionEntry? {
    override fun invoke(): SubscriptionEntry? =
        selectedSubscription()

    /**
     * The payload is read and cast twice, and the current page must fall within the subscription
     * list or get throws.
     */
    fun selectedSubscription(): SubscriptionEntry? =
        if (
            selectedCardModel.isReady(true) &&
            (selectedCardModel.payload() as SdkConfigurationExperimentalFeatures)
                .subscriptions()
                .isNotEmpty()
        ) {
            (selectedCardModel.payload() as SdkConfigurationExperimentalFeatures)
                .subscriptions()
                .get(container.currentPage()) as SubscriptionEntry?
        } else {
            null
        }
}
