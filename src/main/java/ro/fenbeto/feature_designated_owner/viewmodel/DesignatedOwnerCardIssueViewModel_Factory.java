/*
 * Builds DesignatedOwnerCardIssueViewModel instances for a dependency-injection graph. get() takes
 * one value from each of three constructor providers, builds the view model through newInstance,
 * and then sets the inherited no-internet check from a fourth provider through
 * ComposeViewModel_MembersInjector. create only wraps the four providers. newInstance builds the
 * view model without the member step.
 */
package ro.fenbeto.feature_designated_owner.viewmodel;

import shared.BindingFactory;
import app.GetCardDetailsUseCase;
import shared.InstanceProvider;
import shared.IssueDesignatedHolderCardUseCase;
import shared.NetworkCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class DesignatedOwnerCardIssueViewModel_Factory implements BindingFactory<DesignatedOwnerCardIssueViewModel> {
  /**
   * Feeds the constructor. noInternetCheckUseCaseProvider has the same type but is kept separate
   * because it is used only after construction.
   */
  private final InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider;

  private final InstanceProvider<IssueDesignatedHolderCardUseCase> issueDesignatedHolderCardUseCaseProvider;

  private final InstanceProvider<GetCardDetailsUseCase> getCardDetailsUseCaseProvider;

  private final InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider;

  public DesignatedOwnerCardIssueViewModel_Factory(
      InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      InstanceProvider<IssueDesignatedHolderCardUseCase> issueDesignatedHolderCardUseCaseProvider,
      InstanceProvider<GetCardDetailsUseCase> getCardDetailsUseCaseProvider,
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    this.checkForNetworkUseCase1Provider = checkForNetworkUseCase1Provider;
    this.issueDesignatedHolderCardUseCaseProvider = issueDesignatedHolderCardUseCaseProvider;
    this.getCardDetailsUseCaseProvider = getCardDetailsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public DesignatedOwnerCardIssueViewModel get() {
    // Construction has to come before member injection, because the injector writes into an
    // existing instance. Every get() call asks each provider again, so whether the use cases are
    // shared depends on those providers.
    DesignatedOwnerCardIssueViewModel instance = newInstance(checkForNetworkUseCase1Provider.get(), issueDesignatedHolderCardUseCaseProvider.get(), getCardDetailsUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static DesignatedOwnerCardIssueViewModel_Factory create(
      InstanceProvider<NetworkCheckUseCase> checkForNetworkUseCase1Provider,
      InstanceProvider<IssueDesignatedHolderCardUseCase> issueDesignatedHolderCardUseCaseProvider,
      InstanceProvider<GetCardDetailsUseCase> getCardDetailsUseCaseProvider,
      InstanceProvider<NetworkCheckUseCase> noInternetCheckUseCaseProvider) {
    return new DesignatedOwnerCardIssueViewModel_Factory(checkForNetworkUseCase1Provider, issueDesignatedHolderCardUseCaseProvider, getCardDetailsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Skips member injection, so a caller that uses this directly must set the no-internet check
   * itself.
   */
  public static DesignatedOwnerCardIssueViewModel newInstance(
      NetworkCheckUseCase checkForNetworkUseCase,
      IssueDesignatedHolderCardUseCase issueDesignatedHolderCardUseCase,
      GetCardDetailsUseCase getCardDetailsUseCase) {
    return new DesignatedOwnerCardIssueViewModel(checkForNetworkUseCase, issueDesignatedHolderCardUseCase, getCardDetailsUseCase);
  }
}
