/*
 * Builds P2PSettingsViewModel in two steps: get takes the set-default and get-default card use
 * cases from their providers and passes them to the constructor through newInstance, then sets
 * NoInternetCheckUseCase on the new instance through ComposeViewModel_MembersInjector. Each
 * provider is asked for a value on every get call. The three providers are held in final fields
 * set once in the constructor; create builds a new factory from the same three providers.
 */
package ro.fenbeto.p2p.viewmodel;

import domain.GetP2PDefaultCardUseCase;
import common.NoInternetCheckUseCase;
import shared.SetDefaultP2PCardUseCase;
import dagger.internal.Factory;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class P2PSettingsViewModel_Factory implements Factory<P2PSettingsViewModel> {
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetP2PDefaultCardUseCase> getP2PDefaultCardUseCaseProvider;
  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;
  private final CapturePresenterstartDocumentVideoRecordingTimer6<SetDefaultP2PCardUseCase> setDefaultP2PCardUseCaseProvider;

  /**
   * Parameters come in the order set-default, get-default, no-internet, which differs from the
   * field order; create passes them in this same order.
   */
  public P2PSettingsViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<SetDefaultP2PCardUseCase> setDefaultP2PCardUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetP2PDefaultCardUseCase> getP2PDefaultCardUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.setDefaultP2PCardUseCaseProvider = setDefaultP2PCardUseCaseProvider;
    this.getP2PDefaultCardUseCaseProvider = getP2PDefaultCardUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public P2PSettingsViewModel get() {
    // newInstance takes the set-default use case first, matching the P2PSettingsViewModel
    // constructor.
    P2PSettingsViewModel instance = newInstance(this.setDefaultP2PCardUseCaseProvider.get(), this.getP2PDefaultCardUseCaseProvider.get());
    // NoInternetCheckUseCase is not a constructor argument, so it can only be set after the
    // instance exists.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, this.noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static P2PSettingsViewModel_Factory create(CapturePresenterstartDocumentVideoRecordingTimer6<SetDefaultP2PCardUseCase> setDefaultP2PCardUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<GetP2PDefaultCardUseCase> getP2PDefaultCardUseCaseProvider, CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new P2PSettingsViewModel_Factory(setDefaultP2PCardUseCaseProvider, getP2PDefaultCardUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Does no member injection; a caller using it directly must set NoInternetCheckUseCase itself.
   */
  public static P2PSettingsViewModel newInstance(SetDefaultP2PCardUseCase setDefaultP2PCardUseCase, GetP2PDefaultCardUseCase getP2PDefaultCardUseCase) {
    return new P2PSettingsViewModel(setDefaultP2PCardUseCase, getP2PDefaultCardUseCase);
  }
}
