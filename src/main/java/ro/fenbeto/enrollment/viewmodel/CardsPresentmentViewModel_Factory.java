/*
 * Builds CardsPresentmentViewModel instances in two steps. First the constructor receives seven
 * use cases: physical, virtual and untold card lists, the CheckAddNonBtCardLimitComposeUseCase
 * limit check, SCA completed status, designated holder flow deletion, and profile for mirror
 * accounts. Then a no-internet check use case is set on the finished object through
 * ComposeViewModel_MembersInjector, the same helper CardExpensesViewModel_MembersInjector uses.
 * That is why the factory holds eight providers for a seven-argument constructor. get is the only
 * method here that does both steps.
 */
package ro.fenbeto.enrollment.viewmodel;

import shared.CheckAddNonBtCardLimitComposeUseCase;
import common.DeleteDesignatedHolderFlowUseCase;
import shared.GetPresentmentPhysicalCardsUseCase;
import o.GetPresentmentUntoldCardsUseCase;
import shared.GetPresentmentVirtualCardsUseCase;
import shared.GetProfileForMirrorAccountsUseCase;
import common.GetScaCompletedStatusUseCase;
import o.NoInternetCheckUseCase;
import javax.inject.Provider;
import dagger.internal.Factory;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class CardsPresentmentViewModel_Factory implements Factory<CardsPresentmentViewModel> {
  /**
   * Each field keeps its provider unresolved until get runs. The fields are declared in the order
   * the constructor and create take them.
   */
  private final Provider<GetPresentmentPhysicalCardsUseCase> getPresentmentPhysicalCardsUseCase1Provider;

  private final Provider<GetPresentmentVirtualCardsUseCase> getPresentmentVirtualCardsUseCase1Provider;

  private final Provider<GetPresentmentUntoldCardsUseCase> getPresentmentUntoldCardsUseCaseProvider;

  private final Provider<CheckAddNonBtCardLimitComposeUseCase> checkAddNonBtCardLimitComposeUseCaseProvider;

  private final Provider<GetScaCompletedStatusUseCase> getScaCompletedStatusUseCaseProvider;

  private final Provider<DeleteDesignatedHolderFlowUseCase> deleteDesignatedHolderFlowUseCaseProvider;

  private final Provider<GetProfileForMirrorAccountsUseCase> getProfileForMirrorAccountsUseCaseProvider;

  /**
   * This provider is never passed to the view model's constructor. It only feeds the injection
   * step in get.
   */
  private final Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  /**
   * Only stores the eight providers and resolves none of them, so building the factory costs no
   * use case creation.
   */
  public CardsPresentmentViewModel_Factory(
      Provider<GetPresentmentPhysicalCardsUseCase> getPresentmentPhysicalCardsUseCase1Provider,
      Provider<GetPresentmentVirtualCardsUseCase> getPresentmentVirtualCardsUseCase1Provider,
      Provider<GetPresentmentUntoldCardsUseCase> getPresentmentUntoldCardsUseCaseProvider,
      Provider<CheckAddNonBtCardLimitComposeUseCase> checkAddNonBtCardLimitComposeUseCaseProvider,
      Provider<GetScaCompletedStatusUseCase> getScaCompletedStatusUseCaseProvider,
      Provider<DeleteDesignatedHolderFlowUseCase> deleteDesignatedHolderFlowUseCaseProvider,
      Provider<GetProfileForMirrorAccountsUseCase> getProfileForMirrorAccountsUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getPresentmentPhysicalCardsUseCase1Provider = getPresentmentPhysicalCardsUseCase1Provider;
    this.getPresentmentVirtualCardsUseCase1Provider = getPresentmentVirtualCardsUseCase1Provider;
    this.getPresentmentUntoldCardsUseCaseProvider = getPresentmentUntoldCardsUseCaseProvider;
    this.checkAddNonBtCardLimitComposeUseCaseProvider = checkAddNonBtCardLimitComposeUseCaseProvider;
    this.getScaCompletedStatusUseCaseProvider = getScaCompletedStatusUseCaseProvider;
    this.deleteDesignatedHolderFlowUseCaseProvider = deleteDesignatedHolderFlowUseCaseProvider;
    this.getProfileForMirrorAccountsUseCaseProvider = getProfileForMirrorAccountsUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public CardsPresentmentViewModel get() {
    // The seven constructor providers are resolved left to right before the constructor runs. The
    // no-internet use case is not available yet at this point, so the constructor cannot depend on
    // it.
    CardsPresentmentViewModel instance = newInstance(getPresentmentPhysicalCardsUseCase1Provider.get(), getPresentmentVirtualCardsUseCase1Provider.get(), getPresentmentUntoldCardsUseCaseProvider.get(), checkAddNonBtCardLimitComposeUseCaseProvider.get(), getScaCompletedStatusUseCaseProvider.get(), deleteDesignatedHolderFlowUseCaseProvider.get(), getProfileForMirrorAccountsUseCaseProvider.get());
    // This must come after newInstance because it writes into the instance just built. Without it,
    // the view model returned by get would never receive the no-internet check use case from this
    // factory.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    // The instance is returned only after injection, so callers of get always receive both steps
    // done.
    return instance;
  }

  /**
   * Takes the same eight providers, in the same order as the constructor, and keeps none of them
   * beyond the new factory.
   */
  public static CardsPresentmentViewModel_Factory create(
      Provider<GetPresentmentPhysicalCardsUseCase> getPresentmentPhysicalCardsUseCase1Provider,
      Provider<GetPresentmentVirtualCardsUseCase> getPresentmentVirtualCardsUseCase1Provider,
      Provider<GetPresentmentUntoldCardsUseCase> getPresentmentUntoldCardsUseCaseProvider,
      Provider<CheckAddNonBtCardLimitComposeUseCase> checkAddNonBtCardLimitComposeUseCaseProvider,
      Provider<GetScaCompletedStatusUseCase> getScaCompletedStatusUseCaseProvider,
      Provider<DeleteDesignatedHolderFlowUseCase> deleteDesignatedHolderFlowUseCaseProvider,
      Provider<GetProfileForMirrorAccountsUseCase> getProfileForMirrorAccountsUseCaseProvider,
      Provider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CardsPresentmentViewModel_Factory(getPresentmentPhysicalCardsUseCase1Provider, getPresentmentVirtualCardsUseCase1Provider, getPresentmentUntoldCardsUseCaseProvider, checkAddNonBtCardLimitComposeUseCaseProvider, getScaCompletedStatusUseCaseProvider, deleteDesignatedHolderFlowUseCaseProvider, getProfileForMirrorAccountsUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Runs only the constructor with the seven use cases. Code that calls this directly, bypassing
   * get, has to set the no-internet check use case itself, for example with
   * ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase.
   */
  public static CardsPresentmentViewModel newInstance(
      GetPresentmentPhysicalCardsUseCase getPresentmentPhysicalCardsUseCase1,
      GetPresentmentVirtualCardsUseCase getPresentmentVirtualCardsUseCase1,
      GetPresentmentUntoldCardsUseCase getPresentmentUntoldCardsUseCase,
      CheckAddNonBtCardLimitComposeUseCase checkAddNonBtCardLimitComposeUseCase,
      GetScaCompletedStatusUseCase getScaCompletedStatusUseCase,
      DeleteDesignatedHolderFlowUseCase deleteDesignatedHolderFlowUseCase,
      GetProfileForMirrorAccountsUseCase getProfileForMirrorAccountsUseCase) {
    return new CardsPresentmentViewModel(getPresentmentPhysicalCardsUseCase1, getPresentmentVirtualCardsUseCase1, getPresentmentUntoldCardsUseCase, checkAddNonBtCardLimitComposeUseCase, getScaCompletedStatusUseCase, deleteDesignatedHolderFlowUseCase, getProfileForMirrorAccountsUseCase);
  }
}
