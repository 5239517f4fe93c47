/*
 * Builds CardBenefitsViewModel1 objects in two steps. get() first pulls a SavedStateHandle and a
 * LoadCardBenefitsUseCase1 from their providers and passes them to the constructor through
 * newInstance. It then sets the NoInternetCheckUseCase member through
 * ComposeViewModel_MembersInjector before returning. Callers that use newInstance directly get
 * only the first step.
 */
package ro.fenbeto.settings.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.LoadCardBenefitsUseCase1;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CardBenefitsViewModel1_Factory implements InstanceFactory<CardBenefitsViewModel1> {
  private final InstanceProvider<SavedStateHandle> savedStateHandleProvider;

  private final InstanceProvider<LoadCardBenefitsUseCase1> loadCardBenefitsUseCaseProvider;

  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CardBenefitsViewModel1_Factory(
      InstanceProvider<SavedStateHandle> savedStateHandleProvider,
      InstanceProvider<LoadCardBenefitsUseCase1> loadCardBenefitsUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loadCardBenefitsUseCaseProvider = loadCardBenefitsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public CardBenefitsViewModel1 get() {
    // Each get() builds a new view model from values fetched from the providers at that moment.
    CardBenefitsViewModel1 instance = newInstance(savedStateHandleProvider.get(), loadCardBenefitsUseCaseProvider.get());
    // Member injection writes into the object newInstance just returned, so it has to come after
    // construction; leaving it out would return a view model without the use case this factory
    // supplies.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static CardBenefitsViewModel1_Factory create(
      InstanceProvider<SavedStateHandle> savedStateHandleProvider,
      InstanceProvider<LoadCardBenefitsUseCase1> loadCardBenefitsUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CardBenefitsViewModel1_Factory(savedStateHandleProvider, loadCardBenefitsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Only the constructor call; no members are injected here.
   */
  public static CardBenefitsViewModel1 newInstance(SavedStateHandle savedStateHandle,
      LoadCardBenefitsUseCase1 loadCardBenefitsUseCase) {
    return new CardBenefitsViewModel1(savedStateHandle, loadCardBenefitsUseCase);
  }
}
