/*
 * Builds BlockCardDefinitivelyViewModel1 in two phases. First it constructs the view model with a
 * saved-state handle and three use cases; then it injects a fifth dependency, a network-check use
 * case, into a member declared by the shared ComposeViewModel base. The providers are captured
 * once and resolved again on every get() call. newInstance performs only the first phase, so
 * callers that use it must inject the member themselves.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import common.BlockCardDefinitivelyUseCase;
import common.BlockUnblockDesignatedOwnerUseCase;
import shared.Factory;
import common.CheckForNetworkUseCase;
import shared.NetworkCheckUseCase;
import shared.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BlockCardDefinitivelyViewModel1_Factory implements Factory<BlockCardDefinitivelyViewModel1> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BlockCardDefinitivelyUseCase> blockCardDefinitivelyUseCaseProvider;

  private final Provider<BlockUnblockDesignatedOwnerUseCase> blockUnblockDesignatedOwnerUseCaseProvider;

  private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  /**
   * Not passed to the constructor; its value is set after construction through
   * ComposeViewModel_MembersInjector.
   */
  private final Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public BlockCardDefinitivelyViewModel1_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BlockCardDefinitivelyUseCase> blockCardDefinitivelyUseCaseProvider,
      Provider<BlockUnblockDesignatedOwnerUseCase> blockUnblockDesignatedOwnerUseCaseProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.blockCardDefinitivelyUseCaseProvider = blockCardDefinitivelyUseCaseProvider;
    this.blockUnblockDesignatedOwnerUseCaseProvider = blockUnblockDesignatedOwnerUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Constructs first and injects second, because the member setter needs an existing instance to
   * write into.
   */
  @Override
  public BlockCardDefinitivelyViewModel1 get() {
    BlockCardDefinitivelyViewModel1 instance = newInstance(savedStateHandleProvider.get(), blockCardDefinitivelyUseCaseProvider.get(), blockUnblockDesignatedOwnerUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
    // Without this step the view model would leave its network-check member unset even though
    // construction succeeded.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Wraps the five providers in a new factory; nothing is resolved until get().
   */
  public static BlockCardDefinitivelyViewModel1_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BlockCardDefinitivelyUseCase> blockCardDefinitivelyUseCaseProvider,
      Provider<BlockUnblockDesignatedOwnerUseCase> blockUnblockDesignatedOwnerUseCaseProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      Provider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BlockCardDefinitivelyViewModel1_Factory(savedStateHandleProvider, blockCardDefinitivelyUseCaseProvider, blockUnblockDesignatedOwnerUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes only the four constructor dependencies and leaves the injected member unset.
   */
  public static BlockCardDefinitivelyViewModel1 newInstance(SavedStateHandle savedStateHandle,
      BlockCardDefinitivelyUseCase blockCardDefinitivelyUseCase,
      BlockUnblockDesignatedOwnerUseCase blockUnblockDesignatedOwnerUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new BlockCardDefinitivelyViewModel1(savedStateHandle, blockCardDefinitivelyUseCase, blockUnblockDesignatedOwnerUseCase, checkForNetworkUseCase);
  }
}
