/*
 * Creates PensionsAccountSelectionViewModel instances. The accounts-by-currency use case goes into
 * the constructor, then the no-internet check use case is injected onto the new object before it
 * is returned. Every get() call reads both providers again and returns a new view model.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.DependencyFactory;
import shared.DependencyProvider;
import shared.GetAccountsByCurrencyUseCase;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionsAccountSelectionViewModel_Factory implements DependencyFactory<PensionsAccountSelectionViewModel> {
  private final DependencyProvider<GetAccountsByCurrencyUseCase> getAccountsByCurrencyUseCaseProvider;

  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionsAccountSelectionViewModel_Factory(
      DependencyProvider<GetAccountsByCurrencyUseCase> getAccountsByCurrencyUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getAccountsByCurrencyUseCaseProvider = getAccountsByCurrencyUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PensionsAccountSelectionViewModel get() {
    // Construction has to come first, because the member injection on the next line needs an
    // existing instance.
    PensionsAccountSelectionViewModel instance = newInstance(getAccountsByCurrencyUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static PensionsAccountSelectionViewModel_Factory create(
      DependencyProvider<GetAccountsByCurrencyUseCase> getAccountsByCurrencyUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PensionsAccountSelectionViewModel_Factory(getAccountsByCurrencyUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Only constructs the view model. Its NoInternetCheckUseCase field stays uninjected unless the
   * caller injects it, as get() does.
   */
  public static PensionsAccountSelectionViewModel newInstance(
      GetAccountsByCurrencyUseCase getAccountsByCurrencyUseCase) {
    return new PensionsAccountSelectionViewModel(getAccountsByCurrencyUseCase);
  }
}
