/*
 * Sets the NoInternetCheckUseCase member on an existing ScanBarcodesViewModel, delegating the
 * write to ComposeViewModel_MembersInjector. This is the same step
 * ScanBarcodesViewModel_Factory.get runs after construction, usable on instances not built by that
 * factory.
 */
package ro.fenbeto.scan_barcodes.viewmodel;

import core.DependencyProvider;
import core.InstanceInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class ScanBarcodesViewModel_MembersInjector implements InstanceInjector<ScanBarcodesViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public ScanBarcodesViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<ScanBarcodesViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new ScanBarcodesViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(ScanBarcodesViewModel instance) {
    // The provider is queried on each call, so injecting twice may hand the instance a different
    // use case object, depending on the provider's scoping.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
