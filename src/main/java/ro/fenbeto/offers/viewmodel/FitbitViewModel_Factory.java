/*
 * Supplies FitbitViewModel instances to Dagger from six providers: health logout, fitness data
 * fetching, a network check, toggling an offer favourite, and two Google Fit tooltip use cases.
 * The providers are kept in final fields. get() resolves each one at call time and passes the six
 * results to newInstance(), which forwards them to the view model constructor in the same order.
 * create() only wraps the providers in a new factory.
 */
package ro.fenbeto.offers.viewmodel;

import shared.CheckForNetworkUseCase;
import dagger.internal.Factory;
import core.FetchOFitnessDataUseCase;
import core.LogoutHealthUseCase;
import o.MarkGoogleFitTooltipAsSeenUseCase;
import javax.inject.Provider;
import o.ShouldShowGoogleFitTooltipUseCase;
import shared.ToggleOfferFavouriteUseCase;

public final class FitbitViewModel_Factory
implements Factory<FitbitViewModel>
{
    private final Provider<LogoutHealthUseCase> logoutHealthUseCaseProvider;
    
    private final Provider<FetchOFitnessDataUseCase> fetchOFitnessDataUseCaseProvider;
    
    /**
     * CheckForNetworkUseCase here comes from the shared package, not the domain one used by the
     * notification factories.
     */
    private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;
    
    private final Provider<ToggleOfferFavouriteUseCase> toggleOfferFavouriteUseCaseProvider;
    
    /**
     * The two tooltip use cases have separate providers, so get() resolves each one on its own.
     */
    private final Provider<ShouldShowGoogleFitTooltipUseCase>
    shouldShowGoogleFitTooltipUseCaseProvider;
    
    private final Provider<MarkGoogleFitTooltipAsSeenUseCase>
    markGoogleFitTooltipAsSeenUseCaseProvider;
    
    /**
     * Parameters are positional. The six types are all distinct, so a misordered call fails to
     * compile instead of swapping dependencies.
     */
    public FitbitViewModel_Factory(
        final Provider<LogoutHealthUseCase> provider,
        final Provider<FetchOFitnessDataUseCase> provider2,
        final Provider<CheckForNetworkUseCase> provider3,
        final Provider<ToggleOfferFavouriteUseCase> provider4,
        final Provider<ShouldShowGoogleFitTooltipUseCase> provider5,
        final Provider<MarkGoogleFitTooltipAsSeenUseCase> provider6)
    {
        super();
        this.logoutHealthUseCaseProvider = provider;
        this.fetchOFitnessDataUseCaseProvider = provider2;
        this.checkForNetworkUseCaseProvider = provider3;
        this.toggleOfferFavouriteUseCaseProvider = provider4;
        this.shouldShowGoogleFitTooltipUseCaseProvider = provider5;
        this.markGoogleFitTooltipAsSeenUseCaseProvider = provider6;
    }
    
    /**
     * No lookup is cached: every call resolves all six providers and builds a new FitbitViewModel.
     */
    @Override
    public FitbitViewModel get()
    {
        return newInstance(this.logoutHealthUseCaseProvider.get(),
            this.fetchOFitnessDataUseCaseProvider.get(),
            this.checkForNetworkUseCaseProvider.get(),
            this.toggleOfferFavouriteUseCaseProvider.get(),
            this.shouldShowGoogleFitTooltipUseCaseProvider.get(),
            this.markGoogleFitTooltipAsSeenUseCaseProvider.get());
    }
    
    public static FitbitViewModel_Factory create(
        final Provider<LogoutHealthUseCase> provider,
        final Provider<FetchOFitnessDataUseCase> provider2,
        final Provider<CheckForNetworkUseCase> provider3,
        final Provider<ToggleOfferFavouriteUseCase> provider4,
        final Provider<ShouldShowGoogleFitTooltipUseCase> provider5,
        final Provider<MarkGoogleFitTooltipAsSeenUseCase> provider6)
    {
        return new FitbitViewModel_Factory(provider, provider2, provider3, provider4,
            provider5, provider6);
    }
    
    /**
     * Lets callers that already hold the six use cases build the view model directly, bypassing
     * the providers.
     */
    public static FitbitViewModel newInstance(
        final LogoutHealthUseCase logoutHealthUseCase,
        final FetchOFitnessDataUseCase fetchOFitnessDataUseCase,
        final CheckForNetworkUseCase checkForNetworkUseCase,
        final ToggleOfferFavouriteUseCase toggleOfferFavouriteUseCase,
        final ShouldShowGoogleFitTooltipUseCase shouldShowGoogleFitTooltipUseCase,
        final MarkGoogleFitTooltipAsSeenUseCase markGoogleFitTooltipAsSeenUseCase)
    {
        return new FitbitViewModel(logoutHealthUseCase, fetchOFitnessDataUseCase,
            checkForNetworkUseCase, toggleOfferFavouriteUseCase,
            shouldShowGoogleFitTooltipUseCase, markGoogleFitTooltipAsSeenUseCase);
    }
}
