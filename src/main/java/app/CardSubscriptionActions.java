/*
 * Supplies a default view data object for card screens and declares actions to delete a
 * subscription and fetch card details.
 */
package app;

import domain.ViewDataProvider;

public interface CardSubscriptionActions extends ViewDataProvider {
    @Override
    default Object getViewData() {
        return createDefault();
    }

    default CardViewData createDefault() {
        return new CardViewData((byte) 0);
    }

    void deleteSubscription(String subscriptionId);

    void getCardDetails(String cardId);
}
