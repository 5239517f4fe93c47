/*
 * Injects a NoInternetCheckUseCase into an InvestmentsDashboardViewModel after it has been built.
 * The supplier given to create is stored and asked for a value on each injectMembers call. The
 * field itself is set by ComposeViewModel_MembersInjector, the injector for the base view model.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel;

import shared.FieldInjector;
import shared.NoInternetCheckUseCase;
import shared.ValueSupplier;
import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class InvestmentsDashboardViewModel_MembersInjector implements FieldInjector<InvestmentsDashboardViewModel> {
  private final ValueSupplier<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public InvestmentsDashboardViewModel_MembersInjector(
      ValueSupplier<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static FieldInjector<InvestmentsDashboardViewModel> create(
      ValueSupplier<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new InvestmentsDashboardViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(InvestmentsDashboardViewModel instance) {
    // get runs once per injection, so each instance receives whatever the supplier returns at that
    // moment.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
