/*
 * Builds SetDefaultP2PCardViewModel instances from three use-case sources held by the factory. The
 * constructor and create only store the three CapturePresenterstartDocumentVideoRecordingTimer6
 * objects, and nothing is fetched from them at that point. get() calls get() on each stored source
 * in field order and passes the three results to newInstance, which calls the view model
 * constructor directly. newInstance can also be called on its own when the caller already holds
 * the use cases.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.GetCardsForP2PDefaultUseCase;
import shared.MarkSetDefaultP2PCardChooserDisplayedUseCase;
import shared.SetDefaultP2PCardUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

/**
 * The type argument given to breakIfDocTypeMissing fixes the return type of the overridden get()
 * to SetDefaultP2PCardViewModel.
 */
public final class SetDefaultP2PCardViewModel_Factory implements breakIfDocTypeMissing<SetDefaultP2PCardViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCardsForP2PDefaultUseCase> getCardsForP2PDefaultUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetDefaultP2PCardUseCase> setDefaultP2PCardUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<MarkSetDefaultP2PCardChooserDisplayedUseCase> markSetDefaultP2PCardChooserDisplayedProvider;

  public SetDefaultP2PCardViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardsForP2PDefaultUseCase> getCardsForP2PDefaultUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetDefaultP2PCardUseCase> setDefaultP2PCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<MarkSetDefaultP2PCardChooserDisplayedUseCase> markSetDefaultP2PCardChooserDisplayedProvider) {
    this.getCardsForP2PDefaultUseCaseProvider = getCardsForP2PDefaultUseCaseProvider;
    this.setDefaultP2PCardUseCaseProvider = setDefaultP2PCardUseCaseProvider;
    this.markSetDefaultP2PCardChooserDisplayedProvider = markSetDefaultP2PCardChooserDisplayedProvider;
  }

  /**
   * Every call reads all three sources again and builds a new view model from them. The factory
   * keeps no instance of its own between calls.
   */
  @Override
  public SetDefaultP2PCardViewModel get() {
    return newInstance(getCardsForP2PDefaultUseCaseProvider.get(), setDefaultP2PCardUseCaseProvider.get(), markSetDefaultP2PCardChooserDisplayedProvider.get());
  }

  /**
   * Static counterpart of the constructor that only wraps its arguments without checking them, so
   * a null source fails only when get() later calls get() on it.
   */
  public static SetDefaultP2PCardViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardsForP2PDefaultUseCase> getCardsForP2PDefaultUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<SetDefaultP2PCardUseCase> setDefaultP2PCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<MarkSetDefaultP2PCardChooserDisplayedUseCase> markSetDefaultP2PCardChooserDisplayedProvider) {
    return new SetDefaultP2PCardViewModel_Factory(getCardsForP2PDefaultUseCaseProvider, setDefaultP2PCardUseCaseProvider, markSetDefaultP2PCardChooserDisplayedProvider);
  }

  /**
   * Arguments reach the view model constructor in parameter order, so this list has to match that
   * constructor's parameters.
   */
  public static SetDefaultP2PCardViewModel newInstance(
      GetCardsForP2PDefaultUseCase getCardsForP2PDefaultUseCase,
      SetDefaultP2PCardUseCase setDefaultP2PCardUseCase,
      MarkSetDefaultP2PCardChooserDisplayedUseCase markSetDefaultP2PCardChooserDisplayedUseCase) {
    return new SetDefaultP2PCardViewModel(getCardsForP2PDefaultUseCase, setDefaultP2PCardUseCase, markSetDefaultP2PCardChooserDisplayedUseCase);
  }
}
