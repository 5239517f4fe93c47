/*
 * Dependency-injection factory for PaymentFlowDecider. It stores five providers, and on each get
 * or createInstance it pulls one value from every provider and passes them to newInstance in
 * constructor order. The static create and newInstance let callers build the factory or the
 * decider directly.
 */
package app;

public final class PaymentFlowDeciderFactory implements DependencyFactory {
    /**
     * Both navigator providers have the same type, so swapping them still compiles; the first and
     * second positions must match PaymentFlowDecider's parameter order.
     */
    private final DependencyProvider<SavedOffersNavigator> firstNavigatorProvider;
    private final DependencyProvider<SavedOffersNavigator> secondNavigatorProvider;
    private final DependencyProvider<PaymentSdkOpener> sdkOpenerProvider;
    private final DependencyProvider<CurrentOffersLoader> offersLoaderProvider;
    private final DependencyProvider<CacheInvalidator> cacheInvalidatorProvider;

    @Override
    public Object get() {
        // Returns Object to satisfy DependencyFactory; callers that need the typed result use
        // createInstance.
        return createInstance();
    }

    public PaymentFlowDeciderFactory(DependencyProvider<SavedOffersNavigator> firstNavigatorProvider, DependencyProvider<SavedOffersNavigator> secondNavigatorProvider, DependencyProvider<PaymentSdkOpener> sdkOpenerProvider, DependencyProvider<CurrentOffersLoader> offersLoaderProvider, DependencyProvider<CacheInvalidator> cacheInvalidatorProvider) {
        this.firstNavigatorProvider = firstNavigatorProvider;
        this.secondNavigatorProvider = secondNavigatorProvider;
        this.sdkOpenerProvider = sdkOpenerProvider;
        this.offersLoaderProvider = offersLoaderProvider;
        this.cacheInvalidatorProvider = cacheInvalidatorProvider;
    }

    public PaymentFlowDecider createInstance() {
        // Providers are queried on every call, so whether deciders share collaborators depends on
        // what each provider returns.
        return newInstance(this.firstNavigatorProvider.get(), this.secondNavigatorProvider.get(), this.sdkOpenerProvider.get(), this.offersLoaderProvider.get(), this.cacheInvalidatorProvider.get());
    }

    public static PaymentFlowDeciderFactory create(DependencyProvider<SavedOffersNavigator> firstNavigatorProvider, DependencyProvider<SavedOffersNavigator> secondNavigatorProvider, DependencyProvider<PaymentSdkOpener> sdkOpenerProvider, DependencyProvider<CurrentOffersLoader> offersLoaderProvider, DependencyProvider<CacheInvalidator> cacheInvalidatorProvider) {
        return new PaymentFlowDeciderFactory(firstNavigatorProvider, secondNavigatorProvider, sdkOpenerProvider, offersLoaderProvider, cacheInvalidatorProvider);
    }

    /**
     * Plain constructor call with no provider lookup, for callers that already hold the
     * dependencies.
     */
    public static PaymentFlowDecider newInstance(SavedOffersNavigator firstNavigator, SavedOffersNavigator secondNavigator, PaymentSdkOpener sdkOpener, CurrentOffersLoader offersLoader, CacheInvalidator cacheInvalidator) {
        return new PaymentFlowDecider(firstNavigator, secondNavigator, sdkOpener, offersLoader, cacheInvalidator);
    }
}
