/*
 * Builds BtPayKidsViewModel instances from seven handles, each read through get(). Six of the
 * values go to the constructor, and the seventh, a NoInternetCheckUseCase, is set afterwards
 * through ComposeViewModel_MembersInjector. create wraps the handles in a new factory. get reads
 * every handle once per call, so each view model it builds gets values fetched at that moment.
 * newInstance builds a view model from ready values and skips the later injection.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;
import shared.ValidateEmailUseCase;
import shared.NoInternetCheckUseCase;
import shared.GetMostRecentChildTransactionsUseCase;
import shared.ReportingMetricsUseCase;
import o.LiveVideoChallengeSource;
import shared.RequestBtKidsCardBalanceUseCase;
import shared.SendKidsIbanAsPdfUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtPayKidsViewModel_Factory implements breakIfDocTypeMissing<BtPayKidsViewModel> {
  /**
   * The handles are stored, not their values; get() is called on each only when this factory's get
   * runs.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetMostRecentChildTransactionsUseCase> getMostRecentChildTransactionsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<RequestBtKidsCardBalanceUseCase> requestBtKidsCardBalanceUseCaseProvider;

  /**
   * The field name does not match the LiveVideoChallengeSource type it holds; it is passed as the
   * third constructor argument.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<LiveVideoChallengeSource> getMatrixHceCardsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricsUseCase> reportingMetricsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ValidateEmailUseCase> validateEmailUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SendKidsIbanAsPdfUseCase> sendKidsIbanAsPDFUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * Only stores the seven handles; no get() call happens here, so creating the factory builds none
   * of the dependencies.
   */
  public BtPayKidsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMostRecentChildTransactionsUseCase> getMostRecentChildTransactionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestBtKidsCardBalanceUseCase> requestBtKidsCardBalanceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LiveVideoChallengeSource> getMatrixHceCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ValidateEmailUseCase> validateEmailUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendKidsIbanAsPdfUseCase> sendKidsIbanAsPDFUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getMostRecentChildTransactionsUseCaseProvider = getMostRecentChildTransactionsUseCaseProvider;
    this.requestBtKidsCardBalanceUseCaseProvider = requestBtKidsCardBalanceUseCaseProvider;
    this.getMatrixHceCardsUseCaseProvider = getMatrixHceCardsUseCaseProvider;
    this.reportingMetricsUseCaseProvider = reportingMetricsUseCaseProvider;
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
    this.sendKidsIbanAsPDFUseCaseProvider = sendKidsIbanAsPDFUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public BtPayKidsViewModel get() {
    // Arguments follow the BtPayKidsViewModel constructor order; the
    // noInternetCheckUseCaseProvider handle is left out because its value is not a constructor
    // parameter.
    BtPayKidsViewModel instance = newInstance(
        getMostRecentChildTransactionsUseCaseProvider.get(), requestBtKidsCardBalanceUseCaseProvider.get(), getMatrixHceCardsUseCaseProvider.get(), reportingMetricsUseCaseProvider.get(), validateEmailUseCaseProvider.get(), sendKidsIbanAsPDFUseCaseProvider.get());
    // Injection must follow construction because it needs the instance; a caller using newInstance
    // directly gets a view model without this value set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that forwards the seven handles unchanged to the constructor.
   */
  public static BtPayKidsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetMostRecentChildTransactionsUseCase> getMostRecentChildTransactionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestBtKidsCardBalanceUseCase> requestBtKidsCardBalanceUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<LiveVideoChallengeSource> getMatrixHceCardsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ValidateEmailUseCase> validateEmailUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SendKidsIbanAsPdfUseCase> sendKidsIbanAsPDFUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtPayKidsViewModel_Factory(getMostRecentChildTransactionsUseCaseProvider, requestBtKidsCardBalanceUseCaseProvider, getMatrixHceCardsUseCaseProvider, reportingMetricsUseCaseProvider, validateEmailUseCaseProvider, sendKidsIbanAsPDFUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready values, with no handles and no member injection.
   */
  public static BtPayKidsViewModel newInstance(
      GetMostRecentChildTransactionsUseCase getMostRecentChildTransactionsUseCase,
      RequestBtKidsCardBalanceUseCase requestBtKidsCardBalanceUseCase,
      LiveVideoChallengeSource getMatrixHceCardsUseCase,
      ReportingMetricsUseCase reportingMetricsUseCase,
      ValidateEmailUseCase validateEmailUseCase,
      SendKidsIbanAsPdfUseCase sendKidsIbanAsPDFUseCase) {
    return new BtPayKidsViewModel(getMostRecentChildTransactionsUseCase, requestBtKidsCardBalanceUseCase, getMatrixHceCardsUseCase, reportingMetricsUseCase, validateEmailUseCase, sendKidsIbanAsPDFUseCase);
  }
}
