/*
 * Injects two use cases into an existing LoanOriginationApplicationStatusViewModel. injectMembers
 * reads each provider and passes the results to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase and then to
 * LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase. The providers are stored at
 * construction but read only during injection. create is a static shortcut for the constructor
 * that returns the interface type.
 */
package ro.fenbeto.loans.viewmodel;

import common.GetLastStepUseCase;
import common.NetworkCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationApplicationStatusViewModel_MembersInjector implements ZoomImageViewZoomVariables<LoanOriginationApplicationStatusViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationApplicationStatusViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<LoanOriginationApplicationStatusViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationApplicationStatusViewModel_MembersInjector(noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  @Override
  public void injectMembers(LoanOriginationApplicationStatusViewModel instance) {
    // get() is called on every injectMembers call, not once at construction, so each instance
    // injected receives whatever the provider yields at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
  }
}
