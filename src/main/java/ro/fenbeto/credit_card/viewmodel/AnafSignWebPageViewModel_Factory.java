/*
 * Builds AnafSignWebPageViewModel for Dagger from a single provider of
 * CheckAnafDocumentsStatusUseCase. create() only wraps the provider. get() resolves a use case and
 * passes it to newInstance(), which calls the constructor and can also be used directly when a use
 * case is already at hand.
 */
package ro.fenbeto.credit_card.viewmodel;

import common.CheckAnafDocumentsStatusUseCase;
import dagger.internal.Factory;
import domain.Provider;

public final class AnafSignWebPageViewModel_Factory implements Factory<AnafSignWebPageViewModel> {
  private final Provider<CheckAnafDocumentsStatusUseCase> checkAnafDocumentsStatusUseCaseProvider;

  public AnafSignWebPageViewModel_Factory(
      Provider<CheckAnafDocumentsStatusUseCase> checkAnafDocumentsStatusUseCaseProvider) {
    this.checkAnafDocumentsStatusUseCaseProvider = checkAnafDocumentsStatusUseCaseProvider;
  }

  @Override
  public AnafSignWebPageViewModel get() {
    // The provider is asked again on every get(), so whether view models share one use case
    // depends on how the provider is bound.
    return newInstance(checkAnafDocumentsStatusUseCaseProvider.get());
  }

  public static AnafSignWebPageViewModel_Factory create(
      Provider<CheckAnafDocumentsStatusUseCase> checkAnafDocumentsStatusUseCaseProvider) {
    return new AnafSignWebPageViewModel_Factory(checkAnafDocumentsStatusUseCaseProvider);
  }

  public static AnafSignWebPageViewModel newInstance(
      CheckAnafDocumentsStatusUseCase checkAnafDocumentsStatusUseCase) {
    return new AnafSignWebPageViewModel(checkAnafDocumentsStatusUseCase);
  }
}
