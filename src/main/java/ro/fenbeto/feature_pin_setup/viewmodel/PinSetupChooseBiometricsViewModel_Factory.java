/*
 * Hilt factory that builds PinSetupChooseBiometricsViewModel from six providers. get pulls five
 * use cases and passes them to newInstance for the constructor, then pulls NoInternetCheckUseCase
 * and injects it through ComposeViewModel_MembersInjector. Construction must come first, because
 * the injection writes into the finished instance. The constructor and create only store
 * providers, so no dependency is resolved until get runs.
 */
package ro.fenbeto.feature_pin_setup.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.GetBtPermissionsUseCase;
import o.GetSettingsFeatureFlagsUseCase;
import o.NoInternetCheckUseCase;
import o.ShouldFinishOnboardingWithCardImportUseCase;
import domain.UpdateBiometricsStatusUseCase;
import domain.UpdatePinStatisticUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PinSetupChooseBiometricsViewModel_Factory implements breakIfDocTypeMissing<PinSetupChooseBiometricsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<UpdateBiometricsStatusUseCase> updateBiometricsStatusUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<UpdatePinStatisticUseCase> updatePinStatisticUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ShouldFinishOnboardingWithCardImportUseCase> shouldFinishOnboardingWithCardImportUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetSettingsFeatureFlagsUseCase> getSettingsFeatureFlagsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetBtPermissionsUseCase> getBtPermissionsUseCaseProvider;

  /**
   * This provider is not a constructor argument; it is used only for member injection after the
   * view model is built.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * Only stores the providers; their values are fetched in get, so a provider that throws does so
   * there and not here.
   */
  public PinSetupChooseBiometricsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdateBiometricsStatusUseCase> updateBiometricsStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdatePinStatisticUseCase> updatePinStatisticUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ShouldFinishOnboardingWithCardImportUseCase> shouldFinishOnboardingWithCardImportUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSettingsFeatureFlagsUseCase> getSettingsFeatureFlagsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetBtPermissionsUseCase> getBtPermissionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.updateBiometricsStatusUseCaseProvider = updateBiometricsStatusUseCaseProvider;
    this.updatePinStatisticUseCaseProvider = updatePinStatisticUseCaseProvider;
    this.shouldFinishOnboardingWithCardImportUseCaseProvider = shouldFinishOnboardingWithCardImportUseCaseProvider;
    this.getSettingsFeatureFlagsUseCaseProvider = getSettingsFeatureFlagsUseCaseProvider;
    this.getBtPermissionsUseCaseProvider = getBtPermissionsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PinSetupChooseBiometricsViewModel get() {
    // Each call fetches fresh values from the five providers in argument order and builds a new
    // view model; nothing is cached between calls.
    PinSetupChooseBiometricsViewModel instance = newInstance(updateBiometricsStatusUseCaseProvider.get(), updatePinStatisticUseCaseProvider.get(), shouldFinishOnboardingWithCardImportUseCaseProvider.get(), getSettingsFeatureFlagsUseCaseProvider.get(), getBtPermissionsUseCaseProvider.get());
    // The sixth provider is read only here, after newInstance has returned the instance it writes
    // into.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without reading any of them, so the returned factory can be kept and its
   * get called many times.
   */
  public static PinSetupChooseBiometricsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdateBiometricsStatusUseCase> updateBiometricsStatusUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UpdatePinStatisticUseCase> updatePinStatisticUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ShouldFinishOnboardingWithCardImportUseCase> shouldFinishOnboardingWithCardImportUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetSettingsFeatureFlagsUseCase> getSettingsFeatureFlagsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetBtPermissionsUseCase> getBtPermissionsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PinSetupChooseBiometricsViewModel_Factory(updateBiometricsStatusUseCaseProvider, updatePinStatisticUseCaseProvider, shouldFinishOnboardingWithCardImportUseCaseProvider, getSettingsFeatureFlagsUseCaseProvider, getBtPermissionsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Calls only the constructor and does not call injectNoInternetCheckUseCase; a caller that needs
   * that dependency must inject it afterwards, as get does.
   */
  public static PinSetupChooseBiometricsViewModel newInstance(
      UpdateBiometricsStatusUseCase updateBiometricsStatusUseCase,
      UpdatePinStatisticUseCase updatePinStatisticUseCase,
      ShouldFinishOnboardingWithCardImportUseCase shouldFinishOnboardingWithCardImportUseCase,
      GetSettingsFeatureFlagsUseCase getSettingsFeatureFlagsUseCase,
      GetBtPermissionsUseCase getBtPermissionsUseCase) {
    return new PinSetupChooseBiometricsViewModel(updateBiometricsStatusUseCase, updatePinStatisticUseCase, shouldFinishOnboardingWithCardImportUseCase, getSettingsFeatureFlagsUseCase, getBtPermissionsUseCase);
  }
}
