/*
 * Builds PaymentMethodsViewModel from a set and a get payment-experience use-case provider. Unlike
 * PaymentMethodsViewModel1_Factory, this factory performs no member injection after construction,
 * so the result of get is complete as returned.
 */
package ro.fenbeto.settings.viewmodel;

import core.DependencyFactory;
import core.DependencyProvider;
import o.GetPaymentExperienceUseCase;
import domain.SetPaymentExperienceUseCase;

public final class PaymentMethodsViewModel_Factory implements DependencyFactory<PaymentMethodsViewModel> {
  private final DependencyProvider<SetPaymentExperienceUseCase> setPaymentExperienceUseCaseProvider;

  private final DependencyProvider<GetPaymentExperienceUseCase> getPaymentExperienceUseCaseProvider;

  /**
   * Stores the providers without resolving them. Resolution happens on each get.
   */
  public PaymentMethodsViewModel_Factory(
      DependencyProvider<SetPaymentExperienceUseCase> setPaymentExperienceUseCaseProvider,
      DependencyProvider<GetPaymentExperienceUseCase> getPaymentExperienceUseCaseProvider) {
    this.setPaymentExperienceUseCaseProvider = setPaymentExperienceUseCaseProvider;
    this.getPaymentExperienceUseCaseProvider = getPaymentExperienceUseCaseProvider;
  }

  @Override
  public PaymentMethodsViewModel get() {
    // Resolves both providers on every call, set before get, matching the constructor's parameter
    // order.
    return newInstance(setPaymentExperienceUseCaseProvider.get(), getPaymentExperienceUseCaseProvider.get());
  }

  public static PaymentMethodsViewModel_Factory create(
      DependencyProvider<SetPaymentExperienceUseCase> setPaymentExperienceUseCaseProvider,
      DependencyProvider<GetPaymentExperienceUseCase> getPaymentExperienceUseCaseProvider) {
    return new PaymentMethodsViewModel_Factory(setPaymentExperienceUseCaseProvider, getPaymentExperienceUseCaseProvider);
  }

  /**
   * Direct construction from already-resolved use cases. It produces the same result as get.
   */
  public static PaymentMethodsViewModel newInstance(SetPaymentExperienceUseCase setPaymentExperienceUseCase,
      GetPaymentExperienceUseCase getPaymentExperienceUseCase) {
    return new PaymentMethodsViewModel(setPaymentExperienceUseCase, getPaymentExperienceUseCase);
  }
}
