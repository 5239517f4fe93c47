/*
 * Builds KiddoSelectCityViewModel in two steps. The delivery cities use case goes into the
 * constructor, and the no-internet check is injected into the finished object afterwards. Both
 * values come from providers stored at construction and are fetched again on every get, so each
 * get returns a new view model.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.RetryWorkflowViewDescriptorStringResIdsCreator;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.KiddoGetCardDeliveryCitiesUseCase;

public final class KiddoSelectCityViewModel_Factory implements breakIfDocTypeMissing<KiddoSelectCityViewModel> {
    /**
     * Kept as a provider, not a direct value, so each get fetches it again.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<KiddoGetCardDeliveryCitiesUseCase> kiddoGetCardDeliveryCitiesUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider;

    public KiddoSelectCityViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<KiddoGetCardDeliveryCitiesUseCase> kiddoGetCardDeliveryCitiesUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
        this.kiddoGetCardDeliveryCitiesUseCaseProvider = kiddoGetCardDeliveryCitiesUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public KiddoSelectCityViewModel get() {
        KiddoSelectCityViewModel instance = newInstance(this.kiddoGetCardDeliveryCitiesUseCaseProvider.get());
        // Must follow construction because this value is set through
        // ComposeViewModel_MembersInjector, not passed as a constructor argument. An instance made
        // by newInstance alone lacks it.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
        return instance;
    }

    /**
     * Builds a new factory on each call. Unlike the key provide factories, it keeps no shared
     * instance.
     */
    public static KiddoSelectCityViewModel_Factory create(CapturePresenterstartDocumentVideoRecordingTimer6<KiddoGetCardDeliveryCitiesUseCase> kiddoGetCardDeliveryCitiesUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
        return new KiddoSelectCityViewModel_Factory(kiddoGetCardDeliveryCitiesUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * Takes only the constructor argument and leaves member injection to the caller.
     */
    public static KiddoSelectCityViewModel newInstance(KiddoGetCardDeliveryCitiesUseCase kiddoGetCardDeliveryCitiesUseCase) {
        return new KiddoSelectCityViewModel(kiddoGetCardDeliveryCitiesUseCase);
    }
}
