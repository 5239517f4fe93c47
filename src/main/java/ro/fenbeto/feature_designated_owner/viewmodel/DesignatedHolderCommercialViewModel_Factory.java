/*
 * Creates DesignatedHolderCommercialViewModel objects from six injected providers. get() pulls one
 * value from each of five use-case providers and passes them to the constructor through
 * newInstance. Only after that does it call ComposeViewModel_MembersInjector to set the
 * no-internet check on the built instance, so member injection always follows construction.
 * create() only wraps providers without resolving them, while newInstance() builds a view model
 * from ready values and does no member injection.
 */
package ro.fenbeto.feature_designated_owner.viewmodel;

import common.CheckForNetworkUseCase;
import common.DeleteDesignatedHolderFlowUseCase;
import common.GetDesignatedHolderFlowUseCase;
import common.GetScaCompletedStatusUseCase;
import common.SetScaResultRedirectScreenUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DesignatedHolderCommercialViewModel_Factory implements breakIfDocTypeMissing<DesignatedHolderCommercialViewModel> {
  // Provider fields are stored as given and none is resolved until get() runs, so each get() call
  // asks every provider again for its value.
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetDesignatedHolderFlowUseCase> getDesignatedHolderFlowUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<DeleteDesignatedHolderFlowUseCase> deleteDesignatedHolderFlowUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetScaResultRedirectScreenUseCase> setScaResultRedirectScreenUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetScaCompletedStatusUseCase> getScaCompletedStatusUseCaseProvider;

  // Has the same element type as checkForNetworkUseCaseProvider but is a separate field: that one
  // feeds the constructor, this one feeds member injection after construction.
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public DesignatedHolderCommercialViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetDesignatedHolderFlowUseCase> getDesignatedHolderFlowUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DeleteDesignatedHolderFlowUseCase> deleteDesignatedHolderFlowUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaResultRedirectScreenUseCase> setScaResultRedirectScreenUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetScaCompletedStatusUseCase> getScaCompletedStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.getDesignatedHolderFlowUseCaseProvider = getDesignatedHolderFlowUseCaseProvider;
    this.deleteDesignatedHolderFlowUseCaseProvider = deleteDesignatedHolderFlowUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.setScaResultRedirectScreenUseCase1Provider = setScaResultRedirectScreenUseCase1Provider;
    this.getScaCompletedStatusUseCaseProvider = getScaCompletedStatusUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public DesignatedHolderCommercialViewModel get() {
    // The arguments must stay in this order to match newInstance and the view model constructor.
    // noInternetCheckUseCaseProvider is not passed here.
    DesignatedHolderCommercialViewModel instance = newInstance(getDesignatedHolderFlowUseCaseProvider.get(), deleteDesignatedHolderFlowUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), setScaResultRedirectScreenUseCase1Provider.get(), getScaCompletedStatusUseCaseProvider.get());
    // This comes after construction because it writes into an existing instance. newInstance alone
    // does not perform this step.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  // Only wraps the six providers in a new factory, and no provider is called until get().
  public static DesignatedHolderCommercialViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetDesignatedHolderFlowUseCase> getDesignatedHolderFlowUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DeleteDesignatedHolderFlowUseCase> deleteDesignatedHolderFlowUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetScaResultRedirectScreenUseCase> setScaResultRedirectScreenUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetScaCompletedStatusUseCase> getScaCompletedStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new DesignatedHolderCommercialViewModel_Factory(getDesignatedHolderFlowUseCaseProvider, deleteDesignatedHolderFlowUseCaseProvider, checkForNetworkUseCaseProvider, setScaResultRedirectScreenUseCase1Provider, getScaCompletedStatusUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  // Builds the view model from already resolved use cases and skips member injection, so callers
  // using it directly must set the no-internet check themselves.
  public static DesignatedHolderCommercialViewModel newInstance(
      GetDesignatedHolderFlowUseCase getDesignatedHolderFlowUseCase,
      DeleteDesignatedHolderFlowUseCase deleteDesignatedHolderFlowUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase, SetScaResultRedirectScreenUseCase setScaResultRedirectScreenUseCase1,
      GetScaCompletedStatusUseCase getScaCompletedStatusUseCase) {
    return new DesignatedHolderCommercialViewModel(getDesignatedHolderFlowUseCase, deleteDesignatedHolderFlowUseCase, checkForNetworkUseCase, setScaResultRedirectScreenUseCase1, getScaCompletedStatusUseCase);
  }
}
