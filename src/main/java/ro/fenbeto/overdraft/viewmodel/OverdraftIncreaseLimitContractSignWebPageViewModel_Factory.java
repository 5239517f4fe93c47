/*
 * Produces OverdraftIncreaseLimitContractSignWebPageViewModel objects from one provider of
 * SendOverdraftIncreaseLimitContractSignStatusUseCase. get() fetches an instance, and newInstance
 * passes it to the view model constructor. create and the public constructor both just store the
 * provider.
 */
package ro.fenbeto.overdraft.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import o.SendOverdraftIncreaseLimitContractSignStatusUseCase;

public final class OverdraftIncreaseLimitContractSignWebPageViewModel_Factory implements Factory<OverdraftIncreaseLimitContractSignWebPageViewModel> {
  /**
   * Final and set once, so the provider chosen at construction is this factory's only source of
   * the use case.
   */
  private final Provider<SendOverdraftIncreaseLimitContractSignStatusUseCase> sendOverdraftIncreaseLimitContractSignStatusUseCaseProvider;

  public OverdraftIncreaseLimitContractSignWebPageViewModel_Factory(
      Provider<SendOverdraftIncreaseLimitContractSignStatusUseCase> sendOverdraftIncreaseLimitContractSignStatusUseCaseProvider) {
    this.sendOverdraftIncreaseLimitContractSignStatusUseCaseProvider = sendOverdraftIncreaseLimitContractSignStatusUseCaseProvider;
  }

  @Override
  public OverdraftIncreaseLimitContractSignWebPageViewModel get() {
    // The provider is asked again on every call, and a new view model is returned each time.
    return newInstance(sendOverdraftIncreaseLimitContractSignStatusUseCaseProvider.get());
  }

  public static OverdraftIncreaseLimitContractSignWebPageViewModel_Factory create(
      Provider<SendOverdraftIncreaseLimitContractSignStatusUseCase> sendOverdraftIncreaseLimitContractSignStatusUseCaseProvider) {
    return new OverdraftIncreaseLimitContractSignWebPageViewModel_Factory(sendOverdraftIncreaseLimitContractSignStatusUseCaseProvider);
  }

  public static OverdraftIncreaseLimitContractSignWebPageViewModel newInstance(
      SendOverdraftIncreaseLimitContractSignStatusUseCase sendOverdraftIncreaseLimitContractSignStatusUseCase) {
    return new OverdraftIncreaseLimitContractSignWebPageViewModel(sendOverdraftIncreaseLimitContractSignStatusUseCase);
  }
}
