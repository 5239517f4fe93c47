/*
 * Builds a BtKidsU14LimitsSettingsViewModel on demand. get() pulls a GetBtKidsMireLixUseCase, a
 * KiddoCreateConnectionUseCase and a CheckNetworkUseCase from three held sources and hands them to
 * the constructor. It then pulls a second CheckNetworkUseCase from a fourth source and sets it
 * through ComposeViewModel_MembersInjector. create() and newInstance() offer the same wiring as
 * static entry points.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;
import shared.CheckNetworkUseCase;
import shared.GetBtKidsMireLixUseCase;
import shared.KiddoCreateConnectionUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtKidsU14LimitsSettingsViewModel_Factory implements breakIfDocTypeMissing<BtKidsU14LimitsSettingsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetBtKidsMireLixUseCase> getBtKidsMireLixProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<KiddoCreateConnectionUseCase> kiddoCreateConnectionUseCaseProvider;

  /**
   * Two fields have the same type: this one feeds the constructor, and
   * noInternetCheckUseCaseProvider feeds member injection. Swapping them in create() or in the
   * constructor would still compile, so their order has to be kept by hand.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider;

  public BtKidsU14LimitsSettingsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetBtKidsMireLixUseCase> getBtKidsMireLixProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<KiddoCreateConnectionUseCase> kiddoCreateConnectionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.getBtKidsMireLixProvider = getBtKidsMireLixProvider;
    this.kiddoCreateConnectionUseCaseProvider = kiddoCreateConnectionUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public BtKidsU14LimitsSettingsViewModel get() {
    // Each call reads every source again, so whether two view models share a use case depends on
    // what those sources return.
    BtKidsU14LimitsSettingsViewModel instance = newInstance(getBtKidsMireLixProvider.get(), kiddoCreateConnectionUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
    // Injection follows construction because it needs the instance; the value set here is fetched
    // separately from the one passed to the constructor.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static BtKidsU14LimitsSettingsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetBtKidsMireLixUseCase> getBtKidsMireLixProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<KiddoCreateConnectionUseCase> kiddoCreateConnectionUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new BtKidsU14LimitsSettingsViewModel_Factory(getBtKidsMireLixProvider, kiddoCreateConnectionUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes only the three constructor arguments; the network check that get() injects afterwards is
   * not set by this method.
   */
  public static BtKidsU14LimitsSettingsViewModel newInstance(
      GetBtKidsMireLixUseCase getBtKidsMireLixUseCase,
      KiddoCreateConnectionUseCase kiddoCreateConnectionUseCase,
      CheckNetworkUseCase checkNetworkUseCase) {
    return new BtKidsU14LimitsSettingsViewModel(getBtKidsMireLixUseCase, kiddoCreateConnectionUseCase, checkNetworkUseCase);
  }
}
