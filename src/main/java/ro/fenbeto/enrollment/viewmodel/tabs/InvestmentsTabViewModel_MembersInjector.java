/*
 * Supplies an already constructed InvestmentsTabViewModel with the one dependency it receives
 * after construction. injectMembers takes a CheckForNetworkUseCase from the stored provider and
 * passes it to ComposeViewModel_MembersInjector, which assigns it.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import shared.CheckForNetworkUseCase;
import shared.InstanceInjector;
import shared.InstanceProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class InvestmentsTabViewModel_MembersInjector implements InstanceInjector<InvestmentsTabViewModel> {
  private final InstanceProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public InvestmentsTabViewModel_MembersInjector(
      InstanceProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<InvestmentsTabViewModel> create(
      InstanceProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new InvestmentsTabViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(InvestmentsTabViewModel instance) {
    // get() runs on every injection, so whether separate instances share one use case depends on
    // the provider's binding, not on this class.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
