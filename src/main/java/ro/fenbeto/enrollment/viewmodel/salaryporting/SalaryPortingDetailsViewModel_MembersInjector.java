/*
 * Sets the NoInternetCheckUseCase on an already built SalaryPortingDetailsViewModel by delegating
 * to ComposeViewModel_MembersInjector. The provider is kept and queried on every injectMembers
 * call. Whether each view model gets its own use case or a shared one therefore depends on the
 * provider, not on this class.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import shared.FieldInjector;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SalaryPortingDetailsViewModel_MembersInjector implements FieldInjector<SalaryPortingDetailsViewModel> {
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SalaryPortingDetailsViewModel_MembersInjector(
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<SalaryPortingDetailsViewModel> create(InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SalaryPortingDetailsViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SalaryPortingDetailsViewModel instance) {
    // Calls the provider's get once for each injection; this must run after construction, because
    // it writes into the given instance.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
