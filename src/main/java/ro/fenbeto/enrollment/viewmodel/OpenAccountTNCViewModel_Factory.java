/*
 * Builds OpenAccountTNCViewModel instances from five providers. Four of them supply constructor
 * arguments. The fifth supplies a use case that is set on the instance after construction, through
 * ComposeViewModel_MembersInjector. Each get call asks every provider for a value again, so
 * whether callers share use case instances depends on how those providers behave.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.AcceptTNCUseCase;
import shared.Factory;
import app.GetLanguageProfileUseCase;
import shared.GetOpenNewAccountTNCHtmlUseCase;
import shared.NoInternetCheckUseCase;
import shared.OpenNewAccountUseCase;
import shared.Provider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class OpenAccountTNCViewModel_Factory implements Factory<OpenAccountTNCViewModel> {
  private final Provider<OpenNewAccountUseCase> openNewAccountUseCaseProvider;

  private final Provider<GetOpenNewAccountTNCHtmlUseCase> getOpenNewAccountTNCHtmlUseCaseProvider;

  private final Provider<AcceptTNCUseCase> acceptTNCUseCaseProvider;

  private final Provider<GetLanguageProfileUseCase> getLanguageProfileUseCaseProvider;

  /**
   * Held apart from the other four providers because its value is not a constructor argument; get
   * hands it to the members injector once the instance exists.
   */
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public OpenAccountTNCViewModel_Factory(
      Provider<OpenNewAccountUseCase> openNewAccountUseCaseProvider,
      Provider<GetOpenNewAccountTNCHtmlUseCase> getOpenNewAccountTNCHtmlUseCaseProvider,
      Provider<AcceptTNCUseCase> acceptTNCUseCaseProvider,
      Provider<GetLanguageProfileUseCase> getLanguageProfileUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.openNewAccountUseCaseProvider = openNewAccountUseCaseProvider;
    this.getOpenNewAccountTNCHtmlUseCaseProvider = getOpenNewAccountTNCHtmlUseCaseProvider;
    this.acceptTNCUseCaseProvider = acceptTNCUseCaseProvider;
    this.getLanguageProfileUseCaseProvider = getLanguageProfileUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public OpenAccountTNCViewModel get() {
    // Providers are queried in the same order as newInstance's parameters, and the no-internet
    // provider is not called until construction has finished.
    OpenAccountTNCViewModel instance = newInstance(openNewAccountUseCaseProvider.get(), getOpenNewAccountTNCHtmlUseCaseProvider.get(), acceptTNCUseCaseProvider.get(), getLanguageProfileUseCaseProvider.get());
    // Must run before returning, otherwise callers would receive a view model whose no-internet
    // check use case was never set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is called until get runs.
   */
  public static OpenAccountTNCViewModel_Factory create(
      Provider<OpenNewAccountUseCase> openNewAccountUseCaseProvider,
      Provider<GetOpenNewAccountTNCHtmlUseCase> getOpenNewAccountTNCHtmlUseCaseProvider,
      Provider<AcceptTNCUseCase> acceptTNCUseCaseProvider,
      Provider<GetLanguageProfileUseCase> getLanguageProfileUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new OpenAccountTNCViewModel_Factory(openNewAccountUseCaseProvider, getOpenNewAccountTNCHtmlUseCaseProvider, acceptTNCUseCaseProvider, getLanguageProfileUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructs without member injection, so a caller using this directly must set the no-internet
   * check use case itself, as get does.
   */
  public static OpenAccountTNCViewModel newInstance(OpenNewAccountUseCase openNewAccountUseCase,
      GetOpenNewAccountTNCHtmlUseCase getOpenNewAccountTNCHtmlUseCase,
      AcceptTNCUseCase acceptTNCUseCase, GetLanguageProfileUseCase getLanguageProfileUseCase) {
    return new OpenAccountTNCViewModel(openNewAccountUseCase, getOpenNewAccountTNCHtmlUseCase, acceptTNCUseCase, getLanguageProfileUseCase);
  }
}
