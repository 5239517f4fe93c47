/*
 * Builds the connections view model from six providers. Five supply constructor arguments, and the
 * sixth supplies the NetworkCheckUseCase injected after construction. get() constructs through
 * newInstance, injects, then returns, so each call yields a new, fully injected instance. The
 * constructor and create() only store the providers and call none of them, so the dependencies are
 * resolved lazily on each get().
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

import app.CheckForWalletTourUseCase;
import shared.GetKiddoPendingWalletsUseCase;
import shared.GetParentChildConnectionsFromDbUseCase;
import shared.HasScaForBtPayKidsUseCase;
import shared.NetworkCheckUseCase;

public final class BtPayKidsConnectionsViewModel_Factory implements breakIfDocTypeMissing<BtPayKidsConnectionsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<HasScaForBtPayKidsUseCase> hasScaForBtPayKidsUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForWalletTourUseCase> checkForWalletTourUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetParentChildConnectionsFromDbUseCase> getParentChildConnectionsFromDbUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetKiddoPendingWalletsUseCase> getKiddoPendingWalletsUseCaseProvider;

  /**
   * Two providers of the same NetworkCheckUseCase type are kept separate: this one feeds the
   * constructor, and the next one feeds member injection.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public BtPayKidsConnectionsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<HasScaForBtPayKidsUseCase> hasScaForBtPayKidsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForWalletTourUseCase> checkForWalletTourUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetParentChildConnectionsFromDbUseCase> getParentChildConnectionsFromDbUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetKiddoPendingWalletsUseCase> getKiddoPendingWalletsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    // The providers are stored as given and not checked; a null provider fails only when get()
    // calls it.
    this.hasScaForBtPayKidsUseCaseProvider = hasScaForBtPayKidsUseCaseProvider;
    this.checkForWalletTourUseCaseProvider = checkForWalletTourUseCaseProvider;
    this.getParentChildConnectionsFromDbUseCaseProvider = getParentChildConnectionsFromDbUseCaseProvider;
    this.getKiddoPendingWalletsUseCaseProvider = getKiddoPendingWalletsUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public BtPayKidsConnectionsViewModel get() {
    // Each provider is called once per get(), in declaration order. The argument order must match
    // the view model constructor's parameter order, because the types alone cannot tell the slots
    // apart.
    BtPayKidsConnectionsViewModel instance = newInstance(hasScaForBtPayKidsUseCaseProvider.get(), checkForWalletTourUseCaseProvider.get(), getParentChildConnectionsFromDbUseCaseProvider.get(), getKiddoPendingWalletsUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
    // Injection runs after the constructor has returned, so the constructor cannot see this use
    // case.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Takes the same arguments as the constructor and returns a new factory on every call, unlike
   * the shared-instance create() of the key factory.
   */
  public static BtPayKidsConnectionsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<HasScaForBtPayKidsUseCase> hasScaForBtPayKidsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForWalletTourUseCase> checkForWalletTourUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetParentChildConnectionsFromDbUseCase> getParentChildConnectionsFromDbUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetKiddoPendingWalletsUseCase> getKiddoPendingWalletsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtPayKidsConnectionsViewModel_Factory(hasScaForBtPayKidsUseCaseProvider, checkForWalletTourUseCaseProvider, getParentChildConnectionsFromDbUseCaseProvider, getKiddoPendingWalletsUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready values and skips member injection, which get() adds
   * afterwards; a caller using this method directly gets an instance without the injected
   * no-internet use case.
   */
  public static BtPayKidsConnectionsViewModel newInstance(
      HasScaForBtPayKidsUseCase hasScaForBtPayKidsUseCase,
      CheckForWalletTourUseCase checkForWalletTourUseCase,
      GetParentChildConnectionsFromDbUseCase getParentChildConnectionsFromDbUseCase,
      GetKiddoPendingWalletsUseCase getKiddoPendingWalletsUseCase,
      NetworkCheckUseCase checkForNetworkUseCase) {
    return new BtPayKidsConnectionsViewModel(hasScaForBtPayKidsUseCase, checkForWalletTourUseCase, getParentChildConnectionsFromDbUseCase, getKiddoPendingWalletsUseCase, checkForNetworkUseCase);
  }
}
