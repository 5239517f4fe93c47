/*
 * Builds TransactionConfirmationViewModel objects in two steps: newInstance passes the screen-data
 * use case to the constructor, then get sets the no-internet-check use case through
 * ComposeViewModel_MembersInjector. create wraps the two providers, and each get call asks both
 * providers for values and returns a new view model.
 */
package ro.fenbeto.commons.viewmodel;

import shared.GetScreenDataUseCase;
import shared.NoInternetCheckUseCase;
import shared.ObjectFactory;
import shared.ValueProvider;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TransactionConfirmationViewModel_Factory implements ObjectFactory<TransactionConfirmationViewModel> {
  /**
   * Held as providers so every get() asks again instead of reusing a value fixed when the factory
   * was created.
   */
  private final ValueProvider<GetScreenDataUseCase> getScreenDataUseCaseProvider;

  private final ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public TransactionConfirmationViewModel_Factory(
      ValueProvider<GetScreenDataUseCase> getScreenDataUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getScreenDataUseCaseProvider = getScreenDataUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TransactionConfirmationViewModel get() {
    TransactionConfirmationViewModel instance = newInstance(getScreenDataUseCaseProvider.get());
    // Must follow construction, since it writes into the built instance.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static TransactionConfirmationViewModel_Factory create(
      ValueProvider<GetScreenDataUseCase> getScreenDataUseCaseProvider,
      ValueProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new TransactionConfirmationViewModel_Factory(getScreenDataUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static TransactionConfirmationViewModel newInstance(GetScreenDataUseCase getScreenDataUseCase) {
    return new TransactionConfirmationViewModel(getScreenDataUseCase);
  }
}
