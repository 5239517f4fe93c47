/*
 * Builds LoanOriginationExtraInformationSecondViewModel from nine dependency providers. Seven are
 * resolved and passed to the view model's constructor through newInstance, and the other two are
 * set afterwards through member injectors. Every call to get() asks each of the nine providers
 * once, in a fixed order: the constructor arguments first, then the two injected members. The
 * providers are only stored at construction and are not resolved until get() is called.
 */
package ro.fenbeto.loans.viewmodel;

import common.BtSalaryUseCase;
import shared.CheckForNetworkUseCase;
import common.GetLastStepUseCase;
import common.InstanceFactory;
import common.InstanceProvider;
import common.LoansOriginationSelfiePropertyUseCase;
import common.ProfessionInformationOptionsUseCase;
import domain.SaveStepUseCase;
import shared.SendAdditionalDataUseCase;
import common.TermsAndConditionsKeyUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationExtraInformationSecondViewModel_Factory implements InstanceFactory<LoanOriginationExtraInformationSecondViewModel> {
  private final InstanceProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider;

  private final InstanceProvider<SendAdditionalDataUseCase> sendAdditionalDataUseCaseProvider;

  private final InstanceProvider<LoansOriginationSelfiePropertyUseCase> getLoansOriginationSelfiePropertyUseCaseProvider;

  private final InstanceProvider<ProfessionInformationOptionsUseCase> getLoanOriginationProfessionInformationOptionsUseCaseProvider;

  private final InstanceProvider<BtSalaryUseCase> getLoanOriginationBtSalaryUseCaseProvider;

  private final InstanceProvider<SaveStepUseCase> saveStepUseCaseProvider;

  private final InstanceProvider<TermsAndConditionsKeyUseCase> getTermsAndConditionsKeyUseCaseProvider;

  /**
   * Has the same type as checkForNetworkUseCaseProvider but is used only for member injection
   * after construction, never as a constructor argument, so the two providers may supply different
   * objects.
   */
  private final InstanceProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider;

  private final InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider;

  /**
   * Stores the providers unchanged and calls none of them; a provider is first resolved when get()
   * runs.
   */
  public LoanOriginationExtraInformationSecondViewModel_Factory(
      InstanceProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      InstanceProvider<SendAdditionalDataUseCase> sendAdditionalDataUseCaseProvider,
      InstanceProvider<LoansOriginationSelfiePropertyUseCase> getLoansOriginationSelfiePropertyUseCaseProvider,
      InstanceProvider<ProfessionInformationOptionsUseCase> getLoanOriginationProfessionInformationOptionsUseCaseProvider,
      InstanceProvider<BtSalaryUseCase> getLoanOriginationBtSalaryUseCaseProvider,
      InstanceProvider<SaveStepUseCase> saveStepUseCaseProvider,
      InstanceProvider<TermsAndConditionsKeyUseCase> getTermsAndConditionsKeyUseCaseProvider,
      InstanceProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.sendAdditionalDataUseCaseProvider = sendAdditionalDataUseCaseProvider;
    this.getLoansOriginationSelfiePropertyUseCaseProvider = getLoansOriginationSelfiePropertyUseCaseProvider;
    this.getLoanOriginationProfessionInformationOptionsUseCaseProvider = getLoanOriginationProfessionInformationOptionsUseCaseProvider;
    this.getLoanOriginationBtSalaryUseCaseProvider = getLoanOriginationBtSalaryUseCaseProvider;
    this.saveStepUseCaseProvider = saveStepUseCaseProvider;
    this.getTermsAndConditionsKeyUseCaseProvider = getTermsAndConditionsKeyUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  @Override
  public LoanOriginationExtraInformationSecondViewModel get() {
    // Resolves the seven constructor dependencies in newInstance's parameter order;
    // noInternetCheckUseCaseProvider and getLastStepUseCaseProvider are not touched here.
    LoanOriginationExtraInformationSecondViewModel instance = newInstance(checkForNetworkUseCaseProvider.get(), sendAdditionalDataUseCaseProvider.get(), getLoansOriginationSelfiePropertyUseCaseProvider.get(), getLoanOriginationProfessionInformationOptionsUseCaseProvider.get(), getLoanOriginationBtSalaryUseCaseProvider.get(), saveStepUseCaseProvider.get(), getTermsAndConditionsKeyUseCaseProvider.get());
    // Runs only after the constructor has returned, so the constructor cannot rely on either
    // injected member being set yet.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // The second and last injection; the instance is returned only after both members are set.
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static LoanOriginationExtraInformationSecondViewModel_Factory create(
      InstanceProvider<CheckForNetworkUseCase> checkForNetworkUseCaseProvider,
      InstanceProvider<SendAdditionalDataUseCase> sendAdditionalDataUseCaseProvider,
      InstanceProvider<LoansOriginationSelfiePropertyUseCase> getLoansOriginationSelfiePropertyUseCaseProvider,
      InstanceProvider<ProfessionInformationOptionsUseCase> getLoanOriginationProfessionInformationOptionsUseCaseProvider,
      InstanceProvider<BtSalaryUseCase> getLoanOriginationBtSalaryUseCaseProvider,
      InstanceProvider<SaveStepUseCase> saveStepUseCaseProvider,
      InstanceProvider<TermsAndConditionsKeyUseCase> getTermsAndConditionsKeyUseCaseProvider,
      InstanceProvider<CheckForNetworkUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationExtraInformationSecondViewModel_Factory(checkForNetworkUseCaseProvider, sendAdditionalDataUseCaseProvider, getLoansOriginationSelfiePropertyUseCaseProvider, getLoanOriginationProfessionInformationOptionsUseCaseProvider, getLoanOriginationBtSalaryUseCaseProvider, saveStepUseCaseProvider, getTermsAndConditionsKeyUseCaseProvider, noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  /**
   * Constructs the view model from already-resolved objects and performs no member injection, so
   * an instance built only through this method has neither injected member set by this class.
   */
  public static LoanOriginationExtraInformationSecondViewModel newInstance(
      CheckForNetworkUseCase checkForNetworkUseCase,
      SendAdditionalDataUseCase sendAdditionalDataUseCase,
      LoansOriginationSelfiePropertyUseCase getLoansOriginationSelfiPropertyUseCase,
      ProfessionInformationOptionsUseCase getLoanOriginationProfessionInformationOptionsUseCase,
      BtSalaryUseCase getLoanOriginationBtSalaryUseCase, SaveStepUseCase saveStepUseCase,
      TermsAndConditionsKeyUseCase getTermsAndConditionsKeyUseCase) {
    return new LoanOriginationExtraInformationSecondViewModel(checkForNetworkUseCase, sendAdditionalDataUseCase, getLoansOriginationSelfiPropertyUseCase, getLoanOriginationProfessionInformationOptionsUseCase, getLoanOriginationBtSalaryUseCase, saveStepUseCase, getTermsAndConditionsKeyUseCase);
  }
}
