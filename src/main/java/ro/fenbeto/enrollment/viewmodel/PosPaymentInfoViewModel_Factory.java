/*
 * Builds PosPaymentInfoViewModel instances from three providers: two values go to the constructor
 * and the third is set afterwards by member injection. create only wraps the providers, and values
 * are fetched from them on each get.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.DependencyProvider;
import common.MarkEnrollmentTutorialReadUseCase;
import o.NoInternetCheckUseCase;
import shared.ValueFactory;
import o.ToggleFlowSupplier;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PosPaymentInfoViewModel_Factory implements ValueFactory<PosPaymentInfoViewModel> {
  /**
   * Typed as ToggleFlowSupplier; its value becomes the constructor's first argument.
   */
  private final DependencyProvider<ToggleFlowSupplier> setPaymentExperienceUseCaseProvider;

  private final DependencyProvider<MarkEnrollmentTutorialReadUseCase> markEnrollmentTutorialReadUseCase1Provider;

  private final DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PosPaymentInfoViewModel_Factory(
      DependencyProvider<ToggleFlowSupplier> setPaymentExperienceUseCaseProvider,
      DependencyProvider<MarkEnrollmentTutorialReadUseCase> markEnrollmentTutorialReadUseCase1Provider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.setPaymentExperienceUseCaseProvider = setPaymentExperienceUseCaseProvider;
    this.markEnrollmentTutorialReadUseCase1Provider = markEnrollmentTutorialReadUseCase1Provider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PosPaymentInfoViewModel get() {
    // The constructor dependencies are fetched first because the instance must exist before
    // injectNoInternetCheckUseCase can set its member.
    PosPaymentInfoViewModel instance = newInstance(setPaymentExperienceUseCaseProvider.get(), markEnrollmentTutorialReadUseCase1Provider.get());
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static PosPaymentInfoViewModel_Factory create(
      DependencyProvider<ToggleFlowSupplier> setPaymentExperienceUseCaseProvider,
      DependencyProvider<MarkEnrollmentTutorialReadUseCase> markEnrollmentTutorialReadUseCase1Provider,
      DependencyProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new PosPaymentInfoViewModel_Factory(setPaymentExperienceUseCaseProvider, markEnrollmentTutorialReadUseCase1Provider, noInternetCheckUseCaseProvider);
  }

  /**
   * Constructs only. Unlike get, it leaves NoInternetCheckUseCase unset, so a caller using it
   * directly must inject that member itself.
   */
  public static PosPaymentInfoViewModel newInstance(
      ToggleFlowSupplier setPaymentExperienceUseCase,
      MarkEnrollmentTutorialReadUseCase markEnrollmentTutorialReadUseCase1) {
    return new PosPaymentInfoViewModel(setPaymentExperienceUseCase, markEnrollmentTutorialReadUseCase1);
  }
}
