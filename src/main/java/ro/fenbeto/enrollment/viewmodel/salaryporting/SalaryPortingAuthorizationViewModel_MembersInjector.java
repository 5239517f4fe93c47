/*
 * Dagger members injector for SalaryPortingAuthorizationViewModel. Its only step sets the
 * network-check use case through ComposeViewModel_MembersInjector.
 * SalaryPortingAuthorizationViewModel_Factory.get performs this same step after construction, so
 * an instance built by that factory needs no second injection for this field.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import shared.CheckNetworkUseCase;
import o.MembersInjector;
import javax.inject.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SalaryPortingAuthorizationViewModel_MembersInjector implements MembersInjector<SalaryPortingAuthorizationViewModel> {
  private final Provider<CheckNetworkUseCase> noInternetCheckUseCaseProvider;

  public SalaryPortingAuthorizationViewModel_MembersInjector(
      Provider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static MembersInjector<SalaryPortingAuthorizationViewModel> create(
      Provider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new SalaryPortingAuthorizationViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SalaryPortingAuthorizationViewModel instance) {
    // The provider's get() is called on every injection. Repeated injection of one instance may
    // therefore set a different object each time, depending on the provider's scope.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
