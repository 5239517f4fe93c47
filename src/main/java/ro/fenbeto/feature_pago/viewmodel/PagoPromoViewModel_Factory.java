/*
 * Creates PagoPromoViewModel instances from a MarkPromoScreenAsShownUseCase provider: the
 * constructor and create store it, and get reads it and passes the value to newInstance.
 */
package ro.fenbeto.feature_pago.viewmodel;

import shared.BindingFactory;
import shared.DependencyProvider;
import common.MarkPromoScreenAsShownUseCase;

public final class PagoPromoViewModel_Factory implements BindingFactory<PagoPromoViewModel> {
  private final DependencyProvider<MarkPromoScreenAsShownUseCase> markPromoScreenAsShownUseCaseProvider;

  public PagoPromoViewModel_Factory(
      DependencyProvider<MarkPromoScreenAsShownUseCase> markPromoScreenAsShownUseCaseProvider) {
    this.markPromoScreenAsShownUseCaseProvider = markPromoScreenAsShownUseCaseProvider;
  }

  @Override
  public PagoPromoViewModel get() {
    // Builds a new view model on each call; the use case is whatever the provider returns at that
    // moment.
    return newInstance(markPromoScreenAsShownUseCaseProvider.get());
  }

  public static PagoPromoViewModel_Factory create(
      DependencyProvider<MarkPromoScreenAsShownUseCase> markPromoScreenAsShownUseCaseProvider) {
    return new PagoPromoViewModel_Factory(markPromoScreenAsShownUseCaseProvider);
  }

  /**
   * Direct construction path that skips the provider entirely.
   */
  public static PagoPromoViewModel newInstance(MarkPromoScreenAsShownUseCase markPromoScreenAsShownUseCase) {
    return new PagoPromoViewModel(markPromoScreenAsShownUseCase);
  }
}
