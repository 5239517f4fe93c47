/*
 * Sets the no-internet-check dependency on a KiddoDeliveryAddressViewModel that has already been
 * built. The provider is stored at construction. Each injectMembers call fetches a value from it
 * and passes that value, with the instance, to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.RetryWorkflowViewDescriptorStringResIdsCreator;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class KiddoDeliveryAddressViewModel_MembersInjector implements ZoomImageViewZoomVariables<KiddoDeliveryAddressViewModel> {
    /**
     * The provider is read inside injectMembers, not in the constructor, so each injection asks it
     * again. Whether that returns the same object depends on the provider.
     */
    private final CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider;

    public KiddoDeliveryAddressViewModel_MembersInjector(CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
        this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    }

    /**
     * Builds a new injector on every call and returns it as the interface type.
     */
    public static ZoomImageViewZoomVariables<KiddoDeliveryAddressViewModel> create(CapturePresenterstartDocumentVideoRecordingTimer6<RetryWorkflowViewDescriptorStringResIdsCreator> noInternetCheckUseCaseProvider) {
        return new KiddoDeliveryAddressViewModel_MembersInjector(noInternetCheckUseCaseProvider);
    }

    @Override // o.ZoomImageViewZoomVariables
    public void injectMembers(KiddoDeliveryAddressViewModel instance) {
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
    }
}
