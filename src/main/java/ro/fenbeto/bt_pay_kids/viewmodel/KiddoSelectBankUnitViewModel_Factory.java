/*
 * Builds KiddoSelectBankUnitViewModel in two steps. The bank units use case goes into the
 * constructor, and the no-internet check is injected into the finished object afterwards. Both
 * values come from providers stored at construction and are fetched again on every get, so each
 * get returns a new view model.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.RetryWorkflowViewDescriptorStringResIdsCreator;
import o.breakIfDocTypeMissing;
import shared.KiddoGetBankUnitsUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class KiddoSelectBankUnitViewModel_Factory implements breakIfDocTypeMissing<KiddoSelectBankUnitViewModel> {
    private final CapturePresenterstartDocumentVideoRecordingTimer6<KiddoGetBankUnitsUseCase> kiddoGetBankUnitsUseCaseProvider;
    private final CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider;

    public KiddoSelectBankUnitViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<KiddoGetBankUnitsUseCase> kiddoGetBankUnitsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
        this.kiddoGetBankUnitsUseCaseProvider = kiddoGetBankUnitsUseCaseProvider;
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    @Override
    public KiddoSelectBankUnitViewModel get() {
        KiddoSelectBankUnitViewModel instance = newInstance(this.kiddoGetBankUnitsUseCaseProvider.get());
        // Runs after newInstance because this dependency goes in through
        // ComposeViewModel_MembersInjector, not the constructor. A caller that uses newInstance
        // alone gets an instance without it.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
        return instance;
    }

    public static KiddoSelectBankUnitViewModel_Factory create(CapturePresenterstartDocumentVideoRecordingTimer6<KiddoGetBankUnitsUseCase> kiddoGetBankUnitsUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
        return new KiddoSelectBankUnitViewModel_Factory(kiddoGetBankUnitsUseCaseProvider, noInternetCheckUseCaseProvider);
    }

    /**
     * Takes only the constructor argument and leaves member injection to the caller.
     */
    public static KiddoSelectBankUnitViewModel newInstance(KiddoGetBankUnitsUseCase kiddoGetBankUnitsUseCase) {
        return new KiddoSelectBankUnitViewModel(kiddoGetBankUnitsUseCase);
    }
}
