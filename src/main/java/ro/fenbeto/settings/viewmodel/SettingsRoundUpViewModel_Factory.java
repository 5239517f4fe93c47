/*
 * Builds SettingsRoundUpViewModel objects from four separately supplied use-case sources. A caller
 * gets a factory through create, passing one CapturePresenterstartDocumentVideoRecordingTimer6 per
 * use case. Each get() then pulls a current use case from every source and hands the four to
 * newInstance, which runs the view model constructor. The factory keeps only the four sources, set
 * once in the constructor, so it holds no view model between calls.
 */
package ro.fenbeto.settings.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import domain.CheckForNetworkUseCase;
import common.DisableRoundUpUseCase;
import common.GetRoundUpAttachedCardsUseCase;
import shared.HasBalanceOnRoundupAccountUseCase;
import o.breakIfDocTypeMissing;

public final class SettingsRoundUpViewModel_Factory implements breakIfDocTypeMissing<SettingsRoundUpViewModel> {
  /**
   * Each of the four source fields is final and is read only inside get(), so the use cases are
   * fetched when a view model is created, not when the factory is built.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<DisableRoundUpUseCase> disableRoundUpUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<HasBalanceOnRoundupAccountUseCase> hasBalanceOnRoundupAccountUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetRoundUpAttachedCardsUseCase> getRoundUpAttachedCardsUseCaseProvider;

  public SettingsRoundUpViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<DisableRoundUpUseCase> disableRoundUpUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<HasBalanceOnRoundupAccountUseCase> hasBalanceOnRoundupAccountUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetRoundUpAttachedCardsUseCase> getRoundUpAttachedCardsUseCaseProvider) {
    this.disableRoundUpUseCaseProvider = disableRoundUpUseCaseProvider;
    this.hasBalanceOnRoundupAccountUseCaseProvider = hasBalanceOnRoundupAccountUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.getRoundUpAttachedCardsUseCaseProvider = getRoundUpAttachedCardsUseCaseProvider;
  }

  @Override
  public SettingsRoundUpViewModel get() {
    // The sources are queried in the same order as the view model constructor parameters. Each
    // call returns a new SettingsRoundUpViewModel because newInstance always uses new.
    return newInstance(disableRoundUpUseCaseProvider.get(), hasBalanceOnRoundupAccountUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), getRoundUpAttachedCardsUseCaseProvider.get());
  }

  public static SettingsRoundUpViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<DisableRoundUpUseCase> disableRoundUpUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<HasBalanceOnRoundupAccountUseCase> hasBalanceOnRoundupAccountUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetRoundUpAttachedCardsUseCase> getRoundUpAttachedCardsUseCaseProvider) {
    // Behaves the same as calling the constructor: the sources are stored as given and are not
    // queried until get().
    return new SettingsRoundUpViewModel_Factory(disableRoundUpUseCaseProvider, hasBalanceOnRoundupAccountUseCaseProvider, checkForNetworkUseCaseProvider, getRoundUpAttachedCardsUseCaseProvider);
  }

  public static SettingsRoundUpViewModel newInstance(DisableRoundUpUseCase disableRoundUpUseCase,
      HasBalanceOnRoundupAccountUseCase hasBalanceOnRoundupAccountUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase,
      GetRoundUpAttachedCardsUseCase getRoundUpAttachedCardsUseCase) {
    // Takes ready use cases, so a view model can be built here without any sources.
    return new SettingsRoundUpViewModel(disableRoundUpUseCase, hasBalanceOnRoundupAccountUseCase, checkForNetworkUseCase, getRoundUpAttachedCardsUseCase);
  }
}
