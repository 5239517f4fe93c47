/*
 * Builds BiometricsConfirmationViewModel objects from nineteen dependencies: eighteen use cases
 * plus a PrefsDataSource. The constructor or create() stores one source per dependency in a final
 * field. get() draws a value from each source in declaration order and forwards all nineteen to
 * newInstance(), which alone calls the view model constructor. The factory holds no other state
 * and caches nothing, so each get() call yields a separate view model. The fields, both parameter
 * lists and both argument lists share one order, and no two dependencies share a type, so the
 * compiler rejects any argument in the wrong position.
 */
package ro.fenbeto.biometrics.viewmodel;

import common.CheckIfTransactionAlreadyExpiredUseCase;
import common.ClearThreeDsPendingTransactionUseCase;
import common.ConfirmTransactionByIdUseCase;
import common.ConfirmTransactionUseCase;
import common.DismissPushNotificationUseCase;
import common.Get3DsTransactionDetailsUseCase;
import common.GetCardDataUseCase;
import common.GetRrnForTransactionUseCase;
import common.GetServerTimeUseCase;
import common.GetTransactionConfirmationHtmlUseCase;
import common.GetTransactionDetailsUseCase;
import common.GetTransactionStatusUseCase;
import domain.IsCardNonBtUseCase;
import domain.IsWalletInactiveUseCase;
import domain.MarkBiometricTransactionAsReadUseCase;
import domain.PrefsDataSource;
import domain.RegisterCountDownTimerUseCase;
import shared.ReportingMetricsUseCase;
import domain.ResetServerTimeUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class BiometricsConfirmationViewModel_Factory implements breakIfDocTypeMissing<BiometricsConfirmationViewModel> {
  /**
   * Position 1 of 19 in every list, so its source is the first one get() asks.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetTransactionDetailsUseCase> getTransactionDetailsUseCaseProvider;

  /**
   * Position 2. ConfirmTransactionByIdUseCase at position 19 is a separate type, so the two cannot
   * be mixed up.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<ConfirmTransactionUseCase> confirmTransactionUseCaseProvider;

  /**
   * Position 3. Its source is asked only inside get(), once for each view model built.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDataUseCase> getCardDataUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ClearThreeDsPendingTransactionUseCase> clearThreeDsPendingTransactionUseCaseProvider;

  /**
   * Position 5. If this source throws, positions 1 to 4 have already been asked and positions 6 to
   * 19 are not.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetTransactionStatusUseCase> getTransactionStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<Get3DsTransactionDetailsUseCase> get3DsTransactionDetailsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<RegisterCountDownTimerUseCase> registerCountDownTimerUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<IsWalletInactiveUseCase> isWalletInactiveUseCaseProvider;

  /**
   * Position 9. Like every dependency here, the factory only passes its value on and never calls
   * the use case itself.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<MarkBiometricTransactionAsReadUseCase> markBiometricTransactionAsReadUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<IsCardNonBtUseCase> isCardNonBtUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIfTransactionAlreadyExpiredUseCase> checkIfTransactionAlreadyExpiredUseCaseProvider;

  /**
   * Position 12. ResetServerTimeUseCase and GetServerTimeUseCase (position 15) are separate
   * dependencies, each drawn from its own source.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<ResetServerTimeUseCase> resetServerTimeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetTransactionConfirmationHtmlUseCase> getTransactionConfirmationHtmlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetRrnForTransactionUseCase> getRrnForTransactionUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetServerTimeUseCase> getServerTimeUseCaseProvider;

  /**
   * Position 16. Its source's get() runs after fifteen others have returned and before the last
   * three.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<DismissPushNotificationUseCase> dismissPushNotificationUseCaseProvider;

  /**
   * Position 17, and the only dependency that is a data source rather than a use case type. It is
   * still obtained and passed exactly like the others.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<PrefsDataSource> prefsDataSourceProvider;

  /**
   * Position 18. This type comes from the shared package, unlike the rest, which come from common
   * and domain.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricsUseCase> reportingMetricsUseCaseProvider;

  /**
   * Position 19, last in every list, so its source is asked only after all eighteen others have
   * returned a value.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<ConfirmTransactionByIdUseCase> confirmTransactionByIdUseCaseProvider;

  public BiometricsConfirmationViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTransactionDetailsUseCase> getTransactionDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ConfirmTransactionUseCase> confirmTransactionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDataUseCase> getCardDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ClearThreeDsPendingTransactionUseCase> clearThreeDsPendingTransactionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTransactionStatusUseCase> getTransactionStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<Get3DsTransactionDetailsUseCase> get3DsTransactionDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RegisterCountDownTimerUseCase> registerCountDownTimerUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsWalletInactiveUseCase> isWalletInactiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<MarkBiometricTransactionAsReadUseCase> markBiometricTransactionAsReadUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsCardNonBtUseCase> isCardNonBtUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIfTransactionAlreadyExpiredUseCase> checkIfTransactionAlreadyExpiredUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetServerTimeUseCase> resetServerTimeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTransactionConfirmationHtmlUseCase> getTransactionConfirmationHtmlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetRrnForTransactionUseCase> getRrnForTransactionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetServerTimeUseCase> getServerTimeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DismissPushNotificationUseCase> dismissPushNotificationUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PrefsDataSource> prefsDataSourceProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ConfirmTransactionByIdUseCase> confirmTransactionByIdUseCaseProvider) {
    // Copies each source reference into its field with no null check. A null source goes unnoticed
    // until get() calls it and throws a NullPointerException. All nineteen assignments must stay,
    // because every field is final and must be set here.
    this.getTransactionDetailsUseCaseProvider = getTransactionDetailsUseCaseProvider;
    this.confirmTransactionUseCaseProvider = confirmTransactionUseCaseProvider;
    this.getCardDataUseCaseProvider = getCardDataUseCaseProvider;
    this.clearThreeDsPendingTransactionUseCaseProvider = clearThreeDsPendingTransactionUseCaseProvider;
    this.getTransactionStatusUseCaseProvider = getTransactionStatusUseCaseProvider;
    this.get3DsTransactionDetailsUseCaseProvider = get3DsTransactionDetailsUseCaseProvider;
    this.registerCountDownTimerUseCaseProvider = registerCountDownTimerUseCaseProvider;
    this.isWalletInactiveUseCaseProvider = isWalletInactiveUseCaseProvider;
    this.markBiometricTransactionAsReadUseCaseProvider = markBiometricTransactionAsReadUseCaseProvider;
    this.isCardNonBtUseCaseProvider = isCardNonBtUseCaseProvider;
    this.checkIfTransactionAlreadyExpiredUseCaseProvider = checkIfTransactionAlreadyExpiredUseCaseProvider;
    this.resetServerTimeUseCaseProvider = resetServerTimeUseCaseProvider;
    this.getTransactionConfirmationHtmlUseCaseProvider = getTransactionConfirmationHtmlUseCaseProvider;
    this.getRrnForTransactionUseCaseProvider = getRrnForTransactionUseCaseProvider;
    this.getServerTimeUseCaseProvider = getServerTimeUseCaseProvider;
    this.dismissPushNotificationUseCaseProvider = dismissPushNotificationUseCaseProvider;
    this.prefsDataSourceProvider = prefsDataSourceProvider;
    this.reportingMetricsUseCaseProvider = reportingMetricsUseCaseProvider;
    this.confirmTransactionByIdUseCaseProvider = confirmTransactionByIdUseCaseProvider;
  }

  @Override
  public BiometricsConfirmationViewModel get() {
    // Java evaluates these nineteen calls left to right and nothing is cached, so each get() asks
    // every source once and builds a fresh view model. For example, if the fifth source
    // (GetTransactionStatusUseCase) throws, the first four values are already drawn and go unused.
    // The remaining fourteen sources are never asked, and the exception leaves get() with no view
    // model.
    return newInstance(getTransactionDetailsUseCaseProvider.get(), confirmTransactionUseCaseProvider.get(), getCardDataUseCaseProvider.get(), clearThreeDsPendingTransactionUseCaseProvider.get(), getTransactionStatusUseCaseProvider.get(), get3DsTransactionDetailsUseCaseProvider.get(), registerCountDownTimerUseCaseProvider.get(), isWalletInactiveUseCaseProvider.get(), markBiometricTransactionAsReadUseCaseProvider.get(), isCardNonBtUseCaseProvider.get(), checkIfTransactionAlreadyExpiredUseCaseProvider.get(), resetServerTimeUseCaseProvider.get(), getTransactionConfirmationHtmlUseCaseProvider.get(), getRrnForTransactionUseCaseProvider.get(), getServerTimeUseCaseProvider.get(), dismissPushNotificationUseCaseProvider.get(), prefsDataSourceProvider.get(), reportingMetricsUseCaseProvider.get(), confirmTransactionByIdUseCaseProvider.get());
  }

  public static BiometricsConfirmationViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTransactionDetailsUseCase> getTransactionDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ConfirmTransactionUseCase> confirmTransactionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDataUseCase> getCardDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ClearThreeDsPendingTransactionUseCase> clearThreeDsPendingTransactionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTransactionStatusUseCase> getTransactionStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<Get3DsTransactionDetailsUseCase> get3DsTransactionDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RegisterCountDownTimerUseCase> registerCountDownTimerUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsWalletInactiveUseCase> isWalletInactiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<MarkBiometricTransactionAsReadUseCase> markBiometricTransactionAsReadUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<IsCardNonBtUseCase> isCardNonBtUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIfTransactionAlreadyExpiredUseCase> checkIfTransactionAlreadyExpiredUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ResetServerTimeUseCase> resetServerTimeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTransactionConfirmationHtmlUseCase> getTransactionConfirmationHtmlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetRrnForTransactionUseCase> getRrnForTransactionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetServerTimeUseCase> getServerTimeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<DismissPushNotificationUseCase> dismissPushNotificationUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PrefsDataSource> prefsDataSourceProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricsUseCase> reportingMetricsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ConfirmTransactionByIdUseCase> confirmTransactionByIdUseCaseProvider) {
    // A static alternative to the constructor with the same argument order. Each call returns a
    // new factory, so two calls never share one.
    return new BiometricsConfirmationViewModel_Factory(getTransactionDetailsUseCaseProvider, confirmTransactionUseCaseProvider, getCardDataUseCaseProvider, clearThreeDsPendingTransactionUseCaseProvider, getTransactionStatusUseCaseProvider, get3DsTransactionDetailsUseCaseProvider, registerCountDownTimerUseCaseProvider, isWalletInactiveUseCaseProvider, markBiometricTransactionAsReadUseCaseProvider, isCardNonBtUseCaseProvider, checkIfTransactionAlreadyExpiredUseCaseProvider, resetServerTimeUseCaseProvider, getTransactionConfirmationHtmlUseCaseProvider, getRrnForTransactionUseCaseProvider, getServerTimeUseCaseProvider, dismissPushNotificationUseCaseProvider, prefsDataSourceProvider, reportingMetricsUseCaseProvider, confirmTransactionByIdUseCaseProvider);
  }

  public static BiometricsConfirmationViewModel newInstance(
      GetTransactionDetailsUseCase getTransactionDetailsUseCase,
      ConfirmTransactionUseCase confirmTransactionUseCase, GetCardDataUseCase getCardDataUseCase,
      ClearThreeDsPendingTransactionUseCase clearThreeDsPendingTransactionUseCase,
      GetTransactionStatusUseCase getTransactionStatusUseCase,
      Get3DsTransactionDetailsUseCase get3DsTransactionDetailsUseCase,
      RegisterCountDownTimerUseCase registerCountDownTimerUseCase,
      IsWalletInactiveUseCase isWalletInactiveUseCase,
      MarkBiometricTransactionAsReadUseCase markBiometricTransactionAsReadUseCase,
      IsCardNonBtUseCase isCardNonBtUseCase,
      CheckIfTransactionAlreadyExpiredUseCase checkIfTransactionAlreadyExpiredUseCase,
      ResetServerTimeUseCase resetServerTimeUseCase,
      GetTransactionConfirmationHtmlUseCase getTransactionConfirmationHtmlUseCase,
      GetRrnForTransactionUseCase getRrnForTransactionUseCase,
      GetServerTimeUseCase getServerTimeUseCase,
      DismissPushNotificationUseCase dismissPushNotificationUseCase,
      PrefsDataSource prefsDataSource, ReportingMetricsUseCase reportingMetricsUseCase,
      ConfirmTransactionByIdUseCase confirmTransactionByIdUseCase) {
    // Skips the sources entirely: the caller supplies ready dependencies, which are forwarded
    // unchanged and unchecked, so a null argument reaches the BiometricsConfirmationViewModel
    // constructor as null. get() also uses this path, so this line is the factory's only call to
    // the view model constructor.
    return new BiometricsConfirmationViewModel(getTransactionDetailsUseCase, confirmTransactionUseCase, getCardDataUseCase, clearThreeDsPendingTransactionUseCase, getTransactionStatusUseCase, get3DsTransactionDetailsUseCase, registerCountDownTimerUseCase, isWalletInactiveUseCase, markBiometricTransactionAsReadUseCase, isCardNonBtUseCase, checkIfTransactionAlreadyExpiredUseCase, resetServerTimeUseCase, getTransactionConfirmationHtmlUseCase, getRrnForTransactionUseCase, getServerTimeUseCase, dismissPushNotificationUseCase, prefsDataSource, reportingMetricsUseCase, confirmTransactionByIdUseCase);
  }
}
