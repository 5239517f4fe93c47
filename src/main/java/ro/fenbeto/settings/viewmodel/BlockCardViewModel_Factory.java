/*
 * Builds BlockCardViewModel objects in two steps. Five use cases from providers go into the
 * constructor, then a sixth, a CheckForNetworkUseCase, is set on the finished object through
 * ComposeViewModel_MembersInjector. get performs both steps, while newInstance performs only the
 * first. A view model built through newInstance therefore lacks the injected no-internet check
 * until a members injector such as BlockCardViewModel_MembersInjector runs. Two providers of the
 * same CheckForNetworkUseCase type are held separately, one for each step.
 */
package ro.fenbeto.settings.viewmodel;

import common.BlockUnblockDesignatedOwnerUseCase;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.CheckCardDetailsUseCase;
import shared.CheckForNetworkUseCase;
import shared.SuspendCardUseCase;
import shared.UnblockCardUseCase;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BlockCardViewModel_Factory implements breakIfDocTypeMissing<BlockCardViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SuspendCardUseCase> suspendCardUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<UnblockCardUseCase> unblockCardUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckCardDetailsUseCase> checkCardDetailsUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<BlockUnblockDesignatedOwnerUseCase> blockUnblockDesignatedOwnerUseCaseProvider;

  /**
   * This provider shares its element type with noInternetCheckUseCaseProvider below: this one
   * feeds the constructor, the other feeds the injection after construction.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  /**
   * Resolved only after the view model exists; its value goes into a member set by
   * ComposeViewModel_MembersInjector and not into a constructor parameter.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  /**
   * The argument order mirrors create; swapping the two CheckForNetworkUseCase providers would
   * still compile but would route each to the wrong step.
   */
  public BlockCardViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<SuspendCardUseCase> suspendCardUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UnblockCardUseCase> unblockCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCardDetailsUseCase> checkCardDetailsUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<BlockUnblockDesignatedOwnerUseCase> blockUnblockDesignatedOwnerUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.suspendCardUseCase1Provider = suspendCardUseCase1Provider;
    this.unblockCardUseCaseProvider = unblockCardUseCaseProvider;
    this.checkCardDetailsUseCase1Provider = checkCardDetailsUseCase1Provider;
    this.blockUnblockDesignatedOwnerUseCaseProvider = blockUnblockDesignatedOwnerUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public BlockCardViewModel get() {
    // Construction must finish before injection, because the injector needs the instance. The
    // constructor arguments are resolved left to right, starting with the suspend use case.
    BlockCardViewModel instance = newInstance(suspendCardUseCase1Provider.get(), unblockCardUseCaseProvider.get(), checkCardDetailsUseCase1Provider.get(), blockUnblockDesignatedOwnerUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
    // Without this call the object returned by get would have no no-internet check use case, since
    // the constructor never receives it.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static BlockCardViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<SuspendCardUseCase> suspendCardUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<UnblockCardUseCase> unblockCardUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCardDetailsUseCase> checkCardDetailsUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<BlockUnblockDesignatedOwnerUseCase> blockUnblockDesignatedOwnerUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new BlockCardViewModel_Factory(suspendCardUseCase1Provider, unblockCardUseCaseProvider, checkCardDetailsUseCase1Provider, blockUnblockDesignatedOwnerUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Takes only the five constructor use cases, so a caller using this path directly must inject
   * the no-internet check itself.
   */
  public static BlockCardViewModel newInstance(SuspendCardUseCase suspendCardUseCase,
      UnblockCardUseCase unblockCardUseCase, CheckCardDetailsUseCase checkCardDetailsUseCase,
      BlockUnblockDesignatedOwnerUseCase blockUnblockDesignatedOwnerUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new BlockCardViewModel(suspendCardUseCase, unblockCardUseCase, checkCardDetailsUseCase, blockUnblockDesignatedOwnerUseCase, checkForNetworkUseCase);
  }
}
