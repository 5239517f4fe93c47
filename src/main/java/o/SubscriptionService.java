/*
 * Declares four subscription operations and supplies view data by default. getViewData returns
 * createDefaultCertList, which builds a new TBSCertList from the byte 0 on every call.
 */
package o;

import domain.ViewDataProvider;

public interface SubscriptionService extends ViewDataProvider {
    void checkForSubscriptionCards(String subscriptionId);

    void getActiveSubscription();

    void retrieveSubscriptionPaymentCard(String subscriptionId);

    void unsubscribeFromSubscription();

    @Override
    default Object getViewData() {
        return createDefaultCertList();
    }

    default TBSCertList createDefaultCertList() {
        return new TBSCertList((byte) 0);
    }
}
