/*
 * Builds RoundUpViewModel instances from nine use-case providers. The constructor and the static
 * create method only store the providers. Each call to get then asks every provider for a value
 * once and passes the nine results, in a fixed positional order, to newInstance, which calls the
 * RoundUpViewModel constructor. newInstance can also be called directly with already resolved use
 * cases, which skips the providers entirely. No field changes after construction, so the only
 * timing rule is that providers are asked when get runs, not when the factory is built.
 */
package ro.fenbeto.roundup.viewmodel;

import common.CheckForNetworkUseCase;
import common.DependencyFactory;
import common.DependencyProvider;
import common.DisableRoundUpUseCase;
import common.EnableRoundUpUseCase;
import common.GetCardsForIbanUseCase;
import common.GetRoundUpAttachedCardsUseCase;
import common.GetRoundUpBalanceUseCase;
import common.GetRoundUpDetailsUseCase;
import common.GetRoundUpTermsAndConditionsUseCase;
import common.SaveRoundUpMultiplierUseCase;

/**
 * Implements DependencyFactory, so a caller holding only the factory can obtain a view model
 * through get without knowing its nine dependencies.
 */
public final class RoundUpViewModel_Factory implements DependencyFactory<RoundUpViewModel> {
    /**
     * Each field holds a provider rather than a use case, so the use case is obtained only when
     * get runs, and again on every later call.
     */
    private final DependencyProvider<GetRoundUpDetailsUseCase> getRoundUpDetailsUseCaseProvider;
    private final DependencyProvider<SaveRoundUpMultiplierUseCase> saveRoundUpMultiplierUseCaseProvider;
    private final DependencyProvider<DisableRoundUpUseCase> disableRoundUpUseCaseProvider;
    private final DependencyProvider<EnableRoundUpUseCase> enableRoundUpUseCaseProvider;
    private final DependencyProvider<GetCardsForIbanUseCase> getCardsForIbanUseCaseProvider;
    private final DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;
    private final DependencyProvider<GetRoundUpAttachedCardsUseCase> getRoundUpAttachedCardsUseCaseProvider;
    private final DependencyProvider<GetRoundUpTermsAndConditionsUseCase> getRoundUpTermsAndConditionsUseCaseProvider;
    private final DependencyProvider<GetRoundUpBalanceUseCase> getRoundUpBalanceProvider;

    /**
     * Stores the providers without calling them; no provider is touched until get.
     */
    public RoundUpViewModel_Factory(DependencyProvider<GetRoundUpDetailsUseCase> getRoundUpDetailsUseCaseProvider,
            DependencyProvider<SaveRoundUpMultiplierUseCase> saveRoundUpMultiplierUseCaseProvider,
            DependencyProvider<DisableRoundUpUseCase> disableRoundUpUseCaseProvider,
            DependencyProvider<EnableRoundUpUseCase> enableRoundUpUseCaseProvider,
            DependencyProvider<GetCardsForIbanUseCase> getCardsForIbanUseCaseProvider,
            DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
            DependencyProvider<GetRoundUpAttachedCardsUseCase> getRoundUpAttachedCardsUseCaseProvider,
            DependencyProvider<GetRoundUpTermsAndConditionsUseCase> getRoundUpTermsAndConditionsUseCaseProvider,
            DependencyProvider<GetRoundUpBalanceUseCase> getRoundUpBalanceProvider) {
        this.getRoundUpDetailsUseCaseProvider = getRoundUpDetailsUseCaseProvider;
        this.saveRoundUpMultiplierUseCaseProvider = saveRoundUpMultiplierUseCaseProvider;
        this.disableRoundUpUseCaseProvider = disableRoundUpUseCaseProvider;
        this.enableRoundUpUseCaseProvider = enableRoundUpUseCaseProvider;
        this.getCardsForIbanUseCaseProvider = getCardsForIbanUseCaseProvider;
        this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
        this.getRoundUpAttachedCardsUseCaseProvider = getRoundUpAttachedCardsUseCaseProvider;
        this.getRoundUpTermsAndConditionsUseCaseProvider = getRoundUpTermsAndConditionsUseCaseProvider;
        this.getRoundUpBalanceProvider = getRoundUpBalanceProvider;
    }

    @Override
    public RoundUpViewModel get() {
        // Java evaluates the arguments left to right, so the providers are asked once each in
        // argument order. If any provider throws, the exception leaves get before a view model
        // exists, and the providers after it are not asked.
        return newInstance(getRoundUpDetailsUseCaseProvider.get(), saveRoundUpMultiplierUseCaseProvider.get(),
                disableRoundUpUseCaseProvider.get(), enableRoundUpUseCaseProvider.get(),
                getCardsForIbanUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(),
                getRoundUpAttachedCardsUseCaseProvider.get(), getRoundUpTermsAndConditionsUseCaseProvider.get(),
                getRoundUpBalanceProvider.get());
    }

    /**
     * Static counterpart of the constructor: it takes the same nine providers in the same order
     * and returns a new factory on each call.
     */
    public static RoundUpViewModel_Factory create(DependencyProvider<GetRoundUpDetailsUseCase> getRoundUpDetailsUseCaseProvider,
            DependencyProvider<SaveRoundUpMultiplierUseCase> saveRoundUpMultiplierUseCaseProvider,
            DependencyProvider<DisableRoundUpUseCase> disableRoundUpUseCaseProvider,
            DependencyProvider<EnableRoundUpUseCase> enableRoundUpUseCaseProvider,
            DependencyProvider<GetCardsForIbanUseCase> getCardsForIbanUseCaseProvider,
            DependencyProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
            DependencyProvider<GetRoundUpAttachedCardsUseCase> getRoundUpAttachedCardsUseCaseProvider,
            DependencyProvider<GetRoundUpTermsAndConditionsUseCase> getRoundUpTermsAndConditionsUseCaseProvider,
            DependencyProvider<GetRoundUpBalanceUseCase> getRoundUpBalanceProvider) {
        return new RoundUpViewModel_Factory(getRoundUpDetailsUseCaseProvider, saveRoundUpMultiplierUseCaseProvider,
                disableRoundUpUseCaseProvider, enableRoundUpUseCaseProvider, getCardsForIbanUseCaseProvider,
                checkForNetworkUseCaseProvider, getRoundUpAttachedCardsUseCaseProvider,
                getRoundUpTermsAndConditionsUseCaseProvider, getRoundUpBalanceProvider);
    }

    /**
     * All nine parameter types differ, so passing the use cases in the wrong order fails to
     * compile instead of silently swapping dependencies. The order here must still follow the
     * RoundUpViewModel constructor.
     */
    public static RoundUpViewModel newInstance(GetRoundUpDetailsUseCase getRoundUpDetailsUseCase,
            SaveRoundUpMultiplierUseCase saveRoundUpMultiplierUseCase,
            DisableRoundUpUseCase disableRoundUpUseCase, EnableRoundUpUseCase enableRoundUpUseCase,
            GetCardsForIbanUseCase getCardsForIbanUseCase,
            CheckForNetworkUseCase checkForNetworkUseCase, GetRoundUpAttachedCardsUseCase getRoundUpAttachedCardsUseCase,
            GetRoundUpTermsAndConditionsUseCase getRoundUpTermsAndConditionsUseCase,
            GetRoundUpBalanceUseCase getRoundUpBalanceUseCase) {
        return new RoundUpViewModel(getRoundUpDetailsUseCase, saveRoundUpMultiplierUseCase, disableRoundUpUseCase,
                enableRoundUpUseCase, getCardsForIbanUseCase, checkForNetworkUseCase, getRoundUpAttachedCardsUseCase,
                getRoundUpTermsAndConditionsUseCase, getRoundUpBalanceUseCase);
    }
}
