/*
 * Sets the network-check use case on an existing PDF schedule view model. Each injectMembers call
 * asks the stored provider for a value and hands it to the shared ComposeViewModel helper; the
 * constructor argument is supplied separately by the view model factory.
 */
package ro.fenbeto.loans.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.CheckForNetworkUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoansScheduleViewPDFViewModel_MembersInjector implements ZoomImageViewZoomVariables<LoansScheduleViewPDFViewModel> {
  /**
   * Queried only inside injectMembers, so each injection gets its value at that time.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public LoansScheduleViewPDFViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<LoansScheduleViewPDFViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    // Every call builds a new injector around the given provider.
    return new LoansScheduleViewPDFViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(LoansScheduleViewPDFViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
