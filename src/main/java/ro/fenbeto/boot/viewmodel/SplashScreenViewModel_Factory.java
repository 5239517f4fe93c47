/*
 * Builds SplashScreenViewModel objects from twelve dependencies, each held behind its own
 * CapturePresenterstartDocumentVideoRecordingTimer6 wrapper. Construction, directly or through
 * create, only stores the wrappers and reads none of them. Each call to get asks every wrapper for
 * its value, in field order, and hands the twelve results to newInstance, which passes them to the
 * SplashScreenViewModel constructor in that same order. The factory holds no other state, so
 * whether two view models share a dependency depends only on what each wrapper's get returns.
 */
package ro.fenbeto.boot.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.CheckBiometricsInitializedUseCase;
import domain.CheckForAppUpdateAvailabilityUseCase;
import domain.CheckForThreeDsPendingTransactionUseCase;
import domain.FastPrefsDataSource;
import domain.GetCardByCardIdentifierUseCase;
import domain.IsAppDataAvailableUseCase;
import domain.MarkAppUpdateShownUseCase;
import domain.GetDeeplinkRedirectUseCase;
import domain.ReportingMetricUseCase;
import domain.SetCheckForPromoScreenAtAppOpeningUseCase;
import domain.ShouldAuthenticateUserUseCase;
import domain.ShouldCheckForAppUpdateAvailabilityUseCase;
import o.breakIfDocTypeMissing;

/**
 * Fulfils the breakIfDocTypeMissing contract for SplashScreenViewModel through its get override;
 * every field is final and set once, so one factory can serve any number of get calls.
 */
public final class SplashScreenViewModel_Factory implements breakIfDocTypeMissing<SplashScreenViewModel> {
  /**
   * Each field holds a wrapper rather than a ready dependency, so the value is fetched anew on
   * every get call instead of once at construction.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<IsAppDataAvailableUseCase> mIsAppDataAvailableUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForAppUpdateAvailabilityUseCase> mCheckForAppUpdateAvailabilityUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ShouldCheckForAppUpdateAvailabilityUseCase> mShouldCheckForAppUpdateAvailabilityUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<MarkAppUpdateShownUseCase> mMarkAppUpdateShownUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckBiometricsInitializedUseCase> checkBiometricsInitializedUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetCheckForPromoScreenAtAppOpeningUseCase> setCheckForPromoScreenAtAppOpeningUseCaseProvider;

  /**
   * The doubled "UseCaseUseCase" in this name is repeated unchanged in the constructor, create and
   * newInstance, so a rename must touch all four places.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForThreeDsPendingTransactionUseCase> checkForThreeDsPendingTransactionUseCaseUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ShouldAuthenticateUserUseCase> shouldAuthenticateUserUseCaseProvider;

  /**
   * Unlike the other eleven dependencies, this one is a FastPrefsDataSource rather than a use
   * case, and it is handed to the view model the same way.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<FastPrefsDataSource> fastPrefsDataSourceProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricUseCase> reportingMetricUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetDeeplinkRedirectUseCase> getDeeplinkRedirectUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCardByCardIdentifierUseCase> getCardByCardIdentifierUseCaseProvider;

  /**
   * Stores the twelve wrappers without checking them. A null wrapper is accepted here and only
   * shows up as a NullPointerException on the first get call.
   */
  public SplashScreenViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<IsAppDataAvailableUseCase> mIsAppDataAvailableUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForAppUpdateAvailabilityUseCase> mCheckForAppUpdateAvailabilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ShouldCheckForAppUpdateAvailabilityUseCase> mShouldCheckForAppUpdateAvailabilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<MarkAppUpdateShownUseCase> mMarkAppUpdateShownUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckBiometricsInitializedUseCase> checkBiometricsInitializedUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetCheckForPromoScreenAtAppOpeningUseCase> setCheckForPromoScreenAtAppOpeningUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForThreeDsPendingTransactionUseCase> checkForThreeDsPendingTransactionUseCaseUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ShouldAuthenticateUserUseCase> shouldAuthenticateUserUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FastPrefsDataSource> fastPrefsDataSourceProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricUseCase> reportingMetricUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetDeeplinkRedirectUseCase> getDeeplinkRedirectUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardByCardIdentifierUseCase> getCardByCardIdentifierUseCaseProvider) {
    // These assignments are independent of one another, so their order carries no meaning; what
    // matters is that each field receives the parameter of the same type.
    this.mIsAppDataAvailableUseCaseProvider = mIsAppDataAvailableUseCaseProvider;
    this.mCheckForAppUpdateAvailabilityUseCaseProvider = mCheckForAppUpdateAvailabilityUseCaseProvider;
    this.mShouldCheckForAppUpdateAvailabilityUseCaseProvider = mShouldCheckForAppUpdateAvailabilityUseCaseProvider;
    this.mMarkAppUpdateShownUseCaseProvider = mMarkAppUpdateShownUseCaseProvider;
    this.checkBiometricsInitializedUseCaseProvider = checkBiometricsInitializedUseCaseProvider;
    this.setCheckForPromoScreenAtAppOpeningUseCaseProvider = setCheckForPromoScreenAtAppOpeningUseCaseProvider;
    this.checkForThreeDsPendingTransactionUseCaseUseCaseProvider = checkForThreeDsPendingTransactionUseCaseUseCaseProvider;
    this.shouldAuthenticateUserUseCaseProvider = shouldAuthenticateUserUseCaseProvider;
    this.fastPrefsDataSourceProvider = fastPrefsDataSourceProvider;
    this.reportingMetricUseCaseProvider = reportingMetricUseCaseProvider;
    this.getDeeplinkRedirectUseCaseProvider = getDeeplinkRedirectUseCaseProvider;
    this.getCardByCardIdentifierUseCaseProvider = getCardByCardIdentifierUseCaseProvider;
  }

  /**
   * Builds a new SplashScreenViewModel on every call, because newInstance always uses new.
   */
  @Override
  public SplashScreenViewModel get() {
    // Java evaluates arguments left to right, so the wrappers are queried in the listed order. If
    // any of them throws, the wrappers after it are not queried and no view model is built.
    return newInstance(mIsAppDataAvailableUseCaseProvider.get(), mCheckForAppUpdateAvailabilityUseCaseProvider.get(), mShouldCheckForAppUpdateAvailabilityUseCaseProvider.get(), mMarkAppUpdateShownUseCaseProvider.get(), checkBiometricsInitializedUseCaseProvider.get(), setCheckForPromoScreenAtAppOpeningUseCaseProvider.get(), checkForThreeDsPendingTransactionUseCaseUseCaseProvider.get(), shouldAuthenticateUserUseCaseProvider.get(), fastPrefsDataSourceProvider.get(), reportingMetricUseCaseProvider.get(), getDeeplinkRedirectUseCaseProvider.get(), getCardByCardIdentifierUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It adds no checks or caching, so two calls
   * with the same wrappers produce two independent factories.
   */
  public static SplashScreenViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<IsAppDataAvailableUseCase> mIsAppDataAvailableUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForAppUpdateAvailabilityUseCase> mCheckForAppUpdateAvailabilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ShouldCheckForAppUpdateAvailabilityUseCase> mShouldCheckForAppUpdateAvailabilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<MarkAppUpdateShownUseCase> mMarkAppUpdateShownUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckBiometricsInitializedUseCase> checkBiometricsInitializedUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetCheckForPromoScreenAtAppOpeningUseCase> setCheckForPromoScreenAtAppOpeningUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForThreeDsPendingTransactionUseCase> checkForThreeDsPendingTransactionUseCaseUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ShouldAuthenticateUserUseCase> shouldAuthenticateUserUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<FastPrefsDataSource> fastPrefsDataSourceProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ReportingMetricUseCase> reportingMetricUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetDeeplinkRedirectUseCase> getDeeplinkRedirectUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardByCardIdentifierUseCase> getCardByCardIdentifierUseCaseProvider) {
    // Arguments go through in the constructor's parameter order.
    return new SplashScreenViewModel_Factory(mIsAppDataAvailableUseCaseProvider, mCheckForAppUpdateAvailabilityUseCaseProvider, mShouldCheckForAppUpdateAvailabilityUseCaseProvider, mMarkAppUpdateShownUseCaseProvider, checkBiometricsInitializedUseCaseProvider, setCheckForPromoScreenAtAppOpeningUseCaseProvider, checkForThreeDsPendingTransactionUseCaseUseCaseProvider, shouldAuthenticateUserUseCaseProvider, fastPrefsDataSourceProvider, reportingMetricUseCaseProvider, getDeeplinkRedirectUseCaseProvider, getCardByCardIdentifierUseCaseProvider);
  }

  /**
   * Lets a caller build the view model from ready instances without any wrappers. All twelve
   * parameter types differ, so passing arguments out of order fails to compile rather than wiring
   * a dependency into the wrong slot.
   */
  public static SplashScreenViewModel newInstance(
      IsAppDataAvailableUseCase mIsAppDataAvailableUseCase,
      CheckForAppUpdateAvailabilityUseCase mCheckForAppUpdateAvailabilityUseCase,
      ShouldCheckForAppUpdateAvailabilityUseCase mShouldCheckForAppUpdateAvailabilityUseCase,
      MarkAppUpdateShownUseCase mMarkAppUpdateShownUseCase,
      CheckBiometricsInitializedUseCase checkBiometricsInitializedUseCase,
      SetCheckForPromoScreenAtAppOpeningUseCase setCheckForPromoScreenAtAppOpeningUseCase,
      CheckForThreeDsPendingTransactionUseCase checkForThreeDsPendingTransactionUseCaseUseCase,
      ShouldAuthenticateUserUseCase shouldAuthenticateUserUseCase,
      FastPrefsDataSource fastPrefsDataSource, ReportingMetricUseCase reportingMetricUseCase,
      GetDeeplinkRedirectUseCase getDeeplinkRedirectUseCase,
      GetCardByCardIdentifierUseCase getCardByCardIdentifierUseCase) {
    // The argument order mirrors the SplashScreenViewModel constructor. Adding or removing a
    // dependency there means changing the fields, constructor, create, get and this call together.
    return new SplashScreenViewModel(mIsAppDataAvailableUseCase, mCheckForAppUpdateAvailabilityUseCase, mShouldCheckForAppUpdateAvailabilityUseCase, mMarkAppUpdateShownUseCase, checkBiometricsInitializedUseCase, setCheckForPromoScreenAtAppOpeningUseCase, checkForThreeDsPendingTransactionUseCaseUseCase, shouldAuthenticateUserUseCase, fastPrefsDataSource, reportingMetricUseCase, getDeeplinkRedirectUseCase, getCardByCardIdentifierUseCase);
  }
}
