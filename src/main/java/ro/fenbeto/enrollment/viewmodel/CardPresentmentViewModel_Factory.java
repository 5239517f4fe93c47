/*
 * Builds CardPresentmentViewModel instances from four use cases: the virtual card tooltip display
 * check, marking that tooltip as seen, the virtual card active check, and the kids dashboard
 * displayed flag. The constructor and create only store the four providers. Nothing is resolved
 * until get asks each provider once and hands the four values to newInstance. newInstance holds
 * the single constructor call, so any change to the view model's constructor has to be matched
 * there and in get.
 */
package ro.fenbeto.enrollment.viewmodel;

import javax.inject.Provider;
import domain.CheckVirtualCardActiveUseCase;
import domain.GetKidsDashboardDisplayedFlagUseCase;
import dagger.internal.Factory;
import domain.MarkVirtualCardTooltipAsSeenUseCase;
import domain.ShouldShowVirtualCardTooltipUseCase;

public final class CardPresentmentViewModel_Factory implements Factory<CardPresentmentViewModel> {
  /**
   * The fields hold providers rather than use cases, so building the factory never creates any use
   * case.
   */
  private final Provider<ShouldShowVirtualCardTooltipUseCase> shouldShowVirtualCardTooltipUseCaseProvider;

  private final Provider<MarkVirtualCardTooltipAsSeenUseCase> markVirtualCardTooltipAsSeenUseCaseProvider;

  private final Provider<CheckVirtualCardActiveUseCase> checkVirtualCardActiveUseCaseProvider;

  private final Provider<GetKidsDashboardDisplayedFlagUseCase> getKidsDashboardDisplayedFlagUseCaseProvider;

  /**
   * Stores the providers in the same order that create and get use, with one field for each
   * parameter.
   */
  public CardPresentmentViewModel_Factory(
      Provider<ShouldShowVirtualCardTooltipUseCase> shouldShowVirtualCardTooltipUseCaseProvider,
      Provider<MarkVirtualCardTooltipAsSeenUseCase> markVirtualCardTooltipAsSeenUseCaseProvider,
      Provider<CheckVirtualCardActiveUseCase> checkVirtualCardActiveUseCaseProvider,
      Provider<GetKidsDashboardDisplayedFlagUseCase> getKidsDashboardDisplayedFlagUseCaseProvider) {
    this.shouldShowVirtualCardTooltipUseCaseProvider = shouldShowVirtualCardTooltipUseCaseProvider;
    this.markVirtualCardTooltipAsSeenUseCaseProvider = markVirtualCardTooltipAsSeenUseCaseProvider;
    this.checkVirtualCardActiveUseCaseProvider = checkVirtualCardActiveUseCaseProvider;
    this.getKidsDashboardDisplayedFlagUseCaseProvider = getKidsDashboardDisplayedFlagUseCaseProvider;
  }

  @Override
  public CardPresentmentViewModel get() {
    // The arguments are resolved left to right: tooltip check, mark-as-seen, virtual card active,
    // then kids dashboard flag. Each call builds a new view model.
    return newInstance(shouldShowVirtualCardTooltipUseCaseProvider.get(), markVirtualCardTooltipAsSeenUseCaseProvider.get(), checkVirtualCardActiveUseCaseProvider.get(), getKidsDashboardDisplayedFlagUseCaseProvider.get());
  }

  public static CardPresentmentViewModel_Factory create(
      Provider<ShouldShowVirtualCardTooltipUseCase> shouldShowVirtualCardTooltipUseCaseProvider,
      Provider<MarkVirtualCardTooltipAsSeenUseCase> markVirtualCardTooltipAsSeenUseCaseProvider,
      Provider<CheckVirtualCardActiveUseCase> checkVirtualCardActiveUseCaseProvider,
      Provider<GetKidsDashboardDisplayedFlagUseCase> getKidsDashboardDisplayedFlagUseCaseProvider) {
    return new CardPresentmentViewModel_Factory(shouldShowVirtualCardTooltipUseCaseProvider, markVirtualCardTooltipAsSeenUseCaseProvider, checkVirtualCardActiveUseCaseProvider, getKidsDashboardDisplayedFlagUseCaseProvider);
  }

  /**
   * The four parameter types all differ, so passing them in an order that does not match the
   * constructor is rejected at compile time.
   */
  public static CardPresentmentViewModel newInstance(
      ShouldShowVirtualCardTooltipUseCase shouldShowVirtualCardTooltipUseCase,
      MarkVirtualCardTooltipAsSeenUseCase markVirtualCardTooltipAsSeenUseCase,
      CheckVirtualCardActiveUseCase checkVirtualCardActiveUseCase,
      GetKidsDashboardDisplayedFlagUseCase getKidsDashboardDisplayedFlagUseCase) {
    return new CardPresentmentViewModel(shouldShowVirtualCardTooltipUseCase, markVirtualCardTooltipAsSeenUseCase, checkVirtualCardActiveUseCase, getKidsDashboardDisplayedFlagUseCase);
  }
}
