/*
 * Factory that builds a new RcaOffers each time it is asked, from a Context and two OffersDao
 * values obtained through providers. get() forwards to offers() so the generic InstanceFactory
 * interface yields this type.
 */
package o;

import shared.DependencyProvider;

import android.content.Context;

public final class OffersProvider implements InstanceFactory {
    private final DependencyProvider<Context> contextProvider;
    private final DependencyProvider<OffersDao> firstProvider;
    private final DependencyProvider<OffersDao> secondProvider;

    public OffersProvider(DependencyProvider<Context> contextProvider, DependencyProvider<OffersDao> firstProvider, DependencyProvider<OffersDao> secondProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        return offers();
    }

    public RcaOffers offers() {
        // Each call pulls current values from all three providers, so any caching is up to the
        // providers. The first provider feeds the offers DAO argument and the second feeds the
        // saved-offers DAO.
        return createOffers(this.contextProvider.get(), this.firstProvider.get(), this.secondProvider.get());
    }

    public static OffersProvider create(DependencyProvider<Context> contextProvider, DependencyProvider<OffersDao> firstProvider, DependencyProvider<OffersDao> secondProvider) {
        return new OffersProvider(contextProvider, firstProvider, secondProvider);
    }

    public static RcaOffers createOffers(Context context, OffersDao offersDao, OffersDao savedOffersDao) {
        return new RcaOffers(context, offersDao, savedOffersDao);
    }
}
