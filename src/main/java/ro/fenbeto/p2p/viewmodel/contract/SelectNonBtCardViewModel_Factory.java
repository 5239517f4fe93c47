/*
 * Builds SelectNonBtCardViewModel objects from six stored providers. get() asks five of them for
 * the use cases that newInstance passes to the constructor. It then asks the sixth for a
 * NoInternetCheckUseCase and injects it through ComposeViewModel_MembersInjector before returning.
 * The static create() and newInstance() let callers build the factory, or a bare view model,
 * without repeating this wiring.
 */
package ro.fenbeto.p2p.viewmodel.contract;

import common.AddMoneyTextsUseCase;
import common.CheckAddNonBtCardLimitUseCase;
import common.DeleteCardUseCase;
import common.DependencyProvider;
import common.EnrolledCardsUseCase;
import common.LanguageProfileUseCase;
import common.NoInternetCheckUseCase;
import common.Supplier;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SelectNonBtCardViewModel_Factory implements Supplier<SelectNonBtCardViewModel> {
  private final DependencyProvider<EnrolledCardsUseCase> getEnrolledCardsUseCaseProvider;

  private final DependencyProvider<AddMoneyTextsUseCase> getAddMoneyTextsNonBtUseCaseProvider;

  private final DependencyProvider<DeleteCardUseCase> deleteCardUseCaseProvider;

  private final DependencyProvider<LanguageProfileUseCase> getLanguageProfileUseCaseProvider;

  private final DependencyProvider<CheckAddNonBtCardLimitUseCase> checkAddNonBtCardLimitComposeUseCaseProvider;

  /**
   * This provider is kept apart from the constructor arguments because its value is set on the
   * instance after construction.
   */
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * Only stores the providers; nothing is requested from them until get() runs.
   */
  public SelectNonBtCardViewModel_Factory(
      DependencyProvider<EnrolledCardsUseCase> getEnrolledCardsUseCaseProvider,
      DependencyProvider<AddMoneyTextsUseCase> getAddMoneyTextsNonBtUseCaseProvider,
      DependencyProvider<DeleteCardUseCase> deleteCardUseCaseProvider,
      DependencyProvider<LanguageProfileUseCase> getLanguageProfileUseCaseProvider,
      DependencyProvider<CheckAddNonBtCardLimitUseCase> checkAddNonBtCardLimitComposeUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getEnrolledCardsUseCaseProvider = getEnrolledCardsUseCaseProvider;
    this.getAddMoneyTextsNonBtUseCaseProvider = getAddMoneyTextsNonBtUseCaseProvider;
    this.deleteCardUseCaseProvider = deleteCardUseCaseProvider;
    this.getLanguageProfileUseCaseProvider = getLanguageProfileUseCaseProvider;
    this.checkAddNonBtCardLimitComposeUseCaseProvider = checkAddNonBtCardLimitComposeUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SelectNonBtCardViewModel get() {
    // Every get() call reads the five providers in constructor argument order and returns a new
    // view model.
    SelectNonBtCardViewModel instance = newInstance(getEnrolledCardsUseCaseProvider.get(), getAddMoneyTextsNonBtUseCaseProvider.get(), deleteCardUseCaseProvider.get(), getLanguageProfileUseCaseProvider.get(), checkAddNonBtCardLimitComposeUseCaseProvider.get());
    // Injection happens after the constructor returns, so the use case is not yet set while the
    // constructor body runs.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SelectNonBtCardViewModel_Factory create(
      DependencyProvider<EnrolledCardsUseCase> getEnrolledCardsUseCaseProvider,
      DependencyProvider<AddMoneyTextsUseCase> getAddMoneyTextsNonBtUseCaseProvider,
      DependencyProvider<DeleteCardUseCase> deleteCardUseCaseProvider,
      DependencyProvider<LanguageProfileUseCase> getLanguageProfileUseCaseProvider,
      DependencyProvider<CheckAddNonBtCardLimitUseCase> checkAddNonBtCardLimitComposeUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SelectNonBtCardViewModel_Factory(getEnrolledCardsUseCaseProvider, getAddMoneyTextsNonBtUseCaseProvider, deleteCardUseCaseProvider, getLanguageProfileUseCaseProvider, checkAddNonBtCardLimitComposeUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model without member injection; a caller using this directly must inject the
   * NoInternetCheckUseCase itself, as get() does.
   */
  public static SelectNonBtCardViewModel newInstance(EnrolledCardsUseCase getEnrolledCardsUseCase,
      AddMoneyTextsUseCase getAddMoneyTextsNonBtUseCase, DeleteCardUseCase deleteCardUseCase,
      LanguageProfileUseCase getLanguageProfileUseCase,
      CheckAddNonBtCardLimitUseCase checkAddNonBtCardLimitComposeUseCase) {
    return new SelectNonBtCardViewModel(getEnrolledCardsUseCase, getAddMoneyTextsNonBtUseCase, deleteCardUseCase, getLanguageProfileUseCase, checkAddNonBtCardLimitComposeUseCase);
  }
}
