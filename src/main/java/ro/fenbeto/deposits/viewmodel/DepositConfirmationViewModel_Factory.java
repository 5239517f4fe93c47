/*
 * Builds DepositConfirmationViewModel objects from eight dependency providers held by one factory
 * instance. get() reads one value from each of the first seven providers and hands them to
 * newInstance for construction. It then passes the finished object and the eighth provider's value
 * to ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase. create is a static wrapper
 * over the constructor, and newInstance builds an object without providers and without that later
 * injection step.
 */
package ro.fenbeto.deposits.viewmodel;

import shared.ClearPendingActionsUseCase;
import shared.CreateNegotiatedDepositUseCase;
import shared.DependencyFactory;
import shared.DependencyProvider;
import common.DismissPushNotificationUseCase;
import shared.GetNegotiatedDepositDetailsUseCase;
import common.GetTermsAndConditionsUseCase;
import shared.NoInternetCheckUseCase;
import shared.SavingsConsentUseCase;
import shared.SendRejectionReasonUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class DepositConfirmationViewModel_Factory implements DependencyFactory<DepositConfirmationViewModel> {
  /**
   * Providers are only stored here and are not read until get() runs, so every get() call asks
   * each provider again rather than reusing earlier values.
   */
  private final DependencyProvider<SavingsConsentUseCase> savingsConsentUseCaseProvider;

  private final DependencyProvider<GetTermsAndConditionsUseCase> getTermsAndConditionsProvider;

  private final DependencyProvider<CreateNegotiatedDepositUseCase> createNegotiatedDepositUseCaseProvider;

  private final DependencyProvider<SendRejectionReasonUseCase> sendRejectionReasonUseCaseProvider;

  private final DependencyProvider<GetNegotiatedDepositDetailsUseCase> getNegotiatedDepositDetailsUseCaseProvider;

  private final DependencyProvider<ClearPendingActionsUseCase> clearPendingActionsUseCaseProvider;

  private final DependencyProvider<DismissPushNotificationUseCase> dismissPushNotificationUseCaseProvider;

  /**
   * This value is not a constructor argument of the view model. It is applied to the already built
   * instance, which is why it is read only after newInstance returns.
   */
  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public DepositConfirmationViewModel_Factory(
      DependencyProvider<SavingsConsentUseCase> savingsConsentUseCaseProvider,
      DependencyProvider<GetTermsAndConditionsUseCase> getTermsAndConditionsProvider,
      DependencyProvider<CreateNegotiatedDepositUseCase> createNegotiatedDepositUseCaseProvider,
      DependencyProvider<SendRejectionReasonUseCase> sendRejectionReasonUseCaseProvider,
      DependencyProvider<GetNegotiatedDepositDetailsUseCase> getNegotiatedDepositDetailsUseCaseProvider,
      DependencyProvider<ClearPendingActionsUseCase> clearPendingActionsUseCaseProvider,
      DependencyProvider<DismissPushNotificationUseCase> dismissPushNotificationUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.savingsConsentUseCaseProvider = savingsConsentUseCaseProvider;
    this.getTermsAndConditionsProvider = getTermsAndConditionsProvider;
    this.createNegotiatedDepositUseCaseProvider = createNegotiatedDepositUseCaseProvider;
    this.sendRejectionReasonUseCaseProvider = sendRejectionReasonUseCaseProvider;
    this.getNegotiatedDepositDetailsUseCaseProvider = getNegotiatedDepositDetailsUseCaseProvider;
    this.clearPendingActionsUseCaseProvider = clearPendingActionsUseCaseProvider;
    this.dismissPushNotificationUseCaseProvider = dismissPushNotificationUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Returns a new object on every call, since newInstance always uses new. Providers are read in
   * the order of the constructor's parameters, and the no-internet check is read last.
   */
  @Override
  public DepositConfirmationViewModel get() {
    DepositConfirmationViewModel instance = newInstance(savingsConsentUseCaseProvider.get(), getTermsAndConditionsProvider.get(), createNegotiatedDepositUseCaseProvider.get(), sendRejectionReasonUseCaseProvider.get(), getNegotiatedDepositDetailsUseCaseProvider.get(), clearPendingActionsUseCaseProvider.get(), dismissPushNotificationUseCaseProvider.get());
    // This step must follow construction because the injector needs the instance. Removing it
    // leaves the NoInternetCheckUseCase step undone for objects built here.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * Argument order matches the constructor. Because each provider has a distinct generic type,
   * swapping two arguments fails to compile rather than silently mixing dependencies.
   */
  public static DepositConfirmationViewModel_Factory create(
      DependencyProvider<SavingsConsentUseCase> savingsConsentUseCaseProvider,
      DependencyProvider<GetTermsAndConditionsUseCase> getTermsAndConditionsProvider,
      DependencyProvider<CreateNegotiatedDepositUseCase> createNegotiatedDepositUseCaseProvider,
      DependencyProvider<SendRejectionReasonUseCase> sendRejectionReasonUseCaseProvider,
      DependencyProvider<GetNegotiatedDepositDetailsUseCase> getNegotiatedDepositDetailsUseCaseProvider,
      DependencyProvider<ClearPendingActionsUseCase> clearPendingActionsUseCaseProvider,
      DependencyProvider<DismissPushNotificationUseCase> dismissPushNotificationUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new DepositConfirmationViewModel_Factory(savingsConsentUseCaseProvider, getTermsAndConditionsProvider, createNegotiatedDepositUseCaseProvider, sendRejectionReasonUseCaseProvider, getNegotiatedDepositDetailsUseCaseProvider, clearPendingActionsUseCaseProvider, dismissPushNotificationUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructs directly from ready values with no providers. A caller that uses only this method
   * gets an object on which the NoInternetCheckUseCase injection has not run;
   * DepositConfirmationViewModel_MembersInjector performs that step.
   */
  public static DepositConfirmationViewModel newInstance(SavingsConsentUseCase savingsConsentUseCase,
      GetTermsAndConditionsUseCase getTermsAndConditions,
      CreateNegotiatedDepositUseCase createNegotiatedDepositUseCase, SendRejectionReasonUseCase sendRejectionReasonUseCase,
      GetNegotiatedDepositDetailsUseCase getNegotiatedDepositDetailsUseCase,
      ClearPendingActionsUseCase clearPendingActionsUseCase,
      DismissPushNotificationUseCase dismissPushNotificationUseCase) {
    return new DepositConfirmationViewModel(savingsConsentUseCase, getTermsAndConditions, createNegotiatedDepositUseCase, sendRejectionReasonUseCase, getNegotiatedDepositDetailsUseCase, clearPendingActionsUseCase, dismissPushNotificationUseCase);
  }
}
