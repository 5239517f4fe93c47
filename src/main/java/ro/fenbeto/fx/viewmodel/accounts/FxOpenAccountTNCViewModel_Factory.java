/*
 * Builds FxOpenAccountTNCViewModel from six providers. Five supply the constructor arguments, and
 * the sixth supplies a NoInternetCheckUseCase that is injected after construction. Every get()
 * call queries the providers again, so each view model receives whatever the providers return at
 * that moment. create() wraps a set of providers in a factory. newInstance() only calls the
 * constructor and does no member injection.
 */
package ro.fenbeto.fx.viewmodel.accounts;

import core.BindingFactory;
import domain.CreateFxAccountUseCase;
import core.DependencyProvider;
import app.GetLanguageProfileUseCase;
import o.GetNegotiatedQuoteFlow;
import domain.GetOpenAccountTNCHtmlUseCase;
import shared.GetOpenNewAccountTNCHtmlUseCase;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class FxOpenAccountTNCViewModel_Factory implements BindingFactory<FxOpenAccountTNCViewModel> {
  private final DependencyProvider<CreateFxAccountUseCase> createFxAccountUseCaseProvider;

  private final DependencyProvider<GetOpenAccountTNCHtmlUseCase> getOpenAccountTNCHtmlUseCaseProvider;

  private final DependencyProvider<GetNegotiatedQuoteFlow> getNegotiatedQuoteUseCaseProvider;

  private final DependencyProvider<GetLanguageProfileUseCase> getLanguageProfileUseCaseProvider;

  private final DependencyProvider<GetOpenNewAccountTNCHtmlUseCase> getOpenNewAccountTNCHtmlUseCaseProvider;

  /**
   * Not passed to the constructor; it is used only for the member injection step in get().
   */
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public FxOpenAccountTNCViewModel_Factory(
      DependencyProvider<CreateFxAccountUseCase> createFxAccountUseCaseProvider,
      DependencyProvider<GetOpenAccountTNCHtmlUseCase> getOpenAccountTNCHtmlUseCaseProvider,
      DependencyProvider<GetNegotiatedQuoteFlow> getNegotiatedQuoteUseCaseProvider,
      DependencyProvider<GetLanguageProfileUseCase> getLanguageProfileUseCaseProvider,
      DependencyProvider<GetOpenNewAccountTNCHtmlUseCase> getOpenNewAccountTNCHtmlUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.createFxAccountUseCaseProvider = createFxAccountUseCaseProvider;
    this.getOpenAccountTNCHtmlUseCaseProvider = getOpenAccountTNCHtmlUseCaseProvider;
    this.getNegotiatedQuoteUseCaseProvider = getNegotiatedQuoteUseCaseProvider;
    this.getLanguageProfileUseCaseProvider = getLanguageProfileUseCaseProvider;
    this.getOpenNewAccountTNCHtmlUseCaseProvider = getOpenNewAccountTNCHtmlUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * The constructor arguments are fetched in parameter order, and then the no-internet use case is
   * injected. The instance is returned only after that injection call, so callers of get() never
   * receive a view model that has skipped it.
   */
  @Override
  public FxOpenAccountTNCViewModel get() {
    FxOpenAccountTNCViewModel instance = newInstance(createFxAccountUseCaseProvider.get(), getOpenAccountTNCHtmlUseCaseProvider.get(), getNegotiatedQuoteUseCaseProvider.get(), getLanguageProfileUseCaseProvider.get(), getOpenNewAccountTNCHtmlUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public static FxOpenAccountTNCViewModel_Factory create(
      DependencyProvider<CreateFxAccountUseCase> createFxAccountUseCaseProvider,
      DependencyProvider<GetOpenAccountTNCHtmlUseCase> getOpenAccountTNCHtmlUseCaseProvider,
      DependencyProvider<GetNegotiatedQuoteFlow> getNegotiatedQuoteUseCaseProvider,
      DependencyProvider<GetLanguageProfileUseCase> getLanguageProfileUseCaseProvider,
      DependencyProvider<GetOpenNewAccountTNCHtmlUseCase> getOpenNewAccountTNCHtmlUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new FxOpenAccountTNCViewModel_Factory(createFxAccountUseCaseProvider, getOpenAccountTNCHtmlUseCaseProvider, getNegotiatedQuoteUseCaseProvider, getLanguageProfileUseCaseProvider, getOpenNewAccountTNCHtmlUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Skips member injection. A caller building through this method must pass the instance to
   * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase itself, as get() does.
   */
  public static FxOpenAccountTNCViewModel newInstance(CreateFxAccountUseCase createFxAccountUseCase,
      GetOpenAccountTNCHtmlUseCase getOpenAccountTNCHtmlUseCase, GetNegotiatedQuoteFlow getNegotiatedQuoteUseCase,
      GetLanguageProfileUseCase getLanguageProfileUseCase,
      GetOpenNewAccountTNCHtmlUseCase getOpenNewAccountTNCHtmlUseCase) {
    return new FxOpenAccountTNCViewModel(createFxAccountUseCase, getOpenAccountTNCHtmlUseCase, getNegotiatedQuoteUseCase, getLanguageProfileUseCase, getOpenNewAccountTNCHtmlUseCase);
  }
}
