/*
 * Builds TravelInsurancePaymentConfirmationViewModel instances for dependency injection. It holds
 * one Provider per dependency, and get() asks each one for a value, builds the view model through
 * newInstance and then sets the no-internet check use case as a member. Construction comes first
 * and member injection second, so that member is empty while the constructor runs. The static
 * create() builds the factory and newInstance() builds a view model directly, but newInstance()
 * does no member injection.
 */
package ro.fenbeto.feature_travel.viewmodel;

import shared.CheckForNetworkUseCase;
import common.CheckIsInstallmentsActiveUseCase;
import common.CheckPaymentAvailabilityUseCase;
import shared.DoTravelPaymentUseCase;
import common.FetchInstallmentsPaymentUseCase;
import shared.Factory;
import common.GetEnrolledCardsUseCase;
import shared.GetTravelInsurancePolicyDetailsUseCase;
import shared.Provider;
import o.SendPaymentUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class TravelInsurancePaymentConfirmationViewModel_Factory implements Factory<TravelInsurancePaymentConfirmationViewModel> {
  private final Provider<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider;

  /**
   * This has the same type as noInternetCheckUseCaseProvider, but its value goes to the
   * constructor while the other provider is used only for member injection after construction. The
   * two providers may yield different instances.
   */
  private final Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final Provider<CheckPaymentAvailabilityUseCase> checkPaymentAvailabilityUseCaseProvider;

  private final Provider<SendPaymentUseCase> sendTravelInsurancePaymentUseCaseProvider;

  private final Provider<GetTravelInsurancePolicyDetailsUseCase> getTravelInsurancePolicyDetailsUseCaseProvider;

  private final Provider<FetchInstallmentsPaymentUseCase> fetchInstallmentsPaymentUseCaseProvider;

  private final Provider<DoTravelPaymentUseCase> doTravelPaymentUseCaseProvider;

  private final Provider<CheckIsInstallmentsActiveUseCase> checkIsInstallmentsActiveUseCaseProvider;

  private final Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is created
   * until get(). The parameter order must match create() and the fields.
   */
  public TravelInsurancePaymentConfirmationViewModel_Factory(
      Provider<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      Provider<CheckPaymentAvailabilityUseCase> checkPaymentAvailabilityUseCaseProvider,
      Provider<SendPaymentUseCase> sendTravelInsurancePaymentUseCaseProvider,
      Provider<GetTravelInsurancePolicyDetailsUseCase> getTravelInsurancePolicyDetailsUseCaseProvider,
      Provider<FetchInstallmentsPaymentUseCase> fetchInstallmentsPaymentUseCaseProvider,
      Provider<DoTravelPaymentUseCase> doTravelPaymentUseCaseProvider,
      Provider<CheckIsInstallmentsActiveUseCase> checkIsInstallmentsActiveUseCaseProvider,
      Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    this.getEnrolledCardsUseCaseProvider = getEnrolledCardsUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.checkPaymentAvailabilityUseCaseProvider = checkPaymentAvailabilityUseCaseProvider;
    this.sendTravelInsurancePaymentUseCaseProvider = sendTravelInsurancePaymentUseCaseProvider;
    this.getTravelInsurancePolicyDetailsUseCaseProvider = getTravelInsurancePolicyDetailsUseCaseProvider;
    this.fetchInstallmentsPaymentUseCaseProvider = fetchInstallmentsPaymentUseCaseProvider;
    this.doTravelPaymentUseCaseProvider = doTravelPaymentUseCaseProvider;
    this.checkIsInstallmentsActiveUseCaseProvider = checkIsInstallmentsActiveUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public TravelInsurancePaymentConfirmationViewModel get() {
    // Each provider's get() is called once per view model, in constructor-argument order. Whether
    // that gives a new or a shared object depends on how each provider is bound.
    TravelInsurancePaymentConfirmationViewModel instance = newInstance(getEnrolledCardsUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), checkPaymentAvailabilityUseCaseProvider.get(), sendTravelInsurancePaymentUseCaseProvider.get(), getTravelInsurancePolicyDetailsUseCaseProvider.get(), fetchInstallmentsPaymentUseCaseProvider.get(), doTravelPaymentUseCaseProvider.get(), checkIsInstallmentsActiveUseCaseProvider.get());
    // This must run after newInstance because it needs the finished instance. It uses the same
    // ComposeViewModel_MembersInjector helper as the members injector and the policies factory, so
    // all three set this member the same way.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * This is a static equivalent of the constructor. It takes the same nine providers in the same
   * order and adds no checks of its own.
   */
  public static TravelInsurancePaymentConfirmationViewModel_Factory create(
      Provider<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider,
      Provider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      Provider<CheckPaymentAvailabilityUseCase> checkPaymentAvailabilityUseCaseProvider,
      Provider<SendPaymentUseCase> sendTravelInsurancePaymentUseCaseProvider,
      Provider<GetTravelInsurancePolicyDetailsUseCase> getTravelInsurancePolicyDetailsUseCaseProvider,
      Provider<FetchInstallmentsPaymentUseCase> fetchInstallmentsPaymentUseCaseProvider,
      Provider<DoTravelPaymentUseCase> doTravelPaymentUseCaseProvider,
      Provider<CheckIsInstallmentsActiveUseCase> checkIsInstallmentsActiveUseCaseProvider,
      Provider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    return new TravelInsurancePaymentConfirmationViewModel_Factory(getEnrolledCardsUseCaseProvider, checkForNetworkUseCaseProvider, checkPaymentAvailabilityUseCaseProvider, sendTravelInsurancePaymentUseCaseProvider, getTravelInsurancePolicyDetailsUseCaseProvider, fetchInstallmentsPaymentUseCaseProvider, doTravelPaymentUseCaseProvider, checkIsInstallmentsActiveUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * This takes eight resolved dependencies rather than providers and leaves out the no-internet
   * check use case. A view model built only through this method has that member unset until a
   * MembersInjector or get() fills it.
   */
  public static TravelInsurancePaymentConfirmationViewModel newInstance(
      GetEnrolledCardsUseCase getEnrolledCardsUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase,
      CheckPaymentAvailabilityUseCase checkPaymentAvailabilityUseCase,
      SendPaymentUseCase sendTravelInsurancePaymentUseCase,
      GetTravelInsurancePolicyDetailsUseCase getTravelInsurancePolicyDetailsUseCase,
      FetchInstallmentsPaymentUseCase fetchInstallmentsPaymentUseCase,
      DoTravelPaymentUseCase doTravelPaymentUseCase,
      CheckIsInstallmentsActiveUseCase checkIsInstallmentsActiveUseCase) {
    return new TravelInsurancePaymentConfirmationViewModel(getEnrolledCardsUseCase, checkForNetworkUseCase, checkPaymentAvailabilityUseCase, sendTravelInsurancePaymentUseCase, getTravelInsurancePolicyDetailsUseCase, fetchInstallmentsPaymentUseCase, doTravelPaymentUseCase, checkIsInstallmentsActiveUseCase);
  }
}
