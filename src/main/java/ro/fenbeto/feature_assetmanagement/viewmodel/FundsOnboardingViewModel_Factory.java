/*
 * Factory that creates FundsOnboardingViewModel instances from six use case providers. On each get
 * call, five of the providers supply constructor arguments for newInstance. The sixth, for
 * NoInternetCheckUseCase, is injected through ComposeViewModel_MembersInjector only after the
 * object exists, so the steps must run in that order. Each call fetches fresh values from all six
 * providers and returns a new view model. create is a static wrapper around the constructor with
 * the same parameter order.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import core.BindingFactory;
import shared.CheckPersonalDataUpdateForFundsUseCase;
import core.DependencyProvider;
import shared.GetFundOnboardingDocumentUseCase;
import shared.GetInvestmentInfoUseCase;
import shared.NoInternetCheckUseCase;
import shared.RefreshClientFundsUseCase;
import shared.SignFundsOnboardingDocumentUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FundsOnboardingViewModel_Factory implements BindingFactory<FundsOnboardingViewModel> {
    private final DependencyProvider<CheckPersonalDataUpdateForFundsUseCase> checkPersonalDataUpdateForFundsUseCaseProvider;
    private final DependencyProvider<GetFundOnboardingDocumentUseCase> getFundOnboardingDocumentUseCaseProvider;
    private final DependencyProvider<GetInvestmentInfoUseCase> getInvestmentInfoUseCaseProvider;
    private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;
    private final DependencyProvider<RefreshClientFundsUseCase> refreshClientFundsUseCaseProvider;
    private final DependencyProvider<SignFundsOnboardingDocumentUseCase> signFundsOnboardingDocumentUseCaseProvider;

    /**
     * The parameter order differs from the field declaration order: the NoInternetCheckUseCase
     * provider comes last, and create forwards its arguments in this same order.
     */
    public FundsOnboardingViewModel_Factory(DependencyProvider<GetFundOnboardingDocumentUseCase> getFundOnboardingDocumentUseCaseProvider, DependencyProvider<CheckPersonalDataUpdateForFundsUseCase> checkPersonalDataUpdateForFundsUseCaseProvider, DependencyProvider<GetInvestmentInfoUseCase> getInvestmentInfoUseCaseProvider, DependencyProvider<SignFundsOnboardingDocumentUseCase> signFundsOnboardingDocumentUseCaseProvider, DependencyProvider<RefreshClientFundsUseCase> refreshClientFundsUseCaseProvider, DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.getFundOnboardingDocumentUseCaseProvider = getFundOnboardingDocumentUseCaseProvider;
        this.checkPersonalDataUpdateForFundsUseCaseProvider = checkPersonalDataUpdateForFundsUseCaseProvider;
        this.getInvestmentInfoUseCaseProvider = getInvestmentInfoUseCaseProvider;
        this.signFundsOnboardingDocumentUseCaseProvider = signFundsOnboardingDocumentUseCaseProvider;
        this.refreshClientFundsUseCaseProvider = refreshClientFundsUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public FundsOnboardingViewModel get() {
        // Builds the view model from the first five providers, in constructor order.
        FundsOnboardingViewModel newInstance = newInstance(this.getFundOnboardingDocumentUseCaseProvider.get(), this.checkPersonalDataUpdateForFundsUseCaseProvider.get(), this.getInvestmentInfoUseCaseProvider.get(), this.signFundsOnboardingDocumentUseCaseProvider.get(), this.refreshClientFundsUseCaseProvider.get());
        // Must follow construction, because the injection writes into the instance that was just
        // created.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(newInstance, this.noInternetCheckUseCaseProvider.get());
        return newInstance;
    }

    public static FundsOnboardingViewModel_Factory create(DependencyProvider<GetFundOnboardingDocumentUseCase> getFundOnboardingDocumentUseCaseProvider, DependencyProvider<CheckPersonalDataUpdateForFundsUseCase> checkPersonalDataUpdateForFundsUseCaseProvider, DependencyProvider<GetInvestmentInfoUseCase> getInvestmentInfoUseCaseProvider, DependencyProvider<SignFundsOnboardingDocumentUseCase> signFundsOnboardingDocumentUseCaseProvider, DependencyProvider<RefreshClientFundsUseCase> refreshClientFundsUseCaseProvider, DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new FundsOnboardingViewModel_Factory(getFundOnboardingDocumentUseCaseProvider, checkPersonalDataUpdateForFundsUseCaseProvider, getInvestmentInfoUseCaseProvider, signFundsOnboardingDocumentUseCaseProvider, refreshClientFundsUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * Takes only the five constructor use cases; a caller that uses this directly must inject
     * NoInternetCheckUseCase itself, as get does.
     */
    public static FundsOnboardingViewModel newInstance(GetFundOnboardingDocumentUseCase getFundOnboardingDocumentUseCase, CheckPersonalDataUpdateForFundsUseCase checkPersonalDataUpdateForFundsUseCase, GetInvestmentInfoUseCase getInvestmentInfoUseCase, SignFundsOnboardingDocumentUseCase signFundsOnboardingDocumentUseCase, RefreshClientFundsUseCase refreshClientFundsUseCase) {
        return new FundsOnboardingViewModel(getFundOnboardingDocumentUseCase, checkPersonalDataUpdateForFundsUseCase, getInvestmentInfoUseCase, signFundsOnboardingDocumentUseCase, refreshClientFundsUseCase);
    }
}
