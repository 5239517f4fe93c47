/*
 * Creates BlockCardDefinitivelyViewModel objects by taking a GetCardDataUseCase, a
 * BlockCardUseCase and a CheckIsReissueCardActiveUseCase from three stored providers and passing
 * them, in that order, to the view model constructor. Callers get a factory through create or the
 * public constructor, then call get once for each view model they need. newInstance does the same
 * construction from use cases that are already resolved.
 */
package ro.fenbeto.settings.viewmodel;

import domain.BlockCardUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import shared.CheckIsReissueCardActiveUseCase;
import common.GetCardDataUseCase;
import o.breakIfDocTypeMissing;

public final class BlockCardDefinitivelyViewModel_Factory implements breakIfDocTypeMissing<BlockCardDefinitivelyViewModel> {
  /**
   * Providers are stored instead of resolved use cases, so every get call asks them again; whether
   * that yields a fresh or shared use case depends on the provider.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDataUseCase> getCardDataUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<BlockCardUseCase> blockCardUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsReissueCardActiveUseCase> checkIsReissueCardActiveUseCaseProvider;

  /**
   * Stores the providers as given without resolving or checking them, so a null provider fails
   * only later, when get dereferences it.
   */
  public BlockCardDefinitivelyViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDataUseCase> getCardDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<BlockCardUseCase> blockCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsReissueCardActiveUseCase> checkIsReissueCardActiveUseCaseProvider) {
    this.getCardDataUseCaseProvider = getCardDataUseCaseProvider;
    this.blockCardUseCaseProvider = blockCardUseCaseProvider;
    this.checkIsReissueCardActiveUseCaseProvider = checkIsReissueCardActiveUseCaseProvider;
  }

  @Override
  public BlockCardDefinitivelyViewModel get() {
    // Java evaluates these arguments left to right, card data first, and their order must match
    // the parameters of the BlockCardDefinitivelyViewModel constructor.
    return newInstance(getCardDataUseCaseProvider.get(), blockCardUseCaseProvider.get(), checkIsReissueCardActiveUseCaseProvider.get());
  }

  public static BlockCardDefinitivelyViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardDataUseCase> getCardDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<BlockCardUseCase> blockCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckIsReissueCardActiveUseCase> checkIsReissueCardActiveUseCaseProvider) {
    return new BlockCardDefinitivelyViewModel_Factory(getCardDataUseCaseProvider, blockCardUseCaseProvider, checkIsReissueCardActiveUseCaseProvider);
  }

  /**
   * Builds directly with no member-injection step, so this path and get construct the view model
   * the same way for the same use cases.
   */
  public static BlockCardDefinitivelyViewModel newInstance(GetCardDataUseCase getCardDataUseCase,
      BlockCardUseCase blockCardUseCase, CheckIsReissueCardActiveUseCase checkIsReissueCardActiveUseCase) {
    return new BlockCardDefinitivelyViewModel(getCardDataUseCase, blockCardUseCase, checkIsReissueCardActiveUseCase);
  }
}
