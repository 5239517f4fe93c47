/*
 * Builds OrderCardsViewModel from two providers and passes both values straight to the
 * constructor, with no member injection afterwards. create only wraps the providers without
 * calling them, and get fetches a value from each provider on every call.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.Factory;
import shared.GetPhysicalCardsDataUseCase;
import shared.Provider;
import shared.ReorderCardsUseCase;

public final class OrderCardsViewModel_Factory implements Factory<OrderCardsViewModel> {
  private final Provider<GetPhysicalCardsDataUseCase> getPhysicalCardsDataUseCaseProvider;

  private final Provider<ReorderCardsUseCase> reorderCardsUseCaseProvider;

  public OrderCardsViewModel_Factory(
      Provider<GetPhysicalCardsDataUseCase> getPhysicalCardsDataUseCaseProvider,
      Provider<ReorderCardsUseCase> reorderCardsUseCaseProvider) {
    this.getPhysicalCardsDataUseCaseProvider = getPhysicalCardsDataUseCaseProvider;
    this.reorderCardsUseCaseProvider = reorderCardsUseCaseProvider;
  }

  @Override
  public OrderCardsViewModel get() {
    // Argument order must match newInstance: the physical cards data use case first, the reorder
    // use case second.
    return newInstance(getPhysicalCardsDataUseCaseProvider.get(), reorderCardsUseCaseProvider.get());
  }

  public static OrderCardsViewModel_Factory create(
      Provider<GetPhysicalCardsDataUseCase> getPhysicalCardsDataUseCaseProvider,
      Provider<ReorderCardsUseCase> reorderCardsUseCaseProvider) {
    return new OrderCardsViewModel_Factory(getPhysicalCardsDataUseCaseProvider, reorderCardsUseCaseProvider);
  }

  /**
   * Direct construction path that get also uses, so callers can supply use cases without going
   * through providers.
   */
  public static OrderCardsViewModel newInstance(
      GetPhysicalCardsDataUseCase getPhysicalCardsDataUseCase,
      ReorderCardsUseCase reorderCardsUseCase) {
    return new OrderCardsViewModel(getPhysicalCardsDataUseCase, reorderCardsUseCase);
  }
}
