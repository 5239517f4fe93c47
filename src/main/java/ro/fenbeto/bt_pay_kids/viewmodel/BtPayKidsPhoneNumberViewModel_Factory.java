/*
 * Builds BtPayKidsPhoneNumberViewModel instances from seven dependency providers. The constructor
 * and create only store the providers, and nothing is resolved until get runs. Each get pulls six
 * use cases, constructs the view model through newInstance, and then sets the no-internet check
 * use case as a member before returning. newInstance lets a caller that already holds the six use
 * cases build the view model directly, but it skips that member step.
 */
package ro.fenbeto.bt_pay_kids.viewmodel;

import shared.ChangeChildPhoneNumberUseCase;
import shared.CreateKidMappingUseCase;
import shared.DependencyProvider;
import shared.NoInternetCheckUseCase;
import shared.SaveFlowIdUseCase;
import shared.SavePhoneNumberAndCnpUseCase;
import shared.ValidateCnpUseCase;
import shared.ValidatePhoneNumberUseCase;
import shared.ValueFactory;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class BtPayKidsPhoneNumberViewModel_Factory implements ValueFactory<BtPayKidsPhoneNumberViewModel> {
  private final DependencyProvider<ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider;

  private final DependencyProvider<ValidateCnpUseCase> validateCNPUseCaseProvider;

  private final DependencyProvider<CreateKidMappingUseCase> createKidMappingUseCaseProvider;

  private final DependencyProvider<ChangeChildPhoneNumberUseCase> changeChildPhoneNumberUseCaseProvider;

  private final DependencyProvider<SavePhoneNumberAndCnpUseCase> savePhoneNumberAndCnpUseCaseProvider;

  private final DependencyProvider<SaveFlowIdUseCase> saveFlowIdUseCaseProvider;

  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * Providers are stored as given without null checks. A null provider therefore fails only later,
   * when get dereferences it.
   */
  public BtPayKidsPhoneNumberViewModel_Factory(
      DependencyProvider<ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider,
      DependencyProvider<ValidateCnpUseCase> validateCNPUseCaseProvider,
      DependencyProvider<CreateKidMappingUseCase> createKidMappingUseCaseProvider,
      DependencyProvider<ChangeChildPhoneNumberUseCase> changeChildPhoneNumberUseCaseProvider,
      DependencyProvider<SavePhoneNumberAndCnpUseCase> savePhoneNumberAndCnpUseCaseProvider,
      DependencyProvider<SaveFlowIdUseCase> saveFlowIdUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.validatePhoneNumberUseCaseProvider = validatePhoneNumberUseCaseProvider;
    this.validateCNPUseCaseProvider = validateCNPUseCaseProvider;
    this.createKidMappingUseCaseProvider = createKidMappingUseCaseProvider;
    this.changeChildPhoneNumberUseCaseProvider = changeChildPhoneNumberUseCaseProvider;
    this.savePhoneNumberAndCnpUseCaseProvider = savePhoneNumberAndCnpUseCaseProvider;
    this.saveFlowIdUseCaseProvider = saveFlowIdUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public BtPayKidsPhoneNumberViewModel get() {
    // Providers are read left to right in argument order on every call, so any side effects of
    // their get methods happen in that order. No instance is cached between calls, so two get
    // calls yield two view models.
    BtPayKidsPhoneNumberViewModel instance = newInstance(validatePhoneNumberUseCaseProvider.get(), validateCNPUseCaseProvider.get(), createKidMappingUseCaseProvider.get(), changeChildPhoneNumberUseCaseProvider.get(), savePhoneNumberAndCnpUseCaseProvider.get(), saveFlowIdUseCaseProvider.get());
    // The no-internet check is not a constructor argument and is set only after construction. Code
    // running inside the view model's constructor therefore cannot see it yet.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static BtPayKidsPhoneNumberViewModel_Factory create(
      DependencyProvider<ValidatePhoneNumberUseCase> validatePhoneNumberUseCaseProvider,
      DependencyProvider<ValidateCnpUseCase> validateCNPUseCaseProvider,
      DependencyProvider<CreateKidMappingUseCase> createKidMappingUseCaseProvider,
      DependencyProvider<ChangeChildPhoneNumberUseCase> changeChildPhoneNumberUseCaseProvider,
      DependencyProvider<SavePhoneNumberAndCnpUseCase> savePhoneNumberAndCnpUseCaseProvider,
      DependencyProvider<SaveFlowIdUseCase> saveFlowIdUseCaseProvider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new BtPayKidsPhoneNumberViewModel_Factory(validatePhoneNumberUseCaseProvider, validateCNPUseCaseProvider, createKidMappingUseCaseProvider, changeChildPhoneNumberUseCaseProvider, savePhoneNumberAndCnpUseCaseProvider, saveFlowIdUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * This builds the view model without the no-internet check member. A caller using it directly
   * must inject that member separately, for example through
   * BtPayKidsPhoneNumberViewModel_MembersInjector.
   */
  public static BtPayKidsPhoneNumberViewModel newInstance(ValidatePhoneNumberUseCase validatePhoneNumberUseCase,
      ValidateCnpUseCase validateCNPUseCase,
      CreateKidMappingUseCase createKidMappingUseCase,
      ChangeChildPhoneNumberUseCase changeChildPhoneNumberUseCase,
      SavePhoneNumberAndCnpUseCase savePhoneNumberAndCnpUseCase,
      SaveFlowIdUseCase saveFlowIdUseCase) {
    return new BtPayKidsPhoneNumberViewModel(validatePhoneNumberUseCase, validateCNPUseCase, createKidMappingUseCase, changeChildPhoneNumberUseCase, savePhoneNumberAndCnpUseCase, saveFlowIdUseCase);
  }
}
