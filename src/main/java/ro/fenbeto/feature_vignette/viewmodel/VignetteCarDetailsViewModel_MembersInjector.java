/*
 * Sets the inherited no-internet check on an already built VignetteCarDetailsViewModel, the same
 * step the factory's get() performs after construction. The provider is stored once, and each
 * injectMembers call fetches a value from it and hands it to ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.feature_vignette.viewmodel;

import shared.DependencyProvider;
import shared.FieldInjector;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class VignetteCarDetailsViewModel_MembersInjector implements FieldInjector<VignetteCarDetailsViewModel> {
  private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public VignetteCarDetailsViewModel_MembersInjector(
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<VignetteCarDetailsViewModel> create(
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new VignetteCarDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(VignetteCarDetailsViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
