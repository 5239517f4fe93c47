/*
 * Builds AccountStatementsViewModel from five providers. Four of them supply constructor
 * arguments, and the fifth, a second CheckForNetworkUseCase provider, is used for member injection
 * afterwards. get constructs and then injects, while newInstance only constructs, so a caller
 * using newInstance directly must inject the use case itself to get the same result as get.
 */
package ro.fenbeto.account_statements.viewmodel;

import shared.CheckForNetworkUseCase;
import shared.GetAccountStatementsPdfUseCase;
import shared.GetAccountStatementsUseCase;
import app.GetLanguageProfileUseCase;
import shared.ValueFactory;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountStatementsViewModel_Factory implements ValueFactory<AccountStatementsViewModel> {
  private final ValueProvider<GetAccountStatementsUseCase> getAccountStatementsUseCaseProvider;

  private final ValueProvider<GetAccountStatementsPdfUseCase> getAccountStatementsPdfUseCaseProvider;

  // This provider supplies the constructor's network check; noInternetCheckUseCaseProvider has the
  // same type but feeds the injected member, and the two may differ.
  private final ValueProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider;

  private final ValueProvider<GetLanguageProfileUseCase> getLanguageProfileUseCaseProvider;

  private final ValueProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  // Only stores the providers; no use case is created until get runs.
  public AccountStatementsViewModel_Factory(
      ValueProvider<GetAccountStatementsUseCase> getAccountStatementsUseCaseProvider,
      ValueProvider<GetAccountStatementsPdfUseCase> getAccountStatementsPdfUseCaseProvider,
      ValueProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      ValueProvider<GetLanguageProfileUseCase> getLanguageProfileUseCaseProvider,
      ValueProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.getAccountStatementsUseCaseProvider = getAccountStatementsUseCaseProvider;
    this.getAccountStatementsPdfUseCaseProvider = getAccountStatementsPdfUseCaseProvider;
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.getLanguageProfileUseCaseProvider = getLanguageProfileUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public AccountStatementsViewModel get() {
    // Each get call asks every provider once, in constructor argument order: statements, PDF,
    // network check, then language profile.
    AccountStatementsViewModel instance = newInstance(getAccountStatementsUseCaseProvider.get(), getAccountStatementsPdfUseCaseProvider.get(), checkForNetworkUseCase1Provider.get(), getLanguageProfileUseCaseProvider.get());
    // Injection runs after construction, so the constructor body cannot use this injected use
    // case.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static AccountStatementsViewModel_Factory create(
      ValueProvider<GetAccountStatementsUseCase> getAccountStatementsUseCaseProvider,
      ValueProvider<GetAccountStatementsPdfUseCase> getAccountStatementsPdfUseCaseProvider,
      ValueProvider<CheckForNetworkUseCase> checkForNetworkUseCase1Provider,
      ValueProvider<GetLanguageProfileUseCase> getLanguageProfileUseCaseProvider,
      ValueProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new AccountStatementsViewModel_Factory(getAccountStatementsUseCaseProvider, getAccountStatementsPdfUseCaseProvider, checkForNetworkUseCase1Provider, getLanguageProfileUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  // Calls the constructor only and does no member injection.
  public static AccountStatementsViewModel newInstance(
      GetAccountStatementsUseCase getAccountStatementsUseCase,
      GetAccountStatementsPdfUseCase getAccountStatementsPdfUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase,
      GetLanguageProfileUseCase getLanguageProfileUseCase) {
    return new AccountStatementsViewModel(getAccountStatementsUseCase, getAccountStatementsPdfUseCase, checkForNetworkUseCase, getLanguageProfileUseCase);
  }
}
