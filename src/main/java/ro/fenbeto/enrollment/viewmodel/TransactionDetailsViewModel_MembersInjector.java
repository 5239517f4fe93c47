/*
 * Performs member injection for TransactionDetailsViewModel: injectMembers takes a
 * NoInternetCheckUseCase from the provider given at construction and passes it, with the instance,
 * to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. create is a static wrapper
 * around the constructor.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.InstanceInjector;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TransactionDetailsViewModel_MembersInjector implements InstanceInjector<TransactionDetailsViewModel> {

  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;
  public TransactionDetailsViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<TransactionDetailsViewModel> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TransactionDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TransactionDetailsViewModel instance) {
    // The provider is queried on each injectMembers call rather than once at construction.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
