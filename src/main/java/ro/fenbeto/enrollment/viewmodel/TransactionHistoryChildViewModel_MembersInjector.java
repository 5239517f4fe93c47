/*
 * Performs member injection for TransactionHistoryChildViewModel: injectMembers takes a
 * NoInternetCheckUseCase from the provider given at construction and passes it, with the instance,
 * to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. create is a static wrapper
 * around the constructor.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.InstanceInjector;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TransactionHistoryChildViewModel_MembersInjector implements InstanceInjector<TransactionHistoryChildViewModel> {

  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;
  public TransactionHistoryChildViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<TransactionHistoryChildViewModel> create(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TransactionHistoryChildViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(TransactionHistoryChildViewModel instance) {
    // The provider is asked for a value on every injectMembers call, not cached when this injector
    // is built.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
