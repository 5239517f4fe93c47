/*
 * Builds SavingRecurrentConfirmationViewModel instances from two providers. get constructs one
 * through newInstance with a SaveRecurrentlyUseCase and then injects a NoInternetCheckUseCase into
 * it, so every instance from get comes back with both set. create wraps the constructor and
 * returns a new factory on each call, and both providers are queried again on each get.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.NoInternetCheckUseCase;
import shared.SaveRecurrentlyUseCase;
import shared.ValueFactory;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SavingRecurrentConfirmationViewModel_Factory implements ValueFactory<SavingRecurrentConfirmationViewModel> {
  private final ValueProvider<SaveRecurrentlyUseCase> saveRecurrentlyUseCaseProvider;

  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SavingRecurrentConfirmationViewModel_Factory(
      ValueProvider<SaveRecurrentlyUseCase> saveRecurrentlyUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.saveRecurrentlyUseCaseProvider = saveRecurrentlyUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SavingRecurrentConfirmationViewModel get() {
    // Construction has to come first because injection needs an existing instance.
    SavingRecurrentConfirmationViewModel instance = newInstance(saveRecurrentlyUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SavingRecurrentConfirmationViewModel_Factory create(
      ValueProvider<SaveRecurrentlyUseCase> saveRecurrentlyUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SavingRecurrentConfirmationViewModel_Factory(saveRecurrentlyUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Skips member injection; a direct caller must inject the NoInternetCheckUseCase itself, as get
   * does.
   */
  public static SavingRecurrentConfirmationViewModel newInstance(
      SaveRecurrentlyUseCase saveRecurrentlyUseCase) {
    return new SavingRecurrentConfirmationViewModel(saveRecurrentlyUseCase);
  }
}
