/*
 * Builds CardInfoViewModel instances through Dagger's Factory interface, passing one
 * CheckIsIncreaseOvdEnabledUseCase to the constructor. get resolves the stored provider first,
 * while newInstance takes a use case the caller already holds.
 */
package ro.fenbeto.enrollment.viewmodel;

import javax.inject.Provider;
import dagger.internal.Factory;
import domain.CheckIsIncreaseOvdEnabledUseCase;

public final class CardInfoViewModel_Factory implements Factory<CardInfoViewModel> {
  private final Provider<CheckIsIncreaseOvdEnabledUseCase> checkIsIncreaseOVDEnabledUseCaseProvider;

  public CardInfoViewModel_Factory(
      Provider<CheckIsIncreaseOvdEnabledUseCase> checkIsIncreaseOVDEnabledUseCaseProvider) {
    this.checkIsIncreaseOVDEnabledUseCaseProvider = checkIsIncreaseOVDEnabledUseCaseProvider;
  }

  @Override
  public CardInfoViewModel get() {
    // Each call resolves the provider and builds a new view model, so get never hands back the
    // same CardInfoViewModel twice.
    return newInstance(checkIsIncreaseOVDEnabledUseCaseProvider.get());
  }

  public static CardInfoViewModel_Factory create(
      Provider<CheckIsIncreaseOvdEnabledUseCase> checkIsIncreaseOVDEnabledUseCaseProvider) {
    return new CardInfoViewModel_Factory(checkIsIncreaseOVDEnabledUseCaseProvider);
  }

  public static CardInfoViewModel newInstance(
      CheckIsIncreaseOvdEnabledUseCase checkIsIncreaseOVDEnabledUseCase) {
    return new CardInfoViewModel(checkIsIncreaseOVDEnabledUseCase);
  }
}
