/*
 * Creates CreditInsuranceValidateAccessViewModel from four providers. Three use cases go to the
 * constructor, and the fourth, the no-internet check, is injected afterwards through the shared
 * ComposeViewModel injector. Each get call runs construction and then injection, so it returns a
 * new view model every time. create and newInstance are static entry points, and only get performs
 * the member injection.
 */
package ro.fenbeto.feature_credit_insurance.viewmodel;

import o.SydeVioFlow;
import o.NoInternetCheckUseCase;
import o.RequestOtpEmailUseCase;
import o.ResendPolicyDocumentByEmailUseCase;
import o.UseCaseProvider;
import o.breakIfDocTypeMissing;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CreditInsuranceValidateAccessViewModel_Factory implements breakIfDocTypeMissing<CreditInsuranceValidateAccessViewModel> {
  /**
   * This provider's value becomes the first constructor argument, the one for OTP validation.
   */
  private final UseCaseProvider<SydeVioFlow> creditInsuranceValidateOtpUseCaseProvider;

  private final UseCaseProvider<RequestOtpEmailUseCase> creditRequestOTPEmailUseCaseProvider;

  private final UseCaseProvider<ResendPolicyDocumentByEmailUseCase> resendCreditInsurancePolicyDocumentByEmailUseCaseProvider;

  private final UseCaseProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CreditInsuranceValidateAccessViewModel_Factory(
      UseCaseProvider<SydeVioFlow> creditInsuranceValidateOtpUseCaseProvider,
      UseCaseProvider<RequestOtpEmailUseCase> creditRequestOTPEmailUseCaseProvider,
      UseCaseProvider<ResendPolicyDocumentByEmailUseCase> resendCreditInsurancePolicyDocumentByEmailUseCaseProvider,
      UseCaseProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.creditInsuranceValidateOtpUseCaseProvider = creditInsuranceValidateOtpUseCaseProvider;
    this.creditRequestOTPEmailUseCaseProvider = creditRequestOTPEmailUseCaseProvider;
    this.resendCreditInsurancePolicyDocumentByEmailUseCaseProvider = resendCreditInsurancePolicyDocumentByEmailUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public CreditInsuranceValidateAccessViewModel get() {
    // The argument order must match the constructor: OTP validation, OTP request by email, then
    // resending the policy document by email.
    CreditInsuranceValidateAccessViewModel instance = newInstance(creditInsuranceValidateOtpUseCaseProvider.get(), creditRequestOTPEmailUseCaseProvider.get(), resendCreditInsurancePolicyDocumentByEmailUseCaseProvider.get());
    // Member injection runs after the constructor has returned, so the no-internet use case is not
    // yet set while the constructor body executes.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  /**
   * This only wraps the constructor; no provider is queried until get is called.
   */
  public static CreditInsuranceValidateAccessViewModel_Factory create(
      UseCaseProvider<SydeVioFlow> creditInsuranceValidateOtpUseCaseProvider,
      UseCaseProvider<RequestOtpEmailUseCase> creditRequestOTPEmailUseCaseProvider,
      UseCaseProvider<ResendPolicyDocumentByEmailUseCase> resendCreditInsurancePolicyDocumentByEmailUseCaseProvider,
      UseCaseProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CreditInsuranceValidateAccessViewModel_Factory(creditInsuranceValidateOtpUseCaseProvider, creditRequestOTPEmailUseCaseProvider, resendCreditInsurancePolicyDocumentByEmailUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * This builds the view model without member injection, so the no-internet use case stays unset
   * unless it is injected separately, as get does.
   */
  public static CreditInsuranceValidateAccessViewModel newInstance(
      SydeVioFlow creditInsuranceValidateOtpUseCase,
      RequestOtpEmailUseCase creditRequestOTPEmailUseCase,
      ResendPolicyDocumentByEmailUseCase resendCreditInsurancePolicyDocumentByEmailUseCase) {
    return new CreditInsuranceValidateAccessViewModel(creditInsuranceValidateOtpUseCase, creditRequestOTPEmailUseCase, resendCreditInsurancePolicyDocumentByEmailUseCase);
  }
}
