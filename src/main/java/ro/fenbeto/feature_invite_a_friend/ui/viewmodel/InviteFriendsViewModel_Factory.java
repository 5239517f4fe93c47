/*
 * Supplies InviteFriendsViewModel instances for dependency injection from three providers: one for
 * GetBtCardSignUpLinkUseCase, one for RequestRewardCodeUseCase and one for
 * GetRewardTutorialStepsUseCase. Each get() call fetches a value from every provider at that
 * moment and hands the three to newInstance, which calls the view model constructor with them in
 * the same order. create only stores the providers in a new factory, so no use case is fetched
 * before get() runs.
 */
package ro.fenbeto.feature_invite_a_friend.ui.viewmodel;

import domain.GetBtCardSignUpLinkUseCase;
import domain.GetRewardTutorialStepsUseCase;
import domain.RequestRewardCodeUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;

public final class InviteFriendsViewModel_Factory implements breakIfDocTypeMissing<InviteFriendsViewModel> {
  /**
   * Providers are stored rather than use cases, so values are obtained when the view model is
   * built, not when the factory is built.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetBtCardSignUpLinkUseCase> getBtCardSignUpLinkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<RequestRewardCodeUseCase> requestRewardCodeUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetRewardTutorialStepsUseCase> getRewardTutorialStepsUseCaseProvider;

  public InviteFriendsViewModel_Factory(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetBtCardSignUpLinkUseCase> getBtCardSignUpLinkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestRewardCodeUseCase> requestRewardCodeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetRewardTutorialStepsUseCase> getRewardTutorialStepsUseCaseProvider) {
    this.getBtCardSignUpLinkUseCaseProvider = getBtCardSignUpLinkUseCaseProvider;
    this.requestRewardCodeUseCaseProvider = requestRewardCodeUseCaseProvider;
    this.getRewardTutorialStepsUseCaseProvider = getRewardTutorialStepsUseCaseProvider;
  }

  @Override
  public InviteFriendsViewModel get() {
    // The three values must be passed in constructor order (sign-up link, reward code, tutorial
    // steps); because the three types differ, a reordering would not compile.
    return newInstance(getBtCardSignUpLinkUseCaseProvider.get(), requestRewardCodeUseCaseProvider.get(), getRewardTutorialStepsUseCaseProvider.get());
  }

  public static InviteFriendsViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetBtCardSignUpLinkUseCase> getBtCardSignUpLinkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<RequestRewardCodeUseCase> requestRewardCodeUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetRewardTutorialStepsUseCase> getRewardTutorialStepsUseCaseProvider) {
    return new InviteFriendsViewModel_Factory(getBtCardSignUpLinkUseCaseProvider, requestRewardCodeUseCaseProvider, getRewardTutorialStepsUseCaseProvider);
  }

  /**
   * Public so that a caller holding ready-made use cases can build the view model without going
   * through providers.
   */
  public static InviteFriendsViewModel newInstance(
      GetBtCardSignUpLinkUseCase getBtCardSignUpLinkUseCase,
      RequestRewardCodeUseCase requestRewardCodeUseCase,
      GetRewardTutorialStepsUseCase getRewardTutorialStepsUseCase) {
    return new InviteFriendsViewModel(getBtCardSignUpLinkUseCase, requestRewardCodeUseCase, getRewardTutorialStepsUseCase);
  }
}
