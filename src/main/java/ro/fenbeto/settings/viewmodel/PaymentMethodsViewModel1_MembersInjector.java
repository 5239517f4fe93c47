/*
 * Sets the NoInternetCheckUseCase member on an existing PaymentMethodsViewModel1. This is the same
 * step PaymentMethodsViewModel1_Factory.get performs right after construction.
 */
package ro.fenbeto.settings.viewmodel;

import core.DependencyProvider;
import domain.InstanceInjector;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PaymentMethodsViewModel1_MembersInjector implements InstanceInjector<PaymentMethodsViewModel1> {
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PaymentMethodsViewModel1_MembersInjector(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<PaymentMethodsViewModel1> create(
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PaymentMethodsViewModel1_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsViewModel1 instance) {
    // Resolves the provider anew on each injectMembers call and delegates the assignment to
    // ComposeViewModel_MembersInjector.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
