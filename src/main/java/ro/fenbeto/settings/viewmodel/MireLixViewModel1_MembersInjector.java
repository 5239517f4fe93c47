/*
 * Performs the one member injection MireLixViewModel1 receives after construction. injectMembers
 * reads a NetworkCheckUseCase from the stored provider and passes it, together with the instance,
 * to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. This is the same step
 * MireLixViewModel1_Factory.get() applies right after building, and here it can be applied to any
 * existing instance.
 */
package ro.fenbeto.settings.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.NetworkCheckUseCase;
import o.ZoomImageViewZoomVariables;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class MireLixViewModel1_MembersInjector implements ZoomImageViewZoomVariables<MireLixViewModel1> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public MireLixViewModel1_MembersInjector(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  public static ZoomImageViewZoomVariables<MireLixViewModel1> create(
      CapturePresenterstartDocumentVideoRecordingTimer6<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new MireLixViewModel1_MembersInjector(noInternetCheckUseCaseProvider);
  }

  @Override
  public void injectMembers(MireLixViewModel1 instance) {
    // Each call asks the provider again, so injecting two instances uses two separate get()
    // results.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
  }
}
