/*
 * Injects the network check use case into a FxOpenAccountTNCViewModel after it has been
 * constructed, delegating the field assignment to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import shared.BindingProvider;
import shared.FieldInjector;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxOpenAccountTNCViewModel_MembersInjector implements FieldInjector<FxOpenAccountTNCViewModel> {
  private final BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public FxOpenAccountTNCViewModel_MembersInjector(
      BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<FxOpenAccountTNCViewModel> create(
      BindingProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FxOpenAccountTNCViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(FxOpenAccountTNCViewModel instance) {
    // get() is called once per injectMembers call, so whether view models share a use case
    // instance depends on the provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
