/*
 * Performs member injection for SalaryPortingHistoryViewModel, which needs only a
 * NoInternetCheckUseCase. The provider given to create or the constructor is kept and asked for a
 * value on every injectMembers call.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import shared.FieldInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueSource;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SalaryPortingHistoryViewModel_MembersInjector implements FieldInjector<SalaryPortingHistoryViewModel> {
  private final ValueSource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SalaryPortingHistoryViewModel_MembersInjector(
      ValueSource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<SalaryPortingHistoryViewModel> create(
      ValueSource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SalaryPortingHistoryViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SalaryPortingHistoryViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
