/*
 * Injects a CheckForNetworkUseCase into an existing LoansTabViewModel through
 * ComposeViewModel_MembersInjector. LoansTabViewModel_Factory performs the same step after
 * construction, so this class serves objects made elsewhere.
 */
package ro.fenbeto.enrollment.viewmodel.tabs;

import shared.CheckForNetworkUseCase;
import shared.InstanceInjector;
import shared.InstanceProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoansTabViewModel_MembersInjector implements InstanceInjector<LoansTabViewModel> {
  private final InstanceProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  public LoansTabViewModel_MembersInjector(
      InstanceProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static InstanceInjector<LoansTabViewModel> create(
      InstanceProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new LoansTabViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(LoansTabViewModel instance) {
    // Takes a fresh value from the provider on each call. Injecting the same instance twice
    // replaces the earlier value, unless the provider returns a shared object.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }

}
