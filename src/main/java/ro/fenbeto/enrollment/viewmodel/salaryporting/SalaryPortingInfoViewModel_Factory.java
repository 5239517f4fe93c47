/*
 * Builds SalaryPortingInfoViewModel for breakIfDocTypeMissing callers: create wraps the given
 * CapturePresenterstartDocumentVideoRecordingTimer6, and each get() makes a fresh view model and
 * sets its NoInternetCheckUseCase through ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;
import shared.NoInternetCheckUseCase;

public final class SalaryPortingInfoViewModel_Factory implements breakIfDocTypeMissing<SalaryPortingInfoViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SalaryPortingInfoViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SalaryPortingInfoViewModel get() {
    SalaryPortingInfoViewModel instance = newInstance();
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SalaryPortingInfoViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SalaryPortingInfoViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  /**
   * newInstance only constructs the view model; the NoInternetCheckUseCase is set solely in get(),
   * so a model taken from here has none injected.
   */
  public static SalaryPortingInfoViewModel newInstance() {
    return new SalaryPortingInfoViewModel();
  }
}
