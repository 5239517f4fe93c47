/*
 * Builds ChooseInsuranceViewModel instances from ten held providers of type
 * CapturePresenterstartDocumentVideoRecordingTimer6. The constructor or create stores them. get
 * then asks each provider for a value, passes nine of the values to newInstance, which calls the
 * view model's constructor, and hands the tenth to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. The view model must be
 * constructed before that injection can run, so a view model made through newInstance alone has
 * not had the injection step applied.
 */
package ro.fenbeto.feature_travel.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.CheckForNetworkUseCase;
import common.CheckCreditInsuranceActiveUseCase;
import domain.CheckIsVignetteActiveUseCase;
import common.GetCreditCardsLineUseCase;
import common.GetCreditInsurancePoliciesUseCase;
import common.GetRcaTermsUseCase;
import common.GetTravelInsuranceCurrentStepUseCase;
import shared.GetTravelInsurancePoliciesUseCase;
import shared.ValidateCreditInsuranceEligibilityUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * Holds no state besides the providers, so one factory can serve many get calls, each building a
 * separate view model.
 */
public final class ChooseInsuranceViewModel_Factory implements breakIfDocTypeMissing<ChooseInsuranceViewModel> {
    /**
     * Fields are declared alphabetically, while the constructor, create and get all use the
     * parameter order provider to provider10, so any new dependency must be added in that order in
     * all three.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditInsuranceActiveUseCase> checkCreditInsuranceActiveUseCaseProvider;
    /**
     * Shares its type with noInternetCheckUseCaseProvider, so swapping provider2 and provider10
     * still compiles. The value from this provider goes to the constructor, and the value from the
     * other goes to the post-construction injection.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsVignetteActiveUseCase> checkIsVignetteActiveProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardsLineUseCase> getCreditCardsLineUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditInsurancePoliciesUseCase> getCreditInsurancePoliciesUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetRcaTermsUseCase> getRcaTermsProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetTravelInsuranceCurrentStepUseCase> getTravelInsuranceCurrentStepUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<GetTravelInsurancePoliciesUseCase> getTravelInsurancePoliciesUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<ValidateCreditInsuranceEligibilityUseCase> validateCreditInsuranceEligibilityUseCaseProvider;

    /**
     * Maps positions to fields as follows: provider to getRcaTermsProvider, provider2 to
     * checkForNetworkUseCaseProvider, provider3 to the travel policies provider, and so on up to
     * provider10 to noInternetCheckUseCaseProvider.
     */
    public ChooseInsuranceViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<GetRcaTermsUseCase> provider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> provider2, CapturePresenterstartDocumentVideoRecordingTimer6<GetTravelInsurancePoliciesUseCase> provider3, CapturePresenterstartDocumentVideoRecordingTimer6<GetTravelInsuranceCurrentStepUseCase> provider4, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsVignetteActiveUseCase> provider5, CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditInsurancePoliciesUseCase> provider6, CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditInsuranceActiveUseCase> provider7, CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardsLineUseCase> provider8, CapturePresenterstartDocumentVideoRecordingTimer6<ValidateCreditInsuranceEligibilityUseCase> provider9, CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> provider10) {
        this.getRcaTermsProvider = provider;
        this.checkForNetworkUseCaseProvider = provider2;
        this.getTravelInsurancePoliciesUseCaseProvider = provider3;
        this.getTravelInsuranceCurrentStepUseCaseProvider = provider4;
        this.checkIsVignetteActiveProvider = provider5;
        this.getCreditInsurancePoliciesUseCaseProvider = provider6;
        this.checkCreditInsuranceActiveUseCaseProvider = provider7;
        this.getCreditCardsLineUseCaseProvider = provider8;
        this.validateCreditInsuranceEligibilityUseCaseProvider = provider9;
        this.noInternetCheckUseCaseProvider = provider10;
    }

    /**
     * Each call asks all ten providers for a value, so whether dependencies are shared between
     * view models depends on what those providers return.
     */
    @Override
    public ChooseInsuranceViewModel get() {
        // Arguments are evaluated left to right, so the providers are queried in constructor
        // order. If one throws, no view model is returned and the remaining providers are not
        // queried.
        ChooseInsuranceViewModel newInstance = newInstance(this.getRcaTermsProvider.get(), this.checkForNetworkUseCaseProvider.get(), this.getTravelInsurancePoliciesUseCaseProvider.get(), this.getTravelInsuranceCurrentStepUseCaseProvider.get(), this.checkIsVignetteActiveProvider.get(), this.getCreditInsurancePoliciesUseCaseProvider.get(), this.checkCreditInsuranceActiveUseCaseProvider.get(), this.getCreditCardsLineUseCaseProvider.get(), this.validateCreditInsuranceEligibilityUseCaseProvider.get());
        // Runs only after the constructor has returned, so the value from the tenth provider is
        // set after the view model's constructor has finished.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(newInstance, this.noInternetCheckUseCaseProvider.get());
        return newInstance;
    }

    /**
     * Static counterpart of the constructor taking the same ten providers in the same order. It
     * adds no checks or caching.
     */
    public static ChooseInsuranceViewModel_Factory create(CapturePresenterstartDocumentVideoRecordingTimer6<GetRcaTermsUseCase> provider, CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> provider2, CapturePresenterstartDocumentVideoRecordingTimer6<GetTravelInsurancePoliciesUseCase> provider3, CapturePresenterstartDocumentVideoRecordingTimer6<GetTravelInsuranceCurrentStepUseCase> provider4, CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsVignetteActiveUseCase> provider5, CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditInsurancePoliciesUseCase> provider6, CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditInsuranceActiveUseCase> provider7, CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardsLineUseCase> provider8, CapturePresenterstartDocumentVideoRecordingTimer6<ValidateCreditInsuranceEligibilityUseCase> provider9, CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> provider10) {
        return new ChooseInsuranceViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Takes only nine dependencies because the network check for the no-internet injection is set
     * separately by get. Callers using this method directly must perform that injection themselves
     * if they need it.
     */
    public static ChooseInsuranceViewModel newInstance(GetRcaTermsUseCase getRcaTermsUseCase, CheckForNetworkUseCase checkForNetworkUseCase, GetTravelInsurancePoliciesUseCase getTravelInsurancePoliciesUseCase, GetTravelInsuranceCurrentStepUseCase getTravelInsuranceCurrentStepUseCase, CheckIsVignetteActiveUseCase checkIsVignetteActiveUseCase, GetCreditInsurancePoliciesUseCase getCreditInsurancePoliciesUseCase, CheckCreditInsuranceActiveUseCase checkCreditInsuranceActiveUseCase, GetCreditCardsLineUseCase getCreditCardsLineUseCase, ValidateCreditInsuranceEligibilityUseCase validateCreditInsuranceEligibilityUseCase) {
        return new ChooseInsuranceViewModel(getRcaTermsUseCase, checkForNetworkUseCase, getTravelInsurancePoliciesUseCase, getTravelInsuranceCurrentStepUseCase, checkIsVignetteActiveUseCase, getCreditInsurancePoliciesUseCase, checkCreditInsuranceActiveUseCase, getCreditCardsLineUseCase, validateCreditInsuranceEligibilityUseCase);
    }
}
