/*
 * Injects members into an already-built RcaPaymentSummaryViewModel. It holds a provider of
 * NoInternetCheckUseCase, and on each injectMembers call it asks the provider for a value and
 * hands it to ComposeViewModel_MembersInjector to set on the instance.
 */
package ro.fenbeto.pago.rca.viewmodel;

import common.InstanceInjector;
import common.NoInternetCheckUseCase;
import common.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class RcaPaymentSummaryViewModel_MembersInjector implements InstanceInjector<RcaPaymentSummaryViewModel> {
  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public RcaPaymentSummaryViewModel_MembersInjector(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<RcaPaymentSummaryViewModel> create(
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new RcaPaymentSummaryViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(RcaPaymentSummaryViewModel instance) {
    // The provider is asked at every injection rather than once at construction, so each instance
    // gets whatever the provider returns at that moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
