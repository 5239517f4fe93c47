/*
 * Sets the network-check use case on an already built BtKidsSelectKidViewModel. It reads the value
 * from the held source each time injectMembers runs and hands the assignment to
 * ComposeViewModel_MembersInjector, the same call the factory makes after construction.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.ZoomImageViewZoomVariables;
import shared.CheckNetworkUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtKidsSelectKidViewModel_MembersInjector implements ZoomImageViewZoomVariables<BtKidsSelectKidViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider;

  public BtKidsSelectKidViewModel_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<BtKidsSelectKidViewModel> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new BtKidsSelectKidViewModel_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(BtKidsSelectKidViewModel instance) {
    // Nothing is created here; the instance must already exist, and the state its constructor set
    // is left unchanged.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
