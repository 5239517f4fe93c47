/*
 * Supplies FitnessViewModel instances to Dagger from eight providers. They cover favourite
 * toggling, a network check, client sign-out, retrieving and sending activity data, an activity
 * popup check, Google Fit data collection and stored-data removal. The constructor keeps the
 * providers in final fields. get() resolves all eight at call time and passes them to
 * newInstance(), which forwards them to the view model constructor in the same order. create()
 * only wraps the providers in a new factory and resolves nothing.
 */
package ro.fenbeto.offers.viewmodel;

import shared.CheckForNetworkUseCase;
import shared.CheckShowActivityPopupUseCase;
import shared.CollectGoogleFitDataUseCase;
import dagger.internal.Factory;
import core.FitnessToggleOfferFavouriteUseCase;
import javax.inject.Provider;
import shared.RemoveStoredDataUseCase;
import shared.RetrieveActivityDataUseCase;
import shared.SendFitnessDataUseCase;
import shared.SignOutClientUseCase;

public final class FitnessViewModel_Factory
implements Factory<FitnessViewModel>
{
    /**
     * Despite the generic field name, this holds the fitness-specific
     * FitnessToggleOfferFavouriteUseCase from core. It is not the shared
     * ToggleOfferFavouriteUseCase used by the Fitbit and offer details factories.
     */
    private final Provider<FitnessToggleOfferFavouriteUseCase>
    toggleOfferFavouriteUseCaseProvider;
    
    private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;
    
    private final Provider<SignOutClientUseCase> signOutClientUseCaseProvider;
    
    private final Provider<RetrieveActivityDataUseCase>
    retrieveActivityDataUseCaseProvider;
    
    private final Provider<SendFitnessDataUseCase> sendFitnessDataUseCaseProvider;
    
    private final Provider<CheckShowActivityPopupUseCase>
    checkShowActivityPopupUseCaseProvider;
    
    private final Provider<CollectGoogleFitDataUseCase>
    collectGoogleFitDataUseCaseProvider;
    
    /**
     * Resolved last in get() and passed as the eighth constructor argument.
     */
    private final Provider<RemoveStoredDataUseCase> removeStoredDataUseCaseProvider;
    
    /**
     * All eight parameter types differ, so the compiler rejects a call that supplies providers in
     * the wrong positions.
     */
    public FitnessViewModel_Factory(
        final Provider<FitnessToggleOfferFavouriteUseCase> provider,
        final Provider<CheckForNetworkUseCase> provider2,
        final Provider<SignOutClientUseCase> provider3,
        final Provider<RetrieveActivityDataUseCase> provider4,
        final Provider<SendFitnessDataUseCase> provider5,
        final Provider<CheckShowActivityPopupUseCase> provider6,
        final Provider<CollectGoogleFitDataUseCase> provider7,
        final Provider<RemoveStoredDataUseCase> provider8)
    {
        super();
        this.toggleOfferFavouriteUseCaseProvider = provider;
        this.checkForNetworkUseCaseProvider = provider2;
        this.signOutClientUseCaseProvider = provider3;
        this.retrieveActivityDataUseCaseProvider = provider4;
        this.sendFitnessDataUseCaseProvider = provider5;
        this.checkShowActivityPopupUseCaseProvider = provider6;
        this.collectGoogleFitDataUseCaseProvider = provider7;
        this.removeStoredDataUseCaseProvider = provider8;
    }
    
    /**
     * Every call resolves each provider anew and returns a new FitnessViewModel. The providers
     * decide whether the use cases behind them are shared between calls.
     */
    @Override
    public FitnessViewModel get()
    {
        return newInstance(this.toggleOfferFavouriteUseCaseProvider.get(),
            this.checkForNetworkUseCaseProvider.get(),
            this.signOutClientUseCaseProvider.get(),
            this.retrieveActivityDataUseCaseProvider.get(),
            this.sendFitnessDataUseCaseProvider.get(),
            this.checkShowActivityPopupUseCaseProvider.get(),
            this.collectGoogleFitDataUseCaseProvider.get(),
            this.removeStoredDataUseCaseProvider.get());
    }
    
    /**
     * Static entry point that keeps the providers unresolved until get() is called.
     */
    public static FitnessViewModel_Factory create(
        final Provider<FitnessToggleOfferFavouriteUseCase> provider,
        final Provider<CheckForNetworkUseCase> provider2,
        final Provider<SignOutClientUseCase> provider3,
        final Provider<RetrieveActivityDataUseCase> provider4,
        final Provider<SendFitnessDataUseCase> provider5,
        final Provider<CheckShowActivityPopupUseCase> provider6,
        final Provider<CollectGoogleFitDataUseCase> provider7,
        final Provider<RemoveStoredDataUseCase> provider8)
    {
        return new FitnessViewModel_Factory(provider, provider2, provider3, provider4,
            provider5, provider6, provider7, provider8);
    }
    
    /**
     * Direct construction path for callers already holding the use cases. The first argument is
     * the fitness-specific favourite toggle, matching the first constructor parameter.
     */
    public static FitnessViewModel newInstance(
        final FitnessToggleOfferFavouriteUseCase fitnessToggleOfferFavouriteUseCase,
        final CheckForNetworkUseCase checkForNetworkUseCase,
        final SignOutClientUseCase signOutClientUseCase,
        final RetrieveActivityDataUseCase retrieveActivityDataUseCase,
        final SendFitnessDataUseCase sendFitnessDataUseCase,
        final CheckShowActivityPopupUseCase checkShowActivityPopupUseCase,
        final CollectGoogleFitDataUseCase collectGoogleFitDataUseCase,
        final RemoveStoredDataUseCase removeStoredDataUseCase)
    {
        return new FitnessViewModel(fitnessToggleOfferFavouriteUseCase,
            checkForNetworkUseCase, signOutClientUseCase, retrieveActivityDataUseCase,
            sendFitnessDataUseCase, checkShowActivityPopupUseCase,
            collectGoogleFitDataUseCase, removeStoredDataUseCase);
    }
}
