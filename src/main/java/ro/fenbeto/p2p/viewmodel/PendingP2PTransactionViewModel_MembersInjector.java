/*
 * Sets the NoInternetCheckUseCase field on a PendingP2PTransactionViewModel that already exists.
 * The provider is kept from construction and asked for a value on each injectMembers call. The
 * shared ComposeViewModel_MembersInjector does the write, the same step that
 * PendingP2PTransactionViewModel_Factory.get runs after building an instance.
 */
package ro.fenbeto.p2p.viewmodel;

import domain.InstanceInjector;
import shared.NoInternetCheckUseCase;
import domain.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PendingP2PTransactionViewModel_MembersInjector implements InstanceInjector<PendingP2PTransactionViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PendingP2PTransactionViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<PendingP2PTransactionViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PendingP2PTransactionViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PendingP2PTransactionViewModel instance) {
    // A new value is fetched from the provider on every call, so sharing between instances is up
    // to the provider.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
