/*
 * Makes OverdraftIncreaseLimitAnafSignWebPageViewModel objects from one provider of
 * SendOverdraftIncreaseLimitAnafSignStatusUseCase, a type from the o package. get() takes an
 * instance from the provider, and newInstance passes it to the view model constructor.
 */
package ro.fenbeto.overdraft.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import o.SendOverdraftIncreaseLimitAnafSignStatusUseCase;

public final class OverdraftIncreaseLimitAnafSignWebPageViewModel_Factory implements Factory<OverdraftIncreaseLimitAnafSignWebPageViewModel> {
  private final Provider<SendOverdraftIncreaseLimitAnafSignStatusUseCase> sendOverdraftIncreaseLimitAnafSignStatusUseCaseProvider;

  public OverdraftIncreaseLimitAnafSignWebPageViewModel_Factory(
      Provider<SendOverdraftIncreaseLimitAnafSignStatusUseCase> sendOverdraftIncreaseLimitAnafSignStatusUseCaseProvider) {
    this.sendOverdraftIncreaseLimitAnafSignStatusUseCaseProvider = sendOverdraftIncreaseLimitAnafSignStatusUseCaseProvider;
  }

  @Override
  public OverdraftIncreaseLimitAnafSignWebPageViewModel get() {
    // A new view model comes back on each call. The factory keeps no reference to it, so the
    // caller decides how long it lives.
    return newInstance(sendOverdraftIncreaseLimitAnafSignStatusUseCaseProvider.get());
  }

  /**
   * Gives the same result as the public constructor. Both only store the provider and ask it for
   * nothing until get() runs.
   */
  public static OverdraftIncreaseLimitAnafSignWebPageViewModel_Factory create(
      Provider<SendOverdraftIncreaseLimitAnafSignStatusUseCase> sendOverdraftIncreaseLimitAnafSignStatusUseCaseProvider) {
    return new OverdraftIncreaseLimitAnafSignWebPageViewModel_Factory(sendOverdraftIncreaseLimitAnafSignStatusUseCaseProvider);
  }

  public static OverdraftIncreaseLimitAnafSignWebPageViewModel newInstance(
      SendOverdraftIncreaseLimitAnafSignStatusUseCase sendOverdraftIncreaseLimitAnafSignStatusUseCase) {
    return new OverdraftIncreaseLimitAnafSignWebPageViewModel(sendOverdraftIncreaseLimitAnafSignStatusUseCase);
  }
}
