/*
 * Builds InfoNoteViewModel instances in two steps. It first calls the constructor with a
 * NetworkCheckUseCase and a TermsAndConditionsKeyUseCase, then sets the inherited
 * noInternetCheckUseCase field through ComposeViewModel_MembersInjector. All three providers are
 * kept, and each is queried on every get() call.
 */
package ro.fenbeto.commons.viewmodel;

import shared.DependencyProvider;
import shared.InstanceFactory;
import shared.NetworkCheckUseCase;
import shared.TermsAndConditionsKeyUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class InfoNoteViewModel_Factory implements InstanceFactory<InfoNoteViewModel> {
  /**
   * Two providers of the same NetworkCheckUseCase type are held separately: this one feeds the
   * constructor, and the third feeds field injection.
   */
  private final DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider;

  private final DependencyProvider<TermsAndConditionsKeyUseCase> getTermsAndConditionsKeyUseCaseProvider;

  private final DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public InfoNoteViewModel_Factory(
      DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<TermsAndConditionsKeyUseCase> getTermsAndConditionsKeyUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCaseProvider;
    this.getTermsAndConditionsKeyUseCaseProvider = getTermsAndConditionsKeyUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public InfoNoteViewModel get() {
    // Field injection must follow construction because it sets a field on the created object, so
    // the constructor cannot read the injected noInternetCheckUseCase.
    InfoNoteViewModel instance = newInstance(checkForNetworkUseCase1Provider.get(), getTermsAndConditionsKeyUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static InfoNoteViewModel_Factory create(
      DependencyProvider<NetworkCheckUseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<TermsAndConditionsKeyUseCase> getTermsAndConditionsKeyUseCaseProvider,
      DependencyProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new InfoNoteViewModel_Factory(checkForNetworkUseCaseProvider, getTermsAndConditionsKeyUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Applies only the constructor arguments; the field injection that get() performs is not done
   * here.
   */
  public static InfoNoteViewModel newInstance(NetworkCheckUseCase checkForNetworkUseCase,
      TermsAndConditionsKeyUseCase getTermsAndConditionsKeyUseCase) {
    return new InfoNoteViewModel(checkForNetworkUseCase, getTermsAndConditionsKeyUseCase);
  }
}
