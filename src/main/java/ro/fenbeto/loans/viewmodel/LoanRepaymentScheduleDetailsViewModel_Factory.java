/*
 * Creates LoanRepaymentScheduleDetailsViewModel instances for injection. get() builds the object
 * through the no-argument newInstance() and then sets its NoInternetCheckUseCase through
 * ComposeViewModel_MembersInjector, taking the value from the stored provider.
 */
package ro.fenbeto.loans.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.NoInternetCheckUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanRepaymentScheduleDetailsViewModel_Factory implements breakIfDocTypeMissing<LoanRepaymentScheduleDetailsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public LoanRepaymentScheduleDetailsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public LoanRepaymentScheduleDetailsViewModel get() {
    // newInstance() alone returns a view model with no NoInternetCheckUseCase set, so get() must
    // run the injector before the object is handed out.
    LoanRepaymentScheduleDetailsViewModel instance = newInstance();
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static LoanRepaymentScheduleDetailsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new LoanRepaymentScheduleDetailsViewModel_Factory(noInternetCheckUseCaseProvider);
  }

  /**
   * Exposes construction without injection; callers then have to set the use case themselves.
   */
  public static LoanRepaymentScheduleDetailsViewModel newInstance() {
    return new LoanRepaymentScheduleDetailsViewModel();
  }
}
