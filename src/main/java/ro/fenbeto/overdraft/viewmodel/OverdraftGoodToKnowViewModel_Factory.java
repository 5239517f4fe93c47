/*
 * Builds OverdraftGoodToKnowViewModel objects from three providers: consent sending,
 * information-note URL lookup and the network check from the domain package. get() draws one
 * instance from each, and newInstance passes them to the view model constructor in that order. The
 * factory holds no state beyond the three final provider references, which are set once in the
 * constructor.
 */
package ro.fenbeto.overdraft.viewmodel;

import domain.CheckForNetworkUseCase;
import dagger.internal.Factory;
import domain.GetOverdraftInformationNoteUrlUseCase;
import javax.inject.Provider;
import domain.SendOverdraftConsentUseCase;

public final class OverdraftGoodToKnowViewModel_Factory implements Factory<OverdraftGoodToKnowViewModel> {
  private final Provider<SendOverdraftConsentUseCase> sendOverdraftConsentUseCaseProvider;

  private final Provider<GetOverdraftInformationNoteUrlUseCase> getOverdraftInformationNoteUrlUseCaseProvider;

  private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  public OverdraftGoodToKnowViewModel_Factory(
      Provider<SendOverdraftConsentUseCase> sendOverdraftConsentUseCaseProvider,
      Provider<GetOverdraftInformationNoteUrlUseCase> getOverdraftInformationNoteUrlUseCaseProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    this.sendOverdraftConsentUseCaseProvider = sendOverdraftConsentUseCaseProvider;
    this.getOverdraftInformationNoteUrlUseCaseProvider = getOverdraftInformationNoteUrlUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
  }

  @Override
  public OverdraftGoodToKnowViewModel get() {
    // The argument order here is consent, note URL, then network, and it must match newInstance's
    // parameters. Each provider is asked again on every call.
    return newInstance(sendOverdraftConsentUseCaseProvider.get(), getOverdraftInformationNoteUrlUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
  }

  public static OverdraftGoodToKnowViewModel_Factory create(
      Provider<SendOverdraftConsentUseCase> sendOverdraftConsentUseCaseProvider,
      Provider<GetOverdraftInformationNoteUrlUseCase> getOverdraftInformationNoteUrlUseCaseProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider) {
    return new OverdraftGoodToKnowViewModel_Factory(sendOverdraftConsentUseCaseProvider, getOverdraftInformationNoteUrlUseCaseProvider, checkForNetworkUseCaseProvider);
  }

  /**
   * Usable without a factory instance by callers that already hold the three use cases. It returns
   * a new view model each time.
   */
  public static OverdraftGoodToKnowViewModel newInstance(
      SendOverdraftConsentUseCase sendOverdraftConsentUseCase,
      GetOverdraftInformationNoteUrlUseCase getOverdraftInformationNoteUrlUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase) {
    return new OverdraftGoodToKnowViewModel(sendOverdraftConsentUseCase, getOverdraftInformationNoteUrlUseCase, checkForNetworkUseCase);
  }
}
