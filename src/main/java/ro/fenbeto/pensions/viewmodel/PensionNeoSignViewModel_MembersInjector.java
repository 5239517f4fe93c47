/*
 * Injects a NoInternetCheckUseCase into an already constructed PensionNeoSignViewModel. The
 * provider is kept from construction and queried again on each injectMembers call. Setting the
 * field is handed off to the base ComposeViewModel injector.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.DependencyProvider;
import shared.FieldInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionNeoSignViewModel_MembersInjector implements FieldInjector<PensionNeoSignViewModel> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionNeoSignViewModel_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<PensionNeoSignViewModel> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionNeoSignViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PensionNeoSignViewModel instance) {
    // get() runs at injection time and its result is not cached here, so the provider's own
    // scoping decides whether instances are shared.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
