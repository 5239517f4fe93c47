/*
 * Builds AllBannersViewModel instances from twenty-five providers, each held as a
 * CapturePresenterstartDocumentVideoRecordingTimer6 and read through its get() method. The
 * constructor and the static create method only store the providers and resolve nothing. Each
 * get() call pulls one value from each of twenty-four providers and passes them in a fixed order
 * to newInstance, which calls the view model constructor. It then passes the twenty-fifth value to
 * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase on the new object. Construction
 * must finish before that injection, because the injector needs the instance, so the two steps
 * cannot be swapped.
 */
package ro.fenbeto.enrollment.viewmodel;

import dagger.internal.Factory;
import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import common.CheckCreditCardCurrentStepUseCase;
import common.CheckCreditInsuranceActiveUseCase;
import shared.CheckForNetworkUseCase;
import shared.CheckInviteFriendsAvailabilityUseCase;
import common.CheckOverdraftCurrentStepUseCase;
import shared.CheckOverdraftIncreaseLimitCurrentStepUseCase;
import common.CheckCreditCardIncreaseLimitCurrentStepUseCase;
import shared.CheckUpdateDataEligibilityUseCase;
import common.GetAnafDocumentsUrlUseCase;
import common.GetCardsDataUseCase;
import o.GetCreditCardDocumentsUrlUseCase;
import common.GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase;
import common.GetCreditCardIncreaseLimitContractUrlUseCase;
import common.GetCreditInsurancePoliciesUseCase;
import common.GetKiddoCardsFromDbUseCase;
import common.GetOverdraftDocumentsUrlUseCase;
import shared.GetOverdraftIncreaseLimitAnafUrlUseCase;
import common.GetOverdraftIncreaseLimitContractUrlUseCase;
import common.GetPensionFundsUseCase;
import common.GetRcaTermsUseCase;
import common.GetTravelInsuranceCurrentStepUseCase;
import o.PrefsDataSource;
import shared.ShouldGetPensionFundsDetailsUseCase;
import shared.ValidateCreditInsuranceEligibilityUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

/**
 * Implements Dagger's Factory for AllBannersViewModel, so any holder of this object can get a
 * fully wired view model by calling get() with no arguments. The class keeps no state besides the
 * final provider fields, so one factory can be asked for many instances.
 */
public final class AllBannersViewModel_Factory implements Factory<AllBannersViewModel> {
  /**
   * Each provider field is final and assigned once in the constructor. None is checked for null
   * there, so a null provider only shows up as a NullPointerException when get() dereferences it.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCardsDataUseCase> getCardsDataUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckInviteFriendsAvailabilityUseCase> checkInviteFriendsAvailabilityUseCaseProvider;

  /**
   * Feeds the third constructor argument of the view model. The same type is also held in
   * noInternetCheckUseCaseProvider, which feeds member injection instead. The two are separate
   * fields, so callers may pass the same provider for both or different ones.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftCurrentStepUseCase> checkOverdraftCurrentStepUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetRcaTermsUseCase> getRcaTermsProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetTravelInsuranceCurrentStepUseCase> getTravelInsuranceCurrentStepUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditCardCurrentStepUseCase> checkCreditCardCurrentStepUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftDocumentsUrlUseCase> getOverdraftDocumentsUrlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetAnafDocumentsUrlUseCase> getAnafDocumentsUrlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardDocumentsUrlUseCase> getCreditCardDocumentsUrlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditCardIncreaseLimitCurrentStepUseCase> checkCreditCardIncreaseLimitCurrentStepUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase> getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardIncreaseLimitContractUrlUseCase> getCreditCardIncreaseLimitContractUrlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftIncreaseLimitCurrentStepUseCase> checkOverdraftIncreaseLimitCurrentStepUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitAnafUrlUseCase> getOverdraftIncreaseLimitAnafUrlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitContractUrlUseCase> getOverdraftIncreaseLimitContractUrlUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetKiddoCardsFromDbUseCase> getKiddoCardsFromDbUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ValidateCreditInsuranceEligibilityUseCase> validateCreditInsuranceEligibilityUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditInsurancePoliciesUseCase> getCreditInsurancePoliciesUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditInsuranceActiveUseCase> checkCreditInsuranceActiveUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckUpdateDataEligibilityUseCase> checkUpdateDataEligibilityUseCaseProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPensionFundsUseCase> getPensionFundsProvider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<ShouldGetPensionFundsDetailsUseCase> shouldGetPensionFundsDetailsUseCaseProvider;

  /**
   * Supplies the twenty-fourth and last argument to the view model constructor. It is the last
   * provider read before construction, so anything after it in get() works on an instance that is
   * already built.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<PrefsDataSource> prefsDataSourceProvider;

  /**
   * Read only in get(), after the view model exists. Its value is injected as a member rather than
   * passed to the constructor, and newInstance never sees it.
   */
  private final CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  /**
   * Stores the providers in the order they arrive without calling any of them, so creating the
   * factory touches no dependency. Parameters are matched by position. The third and twenty-fifth
   * share the type CheckForNetworkUseCase, so swapping them at a call site would still compile but
   * would send each provider to the other slot.
   */
  public AllBannersViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<GetCardsDataUseCase> getCardsDataUseCaseProvider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<CheckInviteFriendsAvailabilityUseCase> checkInviteFriendsAvailabilityUseCaseProvider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftCurrentStepUseCase> checkOverdraftCurrentStepUseCaseProvider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<GetRcaTermsUseCase> getRcaTermsProvider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<GetTravelInsuranceCurrentStepUseCase> getTravelInsuranceCurrentStepUseCaseProvider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditCardCurrentStepUseCase> checkCreditCardCurrentStepUseCaseProvider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftDocumentsUrlUseCase> getOverdraftDocumentsUrlUseCaseProvider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<GetAnafDocumentsUrlUseCase> getAnafDocumentsUrlUseCaseProvider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardDocumentsUrlUseCase> getCreditCardDocumentsUrlUseCaseProvider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditCardIncreaseLimitCurrentStepUseCase> checkCreditCardIncreaseLimitCurrentStepUseCase1Provider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase> getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardIncreaseLimitContractUrlUseCase> getCreditCardIncreaseLimitContractUrlUseCaseProvider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftIncreaseLimitCurrentStepUseCase> checkOverdraftIncreaseLimitCurrentStepUseCase1Provider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitAnafUrlUseCase> getOverdraftIncreaseLimitAnafUrlUseCaseProvider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitContractUrlUseCase> getOverdraftIncreaseLimitContractUrlUseCaseProvider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<GetKiddoCardsFromDbUseCase> getKiddoCardsFromDbUseCaseProvider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<ValidateCreditInsuranceEligibilityUseCase> validateCreditInsuranceEligibilityUseCaseProvider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditInsurancePoliciesUseCase> getCreditInsurancePoliciesUseCaseProvider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditInsuranceActiveUseCase> checkCreditInsuranceActiveUseCaseProvider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<CheckUpdateDataEligibilityUseCase> checkUpdateDataEligibilityUseCaseProvider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<GetPensionFundsUseCase> getPensionFundsProvider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<ShouldGetPensionFundsDetailsUseCase> shouldGetPensionFundsDetailsUseCaseProvider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<PrefsDataSource> prefsDataSourceProvider,
                                     CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    // Assignments only, with resolution deferred to get(). A provider whose get() fails or is slow
    // costs nothing until a view model is actually requested.
    this.getCardsDataUseCaseProvider = getCardsDataUseCaseProvider;
    this.checkInviteFriendsAvailabilityUseCaseProvider = checkInviteFriendsAvailabilityUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.checkOverdraftCurrentStepUseCaseProvider = checkOverdraftCurrentStepUseCaseProvider;
    this.getRcaTermsProvider = getRcaTermsProvider;
    this.getTravelInsuranceCurrentStepUseCaseProvider = getTravelInsuranceCurrentStepUseCaseProvider;
    this.checkCreditCardCurrentStepUseCaseProvider = checkCreditCardCurrentStepUseCaseProvider;
    this.getOverdraftDocumentsUrlUseCaseProvider = getOverdraftDocumentsUrlUseCaseProvider;
    this.getAnafDocumentsUrlUseCaseProvider = getAnafDocumentsUrlUseCaseProvider;
    this.getCreditCardDocumentsUrlUseCaseProvider = getCreditCardDocumentsUrlUseCaseProvider;
    this.checkCreditCardIncreaseLimitCurrentStepUseCase1Provider = checkCreditCardIncreaseLimitCurrentStepUseCase1Provider;
    this.getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider = getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider;
    this.getCreditCardIncreaseLimitContractUrlUseCaseProvider = getCreditCardIncreaseLimitContractUrlUseCaseProvider;
    this.checkOverdraftIncreaseLimitCurrentStepUseCase1Provider = checkOverdraftIncreaseLimitCurrentStepUseCase1Provider;
    this.getOverdraftIncreaseLimitAnafUrlUseCaseProvider = getOverdraftIncreaseLimitAnafUrlUseCaseProvider;
    this.getOverdraftIncreaseLimitContractUrlUseCaseProvider = getOverdraftIncreaseLimitContractUrlUseCaseProvider;
    this.getKiddoCardsFromDbUseCaseProvider = getKiddoCardsFromDbUseCaseProvider;
    this.validateCreditInsuranceEligibilityUseCaseProvider = validateCreditInsuranceEligibilityUseCaseProvider;
    this.getCreditInsurancePoliciesUseCaseProvider = getCreditInsurancePoliciesUseCaseProvider;
    this.checkCreditInsuranceActiveUseCaseProvider = checkCreditInsuranceActiveUseCaseProvider;
    this.checkUpdateDataEligibilityUseCaseProvider = checkUpdateDataEligibilityUseCaseProvider;
    this.getPensionFundsProvider = getPensionFundsProvider;
    this.shouldGetPensionFundsDetailsUseCaseProvider = shouldGetPensionFundsDetailsUseCaseProvider;
    this.prefsDataSourceProvider = prefsDataSourceProvider;
    // Kept apart from the twenty-four constructor providers because newInstance has no parameter
    // for it. get() reads it only after construction.
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  /**
   * Each call builds a new AllBannersViewModel. This method adds no caching of its own, so whether
   * the dependencies are fresh or shared depends only on what each provider's get() returns.
   */
  @Override
  public AllBannersViewModel get() {
    // Java evaluates arguments left to right, so the twenty-four providers are asked in parameter
    // order, from getCardsDataUseCaseProvider to prefsDataSourceProvider. For example, if the
    // fifth, getRcaTermsProvider, throws, the first four have already been called, the view model
    // is never built, and the exception propagates out of get(). The argument list must mirror
    // newInstance exactly. Both CheckForNetworkUseCase providers fit the third slot as far as the
    // compiler is concerned, so which one is used there must be checked by eye.
    AllBannersViewModel instance = newInstance(getCardsDataUseCaseProvider.get(), checkInviteFriendsAvailabilityUseCaseProvider.get(), checkForNetworkUseCaseProvider.get(), checkOverdraftCurrentStepUseCaseProvider.get(), getRcaTermsProvider.get(), getTravelInsuranceCurrentStepUseCaseProvider.get(), checkCreditCardCurrentStepUseCaseProvider.get(), getOverdraftDocumentsUrlUseCaseProvider.get(), getAnafDocumentsUrlUseCaseProvider.get(), getCreditCardDocumentsUrlUseCaseProvider.get(), checkCreditCardIncreaseLimitCurrentStepUseCase1Provider.get(), getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider.get(), getCreditCardIncreaseLimitContractUrlUseCaseProvider.get(), checkOverdraftIncreaseLimitCurrentStepUseCase1Provider.get(), getOverdraftIncreaseLimitAnafUrlUseCaseProvider.get(), getOverdraftIncreaseLimitContractUrlUseCaseProvider.get(), getKiddoCardsFromDbUseCaseProvider.get(), validateCreditInsuranceEligibilityUseCaseProvider.get(), getCreditInsurancePoliciesUseCaseProvider.get(), checkCreditInsuranceActiveUseCaseProvider.get(), checkUpdateDataEligibilityUseCaseProvider.get(), getPensionFundsProvider.get(), shouldGetPensionFundsDetailsUseCaseProvider.get(), prefsDataSourceProvider.get());
    // Sets the member that the view model's constructor does not receive. It must run after
    // newInstance returns, because the injector writes into that instance. Without this line,
    // get() would return an object whose injected member this factory never set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // Reached only when both construction and injection have finished. If either throws, get()
    // returns nothing rather than a partly wired instance.
    return instance;
  }

  /**
   * Static entry point that takes the same twenty-five parameters in the same order as the
   * constructor and forwards them. It does no resolution and no validation, so the factory it
   * returns behaves exactly like one built with new.
   */
  public static AllBannersViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCardsDataUseCase> getCardsDataUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckInviteFriendsAvailabilityUseCase> checkInviteFriendsAvailabilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftCurrentStepUseCase> checkOverdraftCurrentStepUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetRcaTermsUseCase> getRcaTermsProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetTravelInsuranceCurrentStepUseCase> getTravelInsuranceCurrentStepUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditCardCurrentStepUseCase> checkCreditCardCurrentStepUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftDocumentsUrlUseCase> getOverdraftDocumentsUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetAnafDocumentsUrlUseCase> getAnafDocumentsUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardDocumentsUrlUseCase> getCreditCardDocumentsUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditCardIncreaseLimitCurrentStepUseCase> checkCreditCardIncreaseLimitCurrentStepUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase> getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditCardIncreaseLimitContractUrlUseCase> getCreditCardIncreaseLimitContractUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckOverdraftIncreaseLimitCurrentStepUseCase> checkOverdraftIncreaseLimitCurrentStepUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitAnafUrlUseCase> getOverdraftIncreaseLimitAnafUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetOverdraftIncreaseLimitContractUrlUseCase> getOverdraftIncreaseLimitContractUrlUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetKiddoCardsFromDbUseCase> getKiddoCardsFromDbUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ValidateCreditInsuranceEligibilityUseCase> validateCreditInsuranceEligibilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetCreditInsurancePoliciesUseCase> getCreditInsurancePoliciesUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckCreditInsuranceActiveUseCase> checkCreditInsuranceActiveUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckUpdateDataEligibilityUseCase> checkUpdateDataEligibilityUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPensionFundsUseCase> getPensionFundsProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<ShouldGetPensionFundsDetailsUseCase> shouldGetPensionFundsDetailsUseCaseProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<PrefsDataSource> prefsDataSourceProvider,
      CapturePresenterstartDocumentVideoRecordingTimer6<CheckForNetworkUseCase> noInternetCheckUseCaseProvider) {
    // Forwards every argument by position. Keeping this list aligned with the constructor
    // signature is the only thing that links each provider to its field, and the two
    // CheckForNetworkUseCase arguments are the pair the compiler cannot tell apart.
    return new AllBannersViewModel_Factory(getCardsDataUseCaseProvider, checkInviteFriendsAvailabilityUseCaseProvider, checkForNetworkUseCaseProvider, checkOverdraftCurrentStepUseCaseProvider, getRcaTermsProvider, getTravelInsuranceCurrentStepUseCaseProvider, checkCreditCardCurrentStepUseCaseProvider, getOverdraftDocumentsUrlUseCaseProvider, getAnafDocumentsUrlUseCaseProvider, getCreditCardDocumentsUrlUseCaseProvider, checkCreditCardIncreaseLimitCurrentStepUseCase1Provider, getCreditCardIncreaseLimitAnafDocumentsUrlUseCaseProvider, getCreditCardIncreaseLimitContractUrlUseCaseProvider, checkOverdraftIncreaseLimitCurrentStepUseCase1Provider, getOverdraftIncreaseLimitAnafUrlUseCaseProvider, getOverdraftIncreaseLimitContractUrlUseCaseProvider, getKiddoCardsFromDbUseCaseProvider, validateCreditInsuranceEligibilityUseCaseProvider, getCreditInsurancePoliciesUseCaseProvider, checkCreditInsuranceActiveUseCaseProvider, checkUpdateDataEligibilityUseCaseProvider, getPensionFundsProvider, shouldGetPensionFundsDetailsUseCaseProvider, prefsDataSourceProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, taking twenty-four of them.
   * It has no parameter for the injected member, so an instance made here directly has not been
   * through ComposeViewModel_MembersInjector. A caller who wants the same result as get() must
   * call injectNoInternetCheckUseCase on it afterwards with a CheckForNetworkUseCase.
   */
  public static AllBannersViewModel newInstance(GetCardsDataUseCase getCardsDataUseCase,
      CheckInviteFriendsAvailabilityUseCase checkInviteFriendsAvailabilityUseCase,
      CheckForNetworkUseCase checkForNetworkUseCase,
      CheckOverdraftCurrentStepUseCase checkOverdraftCurrentStepUseCase,
      GetRcaTermsUseCase getRcaTerms, GetTravelInsuranceCurrentStepUseCase getTravelInsuranceCurrentStepUseCase,
      CheckCreditCardCurrentStepUseCase checkCreditCardCurrentStepUseCase,
      GetOverdraftDocumentsUrlUseCase getOverdraftDocumentsUrlUseCase,
      GetAnafDocumentsUrlUseCase getAnafDocumentsUrlUseCase,
      GetCreditCardDocumentsUrlUseCase getCreditCardDocumentsUrlUseCase,
      CheckCreditCardIncreaseLimitCurrentStepUseCase checkCreditCardIncreaseLimitCurrentStepUseCase1,
      GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase getCreditCardIncreaseLimitAnafDocumentsUrlUseCase,
      GetCreditCardIncreaseLimitContractUrlUseCase getCreditCardIncreaseLimitContractUrlUseCase,
      CheckOverdraftIncreaseLimitCurrentStepUseCase checkOverdraftIncreaseLimitCurrentStepUseCase1,
      GetOverdraftIncreaseLimitAnafUrlUseCase getOverdraftIncreaseLimitAnafUrlUseCase,
      GetOverdraftIncreaseLimitContractUrlUseCase getOverdraftIncreaseLimitContractUrlUseCase,
      GetKiddoCardsFromDbUseCase getKiddoCardsFromDbUseCase,
      ValidateCreditInsuranceEligibilityUseCase validateCreditInsuranceEligibilityUseCase,
      GetCreditInsurancePoliciesUseCase getCreditInsurancePoliciesUseCase,
      CheckCreditInsuranceActiveUseCase checkCreditInsuranceActiveUseCase,
      CheckUpdateDataEligibilityUseCase checkUpdateDataEligibilityUseCase,
      GetPensionFundsUseCase getPensionFunds,
      ShouldGetPensionFundsDetailsUseCase shouldGetPensionFundsDetailsUseCase,
      PrefsDataSource prefsDataSource) {
    // Passes the arguments straight through in declared order with no null checks. Whatever the
    // AllBannersViewModel constructor does with a null argument is what callers of newInstance and
    // get() get.
    return new AllBannersViewModel(getCardsDataUseCase, checkInviteFriendsAvailabilityUseCase, checkForNetworkUseCase, checkOverdraftCurrentStepUseCase, getRcaTerms, getTravelInsuranceCurrentStepUseCase, checkCreditCardCurrentStepUseCase, getOverdraftDocumentsUrlUseCase, getAnafDocumentsUrlUseCase, getCreditCardDocumentsUrlUseCase, checkCreditCardIncreaseLimitCurrentStepUseCase1, getCreditCardIncreaseLimitAnafDocumentsUrlUseCase, getCreditCardIncreaseLimitContractUrlUseCase, checkOverdraftIncreaseLimitCurrentStepUseCase1, getOverdraftIncreaseLimitAnafUrlUseCase, getOverdraftIncreaseLimitContractUrlUseCase, getKiddoCardsFromDbUseCase, validateCreditInsuranceEligibilityUseCase, getCreditInsurancePoliciesUseCase, checkCreditInsuranceActiveUseCase, checkUpdateDataEligibilityUseCase, getPensionFunds, shouldGetPensionFundsDetailsUseCase, prefsDataSource);
  }
}
