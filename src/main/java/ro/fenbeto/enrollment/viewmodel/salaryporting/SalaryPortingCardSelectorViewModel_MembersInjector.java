/*
 * Injects the no-internet check use case into an already built card-selector view model. It does
 * so by delegating to the shared ComposeViewModel member injector, so this class owns no injection
 * logic of its own.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import shared.DependencyProvider;
import o.UseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SalaryPortingCardSelectorViewModel_MembersInjector implements ZoomImageViewZoomVariables<SalaryPortingCardSelectorViewModel> {
  /**
   * Queried once per injectMembers call, so whether each view model gets a fresh or shared use
   * case depends on this provider.
   */
  private final DependencyProvider<UseCase> noInternetCheckUseCaseProvider;

  public SalaryPortingCardSelectorViewModel_MembersInjector(
      DependencyProvider<UseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<SalaryPortingCardSelectorViewModel> create(
      DependencyProvider<UseCase> noInternetCheckUseCaseProvider) {
    return new SalaryPortingCardSelectorViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(SalaryPortingCardSelectorViewModel instance) {
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
