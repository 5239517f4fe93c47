/*
 * A subscription data source that can request, enroll in and leave subscriptions; its default
 * getViewData returns a new ViewDataHolder built from byte 0.
 */
package o;

import java.math.BigDecimal;

public interface SubscriptionApi extends DataSource
{
    /**
     * Builds a new holder on every call, so no two callers share one instance.
     */
    default ViewDataHolder defaultViewData() {
        return new ViewDataHolder((byte) 0);
    }
    
    void enrollSubscription(final String p0, final Plan p1, final Plan p2, final BigDecimal p3, final boolean p4);
    
    @Override
    default Object getViewData() {
        return defaultViewData();
    }
    
    void requestSubscriptions();
    
    void unsubscribeFromSubscription();
}
