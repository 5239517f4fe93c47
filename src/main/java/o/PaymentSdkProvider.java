/*
 * Factory that builds a new SavedOffersLabel on each request from a Context and an RcaOffers, both
 * fetched from providers at that moment. get() forwards to savedOffersLabel() to serve the generic
 * factory interface.
 */
package o;

import shared.DependencyProvider;

import android.content.Context;

public final class PaymentSdkProvider implements InstanceFactory {
    private final DependencyProvider<Context> contextProvider;
    private final DependencyProvider<RcaOffers> rcaOffersProvider;

    public PaymentSdkProvider(DependencyProvider<Context> contextProvider, DependencyProvider<RcaOffers> rcaOffersProvider) {
        this.contextProvider = contextProvider;
        this.rcaOffersProvider = rcaOffersProvider;
    }

    @Override
    public Object get() {
        return savedOffersLabel();
    }

    public SavedOffersLabel savedOffersLabel() {
        return createSavedOffersLabel(this.contextProvider.get(), this.rcaOffersProvider.get());
    }

    public static PaymentSdkProvider create(DependencyProvider<Context> contextProvider, DependencyProvider<RcaOffers> rcaOffersProvider) {
        return new PaymentSdkProvider(contextProvider, rcaOffersProvider);
    }

    /**
     * The offers arrive typed as Object and are cast here, so any other type fails with
     * ClassCastException at this point.
     */
    public static SavedOffersLabel createSavedOffersLabel(Context context, Object rcaOffers) {
        return new SavedOffersLabel(context, (RcaOffers) rcaOffers);
    }
}
