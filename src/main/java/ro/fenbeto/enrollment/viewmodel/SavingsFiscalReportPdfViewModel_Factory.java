/*
 * Builds a SavingsFiscalReportPdfViewModel in two steps: the constructor receives a
 * GetFiscalReportUseCase, then the shared ComposeViewModel_MembersInjector sets the
 * NoInternetCheckUseCase on the new instance. Each get call asks both providers for values and
 * returns a new view model.
 */
package ro.fenbeto.enrollment.viewmodel;

import core.GetFiscalReportUseCase;
import shared.NoInternetCheckUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingsFiscalReportPdfViewModel_Factory implements breakIfDocTypeMissing<SavingsFiscalReportPdfViewModel> {
  /**
   * Providers are stored rather than values, so each get call fetches its dependencies at that
   * time.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetFiscalReportUseCase> getFiscalReportUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SavingsFiscalReportPdfViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFiscalReportUseCase> getFiscalReportUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getFiscalReportUseCaseProvider = getFiscalReportUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SavingsFiscalReportPdfViewModel get() {
    // Construction must come first because member injection needs an existing instance.
    SavingsFiscalReportPdfViewModel instance = newInstance(getFiscalReportUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SavingsFiscalReportPdfViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetFiscalReportUseCase> getFiscalReportUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SavingsFiscalReportPdfViewModel_Factory(getFiscalReportUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Only runs the constructor; code that calls this directly must also inject
   * NoInternetCheckUseCase itself, as get does.
   */
  public static SavingsFiscalReportPdfViewModel newInstance(
      GetFiscalReportUseCase getFiscalReportUseCase) {
    return new SavingsFiscalReportPdfViewModel(getFiscalReportUseCase);
  }
}
