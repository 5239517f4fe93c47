/*
 * Builds PensionsConfirmationOperationViewModel instances. get constructs one through newInstance
 * with an UpdatePensionContributionUseCase, then passes it with a NoInternetCheckUseCase to
 * ComposeViewModel_MembersInjector before returning it. The constructor and create only store the
 * two providers; newInstance is the bare constructor call without the member step.
 */
package ro.fenbeto.pensions.viewmodel;

import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;
import shared.UpdatePensionContributionUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class PensionsConfirmationOperationViewModel_Factory implements InstanceFactory<PensionsConfirmationOperationViewModel> {
  private final InstanceProvider<UpdatePensionContributionUseCase> updatePensionContributionUseCaseProvider;

  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public PensionsConfirmationOperationViewModel_Factory(
      InstanceProvider<UpdatePensionContributionUseCase> updatePensionContributionUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.updatePensionContributionUseCaseProvider = updatePensionContributionUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public PensionsConfirmationOperationViewModel get() {
    // Construction comes first because the member injection on the next line needs the instance.
    PensionsConfirmationOperationViewModel instance = newInstance(updatePensionContributionUseCaseProvider.get());
    // The constructor never receives a NoInternetCheckUseCase, so this is the only step that
    // supplies one to the view model.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static PensionsConfirmationOperationViewModel_Factory create(
      InstanceProvider<UpdatePensionContributionUseCase> updatePensionContributionUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    // Unlike a shared-holder factory, this builds a new factory object on every call.
    return new PensionsConfirmationOperationViewModel_Factory(updatePensionContributionUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  public static PensionsConfirmationOperationViewModel newInstance(
      UpdatePensionContributionUseCase updatePensionContributionUseCase) {
    return new PensionsConfirmationOperationViewModel(updatePensionContributionUseCase);
  }
}
