/*
 * Builds BlockCardDefinitivelyRedirectViewModel instances from four use-case providers. The
 * providers are stored at construction, and each get() call pulls one value from every provider
 * and passes them, in a fixed order, to the view model's constructor. No other state is kept, so
 * the factory can be reused for any number of instances.
 */
package ro.fenbeto.settings.viewmodel;

import shared.CheckForNetworkUseCase;
import common.DeleteCardUseCase;
import shared.Factory;
import shared.GetEligibleProductsUseCase;
import common.GetMatrixHceCardUseCase;
import shared.Provider;

public final class BlockCardDefinitivelyRedirectViewModel_Factory implements Factory<BlockCardDefinitivelyRedirectViewModel> {
  /**
   * Providers are held rather than values, so each get() asks them afresh and scoping is decided
   * by whoever supplies the providers.
   */
  private final Provider<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider;

  private final Provider<DeleteCardUseCase> deleteCardUseCaseProvider;

  private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final Provider<GetEligibleProductsUseCase> getEligibleProductsUseCaseProvider;

  public BlockCardDefinitivelyRedirectViewModel_Factory(
      Provider<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
      Provider<DeleteCardUseCase> deleteCardUseCaseProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      Provider<GetEligibleProductsUseCase> getEligibleProductsUseCaseProvider) {
    this.getMatrixHceCardUseCaseProvider = getMatrixHceCardUseCaseProvider;
    this.deleteCardUseCaseProvider = deleteCardUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getEligibleProductsUseCaseProvider = getEligibleProductsUseCaseProvider;
  }

  /**
   * Each call resolves all four providers in declaration order before constructing, so a failing
   * provider aborts before any view model exists.
   */
  @Override
  public BlockCardDefinitivelyRedirectViewModel get() {
    return newInstance(getMatrixHceCardUseCaseProvider.get(), deleteCardUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), getEligibleProductsUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory without resolving any of
   * them yet.
   */
  public static BlockCardDefinitivelyRedirectViewModel_Factory create(
      Provider<GetMatrixHceCardUseCase> getMatrixHceCardUseCaseProvider,
      Provider<DeleteCardUseCase> deleteCardUseCaseProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      Provider<GetEligibleProductsUseCase> getEligibleProductsUseCaseProvider) {
    return new BlockCardDefinitivelyRedirectViewModel_Factory(getMatrixHceCardUseCaseProvider, deleteCardUseCaseProvider, checkForNetworkUseCaseProvider, getEligibleProductsUseCaseProvider);
  }

  /**
   * Direct constructor call with already resolved dependencies, usable without providers; the
   * argument order must match the view model's constructor.
   */
  public static BlockCardDefinitivelyRedirectViewModel newInstance(
      GetMatrixHceCardUseCase getMatrixHceCardUseCase, DeleteCardUseCase deleteCardUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase,
      GetEligibleProductsUseCase getEligibleProductsUseCase) {
    return new BlockCardDefinitivelyRedirectViewModel(getMatrixHceCardUseCase, deleteCardUseCase, checkForNetworkUseCase, getEligibleProductsUseCase);
  }
}
