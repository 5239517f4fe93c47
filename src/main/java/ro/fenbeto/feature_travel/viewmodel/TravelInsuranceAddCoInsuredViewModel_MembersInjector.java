/*
 * Fills in the fields of an already built co-insured view model. The provider is stored at
 * construction, and injectMembers passes its current value to the shared ComposeViewModel
 * injector.
 */
package ro.fenbeto.feature_travel.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NoInternetCheckUseCase;

public final class TravelInsuranceAddCoInsuredViewModel_MembersInjector implements ZoomImageViewZoomVariables<TravelInsuranceAddCoInsuredViewModel> {
    private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

    public TravelInsuranceAddCoInsuredViewModel_MembersInjector(CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    public static ZoomImageViewZoomVariables<TravelInsuranceAddCoInsuredViewModel> create(
            CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
        return new TravelInsuranceAddCoInsuredViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    @Override
    public void injectMembers(TravelInsuranceAddCoInsuredViewModel instance) {
        // The provider's get() is called on every injection, so each view model receives whatever
        // the provider returns at that moment.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    }
}
