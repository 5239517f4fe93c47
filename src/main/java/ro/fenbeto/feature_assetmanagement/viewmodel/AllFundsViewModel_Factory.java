/*
 * Builds AllFundsViewModel instances from four providers held for the factory's lifetime. get asks
 * each provider for a value, passes three use cases to the constructor through newInstance, then
 * sets the no-internet check through ComposeViewModel_MembersInjector. create only wraps the
 * providers and newInstance only calls the constructor, so code that uses newInstance directly
 * must do that member injection itself.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.GetAllFundsUseCase;
import shared.GetDirectInvestFundsUseCase;
import shared.GetInvestmentsOnboardingStateUseCase;
import shared.NoInternetCheckUseCase;

public final class AllFundsViewModel_Factory implements breakIfDocTypeMissing<AllFundsViewModel> {
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAllFundsUseCase> getAllFundsUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetDirectInvestFundsUseCase> getDirectInvestFundsUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetInvestmentsOnboardingStateUseCase> getInvestmentsOnboardingStateUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    /**
     * Providers are stored without being called, so no use case is resolved until get runs.
     */
    public AllFundsViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<GetAllFundsUseCase> getAllFundsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetDirectInvestFundsUseCase> getDirectInvestFundsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetInvestmentsOnboardingStateUseCase> getInvestmentsOnboardingStateUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.getAllFundsUseCaseProvider = getAllFundsUseCaseProvider;
        this.getDirectInvestFundsUseCaseProvider = getDirectInvestFundsUseCaseProvider;
        this.getInvestmentsOnboardingStateUseCaseProvider = getInvestmentsOnboardingStateUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public AllFundsViewModel get() {
        // Constructor arguments are resolved first; the injection on the next line must follow
        // because it writes into the finished instance. Each call returns a new view model.
        AllFundsViewModel newInstance = newInstance(this.getAllFundsUseCaseProvider.get(), this.getDirectInvestFundsUseCaseProvider.get(), this.getInvestmentsOnboardingStateUseCaseProvider.get());
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(newInstance, this.noInternetCheckUseCaseProvider.get());
        return newInstance;
    }

    /**
     * Returns a new factory on every call; nothing is cached here.
     */
    public static AllFundsViewModel_Factory create(CapturePresenterstartDocumentVideoRecordingTimer6<GetAllFundsUseCase> getAllFundsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetDirectInvestFundsUseCase> getDirectInvestFundsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetInvestmentsOnboardingStateUseCase> getInvestmentsOnboardingStateUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new AllFundsViewModel_Factory(getAllFundsUseCaseProvider, getDirectInvestFundsUseCaseProvider, getInvestmentsOnboardingStateUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * Covers only constructor injection; the no-internet check is left unset.
     */
    public static AllFundsViewModel newInstance(GetAllFundsUseCase getAllFundsUseCase, GetDirectInvestFundsUseCase getDirectInvestFundsUseCase, GetInvestmentsOnboardingStateUseCase getInvestmentsOnboardingStateUseCase) {
        return new AllFundsViewModel(getAllFundsUseCase, getDirectInvestFundsUseCase, getInvestmentsOnboardingStateUseCase);
    }
}
