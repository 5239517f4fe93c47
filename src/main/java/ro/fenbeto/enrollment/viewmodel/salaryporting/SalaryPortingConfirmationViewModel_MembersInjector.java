/*
 * Injects the NoInternetCheckUseCase member into an existing SalaryPortingConfirmationViewModel.
 * The provider given to the constructor or to create is asked for a value on each injectMembers
 * call. That value is then passed to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase, which performs the assignment.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import shared.NoInternetCheckUseCase;

public final class SalaryPortingConfirmationViewModel_MembersInjector implements ZoomImageViewZoomVariables<SalaryPortingConfirmationViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SalaryPortingConfirmationViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<SalaryPortingConfirmationViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SalaryPortingConfirmationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SalaryPortingConfirmationViewModel instance) {
    // Calls get once per injection, so whether view models share one use case depends on how the
    // supplied provider behaves.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
