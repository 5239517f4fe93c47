/*
 * Builds CardActivateViewModel in two steps. The texts and activation use cases are read from
 * their providers and passed to the constructor. The no-internet check use case is then read and
 * set through ComposeViewModel_MembersInjector. The three providers are fixed when the factory is
 * built and queried afresh on each get().
 */
package ro.fenbeto.enrollment.viewmodel;

import cards.ActivateCardUseCase;
import shared.DependencyFactory;
import shared.DependencyProvider;
import shared.GetCardActivateTextsUseCase;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CardActivateViewModel_Factory implements DependencyFactory<CardActivateViewModel> {
  private final DependencyProvider<GetCardActivateTextsUseCase> getCardActivateTextsUseCaseProvider;

  private final DependencyProvider<ActivateCardUseCase> activateCardUseCaseProvider;

  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CardActivateViewModel_Factory(
      DependencyProvider<GetCardActivateTextsUseCase> getCardActivateTextsUseCaseProvider,
      DependencyProvider<ActivateCardUseCase> activateCardUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getCardActivateTextsUseCaseProvider = getCardActivateTextsUseCaseProvider;
    this.activateCardUseCaseProvider = activateCardUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public CardActivateViewModel get() {
    CardActivateViewModel instance = newInstance(getCardActivateTextsUseCaseProvider.get(), activateCardUseCaseProvider.get());
    // Injection follows construction, so the no-internet check use case is not yet set while the
    // CardActivateViewModel constructor runs.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Each call returns a new factory bound to the given providers; no shared instance is kept.
   */
  public static CardActivateViewModel_Factory create(
      DependencyProvider<GetCardActivateTextsUseCase> getCardActivateTextsUseCaseProvider,
      DependencyProvider<ActivateCardUseCase> activateCardUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CardActivateViewModel_Factory(getCardActivateTextsUseCaseProvider, activateCardUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Runs only the constructor, so a view model built here lacks the no-internet check use case
   * until it is injected separately.
   */
  public static CardActivateViewModel newInstance(GetCardActivateTextsUseCase getCardActivateTextsUseCase,
      ActivateCardUseCase activateCardUseCase) {
    return new CardActivateViewModel(getCardActivateTextsUseCase, activateCardUseCase);
  }
}
