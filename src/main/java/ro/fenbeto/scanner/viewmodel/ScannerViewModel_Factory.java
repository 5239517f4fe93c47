/*
 * Dagger factory that builds a ScannerViewModel from a provider of
 * SetPermissionPermanentlyDeniedUseCase: create wraps a provider in a factory, and get pulls one
 * use case from that provider on each call and passes it to newInstance.
 */
package ro.fenbeto.scanner.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import common.SetPermissionPermanentlyDeniedUseCase;

public final class ScannerViewModel_Factory implements Factory<ScannerViewModel> {
  /**
   * Queried on every get call, so whether view models share one use case depends on how this
   * provider is scoped.
   */
  private final Provider<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseProvider;

  public ScannerViewModel_Factory(
      Provider<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseProvider) {
    this.setPermissionPermanentlyDeniedUseCaseProvider = setPermissionPermanentlyDeniedUseCaseProvider;
  }

  @Override
  public ScannerViewModel get() {
    // Builds a new view model on each call; nothing is cached in this factory.
    return newInstance(setPermissionPermanentlyDeniedUseCaseProvider.get());
  }

  public static ScannerViewModel_Factory create(
      Provider<SetPermissionPermanentlyDeniedUseCase> setPermissionPermanentlyDeniedUseCaseProvider) {
    return new ScannerViewModel_Factory(setPermissionPermanentlyDeniedUseCaseProvider);
  }

  /**
   * Lets callers that already hold the use case build the view model without a provider.
   */
  public static ScannerViewModel newInstance(
      SetPermissionPermanentlyDeniedUseCase setPermissionPermanentlyDeniedUseCase) {
    return new ScannerViewModel(setPermissionPermanentlyDeniedUseCase);
  }
}
