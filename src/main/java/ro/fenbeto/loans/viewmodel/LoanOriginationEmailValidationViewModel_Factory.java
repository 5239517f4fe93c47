/*
 * Builds a LoanOriginationEmailValidationViewModel in two phases. First the contact-info use case
 * is passed to the constructor. Then the no-internet check and last-step use cases are set through
 * the same static setters the members injector uses. get runs both phases on every call and reads
 * each provider once, so the instance it returns has all three dependencies. newInstance covers
 * only the constructor phase.
 */
package ro.fenbeto.loans.viewmodel;

import core.GetContactInfoUseCase;
import common.GetLastStepUseCase;
import core.InstanceFactory;
import core.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class LoanOriginationEmailValidationViewModel_Factory implements InstanceFactory<LoanOriginationEmailValidationViewModel> {
  private final InstanceProvider<GetContactInfoUseCase> getContactInfoUseCaseProvider;

  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  private final InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider;

  public LoanOriginationEmailValidationViewModel_Factory(
      InstanceProvider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    this.getContactInfoUseCaseProvider = getContactInfoUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
    this.getLastStepUseCaseProvider = getLastStepUseCaseProvider;
  }

  @Override
  public LoanOriginationEmailValidationViewModel get() {
    // The constructor phase must run first, because the two setters below need the instance it
    // returns.
    LoanOriginationEmailValidationViewModel instance = newInstance(getContactInfoUseCaseProvider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    LoanOriginationViewModel_MembersInjector.injectGetLastStepUseCase(instance, getLastStepUseCaseProvider.get());
    return instance;
  }

  public static LoanOriginationEmailValidationViewModel_Factory create(
      InstanceProvider<GetContactInfoUseCase> getContactInfoUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider,
      InstanceProvider<GetLastStepUseCase> getLastStepUseCaseProvider) {
    return new LoanOriginationEmailValidationViewModel_Factory(getContactInfoUseCaseProvider, noInternetCheckUseCaseProvider, getLastStepUseCaseProvider);
  }

  /**
   * Creates the view model without member injection; a caller using this path has to set the
   * no-internet and last-step members itself, as get does.
   */
  public static LoanOriginationEmailValidationViewModel newInstance(GetContactInfoUseCase getContactInfoUseCase) {
    return new LoanOriginationEmailValidationViewModel(getContactInfoUseCase);
  }
}
