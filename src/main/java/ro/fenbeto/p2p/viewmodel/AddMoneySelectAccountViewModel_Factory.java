/*
 * Builds AddMoneySelectAccountViewModel in two steps: the constructor receives GetAccountsUseCase,
 * and then the ComposeViewModel injector puts NoInternetCheckUseCase into the finished instance.
 * get asks both sources for values on every call; newInstance only runs the constructor and leaves
 * the injected member unset.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.DependencySource;
import app.GetAccountsUseCase;
import shared.NoInternetCheckUseCase;
import shared.TypedFactory;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddMoneySelectAccountViewModel_Factory implements TypedFactory<AddMoneySelectAccountViewModel> {
  private final DependencySource<GetAccountsUseCase> getAccountsUseCaseProvider;

  private final DependencySource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public AddMoneySelectAccountViewModel_Factory(
      DependencySource<GetAccountsUseCase> getAccountsUseCaseProvider,
      DependencySource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getAccountsUseCaseProvider = getAccountsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AddMoneySelectAccountViewModel get() {
    // Construction must come first because the injector needs an existing instance; code that
    // calls newInstance directly has to inject the use case itself.
    AddMoneySelectAccountViewModel instance = newInstance(getAccountsUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AddMoneySelectAccountViewModel_Factory create(
      DependencySource<GetAccountsUseCase> getAccountsUseCaseProvider,
      DependencySource<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new AddMoneySelectAccountViewModel_Factory(getAccountsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static AddMoneySelectAccountViewModel newInstance(
      GetAccountsUseCase getAccountsUseCase) {
    return new AddMoneySelectAccountViewModel(getAccountsUseCase);
  }
}
