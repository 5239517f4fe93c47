/*
 * Sets the no-internet-check dependency on a KiddoSelectBankUnitViewModel that has already been
 * built. injectMembers fetches a value from the stored provider and passes it, with the instance,
 * to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase, the same call that
 * KiddoSelectBankUnitViewModel_Factory.get makes.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.RetryWorkflowViewDescriptorStringResIdsCreator;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class KiddoSelectBankUnitViewModel_MembersInjector implements ZoomImageViewZoomVariables<KiddoSelectBankUnitViewModel> {
    /**
     * The provider is queried on each injectMembers call, not once at construction.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider;

    public KiddoSelectBankUnitViewModel_MembersInjector(CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    /**
     * Returns a new injector on every call, typed as the interface.
     */
    public static ZoomImageViewZoomVariables<KiddoSelectBankUnitViewModel> create(CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
        return new KiddoSelectBankUnitViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    @Override // o.ZoomImageViewZoomVariables
    public void injectMembers(KiddoSelectBankUnitViewModel instance) {
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
    }
}
