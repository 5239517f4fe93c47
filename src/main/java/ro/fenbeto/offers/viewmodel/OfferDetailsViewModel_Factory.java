/*
 * Supplies OfferDetailsViewModel instances to Dagger from five providers: offer details lookup,
 * applying to an offer, listing shops for an offer, toggling an offer favourite, and the preferred
 * country for offers. The providers are kept in final fields. get() resolves all five on each call
 * and passes them to newInstance(), which forwards them to the view model constructor in the same
 * order. create() wraps the providers in a new factory without resolving them.
 */
package ro.fenbeto.offers.viewmodel;

import domain.ApplyToOfferUseCase;
import dagger.internal.Factory;
import common.GetOfferDetailsUseCase;
import core.GetPreferredCountryForOffers;
import domain.GetShopsForOfferUseCase;
import javax.inject.Provider;
import shared.ToggleOfferFavouriteUseCase;

public final class OfferDetailsViewModel_Factory
implements Factory<OfferDetailsViewModel>
{
    private final Provider<GetOfferDetailsUseCase> getOfferDetailsUseCaseProvider;
    
    private final Provider<ApplyToOfferUseCase> applyToOfferUseCaseProvider;
    
    private final Provider<GetShopsForOfferUseCase> getShopsForOfferUseCaseProvider;
    
    private final Provider<ToggleOfferFavouriteUseCase> toggleOfferFavouriteUseCaseProvider;
    
    /**
     * GetPreferredCountryForOffers is injected like the use cases even though its name lacks the
     * UseCase suffix. It is the fifth constructor argument.
     */
    private final Provider<GetPreferredCountryForOffers> getPreferredCountryForOffersProvider;
    
    /**
     * The five parameter types are distinct, so positional mistakes are caught at compile time.
     */
    public OfferDetailsViewModel_Factory(
        final Provider<GetOfferDetailsUseCase> provider,
        final Provider<ApplyToOfferUseCase> provider2,
        final Provider<GetShopsForOfferUseCase> provider3,
        final Provider<ToggleOfferFavouriteUseCase> provider4,
        final Provider<GetPreferredCountryForOffers> provider5)
    {
        super();
        this.getOfferDetailsUseCaseProvider = provider;
        this.applyToOfferUseCaseProvider = provider2;
        this.getShopsForOfferUseCaseProvider = provider3;
        this.toggleOfferFavouriteUseCaseProvider = provider4;
        this.getPreferredCountryForOffersProvider = provider5;
    }
    
    /**
     * A new OfferDetailsViewModel is built on every call from freshly resolved providers.
     */
    @Override
    public OfferDetailsViewModel get()
    {
        return newInstance(this.getOfferDetailsUseCaseProvider.get(),
            this.applyToOfferUseCaseProvider.get(),
            this.getShopsForOfferUseCaseProvider.get(),
            this.toggleOfferFavouriteUseCaseProvider.get(),
            this.getPreferredCountryForOffersProvider.get());
    }
    
    public static OfferDetailsViewModel_Factory create(
        final Provider<GetOfferDetailsUseCase> provider,
        final Provider<ApplyToOfferUseCase> provider2,
        final Provider<GetShopsForOfferUseCase> provider3,
        final Provider<ToggleOfferFavouriteUseCase> provider4,
        final Provider<GetPreferredCountryForOffers> provider5)
    {
        return new OfferDetailsViewModel_Factory(provider, provider2, provider3,
            provider4, provider5);
    }
    
    /**
     * Builds the view model straight from dependencies the caller already holds, with no providers
     * involved.
     */
    public static OfferDetailsViewModel newInstance(
        final GetOfferDetailsUseCase getOfferDetailsUseCase,
        final ApplyToOfferUseCase applyToOfferUseCase,
        final GetShopsForOfferUseCase getShopsForOfferUseCase,
        final ToggleOfferFavouriteUseCase toggleOfferFavouriteUseCase,
        final GetPreferredCountryForOffers getPreferredCountryForOffers)
    {
        return new OfferDetailsViewModel(getOfferDetailsUseCase, applyToOfferUseCase,
            getShopsForOfferUseCase, toggleOfferFavouriteUseCase,
            getPreferredCountryForOffers);
    }
}
