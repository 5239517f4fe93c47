/*
 * Builds an OverdraftAnafSignWebPageViewModel from a single status-check use case. The constructor
 * or create stores the provider, and get resolves it and passes the result to newInstance.
 */
package ro.fenbeto.overdraft.viewmodel;

import common.CheckAnafDocumentsStatusUseCase;
import dagger.internal.Factory;
import domain.Provider;

public final class OverdraftAnafSignWebPageViewModel_Factory implements Factory<OverdraftAnafSignWebPageViewModel> {
  private final Provider<CheckAnafDocumentsStatusUseCase> checkAnafDocumentsStatusUseCaseProvider;

  public OverdraftAnafSignWebPageViewModel_Factory(
      Provider<CheckAnafDocumentsStatusUseCase> checkAnafDocumentsStatusUseCaseProvider) {
    this.checkAnafDocumentsStatusUseCaseProvider = checkAnafDocumentsStatusUseCaseProvider;
  }

  @Override
  public OverdraftAnafSignWebPageViewModel get() {
    // The provider is queried on every call rather than once at construction, so each view model
    // receives whatever the provider returns at that moment.
    return newInstance(checkAnafDocumentsStatusUseCaseProvider.get());
  }

  public static OverdraftAnafSignWebPageViewModel_Factory create(
      Provider<CheckAnafDocumentsStatusUseCase> checkAnafDocumentsStatusUseCaseProvider) {
    return new OverdraftAnafSignWebPageViewModel_Factory(checkAnafDocumentsStatusUseCaseProvider);
  }

  public static OverdraftAnafSignWebPageViewModel newInstance(
      CheckAnafDocumentsStatusUseCase checkAnafDocumentsStatusUseCase) {
    return new OverdraftAnafSignWebPageViewModel(checkAnafDocumentsStatusUseCase);
  }
}
