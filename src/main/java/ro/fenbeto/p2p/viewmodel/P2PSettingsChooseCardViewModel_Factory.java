/*
 * Builds P2PSettingsChooseCardViewModel instances for the injection graph. get reads the
 * default-card and enrolled-cards use cases from their providers and constructs the view model
 * through newInstance. It then reads the no-internet check use case and passes it to
 * ComposeViewModel_MembersInjector before returning the instance. create is a static form of the
 * constructor.
 */
package ro.fenbeto.p2p.viewmodel;

import common.GetEnrolledCardsUseCase;
import o.NoInternetCheckUseCase;
import javax.inject.Provider;
import o.SetDefaultP2PCardUuidUseCase;
import shared.Supplier;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class P2PSettingsChooseCardViewModel_Factory implements Supplier<P2PSettingsChooseCardViewModel> {
  private final Provider<SetDefaultP2PCardUuidUseCase> setDefaultP2PCardUuidUseCaseProvider;

  private final Provider<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider;

  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public P2PSettingsChooseCardViewModel_Factory(
      Provider<SetDefaultP2PCardUuidUseCase> setDefaultP2PCardUuidUseCaseProvider,
      Provider<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.setDefaultP2PCardUuidUseCaseProvider = setDefaultP2PCardUuidUseCaseProvider;
    this.getEnrolledCardsUseCaseProvider = getEnrolledCardsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public P2PSettingsChooseCardViewModel get() {
    // Providers are read on every get, so each view model receives whatever instances those
    // providers return at that moment.
    P2PSettingsChooseCardViewModel instance = newInstance(setDefaultP2PCardUuidUseCaseProvider.get(), getEnrolledCardsUseCaseProvider.get());
    // Injection has to follow construction; returning before this step leaves the inherited
    // NoInternetCheckUseCase member unset.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static P2PSettingsChooseCardViewModel_Factory create(
      Provider<SetDefaultP2PCardUuidUseCase> setDefaultP2PCardUuidUseCaseProvider,
      Provider<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new P2PSettingsChooseCardViewModel_Factory(setDefaultP2PCardUuidUseCaseProvider, getEnrolledCardsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructs the view model without member injection, so a caller who uses it directly must
   * inject NoInternetCheckUseCase separately.
   */
  public static P2PSettingsChooseCardViewModel newInstance(
      SetDefaultP2PCardUuidUseCase setDefaultP2PCardUuidUseCase,
      GetEnrolledCardsUseCase getEnrolledCardsUseCase) {
    return new P2PSettingsChooseCardViewModel(setDefaultP2PCardUuidUseCase, getEnrolledCardsUseCase);
  }
}
