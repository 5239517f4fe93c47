/*
 * Creates a SalaryPortingDetailsViewModel in two steps. get first pulls the limit-transaction and
 * language-tag use cases from their providers and builds the view model through newInstance. Only
 * after construction does it inject a NoInternetCheckUseCase through
 * ComposeViewModel_MembersInjector. create wraps three providers in a new factory each time it is
 * called, while newInstance builds a view model straight from ready use cases with no member
 * injection.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import common.GetSalaryPortingLimitTransactionUseCase;
import common.GetUserLanguageTagUseCase;
import shared.NoInternetCheckUseCase;

public final class SalaryPortingDetailsViewModel_Factory implements breakIfDocTypeMissing<SalaryPortingDetailsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetSalaryPortingLimitTransactionUseCase> getSalaryPortingLimitTransactionUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetUserLanguageTagUseCase> getUserLanguageTagUseCaseProvider;

  /**
   * Kept apart from the constructor arguments because this use case is set by member injection
   * after the view model is built.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SalaryPortingDetailsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSalaryPortingLimitTransactionUseCase> getSalaryPortingLimitTransactionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetUserLanguageTagUseCase> getUserLanguageTagUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getSalaryPortingLimitTransactionUseCaseProvider = getSalaryPortingLimitTransactionUseCaseProvider;
    this.getUserLanguageTagUseCaseProvider = getUserLanguageTagUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SalaryPortingDetailsViewModel get() {
    // Each get asks every provider again, so each call builds a fresh view model from whatever
    // values the providers return at that moment.
    SalaryPortingDetailsViewModel instance = newInstance(getSalaryPortingLimitTransactionUseCaseProvider.get(), getUserLanguageTagUseCaseProvider.get());
    // Runs after the constructor returns, so the no-internet use case is not available while the
    // constructor runs.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SalaryPortingDetailsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSalaryPortingLimitTransactionUseCase> getSalaryPortingLimitTransactionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetUserLanguageTagUseCase> getUserLanguageTagUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SalaryPortingDetailsViewModel_Factory(getSalaryPortingLimitTransactionUseCaseProvider, getUserLanguageTagUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static SalaryPortingDetailsViewModel newInstance(
      GetSalaryPortingLimitTransactionUseCase getSalaryPortingLimitTransactionUseCase,
      GetUserLanguageTagUseCase getUserLanguageTagUseCase) {
    // Sets only the two constructor dependencies; code calling this directly must inject
    // NoInternetCheckUseCase itself, as get does.
    return new SalaryPortingDetailsViewModel(getSalaryPortingLimitTransactionUseCase, getUserLanguageTagUseCase);
  }
}
