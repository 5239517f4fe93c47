/*
 * Builds TransferAliasPayViewModel instances from four providers. Three of them supply constructor
 * arguments. The fourth supplies a CheckNetworkUseCase that is set on the finished object through
 * ComposeViewModel_MembersInjector. Each get call constructs first, then injects, then returns, so
 * callers always receive a fully populated view model.
 */
package ro.fenbeto.p2p.viewmodel;

import shared.CheckNetworkUseCase;
import shared.DependencyProvider;
import shared.GetAliasPayUseCase;
import shared.ProvisionFactory;
import shared.ValidatePhoneNumberUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferAliasPayViewModel_Factory implements ProvisionFactory<TransferAliasPayViewModel> {
  private final DependencyProvider<ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider;

  private final DependencyProvider<GetAliasPayUseCase> getAliasPayUseCaseProvider;

  // This provider and the next have the same type but are kept as separate providers. This one
  // feeds the constructor; the other feeds the member set after construction.
  private final DependencyProvider<CheckNetworkUseCase> checkForNetworkUseCaseProvider;

  private final DependencyProvider<CheckNetworkUseCase> noInternetCheckUseCaseProvider;

  // Only stores the providers. Nothing is resolved until get is called.
  public TransferAliasPayViewModel_Factory(
      DependencyProvider<ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider,
      DependencyProvider<GetAliasPayUseCase> getAliasPayUseCaseProvider,
      DependencyProvider<CheckNetworkUseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.validatePhoneNumberUseCaseProvider = validatePhoneNumberUseCaseProvider;
    this.getAliasPayUseCaseProvider = getAliasPayUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TransferAliasPayViewModel get() {
    // Calls get on each of the three constructor providers once, in argument order, before any
    // injection happens.
    TransferAliasPayViewModel instance = newInstance(validatePhoneNumberUseCaseProvider.get(), getAliasPayUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
    // Must follow construction. Moving it earlier would leave no instance to write the
    // network-check use case into.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  // Static counterpart of the constructor that keeps the same four-provider order.
  public static TransferAliasPayViewModel_Factory create(
      DependencyProvider<ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider,
      DependencyProvider<GetAliasPayUseCase> getAliasPayUseCaseProvider,
      DependencyProvider<CheckNetworkUseCase> checkForNetworkUseCaseProvider,
      DependencyProvider<CheckNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new TransferAliasPayViewModel_Factory(validatePhoneNumberUseCaseProvider, getAliasPayUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  // Plain constructor call with already-resolved values. It skips the member injection step that
  // get performs.
  public static TransferAliasPayViewModel newInstance(
      ValidatePhoneNumberUseCase validatePhoneNumberUseCase,
      GetAliasPayUseCase getAliasPayUseCase,
      CheckNetworkUseCase checkForNetworkUseCase) {
    return new TransferAliasPayViewModel(validatePhoneNumberUseCase, getAliasPayUseCase, checkForNetworkUseCase);
  }
}
