/*
 * Produces OverdraftContractSignWebPageViewModel objects from a single provider of
 * CheckOverdraftDocumentsStatusUseCase. It asks that provider each time get() is called and passes
 * the result straight to the view model constructor through newInstance.
 */
package ro.fenbeto.overdraft.viewmodel;

import domain.CheckOverdraftDocumentsStatusUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OverdraftContractSignWebPageViewModel_Factory implements Factory<OverdraftContractSignWebPageViewModel> {
  private final Provider<CheckOverdraftDocumentsStatusUseCase> checkOverdraftDocumentsStatusUseCaseProvider;

  public OverdraftContractSignWebPageViewModel_Factory(
      Provider<CheckOverdraftDocumentsStatusUseCase> checkOverdraftDocumentsStatusUseCaseProvider) {
    this.checkOverdraftDocumentsStatusUseCaseProvider = checkOverdraftDocumentsStatusUseCaseProvider;
  }

  @Override
  public OverdraftContractSignWebPageViewModel get() {
    // Every call constructs a new view model. Whether the use case instance is shared between
    // those view models depends on how its provider is bound.
    return newInstance(checkOverdraftDocumentsStatusUseCaseProvider.get());
  }

  public static OverdraftContractSignWebPageViewModel_Factory create(
      Provider<CheckOverdraftDocumentsStatusUseCase> checkOverdraftDocumentsStatusUseCaseProvider) {
    return new OverdraftContractSignWebPageViewModel_Factory(checkOverdraftDocumentsStatusUseCaseProvider);
  }

  public static OverdraftContractSignWebPageViewModel newInstance(
      CheckOverdraftDocumentsStatusUseCase checkOverdraftDocumentsStatusUseCase) {
    return new OverdraftContractSignWebPageViewModel(checkOverdraftDocumentsStatusUseCase);
  }
}
