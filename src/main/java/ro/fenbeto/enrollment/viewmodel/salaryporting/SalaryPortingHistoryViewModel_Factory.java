/*
 * Creates SalaryPortingHistoryViewModel instances from six providers. Five supply constructor
 * arguments, and the sixth supplies a use case that is injected into the finished instance through
 * ComposeViewModel_MembersInjector. Each get call asks every provider for a value once, builds a
 * new view model, and only then injects the field. The static newInstance builds the object from
 * ready values without the field step, and create is the static entry point that wires the
 * providers in. Two providers share the NoInternetCheckUseCase type, and they fill different
 * slots.
 */
package ro.fenbeto.enrollment.viewmodel.salaryporting;

import shared.DeleteSalaryPortingRecurrenceUseCase;
import common.GetEnrolledCardsUseCase;
import common.GetSalaryPortingLimitTransactionUseCase;
import shared.GetSalaryPortingListUseCase;
import shared.InstanceFactory;
import shared.InstanceProvider;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

public final class SalaryPortingHistoryViewModel_Factory implements InstanceFactory<SalaryPortingHistoryViewModel> {
  private final InstanceProvider<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider;

  private final InstanceProvider<GetSalaryPortingListUseCase> getSalaryPortingListUseCaseProvider;

  private final InstanceProvider<DeleteSalaryPortingRecurrenceUseCase> deleteSalaryPortingRecurrenceUseCaseProvider;

  private final InstanceProvider<GetSalaryPortingLimitTransactionUseCase> getSalaryPortingLimitTransactionUseCaseProvider;

  /**
   * Feeds the constructor's fifth argument; this is separate from the injected field below,
   * although both have the same type.
   */
  private final InstanceProvider<NoInternetCheckUseCase> checkForNetworkUseCaseProvider;

  /**
   * Used only after construction, to set the field that ComposeViewModel_MembersInjector writes.
   */
  private final InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public SalaryPortingHistoryViewModel_Factory(
      InstanceProvider<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider,
      InstanceProvider<GetSalaryPortingListUseCase> getSalaryPortingListUseCaseProvider,
      InstanceProvider<DeleteSalaryPortingRecurrenceUseCase> deleteSalaryPortingRecurrenceUseCaseProvider,
      InstanceProvider<GetSalaryPortingLimitTransactionUseCase> getSalaryPortingLimitTransactionUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> checkForNetworkUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getEnrolledCardsUseCaseProvider = getEnrolledCardsUseCaseProvider;
    this.getSalaryPortingListUseCaseProvider = getSalaryPortingListUseCaseProvider;
    this.deleteSalaryPortingRecurrenceUseCaseProvider = deleteSalaryPortingRecurrenceUseCaseProvider;
    this.getSalaryPortingLimitTransactionUseCaseProvider = getSalaryPortingLimitTransactionUseCaseProvider;
    this.checkForNetworkUseCaseProvider = checkForNetworkUseCaseProvider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public SalaryPortingHistoryViewModel get() {
    // Every call builds a new view model; the providers decide whether the use cases inside it are
    // new or shared.
    SalaryPortingHistoryViewModel instance = newInstance(getEnrolledCardsUseCaseProvider.get(), getSalaryPortingListUseCaseProvider.get(), deleteSalaryPortingRecurrenceUseCaseProvider.get(), getSalaryPortingLimitTransactionUseCaseProvider.get(), checkForNetworkUseCaseProvider.get());
    // Field injection must follow construction; if it is skipped, the view model is left without
    // this use case set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static SalaryPortingHistoryViewModel_Factory create(
      InstanceProvider<GetEnrolledCardsUseCase> getEnrolledCardsUseCaseProvider,
      InstanceProvider<GetSalaryPortingListUseCase> getSalaryPortingListUseCaseProvider,
      InstanceProvider<DeleteSalaryPortingRecurrenceUseCase> deleteSalaryPortingRecurrenceUseCaseProvider,
      InstanceProvider<GetSalaryPortingLimitTransactionUseCase> getSalaryPortingLimitTransactionUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> checkForNetworkUseCaseProvider,
      InstanceProvider<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new SalaryPortingHistoryViewModel_Factory(getEnrolledCardsUseCaseProvider, getSalaryPortingListUseCaseProvider, deleteSalaryPortingRecurrenceUseCaseProvider, getSalaryPortingLimitTransactionUseCaseProvider, checkForNetworkUseCaseProvider, noInternetCheckUseCaseProvider);
  }

  /**
   * Builds the object without field injection, so a caller that uses this directly must inject the
   * NoInternetCheckUseCase itself.
   */
  public static SalaryPortingHistoryViewModel newInstance(GetEnrolledCardsUseCase getEnrolledCardsUseCase,
      GetSalaryPortingListUseCase getSalaryPortingListUseCase, DeleteSalaryPortingRecurrenceUseCase deleteSalaryPortingRecurrenceUseCase,
      GetSalaryPortingLimitTransactionUseCase getSalaryPortingLimitTransactionUseCase, NoInternetCheckUseCase checkForNetworkUseCase) {
    return new SalaryPortingHistoryViewModel(getEnrolledCardsUseCase, getSalaryPortingListUseCase, deleteSalaryPortingRecurrenceUseCase, getSalaryPortingLimitTransactionUseCase, checkForNetworkUseCase);
  }
}
