/*
 * Sets the network-check use case on a repayment schedule view model that already exists. Each
 * injectMembers call asks the stored provider for a value and passes it to the shared
 * ComposeViewModel injection helper, so nothing is resolved when the injector is built.
 */
package ro.fenbeto.loans.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.CheckForNetworkUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoansRepaymentScheduleViewModel_MembersInjector implements ZoomImageViewZoomVariables<LoansRepaymentScheduleViewModel> {
  /**
   * Only queried inside injectMembers, so the use case is obtained at injection time, not when
   * this injector is created.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public LoansRepaymentScheduleViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<LoansRepaymentScheduleViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    // Static entry point; every call wraps the given provider in a new injector instance.
    return new LoansRepaymentScheduleViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(LoansRepaymentScheduleViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
