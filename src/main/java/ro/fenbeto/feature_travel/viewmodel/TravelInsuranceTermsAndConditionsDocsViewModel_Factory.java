/*
 * Builds TravelInsuranceTermsAndConditionsDocsViewModel in two steps: constructor injection of the
 * documents use case, then member injection of the no-internet check use case. get runs both in
 * that order, and create only wraps the two sources. newInstance only constructs, so code that
 * calls it directly must inject NoInternetCheckUseCase itself.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.GetTravelInsuranceDocumentsUseCase;
import shared.InstanceSource;
import shared.NoInternetCheckUseCase;
import shared.ValueFactory;
import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TravelInsuranceTermsAndConditionsDocsViewModel_Factory implements ValueFactory<TravelInsuranceTermsAndConditionsDocsViewModel> {
    /**
     * Sources are read on every get, not at construction, so each view model receives values
     * fetched at its own creation time.
     */
    private final InstanceSource<GetTravelInsuranceDocumentsUseCase> getTravelInsuranceDocumentsUseCaseProvider;
    private final InstanceSource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public TravelInsuranceTermsAndConditionsDocsViewModel_Factory(InstanceSource<GetTravelInsuranceDocumentsUseCase> getTravelInsuranceDocumentsUseCaseProvider, InstanceSource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.getTravelInsuranceDocumentsUseCaseProvider = getTravelInsuranceDocumentsUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public TravelInsuranceTermsAndConditionsDocsViewModel get() {
        // Construction must come first because member injection needs an existing instance.
        TravelInsuranceTermsAndConditionsDocsViewModel instance = newInstance(this.getTravelInsuranceDocumentsUseCaseProvider.get());
        // Skipping this leaves the no-internet use case unset on the returned view model.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
        return instance;
    }

    public static TravelInsuranceTermsAndConditionsDocsViewModel_Factory create(InstanceSource<GetTravelInsuranceDocumentsUseCase> getTravelInsuranceDocumentsUseCaseProvider, InstanceSource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new TravelInsuranceTermsAndConditionsDocsViewModel_Factory(getTravelInsuranceDocumentsUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * Covers only the constructor argument; the member-injected use case is not set here.
     */
    public static TravelInsuranceTermsAndConditionsDocsViewModel newInstance(GetTravelInsuranceDocumentsUseCase getTravelInsuranceDocumentsUseCase) {
        return new TravelInsuranceTermsAndConditionsDocsViewModel(getTravelInsuranceDocumentsUseCase);
    }
}
