/*
 * Builds PayOnlyFromAppPromoViewModel objects around a single MarkPaymentPromoAsShownUseCase. The
 * use case is fetched from a stored DependencyProvider on each get call and passed through
 * newInstance to the view model constructor.
 */
package ro.fenbeto.boot.viewmodel;

import common.DependencyProvider;
import common.InstanceFactory;
import domain.MarkPaymentPromoAsShownUseCase;

public final class PayOnlyFromAppPromoViewModel_Factory implements InstanceFactory<PayOnlyFromAppPromoViewModel> {
  private final DependencyProvider<MarkPaymentPromoAsShownUseCase> markPaymentPromoAsShownUseCaseProvider;

  public PayOnlyFromAppPromoViewModel_Factory(
      DependencyProvider<MarkPaymentPromoAsShownUseCase> markPaymentPromoAsShownUseCaseProvider) {
    this.markPaymentPromoAsShownUseCaseProvider = markPaymentPromoAsShownUseCaseProvider;
  }

  @Override
  public PayOnlyFromAppPromoViewModel get() {
    // The use case is requested again on every call, so the provider decides whether view models
    // share one instance.
    return newInstance(markPaymentPromoAsShownUseCaseProvider.get());
  }

  public static PayOnlyFromAppPromoViewModel_Factory create(
      DependencyProvider<MarkPaymentPromoAsShownUseCase> markPaymentPromoAsShownUseCaseProvider) {
    return new PayOnlyFromAppPromoViewModel_Factory(markPaymentPromoAsShownUseCaseProvider);
  }

  /**
   * Lets callers that already hold the use case build the view model without going through a
   * provider.
   */
  public static PayOnlyFromAppPromoViewModel newInstance(
      MarkPaymentPromoAsShownUseCase markPaymentPromoAsShownUseCase) {
    return new PayOnlyFromAppPromoViewModel(markPaymentPromoAsShownUseCase);
  }
}
