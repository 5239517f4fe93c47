/*
 * Creates CardExpensesViewModel instances in two steps. get() first builds the view model through
 * newInstance from the statistics-period and payment-statistics providers. It then sets the
 * no-internet check on the finished instance through ComposeViewModel_MembersInjector.
 */
package ro.fenbeto.enrollment.viewmodel;

import o.CapturePresenterstartDocumentVideoRecordingTimer6;
import o.breakIfDocTypeMissing;
import common.GetPaymentStatisticsUseCase;
import common.GetStatisticsPeriodUseCase;
import shared.NoInternetCheckUseCase;

import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CardExpensesViewModel_Factory implements breakIfDocTypeMissing<CardExpensesViewModel> {
  // These two providers feed the constructor, while noInternetCheckUseCaseProvider is used only
  // after construction.
  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetStatisticsPeriodUseCase> getStatisticsPeriodUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<GetPaymentStatisticsUseCase> getPaymentStatisticsUseCase1Provider;

  private final CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider;

  public CardExpensesViewModel_Factory(CapturePresenterstartDocumentVideoRecordingTimer6<GetStatisticsPeriodUseCase> getStatisticsPeriodUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPaymentStatisticsUseCase> getPaymentStatisticsUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    this.getStatisticsPeriodUseCase1Provider = getStatisticsPeriodUseCase1Provider;
    this.getPaymentStatisticsUseCase1Provider = getPaymentStatisticsUseCase1Provider;
    this.noInternetCheckUseCaseProvider = noInternetCheckUseCaseProvider;
  }

  @Override
  public CardExpensesViewModel get() {
    CardExpensesViewModel instance = newInstance(getStatisticsPeriodUseCase1Provider.get(), getPaymentStatisticsUseCase1Provider.get());
    // Injection happens after construction, so the constructor and anything it runs cannot yet see
    // the no-internet check. The instance is returned only once the check is set.
    ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get());
    return instance;
  }

  public static CardExpensesViewModel_Factory create(
      CapturePresenterstartDocumentVideoRecordingTimer6<GetStatisticsPeriodUseCase> getStatisticsPeriodUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<GetPaymentStatisticsUseCase> getPaymentStatisticsUseCase1Provider,
      CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase> noInternetCheckUseCaseProvider) {
    return new CardExpensesViewModel_Factory(getStatisticsPeriodUseCase1Provider, getPaymentStatisticsUseCase1Provider, noInternetCheckUseCaseProvider);
  }

  // Returns a view model without the no-internet check. Callers that bypass get() must inject it
  // themselves through ComposeViewModel_MembersInjector.
  public static CardExpensesViewModel newInstance(GetStatisticsPeriodUseCase getStatisticsPeriodUseCase1,
      GetPaymentStatisticsUseCase getPaymentStatisticsUseCase) {
    return new CardExpensesViewModel(getStatisticsPeriodUseCase1, getPaymentStatisticsUseCase);
  }
}
