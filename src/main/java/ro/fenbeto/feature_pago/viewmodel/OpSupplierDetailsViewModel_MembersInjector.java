/*
 * Injects the NoInternetCheckUseCase member into an already built OpSupplierDetailsViewModel,
 * handing the field assignment to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.feature_pago.viewmodel;

import shared.DependencyProvider;
import shared.InstanceInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class OpSupplierDetailsViewModel_MembersInjector implements InstanceInjector<OpSupplierDetailsViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public OpSupplierDetailsViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Static counterpart of the constructor; the provider is only stored here and is not asked for a
   * value until injectMembers runs.
   */
  public static InstanceInjector<OpSupplierDetailsViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new OpSupplierDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(OpSupplierDetailsViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
