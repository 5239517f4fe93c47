/*
 * Builds the app's dependency graph in four nested scopes and hands out objects from it.
 * Builder.build() makes one SingletonCImpl, which holds app-wide objects created lazily and then
 * shared: WorkManager, two preference stores, two Retrofit clients and the API interfaces made
 * from them; it also fills the two fields of App. Each retained component built from the singleton
 * gives out activity components. Each activity component gives the view-model factory the
 * VIEW_MODELS key set and a ViewModelCBuilder. Components must be built in that order, each
 * builder throws if a required value is missing, and a ViewModelCImpl creates its use cases fresh
 * on every request while reusing the singleton objects.
 */
package ro.fenbeto.pay;

import android.app.Activity;
import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.Operation;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import core.OneTimeWorkHandler;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import domain.CheckBiometricsInitializedUseCase;
import domain.CheckForAppUpdateAvailabilityUseCase;
import domain.CheckForThreeDsPendingTransactionUseCase;
import domain.FastPrefsDataSource;
import domain.GetCardByCardIdentifierUseCase;
import domain.GetDeeplinkRedirectUseCase;
import domain.IsAppDataAvailableUseCase;
import domain.MarkAppUpdateShownUseCase;
import domain.ReportingMetricUseCase;
import domain.SetCheckForPromoScreenAtAppOpeningUseCase;
import domain.ShouldAuthenticateUserUseCase;
import domain.ShouldCheckForAppUpdateAvailabilityUseCase;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;
import o.AppInjector;
import ro.fenbeto.boot.viewmodel.SplashScreenViewModel;
import ro.fenbeto.boot.viewmodel.SplashScreenViewModel_Factory;
import ro.fenbeto.commons.di.module.WorkManagerModule;

/**
 * The component that the application builds (the part of the Hilt graph that the start of the app uses): the
 * singleton component injects App, the activity-retained and activity components serve the launcher, and the
 * view-model component makes the launcher's view model and each view model whose dependencies the built classes
 * provide (VIEW_MODELS) through its generated factory.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * Class keys that every activity component reports to the view-model factory as handled by the
   * view-model component. The array is static, so all activity components share it.
   * getViewModelKeys loads it into a HashMap, so the order here does not matter and a class listed
   * twice ends up as a single key. Each class listed here needs a matching provider field, a
   * constructor assignment and a put in getHiltViewModelMap. Otherwise the factory treats the
   * class as handled, but the provider map has no entry for it.
   */
  private static final Class<?>[] VIEW_MODELS = {
      SplashScreenViewModel.class,
      ro.fenbeto.account_statements.viewmodel.AccountStatementsPdfPreviewViewModel.class,
      ro.fenbeto.account_statements.viewmodel.AccountStatementsSelectTimeIntervalViewModel.class,
      ro.fenbeto.aliaspay.viewmodel.AliasPayNoCardsViewModel.class,
      ro.fenbeto.aliaspay.viewmodel.AliasPayWithCardsViewModel.class,
      ro.fenbeto.boot.viewmodel.PayOnlyFromAppPromoViewModel.class,
      ro.fenbeto.boot.viewmodel.UnlockAndPayPromoViewModel.class,
      ro.fenbeto.bt_pay_kids.viewmodel.BtKidsSelectKidViewModel.class,
      ro.fenbeto.bt_pay_kids.viewmodel.BtPayKidsInfoNoteViewModel.class,
      ro.fenbeto.bt_pay_kids.viewmodel.BtPayKidsTourViewModel.class,
      ro.fenbeto.bt_pay_kids.viewmodel.KiddoAuthorizationRefusedViewModel.class,
      ro.fenbeto.bt_pay_kids.viewmodel.KiddoDeliveryAddressViewModel.class,
      ro.fenbeto.commons.viewmodel.CardDeliveryEditAddressViewModel.class,
      ro.fenbeto.commons.viewmodel.CardDeliveryPickAgencyViewModel.class,
      ro.fenbeto.commons.viewmodel.TermsAndConditionsViewModel.class,
      ro.fenbeto.commons.viewmodel.UnderConstructionViewModel.class,
      ro.fenbeto.credit_card.viewmodel.CreditCardConfirmationViewModel.class,
      ro.fenbeto.credit_card.viewmodel.CreditCardDetailsViewModel.class,
      ro.fenbeto.credit_card.viewmodel.CreditCardIdentificationViewModel.class,
      ro.fenbeto.credit_card.viewmodel.CreditCardIncreaseLimitIdentificationViewModel.class,
      ro.fenbeto.deposits.viewmodel.OtherDepositDashboardViewModel.class,
      ro.fenbeto.deposits.viewmodel.SavingDashboardViewModel.class,
      ro.fenbeto.deposits.viewmodel.SavingsErrorViewModel.class,
      ro.fenbeto.devoptions.ui.TestingViewModel.class,
      ro.fenbeto.enrollment.viewmodel.AccountExternalPaymentErrorViewModel.class,
      ro.fenbeto.enrollment.viewmodel.AccountFraudErrorViewModel.class,
      ro.fenbeto.enrollment.viewmodel.AccountP2PTransferMoneyViewModel.class,
      ro.fenbeto.enrollment.viewmodel.AccountTransferMoneyBeneficiariesViewModel.class,
      ro.fenbeto.enrollment.viewmodel.AccountTransferMoneyShaViewModel.class,
      ro.fenbeto.enrollment.viewmodel.AtmUpdateOverlayViewModel.class,
      ro.fenbeto.enrollment.viewmodel.CreditLineCostsViewModel.class,
      ro.fenbeto.enrollment.viewmodel.GenericUpdateOverlayViewModel.class,
      ro.fenbeto.enrollment.viewmodel.InfoCreditViewModel.class,
      ro.fenbeto.enrollment.viewmodel.NewPaymentExperienceOverlayViewModel.class,
      ro.fenbeto.enrollment.viewmodel.NonBTCardsUpdateOverlayViewModel.class,
      ro.fenbeto.enrollment.viewmodel.SecurityPolicyViewModel.class,
      ro.fenbeto.enrollment.viewmodel.ShowAllCardsViewModel.class,
      ro.fenbeto.enrollment.viewmodel.tabs.LoansTabViewModel.class,
      ro.fenbeto.feature_assetmanagement.viewmodel.FundCarouselViewModel.class,
      ro.fenbeto.feature_assetmanagement.viewmodel.FundsCompleteUpdateDataViewModel.class,
      ro.fenbeto.feature_google_pay.viewmodel.CardSuccessfullyAddedViewModel.class,
      ro.fenbeto.feature_invite_a_friend.ui.viewmodel.InviteFriendsTutorialViewModel.class,
      ro.fenbeto.feature_new_personal_data_update.viewmodel.NewPersonalDataUpdateViewModel.class,
      ro.fenbeto.feature_open_banking.contract.viewmodel.OpenBankingOnboardingViewModel.class,
      ro.fenbeto.feature_pago.viewmodel.BillPaymentConfirmationViewModel.class,
      ro.fenbeto.feature_pago.viewmodel.PagoPromoViewModel.class,
      ro.fenbeto.feature_pago.viewmodel.PagoProviderConsentViewModel.class,
      ro.fenbeto.feature_personal_data_update.viewmodel.ConfirmPersonalDataUpdateViewModel.class,
      ro.fenbeto.feature_personal_data_update.viewmodel.DataUpdateSuccessViewModel.class,
      ro.fenbeto.feature_personal_data_update.viewmodel.IncomeDetailsViewModel.class,
      ro.fenbeto.feature_personal_data_update.viewmodel.UpdatePersonalDataViewModel.class,
      ro.fenbeto.feature_pin_setup.viewmodel.PinSetupForgotPinInfoViewModel.class,
      ro.fenbeto.feature_travel.viewmodel.TravelInsuranceCoverageDetailsViewModel.class,
      ro.fenbeto.feature_travel.viewmodel.TravelInsuranceSelectPeriodViewModel.class,
      ro.fenbeto.fx.viewmodel.accounts.FxInfoViewModel.class,
      ro.fenbeto.fx.viewmodel.cards.FxSelectCardViewModel.class,
      ro.fenbeto.garnishments.viewmodel.GarnishmentPaymentsViewModel.class,
      ro.fenbeto.loans.viewmodel.LoansInsuranceDetailsViewModel.class,
      ro.fenbeto.loans.viewmodel.LoansInsuranceRisksViewModel.class,
      ro.fenbeto.loans.viewmodel.LoansTransactionDetailsViewModel.class,
      ro.fenbeto.offers.viewmodel.HealthConnectPermissionRationaleViewModel.class,
      ro.fenbeto.overdraft.viewmodel.OverdraftIncreaseLimitIdentificationViewModel.class,
      ro.fenbeto.overdraft.viewmodel.OverdraftOfferSelectIbanViewModel.class,
      ro.fenbeto.overdraft.viewmodel.OverdraftWelcomeViewModel.class,
      ro.fenbeto.p2p.viewmodel.AddMoneyAccountLoginViewModel.class,
      ro.fenbeto.p2p.viewmodel.AddMoneyInputPsuIdViewModel.class,
      ro.fenbeto.p2p.viewmodel.AddNewContactViewModel.class,
      ro.fenbeto.p2p.viewmodel.P2PAddNewContactViewModel.class,
      ro.fenbeto.p2p.viewmodel.contract.SelectNonBtCardViewModel.class,
      ro.fenbeto.pago.rca.viewmodel.RcaPaymentSummaryViewModel.class,
      ro.fenbeto.pay.payment.viewmodel.ConfirmNfcPayViewModel.class,
      ro.fenbeto.pay.payment.viewmodel.NfcPaymentErrorViewModel.class,
      ro.fenbeto.pensions.viewmodel.PensionFundsVerificationViewModel.class,
      ro.fenbeto.pensions.viewmodel.PensionsCollectMarketingAgreementViewModel.class,
      ro.fenbeto.sca.viewmodel.ScaCnpMismatchViewModel.class,
      ro.fenbeto.sca.viewmodel.ScaOnfidoInfoViewModel.class,
      ro.fenbeto.sca.viewmodel.ScaReinstallAppViewModel.class,
      ro.fenbeto.scanner.viewmodel.ScannerViewModel.class,
      ro.fenbeto.settings.viewmodel.AboutViewModel.class,
      ro.fenbeto.settings.viewmodel.PaymentMethodsViewModel.class,
      ro.fenbeto.settings.viewmodel.SettingsGeneralViewModel.class,
      ro.fenbeto.settings.viewmodel.SettingsThemeSelectionViewModel.class,
      ro.fenbeto.settings.viewmodel.SettingsViewModel.class,
      ro.fenbeto.settings.viewmodel.WebPageInternalViewModel.class,
      ro.fenbeto.sca.viewmodel.ScaUnidentifiedClientViewModel.class,
      ro.fenbeto.enrollment.viewmodel.salaryporting.SalaryPortingInfoViewModel.class,
      ro.fenbeto.enrollment.viewmodel.TransactionInfoViewModel.class,
      ro.fenbeto.sca.viewmodel.CallCenterIdentificationViewModel.class,
      ro.fenbeto.sca.viewmodel.ScaInfoViewModel.class,
      ro.fenbeto.enrollment.viewmodel.CardPresentmentViewModel.class,
      ro.fenbeto.settings.viewmodel.ChangeLanguageSettingsViewModel.class,
      ro.fenbeto.enrollment.viewmodel.FreezeViewModel.class,
      ro.fenbeto.feature_vignette.viewmodel.VignetteDashboardViewModel.class,
      ro.fenbeto.p2p.viewmodel.PagoTransactionDetailsViewModel.class,
      ro.fenbeto.p2p.viewmodel.SubscriptionPaymentDetailsViewModel.class,
      ro.fenbeto.feature_pago.viewmodel.ConnectWithPagoViewModel.class,
      ro.fenbeto.bt_pay_kids.viewmodel.KiddoAccessAuthorizationViewModel.class,
      ro.fenbeto.deposits.viewmodel.DepositDashboardViewModel.class,
      ro.fenbeto.deposits.viewmodel.NegotiatedDepositDashboardViewModel.class,
      ro.fenbeto.fx.viewmodel.accounts.FxNegotiatedWaitingViewModel.class,
      ro.fenbeto.pensions.viewmodel.PensionClaimViewModel.class,
      ro.fenbeto.deposits.viewmodel.NegotiatedDepositsWaitingViewModel.class,
      ro.fenbeto.pensions.viewmodel.PensionsConfirmationOperationViewModel.class,
      ro.fenbeto.bt_pay_kids.viewmodel.BtPayKidsTermsAndConditionsViewModel.class,
      ro.fenbeto.loans.viewmodel.LoanOriginationCompleteUpdateDataViewModel.class,
      ro.fenbeto.pensions.viewmodel.PensionExternalFundsViewModel.class,
      ro.fenbeto.settings.viewmodel.MireLixViewModel.class
  };

  /**
   * The outer class only holds nested types and the static entry points, so the private
   * constructor means it is never instantiated.
   */
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new, empty Builder. Nothing is shared between builders, and each one
   * yields its own graph on build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules that the singleton component needs. Setters may be called in any order
   * and any number of times, and the last value wins. build() checks for the required module and
   * fills in the optional one.
   */
  public static final class Builder {
    /**
     * Required module that supplies the application Context. It stays null until the setter is
     * called, and build() refuses to continue while it is null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional module for the WorkManager objects. If it is still null when build() runs, a
     * default WorkManagerModule is created and stored here.
     */
    private WorkManagerModule workManagerModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException as soon as a null is passed. The error therefore
      // appears at the caller's line instead of later inside build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder workManagerModule(WorkManagerModule workManagerModule) {
      // Same immediate null check as applicationContextModule. A second call replaces the module
      // passed earlier.
      this.workManagerModule = Preconditions.checkNotNull(workManagerModule);
      return this;
    }

    /**
     * The required check runs first, then the default module is filled in, then the component is
     * built. Every call creates a new SingletonCImpl with its own lazily made singletons, so two
     * build() calls give two independent WorkManager handlers, Retrofit clients and preference
     * stores.
     */
    public SingletonComponent build() {
      // Throws IllegalStateException naming ApplicationContextModule when its setter was never
      // called. Without this check the failure would only show up later, inside context(), when
      // some provider first needs the Context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (workManagerModule == null) {
        // The default is written back into the builder field. A second build() on the same builder
        // therefore reuses this same module object, although it still creates a new component.
        this.workManagerModule = new WorkManagerModule();
      }
      // The two modules are handed over as they are. The component keeps them for its whole life
      // and reads them from inside its provider lambdas.
      return new SingletonCImpl(applicationContextModule, workManagerModule);
    }
  }

  /**
   * Builds one retained component. It keeps the singleton so that every retained component built
   * from it shares the same singleton providers.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Required before build(). It stays null until savedStateHandleHolder(...) is called.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // Rejects null at once with NullPointerException. Calling it again replaces the stored
      // holder.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Throws IllegalStateException if the holder was never set, so a retained component can
      // never be created without one.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // A new ActivityRetainedCImpl per build() call. Its lifecycle object is therefore separate
      // from that of any other retained component.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds one activity component. It carries both parent components so the activity component can
   * reach singleton objects and its own retained component.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The Activity this component serves. It stays null until activity(...) is called, and build()
     * refuses a null value.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null at once. Calling it again replaces the stored activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException when no Activity was supplied. The activity component
      // therefore always holds a non-null Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds one view-model component. ActivityCImpl creates a new builder of this kind every time
   * the factory is requested, and it keeps only the singleton component.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    /**
     * The handle that view models taking a SavedStateHandle will receive. It is required before
     * build().
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Also required by build(), which throws when it is missing.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects a null handle at once. A second call replaces it.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Rejects a null lifecycle at once. A second call replaces it.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Both checks run before any view-model providers exist. A missing handle or lifecycle
      // throws IllegalStateException, and no use case is constructed.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() creates a new ViewModelCImpl. Its providers are bound to this handle, so view
      // models from different components never share a handle.
      return new ViewModelCImpl(singletonCImpl, savedStateHandle);
    }
  }

  /**
   * The view-model component. Its constructor prepares one Provider per view model in VIEW_MODELS,
   * and getHiltViewModelMap exposes them keyed by class. Use cases are built inside provider
   * lambdas or helper methods when a provider runs. App-wide objects come from singletonCImpl, so
   * they are shared across all components.
   */
  private static final class ViewModelCImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Source of the app-wide objects (Context, preference stores, API providers) that the helpers
     * below pass into use cases.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The handle supplied to the builder. View-model factories that take a SavedStateHandle are
     * given this same instance through a lambda that returns it.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * One Provider field per view model. Each wraps that view model's _Factory.create(...) with a
     * supplier for every constructor dependency. Only the map built in getHiltViewModelMap makes
     * these fields reachable from outside.
     */
    private final Provider<SplashScreenViewModel> splashScreenViewModelProvider;

    private final Provider<ro.fenbeto.account_statements.viewmodel.AccountStatementsPdfPreviewViewModel> accountStatementsPdfPreviewViewModelProvider;

    private final Provider<ro.fenbeto.account_statements.viewmodel.AccountStatementsSelectTimeIntervalViewModel> accountStatementsSelectTimeIntervalViewModelProvider;

    private final Provider<ro.fenbeto.aliaspay.viewmodel.AliasPayNoCardsViewModel> aliasPayNoCardsViewModelProvider;

    private final Provider<ro.fenbeto.aliaspay.viewmodel.AliasPayWithCardsViewModel> aliasPayWithCardsViewModelProvider;

    private final Provider<ro.fenbeto.boot.viewmodel.PayOnlyFromAppPromoViewModel> payOnlyFromAppPromoViewModelProvider;

    private final Provider<ro.fenbeto.boot.viewmodel.UnlockAndPayPromoViewModel> unlockAndPayPromoViewModelProvider;

    private final Provider<ro.fenbeto.bt_pay_kids.viewmodel.BtKidsSelectKidViewModel> btKidsSelectKidViewModelProvider;

    private final Provider<ro.fenbeto.bt_pay_kids.viewmodel.BtPayKidsInfoNoteViewModel> btPayKidsInfoNoteViewModelProvider;

    private final Provider<ro.fenbeto.bt_pay_kids.viewmodel.BtPayKidsTourViewModel> btPayKidsTourViewModelProvider;

    private final Provider<ro.fenbeto.bt_pay_kids.viewmodel.KiddoAuthorizationRefusedViewModel> kiddoAuthorizationRefusedViewModelProvider;

    private final Provider<ro.fenbeto.bt_pay_kids.viewmodel.KiddoDeliveryAddressViewModel> kiddoDeliveryAddressViewModelProvider;

    private final Provider<ro.fenbeto.commons.viewmodel.CardDeliveryEditAddressViewModel> cardDeliveryEditAddressViewModelProvider;

    private final Provider<ro.fenbeto.commons.viewmodel.CardDeliveryPickAgencyViewModel> cardDeliveryPickAgencyViewModelProvider;

    private final Provider<ro.fenbeto.commons.viewmodel.TermsAndConditionsViewModel> termsAndConditionsViewModelProvider;

    private final Provider<ro.fenbeto.commons.viewmodel.UnderConstructionViewModel> underConstructionViewModelProvider;

    private final Provider<ro.fenbeto.credit_card.viewmodel.CreditCardConfirmationViewModel> creditCardConfirmationViewModelProvider;

    private final Provider<ro.fenbeto.credit_card.viewmodel.CreditCardDetailsViewModel> creditCardDetailsViewModelProvider;

    private final Provider<ro.fenbeto.credit_card.viewmodel.CreditCardIdentificationViewModel> creditCardIdentificationViewModelProvider;

    private final Provider<ro.fenbeto.credit_card.viewmodel.CreditCardIncreaseLimitIdentificationViewModel> creditCardIncreaseLimitIdentificationViewModelProvider;

    private final Provider<ro.fenbeto.deposits.viewmodel.OtherDepositDashboardViewModel> otherDepositDashboardViewModelProvider;

    private final Provider<ro.fenbeto.deposits.viewmodel.SavingDashboardViewModel> savingDashboardViewModelProvider;

    private final Provider<ro.fenbeto.deposits.viewmodel.SavingsErrorViewModel> savingsErrorViewModelProvider;

    private final Provider<ro.fenbeto.devoptions.ui.TestingViewModel> testingViewModelProvider;

    private final Provider<ro.fenbeto.enrollment.viewmodel.AccountExternalPaymentErrorViewModel> accountExternalPaymentErrorViewModelProvider;

    private final Provider<ro.fenbeto.enrollment.viewmodel.AccountFraudErrorViewModel> accountFraudErrorViewModelProvider;

    private final Provider<ro.fenbeto.enrollment.viewmodel.AccountP2PTransferMoneyViewModel> accountP2PTransferMoneyViewModelProvider;

    private final Provider<ro.fenbeto.enrollment.viewmodel.AccountTransferMoneyBeneficiariesViewModel> accountTransferMoneyBeneficiariesViewModelProvider;

    private final Provider<ro.fenbeto.enrollment.viewmodel.AccountTransferMoneyShaViewModel> accountTransferMoneyShaViewModelProvider;

    private final Provider<ro.fenbeto.enrollment.viewmodel.AtmUpdateOverlayViewModel> atmUpdateOverlayViewModelProvider;

    private final Provider<ro.fenbeto.enrollment.viewmodel.CreditLineCostsViewModel> creditLineCostsViewModelProvider;

    private final Provider<ro.fenbeto.enrollment.viewmodel.GenericUpdateOverlayViewModel> genericUpdateOverlayViewModelProvider;

    private final Provider<ro.fenbeto.enrollment.viewmodel.InfoCreditViewModel> infoCreditViewModelProvider;

    private final Provider<ro.fenbeto.enrollment.viewmodel.NewPaymentExperienceOverlayViewModel> newPaymentExperienceOverlayViewModelProvider;

    private final Provider<ro.fenbeto.enrollment.viewmodel.NonBTCardsUpdateOverlayViewModel> nonBTCardsUpdateOverlayViewModelProvider;

    private final Provider<ro.fenbeto.enrollment.viewmodel.SecurityPolicyViewModel> securityPolicyViewModelProvider;

    private final Provider<ro.fenbeto.enrollment.viewmodel.ShowAllCardsViewModel> showAllCardsViewModelProvider;

    private final Provider<ro.fenbeto.enrollment.viewmodel.tabs.LoansTabViewModel> loansTabViewModelProvider;

    private final Provider<ro.fenbeto.feature_assetmanagement.viewmodel.FundCarouselViewModel> fundCarouselViewModelProvider;

    private final Provider<ro.fenbeto.feature_assetmanagement.viewmodel.FundsCompleteUpdateDataViewModel> fundsCompleteUpdateDataViewModelProvider;

    private final Provider<ro.fenbeto.feature_invite_a_friend.ui.viewmodel.InviteFriendsTutorialViewModel> inviteFriendsTutorialViewModelProvider;

    private final Provider<ro.fenbeto.feature_new_personal_data_update.viewmodel.NewPersonalDataUpdateViewModel> newPersonalDataUpdateViewModelProvider;

    private final Provider<ro.fenbeto.feature_open_banking.contract.viewmodel.OpenBankingOnboardingViewModel> openBankingOnboardingViewModelProvider;

    private final Provider<ro.fenbeto.feature_pago.viewmodel.BillPaymentConfirmationViewModel> billPaymentConfirmationViewModelProvider;

    private final Provider<ro.fenbeto.feature_pago.viewmodel.PagoPromoViewModel> pagoPromoViewModelProvider;

    private final Provider<ro.fenbeto.feature_pago.viewmodel.PagoProviderConsentViewModel> pagoProviderConsentViewModelProvider;

    private final Provider<ro.fenbeto.feature_personal_data_update.viewmodel.ConfirmPersonalDataUpdateViewModel> confirmPersonalDataUpdateViewModelProvider;

    private final Provider<ro.fenbeto.feature_personal_data_update.viewmodel.DataUpdateSuccessViewModel> dataUpdateSuccessViewModelProvider;

    private final Provider<ro.fenbeto.feature_personal_data_update.viewmodel.IncomeDetailsViewModel> incomeDetailsViewModelProvider;

    private final Provider<ro.fenbeto.feature_personal_data_update.viewmodel.UpdatePersonalDataViewModel> updatePersonalDataViewModelProvider;

    private final Provider<ro.fenbeto.feature_pin_setup.viewmodel.PinSetupForgotPinInfoViewModel> pinSetupForgotPinInfoViewModelProvider;

    private final Provider<ro.fenbeto.feature_travel.viewmodel.TravelInsuranceCoverageDetailsViewModel> travelInsuranceCoverageDetailsViewModelProvider;

    private final Provider<ro.fenbeto.feature_travel.viewmodel.TravelInsuranceSelectPeriodViewModel> travelInsuranceSelectPeriodViewModelProvider;

    private final Provider<ro.fenbeto.fx.viewmodel.accounts.FxInfoViewModel> fxInfoViewModelProvider;

    private final Provider<ro.fenbeto.fx.viewmodel.cards.FxSelectCardViewModel> fxSelectCardViewModelProvider;

    private final Provider<ro.fenbeto.garnishments.viewmodel.GarnishmentPaymentsViewModel> garnishmentPaymentsViewModelProvider;

    private final Provider<ro.fenbeto.loans.viewmodel.LoansInsuranceDetailsViewModel> loansInsuranceDetailsViewModelProvider;

    private final Provider<ro.fenbeto.loans.viewmodel.LoansInsuranceRisksViewModel> loansInsuranceRisksViewModelProvider;

    private final Provider<ro.fenbeto.loans.viewmodel.LoansTransactionDetailsViewModel> loansTransactionDetailsViewModelProvider;

    private final Provider<ro.fenbeto.offers.viewmodel.HealthConnectPermissionRationaleViewModel> healthConnectPermissionRationaleViewModelProvider;

    private final Provider<ro.fenbeto.overdraft.viewmodel.OverdraftIncreaseLimitIdentificationViewModel> overdraftIncreaseLimitIdentificationViewModelProvider;

    private final Provider<ro.fenbeto.overdraft.viewmodel.OverdraftOfferSelectIbanViewModel> overdraftOfferSelectIbanViewModelProvider;

    private final Provider<ro.fenbeto.p2p.viewmodel.AddMoneyAccountLoginViewModel> addMoneyAccountLoginViewModelProvider;

    private final Provider<ro.fenbeto.p2p.viewmodel.AddMoneyInputPsuIdViewModel> addMoneyInputPsuIdViewModelProvider;

    private final Provider<ro.fenbeto.p2p.viewmodel.AddNewContactViewModel> addNewContactViewModelProvider;

    private final Provider<ro.fenbeto.p2p.viewmodel.P2PAddNewContactViewModel> p2PAddNewContactViewModelProvider;

    private final Provider<ro.fenbeto.p2p.viewmodel.contract.SelectNonBtCardViewModel> selectNonBtCardViewModelProvider;

    private final Provider<ro.fenbeto.pago.rca.viewmodel.RcaPaymentSummaryViewModel> rcaPaymentSummaryViewModelProvider;

    private final Provider<ro.fenbeto.pay.payment.viewmodel.ConfirmNfcPayViewModel> confirmNfcPayViewModelProvider;

    private final Provider<ro.fenbeto.pay.payment.viewmodel.NfcPaymentErrorViewModel> nfcPaymentErrorViewModelProvider;

    private final Provider<ro.fenbeto.pensions.viewmodel.PensionFundsVerificationViewModel> pensionFundsVerificationViewModelProvider;

    private final Provider<ro.fenbeto.pensions.viewmodel.PensionsCollectMarketingAgreementViewModel> pensionsCollectMarketingAgreementViewModelProvider;

    private final Provider<ro.fenbeto.sca.viewmodel.ScaCnpMismatchViewModel> scaCnpMismatchViewModelProvider;

    private final Provider<ro.fenbeto.sca.viewmodel.ScaOnfidoInfoViewModel> scaOnfidoInfoViewModelProvider;

    private final Provider<ro.fenbeto.sca.viewmodel.ScaReinstallAppViewModel> scaReinstallAppViewModelProvider;

    private final Provider<ro.fenbeto.scanner.viewmodel.ScannerViewModel> scannerViewModelProvider;

    private final Provider<ro.fenbeto.settings.viewmodel.PaymentMethodsViewModel> paymentMethodsViewModelProvider;

    private final Provider<ro.fenbeto.settings.viewmodel.SettingsGeneralViewModel> settingsGeneralViewModelProvider;

    private final Provider<ro.fenbeto.settings.viewmodel.SettingsThemeSelectionViewModel> settingsThemeSelectionViewModelProvider;

    private final Provider<ro.fenbeto.settings.viewmodel.SettingsViewModel> settingsViewModelProvider;

    private final Provider<ro.fenbeto.settings.viewmodel.WebPageInternalViewModel> webPageInternalViewModelProvider;

    private final Provider<ro.fenbeto.feature_google_pay.viewmodel.CardSuccessfullyAddedViewModel> cardSuccessfullyAddedViewModelProvider;

    private final Provider<ro.fenbeto.settings.viewmodel.AboutViewModel> aboutViewModelProvider;

    private final Provider<ro.fenbeto.overdraft.viewmodel.OverdraftWelcomeViewModel> overdraftWelcomeViewModelProvider;

    private final Provider<ro.fenbeto.sca.viewmodel.ScaUnidentifiedClientViewModel> scaUnidentifiedClientViewModelProvider;

    private final Provider<ro.fenbeto.enrollment.viewmodel.salaryporting.SalaryPortingInfoViewModel> salaryPortingInfoViewModelProvider;

    private final Provider<ro.fenbeto.enrollment.viewmodel.TransactionInfoViewModel> transactionInfoViewModelProvider;

    private final Provider<ro.fenbeto.sca.viewmodel.CallCenterIdentificationViewModel> callCenterIdentificationViewModelProvider;

    private final Provider<ro.fenbeto.sca.viewmodel.ScaInfoViewModel> scaInfoViewModelProvider;

    private final Provider<ro.fenbeto.enrollment.viewmodel.CardPresentmentViewModel> cardPresentmentViewModelProvider;

    private final Provider<ro.fenbeto.settings.viewmodel.ChangeLanguageSettingsViewModel> changeLanguageSettingsViewModelProvider;

    private final Provider<ro.fenbeto.enrollment.viewmodel.FreezeViewModel> freezeViewModelProvider;

    private final Provider<ro.fenbeto.feature_vignette.viewmodel.VignetteDashboardViewModel> vignetteDashboardViewModelProvider;

    private final Provider<ro.fenbeto.p2p.viewmodel.PagoTransactionDetailsViewModel> pagoTransactionDetailsViewModelProvider;

    private final Provider<ro.fenbeto.p2p.viewmodel.SubscriptionPaymentDetailsViewModel> subscriptionPaymentDetailsViewModelProvider;

    private final Provider<ro.fenbeto.feature_pago.viewmodel.ConnectWithPagoViewModel> connectWithPagoViewModelProvider;

    private final Provider<ro.fenbeto.bt_pay_kids.viewmodel.KiddoAccessAuthorizationViewModel> kiddoAccessAuthorizationViewModelProvider;

    private final Provider<ro.fenbeto.deposits.viewmodel.DepositDashboardViewModel> depositDashboardViewModelProvider;

    private final Provider<ro.fenbeto.deposits.viewmodel.NegotiatedDepositDashboardViewModel> negotiatedDepositDashboardViewModelProvider;

    private final Provider<ro.fenbeto.fx.viewmodel.accounts.FxNegotiatedWaitingViewModel> fxNegotiatedWaitingViewModelProvider;

    private final Provider<ro.fenbeto.pensions.viewmodel.PensionClaimViewModel> pensionClaimViewModelProvider;

    private final Provider<ro.fenbeto.deposits.viewmodel.NegotiatedDepositsWaitingViewModel> negotiatedDepositsWaitingViewModelProvider;

    private final Provider<ro.fenbeto.pensions.viewmodel.PensionsConfirmationOperationViewModel> pensionsConfirmationOperationViewModelProvider;

    private final Provider<ro.fenbeto.bt_pay_kids.viewmodel.BtPayKidsTermsAndConditionsViewModel> btPayKidsTermsAndConditionsViewModelProvider;

    private final Provider<ro.fenbeto.loans.viewmodel.LoanOriginationCompleteUpdateDataViewModel> loanOriginationCompleteUpdateDataViewModelProvider;

    private final Provider<ro.fenbeto.pensions.viewmodel.PensionExternalFundsViewModel> pensionExternalFundsViewModelProvider;

    private final Provider<ro.fenbeto.settings.viewmodel.MireLixViewModel> mireLixViewModelProvider;
    /**
     * The constructor parameters have the same names as the fields. The lambdas below therefore
     * capture the parameters, whose values are the same objects that are stored in the fields. No
     * provider is called here, so building this component does no work beyond creating the
     * provider objects.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl, SavedStateHandle savedStateHandle) {
      this.singletonCImpl = singletonCImpl;
      this.savedStateHandle = savedStateHandle;
      // Twelve suppliers, passed in the factory's constructor order. Most lambdas create a new use
      // case each time they are asked. The FastPrefsDataSource ones call the singleton's cached
      // provider, so ShouldCheckForAppUpdateAvailabilityUseCase, MarkAppUpdateShownUseCase and
      // SetCheckForPromoScreenAtAppOpeningUseCase all receive the same instance.
      // GetDeeplinkRedirectUseCase is given the API Provider itself, so the API service and its
      // Retrofit are only created when that use case calls get().
      this.splashScreenViewModelProvider = SplashScreenViewModel_Factory.create(
          () -> new IsAppDataAvailableUseCase(),
          () -> new CheckForAppUpdateAvailabilityUseCase(singletonCImpl.context()),
          () -> new ShouldCheckForAppUpdateAvailabilityUseCase(singletonCImpl.context(), singletonCImpl.fastPrefsDataSourceProvider.get()),
          () -> new MarkAppUpdateShownUseCase(singletonCImpl.context(), singletonCImpl.fastPrefsDataSourceProvider.get()),
          () -> new CheckBiometricsInitializedUseCase(),
          () -> new SetCheckForPromoScreenAtAppOpeningUseCase(singletonCImpl.fastPrefsDataSourceProvider.get()),
          () -> new CheckForThreeDsPendingTransactionUseCase(),
          () -> new ShouldAuthenticateUserUseCase(),
          singletonCImpl.fastPrefsDataSourceProvider::get,
          () -> new ReportingMetricUseCase(),
          () -> new GetDeeplinkRedirectUseCase(singletonCImpl.apiApiServiceProvider),
          () -> new GetCardByCardIdentifierUseCase());
      // The two suppliers each call networkCheckUseCase() separately. The view model therefore
      // gets two distinct wrapper objects, each around its own domain.CheckForNetworkUseCase built
      // on the application Context.
      this.accountStatementsPdfPreviewViewModelProvider = ro.fenbeto.account_statements.viewmodel.AccountStatementsPdfPreviewViewModel_Factory.create(
          () -> networkCheckUseCase(),
          () -> networkCheckUseCase());
      // Two different wrapper types over the same kind of domain network check. Each supplier call
      // builds a new domain check from the application Context.
      this.accountStatementsSelectTimeIntervalViewModelProvider = ro.fenbeto.account_statements.viewmodel.AccountStatementsSelectTimeIntervalViewModel_Factory.create(
          () -> sharedCheckForNetworkUseCase(),
          () -> networkChecker());
      // A factory created with no arguments means a view model with no constructor dependencies.
      // Its provider can be called without touching the singleton component.
      this.aliasPayNoCardsViewModelProvider = ro.fenbeto.aliaspay.viewmodel.AliasPayNoCardsViewModel_Factory.create();
      this.aliasPayWithCardsViewModelProvider = ro.fenbeto.aliaspay.viewmodel.AliasPayWithCardsViewModel_Factory.create();
      // The two promo view models each get their own MarkPaymentPromoAsShownUseCaseImpl. Both are
      // built on the single FastPrefsDataSource.
      this.payOnlyFromAppPromoViewModelProvider = ro.fenbeto.boot.viewmodel.PayOnlyFromAppPromoViewModel_Factory.create(
          () -> markPaymentPromoAsShownUseCaseImpl());
      this.unlockAndPayPromoViewModelProvider = ro.fenbeto.boot.viewmodel.UnlockAndPayPromoViewModel_Factory.create(
          () -> markPaymentPromoAsShownUseCaseImpl());
      // The first supplier always returns this component's handle, so every view model created
      // here shares the same SavedStateHandle. The second supplier builds a new network check on
      // each call.
      this.btKidsSelectKidViewModelProvider = ro.fenbeto.bt_pay_kids.viewmodel.BtKidsSelectKidViewModel_Factory.create(
          () -> savedStateHandle,
          () -> checkNetworkUseCase());
      // Many view models take only a shared.NoInternetCheckUseCase. Each get() produces a new one
      // wrapping a new domain network check.
      this.btPayKidsInfoNoteViewModelProvider = ro.fenbeto.bt_pay_kids.viewmodel.BtPayKidsInfoNoteViewModel_Factory.create(
          () -> sharedNoInternetCheckUseCase());
      this.btPayKidsTourViewModelProvider = ro.fenbeto.bt_pay_kids.viewmodel.BtPayKidsTourViewModel_Factory.create(
          () -> sharedNoInternetCheckUseCase());
      this.kiddoAuthorizationRefusedViewModelProvider = ro.fenbeto.bt_pay_kids.viewmodel.KiddoAuthorizationRefusedViewModel_Factory.create(
          () -> sharedNoInternetCheckUseCase());
      this.kiddoDeliveryAddressViewModelProvider = ro.fenbeto.bt_pay_kids.viewmodel.KiddoDeliveryAddressViewModel_Factory.create(
          () -> sharedNoInternetCheckUseCase());
      // Receives the domain-level network check directly, with no wrapper around it.
      this.cardDeliveryEditAddressViewModelProvider = ro.fenbeto.commons.viewmodel.CardDeliveryEditAddressViewModel_Factory.create(
          () -> domainCheckForNetworkUseCase());
      this.cardDeliveryPickAgencyViewModelProvider = ro.fenbeto.commons.viewmodel.CardDeliveryPickAgencyViewModel_Factory.create();
      // acceptTermsAndConditionsUseCase() builds a ConsentStoreImpl over the shared
      // FastPrefsDataSource. Each view model therefore gets its own store object but the same
      // preferences.
      this.termsAndConditionsViewModelProvider = ro.fenbeto.commons.viewmodel.TermsAndConditionsViewModel_Factory.create(
          () -> acceptTermsAndConditionsUseCase(),
          () -> sharedNoInternetCheckUseCase());
      this.underConstructionViewModelProvider = ro.fenbeto.commons.viewmodel.UnderConstructionViewModel_Factory.create();
      this.creditCardConfirmationViewModelProvider = ro.fenbeto.credit_card.viewmodel.CreditCardConfirmationViewModel_Factory.create();
      this.creditCardDetailsViewModelProvider = ro.fenbeto.credit_card.viewmodel.CreditCardDetailsViewModel_Factory.create(
          () -> sharedCheckForNetworkUseCase());
      this.creditCardIdentificationViewModelProvider = ro.fenbeto.credit_card.viewmodel.CreditCardIdentificationViewModel_Factory.create();
      this.creditCardIncreaseLimitIdentificationViewModelProvider = ro.fenbeto.credit_card.viewmodel.CreditCardIncreaseLimitIdentificationViewModel_Factory.create();
      // The network check is supplied twice, once per matching factory parameter, and each call
      // builds a separate instance. ReportingMetricsUseCase is built from the application Context.
      this.otherDepositDashboardViewModelProvider = ro.fenbeto.deposits.viewmodel.OtherDepositDashboardViewModel_Factory.create(
          () -> networkCheckUseCase(),
          () -> reportingMetricsUseCase(),
          () -> networkCheckUseCase());
      // Same supplier shape as the other-deposit dashboard: two separate network checks and one
      // metrics use case.
      this.savingDashboardViewModelProvider = ro.fenbeto.deposits.viewmodel.SavingDashboardViewModel_Factory.create(
          () -> networkCheckUseCase(),
          () -> reportingMetricsUseCase(),
          () -> networkCheckUseCase());
      this.savingsErrorViewModelProvider = ro.fenbeto.deposits.viewmodel.SavingsErrorViewModel_Factory.create(
          () -> sharedNoInternetCheckUseCase());
      // Receives this component's handle and a network check of the o package type. Both are
      // resolved only when the factory builds the view model.
      this.testingViewModelProvider = ro.fenbeto.devoptions.ui.TestingViewModel_Factory.create(
          () -> savedStateHandle,
          () -> oNoInternetCheckUseCase());
      this.accountExternalPaymentErrorViewModelProvider = ro.fenbeto.enrollment.viewmodel.AccountExternalPaymentErrorViewModel_Factory.create(
          () -> sharedNoInternetCheckUseCase());
      this.accountFraudErrorViewModelProvider = ro.fenbeto.enrollment.viewmodel.AccountFraudErrorViewModel_Factory.create(
          () -> sharedNoInternetCheckUseCase());
      // The first argument is the component's handle and the second a new shared no-internet
      // check.
      this.accountP2PTransferMoneyViewModelProvider = ro.fenbeto.enrollment.viewmodel.AccountP2PTransferMoneyViewModel_Factory.create(
          () -> savedStateHandle,
          () -> sharedNoInternetCheckUseCase());
      // The arguments are positional. Two suppliers here have the same type
      // (sharedCheckForNetworkUseCase), so swapping them would still compile, and the order has to
      // follow the factory's parameter list. Every helper in this list builds a new object per
      // call.
      this.accountTransferMoneyBeneficiariesViewModelProvider = ro.fenbeto.enrollment.viewmodel.AccountTransferMoneyBeneficiariesViewModel_Factory.create(
          () -> getBeneficiariesAccountsListUseCase(),
          () -> deleteAccountBeneficiaryUseCase(),
          () -> sharedCheckForNetworkUseCase(),
          () -> getAccountTransactionsUseCase(),
          () -> getCardDetailsUseCase(),
          () -> sharedCheckForNetworkUseCase());
      this.accountTransferMoneyShaViewModelProvider = ro.fenbeto.enrollment.viewmodel.AccountTransferMoneyShaViewModel_Factory.create(
          () -> sharedNoInternetCheckUseCase());
      this.atmUpdateOverlayViewModelProvider = ro.fenbeto.enrollment.viewmodel.AtmUpdateOverlayViewModel_Factory.create();
      this.creditLineCostsViewModelProvider = ro.fenbeto.enrollment.viewmodel.CreditLineCostsViewModel_Factory.create();
      this.genericUpdateOverlayViewModelProvider = ro.fenbeto.enrollment.viewmodel.GenericUpdateOverlayViewModel_Factory.create();
      // Most suppliers build argument-less use cases through the helpers below. The
      // savedStateHandle supplier is second to last and returns the component's handle. The final
      // network check comes from the common package. Order must follow the factory's parameter
      // list.
      this.infoCreditViewModelProvider = ro.fenbeto.enrollment.viewmodel.InfoCreditViewModel_Factory.create(
          () -> getInfoCreditUseCase(),
          () -> setRecurringPaymentObligationUseCase(),
          () -> getCreditInsurancePoliciesUseCase(),
          () -> validateCreditInsuranceEligibilityUseCase(),
          () -> checkCreditCardIncreaseLimitCurrentStepUseCase(),
          () -> getCreditCardIncreaseLimitAnafDocumentsUrlUseCase(),
          () -> getCreditCardIncreaseLimitContractUrlUseCase(),
          () -> initiateTurnoverPaymentUseCase(),
          () -> creditCardIncreaseLimitProvideUserStepUseCase(),
          () -> checkCreditInsuranceActiveUseCase(),
          () -> checkCreditCardIncreaseLimitActionEnabledUseCase(),
          () -> getOverdraftUseCase(),
          () -> savedStateHandle,
          () -> commonNoInternetCheckUseCase());
      // The use case is built on the shared FastPrefsDataSource, like the other "mark as shown"
      // helpers.
      this.newPaymentExperienceOverlayViewModelProvider = ro.fenbeto.enrollment.viewmodel.NewPaymentExperienceOverlayViewModel_Factory.create(
          () -> markNewPaymentExperienceShownUseCase());
      this.nonBTCardsUpdateOverlayViewModelProvider = ro.fenbeto.enrollment.viewmodel.NonBTCardsUpdateOverlayViewModel_Factory.create();
      // CheckSecureLockScreenUseCase is built on the application Context rather than on a
      // preference store.
      this.securityPolicyViewModelProvider = ro.fenbeto.enrollment.viewmodel.SecurityPolicyViewModel_Factory.create(
          () -> checkSecureLockScreenUseCase(),
          () -> sharedNoInternetCheckUseCase());
      // Gets the component's handle plus a common-package network check.
      this.showAllCardsViewModelProvider = ro.fenbeto.enrollment.viewmodel.ShowAllCardsViewModel_Factory.create(
          () -> savedStateHandle,
          () -> commonNoInternetCheckUseCase());
      // CheckForWalletTourUseCase reads the singleton CommonPreferences, a store separate from
      // FastPrefsDataSource. sharedCheckForNetworkUseCase is supplied twice as separate instances.
      this.loansTabViewModelProvider = ro.fenbeto.enrollment.viewmodel.tabs.LoansTabViewModel_Factory.create(
          () -> getLoansUseCase(),
          () -> getNextInstallmentUseCase(),
          () -> sharedCheckForNetworkUseCase(),
          () -> checkForWalletTourUseCase(),
          () -> checkDisplayLoansUseCase(),
          () -> reportingMetricsUseCase(),
          () -> sharedCheckForNetworkUseCase());
      // The two fund use cases are argument-less. The network check is the shared no-internet
      // variant.
      this.fundCarouselViewModelProvider = ro.fenbeto.feature_assetmanagement.viewmodel.FundCarouselViewModel_Factory.create(
          () -> getAllFundsUseCase(),
          () -> getInvestmentsOnboardingStateUseCase(),
          () -> sharedNoInternetCheckUseCase());
      // The single dependency writes through the shared FastPrefsDataSource.
      this.fundsCompleteUpdateDataViewModelProvider = ro.fenbeto.feature_assetmanagement.viewmodel.FundsCompleteUpdateDataViewModel_Factory.create(
          () -> saveFundsCompleteUpdateTimeUseCaseImpl());
      this.inviteFriendsTutorialViewModelProvider = ro.fenbeto.feature_invite_a_friend.ui.viewmodel.InviteFriendsTutorialViewModel_Factory.create();
      this.newPersonalDataUpdateViewModelProvider = ro.fenbeto.feature_new_personal_data_update.viewmodel.NewPersonalDataUpdateViewModel_Factory.create(
          () -> sharedNoInternetCheckUseCase());
      this.openBankingOnboardingViewModelProvider = ro.fenbeto.feature_open_banking.contract.viewmodel.OpenBankingOnboardingViewModel_Factory.create(
          () -> sharedCheckForNetworkUseCase());
      this.billPaymentConfirmationViewModelProvider = ro.fenbeto.feature_pago.viewmodel.BillPaymentConfirmationViewModel_Factory.create();
      // MarkPromoScreenAsShownUseCase is the common-package variant, also backed by the shared
      // FastPrefsDataSource.
      this.pagoPromoViewModelProvider = ro.fenbeto.feature_pago.viewmodel.PagoPromoViewModel_Factory.create(
          () -> markPromoScreenAsShownUseCase());
      this.pagoProviderConsentViewModelProvider = ro.fenbeto.feature_pago.viewmodel.PagoProviderConsentViewModel_Factory.create();
      this.confirmPersonalDataUpdateViewModelProvider = ro.fenbeto.feature_personal_data_update.viewmodel.ConfirmPersonalDataUpdateViewModel_Factory.create();
      this.dataUpdateSuccessViewModelProvider = ro.fenbeto.feature_personal_data_update.viewmodel.DataUpdateSuccessViewModel_Factory.create();
      this.incomeDetailsViewModelProvider = ro.fenbeto.feature_personal_data_update.viewmodel.IncomeDetailsViewModel_Factory.create();
      // Receives the common-package network check wrapping a new domain check.
      this.updatePersonalDataViewModelProvider = ro.fenbeto.feature_personal_data_update.viewmodel.UpdatePersonalDataViewModel_Factory.create(
          () -> commonCheckForNetworkUseCase());
      this.pinSetupForgotPinInfoViewModelProvider = ro.fenbeto.feature_pin_setup.viewmodel.PinSetupForgotPinInfoViewModel_Factory.create(
          () -> sharedNoInternetCheckUseCase());
      this.travelInsuranceCoverageDetailsViewModelProvider = ro.fenbeto.feature_travel.viewmodel.TravelInsuranceCoverageDetailsViewModel_Factory.create(
          () -> oNoInternetCheckUseCase())::get;
      // GenerateOfferUseCase takes no arguments. The network check is built per call.
      this.travelInsuranceSelectPeriodViewModelProvider = ro.fenbeto.feature_travel.viewmodel.TravelInsuranceSelectPeriodViewModel_Factory.create(
          () -> generateOfferUseCase(),
          () -> sharedNoInternetCheckUseCase());
      this.fxInfoViewModelProvider = ro.fenbeto.fx.viewmodel.accounts.FxInfoViewModel_Factory.create(
          () -> oNoInternetCheckUseCase());
      // The two card use cases take no arguments, so nothing is shared between calls.
      this.fxSelectCardViewModelProvider = ro.fenbeto.fx.viewmodel.cards.FxSelectCardViewModel_Factory.create(
          () -> enrolledCardsUseCase(),
          () -> cardsEligibilityUseCase(),
          () -> sharedNoInternetCheckUseCase());
      this.garnishmentPaymentsViewModelProvider = ro.fenbeto.garnishments.viewmodel.GarnishmentPaymentsViewModel_Factory.create(
          () -> sharedNoInternetCheckUseCase());
      this.loansInsuranceDetailsViewModelProvider = ro.fenbeto.loans.viewmodel.LoansInsuranceDetailsViewModel_Factory.create(
          () -> sharedNoInternetCheckUseCase());
      this.loansInsuranceRisksViewModelProvider = ro.fenbeto.loans.viewmodel.LoansInsuranceRisksViewModel_Factory.create(
          () -> sharedNoInternetCheckUseCase());
      this.loansTransactionDetailsViewModelProvider = ro.fenbeto.loans.viewmodel.LoansTransactionDetailsViewModel_Factory.create(
          () -> sharedCheckForNetworkUseCase());
      this.healthConnectPermissionRationaleViewModelProvider = ro.fenbeto.offers.viewmodel.HealthConnectPermissionRationaleViewModel_Factory.create();
      this.overdraftIncreaseLimitIdentificationViewModelProvider = ro.fenbeto.overdraft.viewmodel.OverdraftIncreaseLimitIdentificationViewModel_Factory.create();
      this.overdraftOfferSelectIbanViewModelProvider = ro.fenbeto.overdraft.viewmodel.OverdraftOfferSelectIbanViewModel_Factory.create();
      this.addMoneyAccountLoginViewModelProvider = ro.fenbeto.p2p.viewmodel.AddMoneyAccountLoginViewModel_Factory.create(
          () -> oNoInternetCheckUseCase());
      this.addMoneyInputPsuIdViewModelProvider = ro.fenbeto.p2p.viewmodel.AddMoneyInputPsuIdViewModel_Factory.create(
          () -> sharedNoInternetCheckUseCase());
      this.addNewContactViewModelProvider = ro.fenbeto.p2p.viewmodel.AddNewContactViewModel_Factory.create(
          () -> sharedNoInternetCheckUseCase());
      this.p2PAddNewContactViewModelProvider = ro.fenbeto.p2p.viewmodel.P2PAddNewContactViewModel_Factory.create();
      // Six suppliers. Five of them build argument-less common-package use cases, and the last is
      // a common no-internet check.
      this.selectNonBtCardViewModelProvider = ro.fenbeto.p2p.viewmodel.contract.SelectNonBtCardViewModel_Factory.create(
          () -> enrolledCardsUseCase(),
          () -> addMoneyTextsUseCase(),
          () -> deleteCardUseCase(),
          () -> languageProfileUseCase(),
          () -> checkAddNonBtCardLimitUseCase(),
          () -> commonNoInternetCheckUseCase());
      // Two network checks of different types, each wrapping its own domain check.
      this.rcaPaymentSummaryViewModelProvider = ro.fenbeto.pago.rca.viewmodel.RcaPaymentSummaryViewModel_Factory.create(
          () -> commonCheckForNetworkUseCase(),
          () -> sharedNoInternetCheckUseCase());
      // getDefaultPaymentCardUseCaseImpl() builds its own HceCardRepository. This component never
      // hands the view model a repository object that another use case also holds.
      this.confirmNfcPayViewModelProvider = ro.fenbeto.pay.payment.viewmodel.ConfirmNfcPayViewModel_Factory.create(
          () -> getDefaultPaymentCardUseCaseImpl(),
          () -> resetAuthUseCase());
      this.nfcPaymentErrorViewModelProvider = ro.fenbeto.pay.payment.viewmodel.NfcPaymentErrorViewModel_Factory.create();
      this.pensionFundsVerificationViewModelProvider = ro.fenbeto.pensions.viewmodel.PensionFundsVerificationViewModel_Factory.create(
          () -> sharedNoInternetCheckUseCase());
      this.pensionsCollectMarketingAgreementViewModelProvider = ro.fenbeto.pensions.viewmodel.PensionsCollectMarketingAgreementViewModel_Factory.create(
          () -> sharedNoInternetCheckUseCase());
      this.scaCnpMismatchViewModelProvider = ro.fenbeto.sca.viewmodel.ScaCnpMismatchViewModel_Factory.create();
      this.scaOnfidoInfoViewModelProvider = ro.fenbeto.sca.viewmodel.ScaOnfidoInfoViewModel_Factory.create();
      this.scaReinstallAppViewModelProvider = ro.fenbeto.sca.viewmodel.ScaReinstallAppViewModel_Factory.create();
      // The use case is built on the shared FastPrefsDataSource.
      this.scannerViewModelProvider = ro.fenbeto.scanner.viewmodel.ScannerViewModel_Factory.create(
          () -> setPermissionPermanentlyDeniedUseCaseImpl());
      // The setter and getter use cases are separate objects built on the same FastPrefsDataSource
      // instance, because the singleton provider caches it.
      this.paymentMethodsViewModelProvider = ro.fenbeto.settings.viewmodel.PaymentMethodsViewModel_Factory.create(
          () -> setPaymentExperienceUseCaseImpl(),
          () -> getPaymentExperienceUseCaseImpl());
      // InitSettingsUseCaseImpl uses the singleton CommonPreferences rather than
      // FastPrefsDataSource.
      this.settingsGeneralViewModelProvider = ro.fenbeto.settings.viewmodel.SettingsGeneralViewModel_Factory.create(
          () -> initSettingsUseCaseImpl());
      // The theme saver writes through the shared CommonPreferences. The network check is the
      // o-package type.
      this.settingsThemeSelectionViewModelProvider = ro.fenbeto.settings.viewmodel.SettingsThemeSelectionViewModel_Factory.create(
          () -> saveAppThemeUseCaseImpl(),
          () -> oNoInternetCheckUseCase());
      // SettingsParamsImpl receives its own new HceCardRepository.
      this.settingsViewModelProvider = ro.fenbeto.settings.viewmodel.SettingsViewModel_Factory.create(
          () -> settingsParamsImpl());
      this.webPageInternalViewModelProvider = ro.fenbeto.settings.viewmodel.WebPageInternalViewModel_Factory.create();
      // The use case wraps a new HceCardRepository made for this call.
      this.cardSuccessfullyAddedViewModelProvider = ro.fenbeto.feature_google_pay.viewmodel.CardSuccessfullyAddedViewModel_Factory.create(
          () -> getMatrixHceCardUseCaseImpl());
      this.aboutViewModelProvider = ro.fenbeto.settings.viewmodel.AboutViewModel_Factory.create();
      // Both use cases are built inline and get the API Provider rather than a service instance.
      // Creating the service is therefore deferred until the use case calls get().
      this.overdraftWelcomeViewModelProvider = ro.fenbeto.overdraft.viewmodel.OverdraftWelcomeViewModel_Factory.create(
          () -> new common.GetOverdraftSettingsUseCaseImpl(singletonCImpl.apiApiServiceProvider),
          () -> new common.CheckOverdraftCurrentStepUseCaseImpl(singletonCImpl.apiApiServiceProvider));
      // The first three use cases all read or write the shared FastPrefsDataSource. The last
      // supplier is a shared network check.
      this.scaUnidentifiedClientViewModelProvider = ro.fenbeto.sca.viewmodel.ScaUnidentifiedClientViewModel_Factory.create(
          () -> scaCheckInBankCountDownTimerUseCaseImpl(),
          () -> saveCheckInBankCountDownTimerUseCaseImpl(),
          () -> setScaStateUseCaseImpl(),
          () -> sharedCheckForNetworkUseCase());
      this.salaryPortingInfoViewModelProvider = ro.fenbeto.enrollment.viewmodel.salaryporting.SalaryPortingInfoViewModel_Factory.create(
          () -> sharedNoInternetCheckUseCase());
      this.transactionInfoViewModelProvider = ro.fenbeto.enrollment.viewmodel.TransactionInfoViewModel_Factory.create(
          () -> sharedNoInternetCheckUseCase());
      // Most use cases are built inline with no arguments. commonNoInternetCheckUseCase is
      // supplied twice, as separate instances, and reportingMetricsUseCase uses the application
      // Context.
      this.callCenterIdentificationViewModelProvider = ro.fenbeto.sca.viewmodel.CallCenterIdentificationViewModel_Factory.create(
          () -> new common.TransactionIdentification(),
          () -> new common.GetIdentificationTransactionUseCase(),
          () -> new common.DeleteTransactionUseCase(),
          () -> commonNoInternetCheckUseCase(),
          () -> new common.RequestTransactionDetailsUseCase(),
          () -> new common.DismissPushNotificationUseCaseCompose(),
          () -> new common.GetIdentificationChannelTextsUseCase(),
          () -> reportingMetricsUseCase(),
          () -> commonNoInternetCheckUseCase());
      // GetScaStatusUseCaseImpl receives the API Provider. The get and save helpers for the last
      // authentication setup flow are built on the same FastPrefsDataSource.
      this.scaInfoViewModelProvider = ro.fenbeto.sca.viewmodel.ScaInfoViewModel_Factory.create(
          () -> new core.GetScaStatusUseCaseImpl(singletonCImpl.apiApiServiceProvider),
          () -> getLastAuthenticationSetupFlowUseCaseImpl(),
          () -> saveLastAuthenticationSetupFlowUseCaseImpl());
      // Three use cases are backed by the shared FastPrefsDataSource. The virtual-card check
      // receives the API Provider instead.
      this.cardPresentmentViewModelProvider = ro.fenbeto.enrollment.viewmodel.CardPresentmentViewModel_Factory.create(
          () -> shouldShowVirtualCardTooltipUseCaseImpl(),
          () -> markVirtualCardTooltipAsSeenUseCaseImpl(),
          () -> checkVirtualCardActiveUseCaseImpl(),
          () -> getKidsDashboardDisplayedFlagUseCaseImpl());
      // The handle supplier returns the component's handle. SetUserLanguageUseCaseImpl gets the
      // app.ApiService Provider, so its Retrofit interface is made lazily.
      this.changeLanguageSettingsViewModelProvider = ro.fenbeto.settings.viewmodel.ChangeLanguageSettingsViewModel_Factory.create(
          () -> savedStateHandle,
          () -> new shared.SetUserLanguageUseCaseImpl(singletonCImpl.appApiServiceProvider),
          () -> sharedNoInternetCheckUseCase());
      // The freeze data use case receives the domain.BankingApiService Provider.
      this.freezeViewModelProvider = ro.fenbeto.enrollment.viewmodel.FreezeViewModel_Factory.create(
          () -> getFreezeScreenDataUseCaseImpl(),
          () -> commonNoInternetCheckUseCase());
      // Mixes a domain-level check and a shared wrapper. Each one builds its own domain check from
      // the Context.
      this.vignetteDashboardViewModelProvider = ro.fenbeto.feature_vignette.viewmodel.VignetteDashboardViewModel_Factory.create(
          () -> vignetteListUseCaseImpl(),
          () -> deleteVignetteUseCaseImpl(),
          () -> domainCheckForNetworkUseCase(),
          () -> networkCheckUseCase());
      // The HCE card use case gets a new repository. The delete use case gets the API Provider.
      this.pagoTransactionDetailsViewModelProvider = ro.fenbeto.p2p.viewmodel.PagoTransactionDetailsViewModel_Factory.create(
          () -> getMatrixHceCardUseCaseImpl(),
          () -> new domain.DeletePagoTransactionUseCaseImpl(singletonCImpl.apiApiServiceProvider));
      this.subscriptionPaymentDetailsViewModelProvider = ro.fenbeto.p2p.viewmodel.SubscriptionPaymentDetailsViewModel_Factory.create(
          () -> getMatrixHceCardUseCaseImpl(),
          () -> new domain.DeleteSubscriptionTransactionUseCaseImpl(singletonCImpl.apiApiServiceProvider));
      this.connectWithPagoViewModelProvider = ro.fenbeto.feature_pago.viewmodel.ConnectWithPagoViewModel_Factory.create(
          () -> new domain.ImportProviderFromPagoUseCaseImpl(singletonCImpl.apiApiServiceProvider));
      // The authorization use case receives the domain.BankingApi Provider, created from the bank
      // Retrofit.
      this.kiddoAccessAuthorizationViewModelProvider = ro.fenbeto.bt_pay_kids.viewmodel.KiddoAccessAuthorizationViewModel_Factory.create(
          () -> new shared.SendKiddoAccessAuthorizationUseCaseImpl(singletonCImpl.domainBankingApiProvider),
          () -> sharedNoInternetCheckUseCase());
      // UpdateSavingAliasUseCaseImpl receives oGetInternalCertificateProvider, which is another
      // interface made from the bank Retrofit.
      this.depositDashboardViewModelProvider = ro.fenbeto.deposits.viewmodel.DepositDashboardViewModel_Factory.create(
          () -> sharedCheckForNetworkUseCase(),
          () -> new shared.UpdateSavingAliasUseCaseImpl(singletonCImpl.oGetInternalCertificateProvider),
          () -> reportingMetricsUseCase(),
          () -> sharedNoInternetCheckUseCase());
      // Same shape as the deposit dashboard, but the first argument is the domain-level network
      // check.
      this.negotiatedDepositDashboardViewModelProvider = ro.fenbeto.deposits.viewmodel.NegotiatedDepositDashboardViewModel_Factory.create(
          () -> domainCheckForNetworkUseCase(),
          () -> new shared.UpdateSavingAliasUseCaseImpl(singletonCImpl.oGetInternalCertificateProvider),
          () -> reportingMetricsUseCase(),
          () -> sharedNoInternetCheckUseCase());
      // The decision use case receives the api.BankingApi Provider.
      this.fxNegotiatedWaitingViewModelProvider = ro.fenbeto.fx.viewmodel.accounts.FxNegotiatedWaitingViewModel_Factory.create(
          () -> new shared.FxNegotiatedQuoteDecisionUseCaseImpl(singletonCImpl.apiBankingApiProvider),
          () -> sharedNoInternetCheckUseCase());
      // Two use cases get the domain.BankingApi Provider and one gets
      // oGetInternalCertificateProvider. All three interfaces come from the same bank Retrofit
      // instance.
      this.pensionClaimViewModelProvider = ro.fenbeto.pensions.viewmodel.PensionClaimViewModel_Factory.create(
          () -> new shared.GetPensionContributionsUseCaseImpl(singletonCImpl.domainBankingApiProvider),
          () -> new shared.GetPensionStringsUseCaseImpl(singletonCImpl.oGetInternalCertificateProvider),
          () -> new shared.PensionClaimUseCaseImpl(singletonCImpl.domainBankingApiProvider),
          () -> sharedNoInternetCheckUseCase());
      // The cancel use case receives the app.ApiService Provider.
      this.negotiatedDepositsWaitingViewModelProvider = ro.fenbeto.deposits.viewmodel.NegotiatedDepositsWaitingViewModel_Factory.create(
          () -> new shared.CancelNegotiatedDepositFlowUseCaseImpl(singletonCImpl.appApiServiceProvider),
          () -> sharedNoInternetCheckUseCase());
      this.pensionsConfirmationOperationViewModelProvider = ro.fenbeto.pensions.viewmodel.PensionsConfirmationOperationViewModel_Factory.create(
          () -> new shared.UpdatePensionContributionUseCaseImpl(singletonCImpl.oGetInternalCertificateProvider),
          () -> sharedNoInternetCheckUseCase());
      this.btPayKidsTermsAndConditionsViewModelProvider = ro.fenbeto.bt_pay_kids.viewmodel.BtPayKidsTermsAndConditionsViewModel_Factory.create(
          () -> new shared.GetBtPayKidsTermsAndConditionsUseCaseImpl(singletonCImpl.appApiServiceProvider),
          () -> sharedNoInternetCheckUseCase());
      // Its only dependency receives the app.ApiService Provider.
      this.loanOriginationCompleteUpdateDataViewModelProvider = ro.fenbeto.loans.viewmodel.LoanOriginationCompleteUpdateDataViewModel_Factory.create(
          () -> new core.LoanOriginationSaveStepUseCaseImpl(singletonCImpl.appApiServiceProvider));
      // The use case receives the api.BankingApi Provider.
      this.pensionExternalFundsViewModelProvider = ro.fenbeto.pensions.viewmodel.PensionExternalFundsViewModel_Factory.create(
          () -> new o.PensionExternalFundsUseCaseImpl(singletonCImpl.apiBankingApiProvider),
          () -> sharedNoInternetCheckUseCase());
      // getCardDataUseCaseImpl() gets its own HceCardRepository. The load and update use cases
      // share the apiApiServiceProvider, so both reach the same api.ApiService instance once it
      // exists.
      this.mireLixViewModelProvider = ro.fenbeto.settings.viewmodel.MireLixViewModel_Factory.create(
          () -> getCardDataUseCaseImpl(),
          () -> loadMireLixSettingsUseCaseImpl(),
          () -> updateMireLixSettingsUseCaseImpl());
    }

    /**
     * The base of every network-check helper below. Each call creates a new check from the
     * application Context, so no network-check object is shared between view models or between
     * suppliers.
     */
    private domain.CheckForNetworkUseCase domainCheckForNetworkUseCase() {
      return new domain.CheckForNetworkUseCase(singletonCImpl.context());
    }

    /**
     * Wraps a new domain check. Calling it twice, as the account-statement factory does, yields
     * two wrappers and two domain checks.
     */
    private shared.NetworkCheckUseCase networkCheckUseCase() {
      return new shared.NetworkCheckUseCase(domainCheckForNetworkUseCase());
    }

    /**
     * Shared-package wrapper over a new domain check, built per call.
     */
    private shared.CheckForNetworkUseCase sharedCheckForNetworkUseCase() {
      return new shared.CheckForNetworkUseCase(domainCheckForNetworkUseCase());
    }

    /**
     * The wrapper type used by the account-statement time-interval view model, built over a new
     * domain check.
     */
    private shared.NetworkChecker networkChecker() {
      return new shared.NetworkChecker(domainCheckForNetworkUseCase());
    }

    /**
     * A new object per call, built on the single FastPrefsDataSource.
     */
    private domain.MarkPaymentPromoAsShownUseCaseImpl markPaymentPromoAsShownUseCaseImpl() {
      return new domain.MarkPaymentPromoAsShownUseCaseImpl(singletonCImpl.fastPrefsDataSourceProvider.get());
    }

    /**
     * Shared-package wrapper over a new domain check, built per call.
     */
    private shared.CheckNetworkUseCase checkNetworkUseCase() {
      return new shared.CheckNetworkUseCase(domainCheckForNetworkUseCase());
    }

    /**
     * The most widely used network check. Every call wraps a new domain check.
     */
    private shared.NoInternetCheckUseCase sharedNoInternetCheckUseCase() {
      return new shared.NoInternetCheckUseCase(domainCheckForNetworkUseCase());
    }

    /**
     * A new store per call over the shared FastPrefsDataSource. It is only used to build the
     * terms-and-conditions use case.
     */
    private core.ConsentStoreImpl consentStoreImpl() {
      return new core.ConsentStoreImpl(singletonCImpl.fastPrefsDataSourceProvider.get());
    }

    /**
     * Chains through consentStoreImpl(), so each call creates both a new use case and a new store.
     */
    private core.AcceptTermsAndConditionsUseCase acceptTermsAndConditionsUseCase() {
      return new core.AcceptTermsAndConditionsUseCase(consentStoreImpl());
    }

    /**
     * Built from the application Context each time and never cached.
     */
    private shared.ReportingMetricsUseCase reportingMetricsUseCase() {
      return new shared.ReportingMetricsUseCase(singletonCImpl.context());
    }

    /**
     * Wrapper of the o package over a new domain check. It is created per call like the other
     * network checks.
     */
    private o.NoInternetCheckUseCase oNoInternetCheckUseCase() {
      return new o.NoInternetCheckUseCase(domainCheckForNetworkUseCase());
    }

    /**
     * This helper and the argument-less helpers after it create a new use case on every call. No
     * state is held between calls in this component.
     */
    private common.GetBeneficiariesAccountsListUseCase getBeneficiariesAccountsListUseCase() {
      return new common.GetBeneficiariesAccountsListUseCase();
    }

    private shared.DeleteAccountBeneficiaryUseCase deleteAccountBeneficiaryUseCase() {
      return new shared.DeleteAccountBeneficiaryUseCase();
    }

    private shared.GetAccountTransactionsUseCase getAccountTransactionsUseCase() {
      return new shared.GetAccountTransactionsUseCase();
    }

    private o.GetCardDetailsUseCase getCardDetailsUseCase() {
      return new o.GetCardDetailsUseCase();
    }

    private common.GetInfoCreditUseCase getInfoCreditUseCase() {
      return new common.GetInfoCreditUseCase();
    }

    private common.SetRecurringPaymentObligationUseCase setRecurringPaymentObligationUseCase() {
      return new common.SetRecurringPaymentObligationUseCase();
    }

    private common.GetCreditInsurancePoliciesUseCase getCreditInsurancePoliciesUseCase() {
      return new common.GetCreditInsurancePoliciesUseCase();
    }

    private common.ValidateCreditInsuranceEligibilityUseCase validateCreditInsuranceEligibilityUseCase() {
      return new common.ValidateCreditInsuranceEligibilityUseCase();
    }

    private common.CheckCreditCardIncreaseLimitCurrentStepUseCase checkCreditCardIncreaseLimitCurrentStepUseCase() {
      return new common.CheckCreditCardIncreaseLimitCurrentStepUseCase();
    }

    private common.GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase getCreditCardIncreaseLimitAnafDocumentsUrlUseCase() {
      return new common.GetCreditCardIncreaseLimitAnafDocumentsUrlUseCase();
    }

    private common.GetCreditCardIncreaseLimitContractUrlUseCase getCreditCardIncreaseLimitContractUrlUseCase() {
      return new common.GetCreditCardIncreaseLimitContractUrlUseCase();
    }

    private common.InitiateTurnoverPaymentUseCase initiateTurnoverPaymentUseCase() {
      return new common.InitiateTurnoverPaymentUseCase();
    }

    private common.CreditCardIncreaseLimitProvideUserStepUseCase creditCardIncreaseLimitProvideUserStepUseCase() {
      return new common.CreditCardIncreaseLimitProvideUserStepUseCase();
    }

    private common.CheckCreditInsuranceActiveUseCase checkCreditInsuranceActiveUseCase() {
      return new common.CheckCreditInsuranceActiveUseCase();
    }

    private common.CheckCreditCardIncreaseLimitActionEnabledUseCase checkCreditCardIncreaseLimitActionEnabledUseCase() {
      return new common.CheckCreditCardIncreaseLimitActionEnabledUseCase();
    }

    private common.GetOverdraftUseCase getOverdraftUseCase() {
      return new common.GetOverdraftUseCase();
    }

    /**
     * Common-package no-internet check over a new domain check.
     */
    private common.NoInternetCheckUseCase commonNoInternetCheckUseCase() {
      return new common.NoInternetCheckUseCase(domainCheckForNetworkUseCase());
    }

    /**
     * Built on the shared FastPrefsDataSource.
     */
    private domain.MarkNewPaymentExperienceShownUseCase markNewPaymentExperienceShownUseCase() {
      return new domain.MarkNewPaymentExperienceShownUseCase(singletonCImpl.fastPrefsDataSourceProvider.get());
    }

    /**
     * Gets the application Context, not a preference store.
     */
    private core.CheckSecureLockScreenUseCase checkSecureLockScreenUseCase() {
      return new core.CheckSecureLockScreenUseCase(singletonCImpl.context());
    }

    private shared.GetLoansUseCase getLoansUseCase() {
      return new shared.GetLoansUseCase();
    }

    private shared.GetNextInstallmentUseCase getNextInstallmentUseCase() {
      return new shared.GetNextInstallmentUseCase();
    }

    /**
     * Uses the singleton CommonPreferences. Its first get() creates that store from the
     * application Context.
     */
    private app.CheckForWalletTourUseCase checkForWalletTourUseCase() {
      return new app.CheckForWalletTourUseCase(singletonCImpl.commonPreferencesProvider.get());
    }

    private shared.CheckDisplayLoansUseCase checkDisplayLoansUseCase() {
      return new shared.CheckDisplayLoansUseCase();
    }

    private shared.GetAllFundsUseCase getAllFundsUseCase() {
      return new shared.GetAllFundsUseCase();
    }

    private shared.GetInvestmentsOnboardingStateUseCase getInvestmentsOnboardingStateUseCase() {
      return new shared.GetInvestmentsOnboardingStateUseCase();
    }

    private o.SaveFundsCompleteUpdateTimeUseCaseImpl saveFundsCompleteUpdateTimeUseCaseImpl() {
      // Built on the shared FastPrefsDataSource.
      return new o.SaveFundsCompleteUpdateTimeUseCaseImpl(singletonCImpl.fastPrefsDataSourceProvider.get());
    }

    private common.MarkPromoScreenAsShownUseCase markPromoScreenAsShownUseCase() {
      return new common.MarkPromoScreenAsShownUseCase(singletonCImpl.fastPrefsDataSourceProvider.get());
    }

    /**
     * Common-package wrapper over a new domain check.
     */
    private common.CheckForNetworkUseCase commonCheckForNetworkUseCase() {
      return new common.CheckForNetworkUseCase(domainCheckForNetworkUseCase());
    }

    private shared.GenerateOfferUseCase generateOfferUseCase() {
      return new shared.GenerateOfferUseCase();
    }

    private common.EnrolledCardsUseCase enrolledCardsUseCase() {
      return new common.EnrolledCardsUseCase();
    }

    private shared.CardsEligibilityUseCase cardsEligibilityUseCase() {
      return new shared.CardsEligibilityUseCase();
    }

    private common.AddMoneyTextsUseCase addMoneyTextsUseCase() {
      return new common.AddMoneyTextsUseCase();
    }

    private common.DeleteCardUseCase deleteCardUseCase() {
      return new common.DeleteCardUseCase();
    }

    private common.LanguageProfileUseCase languageProfileUseCase() {
      return new common.LanguageProfileUseCase();
    }

    private common.CheckAddNonBtCardLimitUseCase checkAddNonBtCardLimitUseCase() {
      return new common.CheckAddNonBtCardLimitUseCase();
    }

    /**
     * A new repository on every call. Each use case built on it (default payment card, settings
     * params, HCE card, card data) holds a different repository object from this component.
     */
    private o.HceCardRepository hceCardRepository() {
      return new o.HceCardRepository();
    }

    /**
     * Calls hceCardRepository(), so each default-card use case has its own repository.
     */
    private shared.GetDefaultPaymentCardUseCaseImpl getDefaultPaymentCardUseCaseImpl() {
      return new shared.GetDefaultPaymentCardUseCaseImpl(hceCardRepository());
    }

    private o.ResetAuthUseCase resetAuthUseCase() {
      return new o.ResetAuthUseCase();
    }

    private common.SetPermissionPermanentlyDeniedUseCaseImpl setPermissionPermanentlyDeniedUseCaseImpl() {
      // Built on the shared FastPrefsDataSource.
      return new common.SetPermissionPermanentlyDeniedUseCaseImpl(singletonCImpl.fastPrefsDataSourceProvider.get());
    }

    private domain.SetPaymentExperienceUseCaseImpl setPaymentExperienceUseCaseImpl() {
      return new domain.SetPaymentExperienceUseCaseImpl(singletonCImpl.fastPrefsDataSourceProvider.get());
    }

    private o.GetPaymentExperienceUseCaseImpl getPaymentExperienceUseCaseImpl() {
      return new o.GetPaymentExperienceUseCaseImpl(singletonCImpl.fastPrefsDataSourceProvider.get());
    }

    private shared.InitSettingsUseCaseImpl initSettingsUseCaseImpl() {
      // Uses the singleton CommonPreferences, the same store as the theme saver and the
      // wallet-tour check.
      return new shared.InitSettingsUseCaseImpl(singletonCImpl.commonPreferencesProvider.get());
    }

    private shared.SaveAppThemeUseCaseImpl saveAppThemeUseCaseImpl() {
      return new shared.SaveAppThemeUseCaseImpl(singletonCImpl.commonPreferencesProvider.get());
    }

    private domain.SettingsParamsImpl settingsParamsImpl() {
      // Gets a fresh repository from hceCardRepository().
      return new domain.SettingsParamsImpl(hceCardRepository());
    }

    private common.GetMatrixHceCardUseCaseImpl getMatrixHceCardUseCaseImpl() {
      // Each call creates the use case and its own repository. Three view-model factories above
      // use it.
      return new common.GetMatrixHceCardUseCaseImpl(hceCardRepository());
    }

    private o.ScaCheckInBankCountDownTimerUseCaseImpl scaCheckInBankCountDownTimerUseCaseImpl() {
      // This timer helper and its save counterpart both use the same FastPrefsDataSource.
      return new o.ScaCheckInBankCountDownTimerUseCaseImpl(singletonCImpl.fastPrefsDataSourceProvider.get());
    }

    private core.SaveCheckInBankCountDownTimerUseCaseImpl saveCheckInBankCountDownTimerUseCaseImpl() {
      return new core.SaveCheckInBankCountDownTimerUseCaseImpl(singletonCImpl.fastPrefsDataSourceProvider.get());
    }

    private domain.SetScaStateUseCaseImpl setScaStateUseCaseImpl() {
      return new domain.SetScaStateUseCaseImpl(singletonCImpl.fastPrefsDataSourceProvider.get());
    }

    private core.GetLastAuthenticationSetupFlowUseCaseImpl getLastAuthenticationSetupFlowUseCaseImpl() {
      return new core.GetLastAuthenticationSetupFlowUseCaseImpl(singletonCImpl.fastPrefsDataSourceProvider.get());
    }

    private core.SaveLastAuthenticationSetupFlowUseCaseImpl saveLastAuthenticationSetupFlowUseCaseImpl() {
      return new core.SaveLastAuthenticationSetupFlowUseCaseImpl(singletonCImpl.fastPrefsDataSourceProvider.get());
    }

    private domain.ShouldShowVirtualCardTooltipUseCaseImpl shouldShowVirtualCardTooltipUseCaseImpl() {
      return new domain.ShouldShowVirtualCardTooltipUseCaseImpl(singletonCImpl.fastPrefsDataSourceProvider.get());
    }

    private domain.MarkVirtualCardTooltipAsSeenUseCaseImpl markVirtualCardTooltipAsSeenUseCaseImpl() {
      return new domain.MarkVirtualCardTooltipAsSeenUseCaseImpl(singletonCImpl.fastPrefsDataSourceProvider.get());
    }

    private domain.CheckVirtualCardActiveUseCaseImpl checkVirtualCardActiveUseCaseImpl() {
      // Passes the Provider rather than the service, so the api.ApiService instance is only
      // created when the use case first asks for it.
      return new domain.CheckVirtualCardActiveUseCaseImpl(singletonCImpl.apiApiServiceProvider);
    }

    private domain.GetKidsDashboardDisplayedFlagUseCaseImpl getKidsDashboardDisplayedFlagUseCaseImpl() {
      return new domain.GetKidsDashboardDisplayedFlagUseCaseImpl(singletonCImpl.fastPrefsDataSourceProvider.get());
    }

    private common.GetFreezeScreenDataUseCaseImpl getFreezeScreenDataUseCaseImpl() {
      // Like the vignette list helper, it gets the domain.BankingApiService Provider from the bank
      // Retrofit.
      return new common.GetFreezeScreenDataUseCaseImpl(singletonCImpl.domainBankingApiServiceProvider);
    }

    private shared.VignetteListUseCaseImpl vignetteListUseCaseImpl() {
      return new shared.VignetteListUseCaseImpl(singletonCImpl.domainBankingApiServiceProvider);
    }

    private shared.DeleteVignetteUseCaseImpl deleteVignetteUseCaseImpl() {
      // Receives the app.ApiService Provider, unlike the vignette list helper.
      return new shared.DeleteVignetteUseCaseImpl(singletonCImpl.appApiServiceProvider);
    }

    private common.GetCardDataUseCaseImpl getCardDataUseCaseImpl() {
      // Gets a fresh repository from hceCardRepository().
      return new common.GetCardDataUseCaseImpl(hceCardRepository());
    }

    private common.LoadMireLixSettingsUseCaseImpl loadMireLixSettingsUseCaseImpl() {
      // This load helper and the update helper share apiApiServiceProvider. Once created, the same
      // api.ApiService instance serves both.
      return new common.LoadMireLixSettingsUseCaseImpl(singletonCImpl.apiApiServiceProvider);
    }

    private common.UpdateMireLixSettingsUseCaseImpl updateMireLixSettingsUseCaseImpl() {
      return new common.UpdateMireLixSettingsUseCaseImpl(singletonCImpl.apiApiServiceProvider);
    }

    /**
     * The view-model factory looks up a provider by class in this map. Each call builds a new
     * HashMap, but its values are the same provider fields, so repeated calls reach the same
     * providers.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
      // A Provider<SplashScreenViewModel> cannot be assigned to Provider<ViewModel> because
      // generic types are invariant. Casting through Provider<?> performs an unchecked cast, which
      // the annotation above silences. It relies on each provider yielding a ViewModel subclass.
      map.put(SplashScreenViewModel.class, (Provider<ViewModel>) (Provider<?>) splashScreenViewModelProvider);
      map.put(ro.fenbeto.account_statements.viewmodel.AccountStatementsPdfPreviewViewModel.class, (Provider<ViewModel>) (Provider<?>) accountStatementsPdfPreviewViewModelProvider);
      map.put(ro.fenbeto.account_statements.viewmodel.AccountStatementsSelectTimeIntervalViewModel.class, (Provider<ViewModel>) (Provider<?>) accountStatementsSelectTimeIntervalViewModelProvider);
      map.put(ro.fenbeto.aliaspay.viewmodel.AliasPayNoCardsViewModel.class, (Provider<ViewModel>) (Provider<?>) aliasPayNoCardsViewModelProvider);
      map.put(ro.fenbeto.aliaspay.viewmodel.AliasPayWithCardsViewModel.class, (Provider<ViewModel>) (Provider<?>) aliasPayWithCardsViewModelProvider);
      map.put(ro.fenbeto.boot.viewmodel.PayOnlyFromAppPromoViewModel.class, (Provider<ViewModel>) (Provider<?>) payOnlyFromAppPromoViewModelProvider);
      map.put(ro.fenbeto.boot.viewmodel.UnlockAndPayPromoViewModel.class, (Provider<ViewModel>) (Provider<?>) unlockAndPayPromoViewModelProvider);
      map.put(ro.fenbeto.bt_pay_kids.viewmodel.BtKidsSelectKidViewModel.class, (Provider<ViewModel>) (Provider<?>) btKidsSelectKidViewModelProvider);
      map.put(ro.fenbeto.bt_pay_kids.viewmodel.BtPayKidsInfoNoteViewModel.class, (Provider<ViewModel>) (Provider<?>) btPayKidsInfoNoteViewModelProvider);
      map.put(ro.fenbeto.bt_pay_kids.viewmodel.BtPayKidsTourViewModel.class, (Provider<ViewModel>) (Provider<?>) btPayKidsTourViewModelProvider);
      map.put(ro.fenbeto.bt_pay_kids.viewmodel.KiddoAuthorizationRefusedViewModel.class, (Provider<ViewModel>) (Provider<?>) kiddoAuthorizationRefusedViewModelProvider);
      map.put(ro.fenbeto.bt_pay_kids.viewmodel.KiddoDeliveryAddressViewModel.class, (Provider<ViewModel>) (Provider<?>) kiddoDeliveryAddressViewModelProvider);
      map.put(ro.fenbeto.commons.viewmodel.CardDeliveryEditAddressViewModel.class, (Provider<ViewModel>) (Provider<?>) cardDeliveryEditAddressViewModelProvider);
      map.put(ro.fenbeto.commons.viewmodel.CardDeliveryPickAgencyViewModel.class, (Provider<ViewModel>) (Provider<?>) cardDeliveryPickAgencyViewModelProvider);
      map.put(ro.fenbeto.commons.viewmodel.TermsAndConditionsViewModel.class, (Provider<ViewModel>) (Provider<?>) termsAndConditionsViewModelProvider);
      map.put(ro.fenbeto.commons.viewmodel.UnderConstructionViewModel.class, (Provider<ViewModel>) (Provider<?>) underConstructionViewModelProvider);
      map.put(ro.fenbeto.credit_card.viewmodel.CreditCardConfirmationViewModel.class, (Provider<ViewModel>) (Provider<?>) creditCardConfirmationViewModelProvider);
      map.put(ro.fenbeto.credit_card.viewmodel.CreditCardDetailsViewModel.class, (Provider<ViewModel>) (Provider<?>) creditCardDetailsViewModelProvider);
      map.put(ro.fenbeto.credit_card.viewmodel.CreditCardIdentificationViewModel.class, (Provider<ViewModel>) (Provider<?>) creditCardIdentificationViewModelProvider);
      map.put(ro.fenbeto.credit_card.viewmodel.CreditCardIncreaseLimitIdentificationViewModel.class, (Provider<ViewModel>) (Provider<?>) creditCardIncreaseLimitIdentificationViewModelProvider);
      map.put(ro.fenbeto.deposits.viewmodel.OtherDepositDashboardViewModel.class, (Provider<ViewModel>) (Provider<?>) otherDepositDashboardViewModelProvider);
      map.put(ro.fenbeto.deposits.viewmodel.SavingDashboardViewModel.class, (Provider<ViewModel>) (Provider<?>) savingDashboardViewModelProvider);
      map.put(ro.fenbeto.deposits.viewmodel.SavingsErrorViewModel.class, (Provider<ViewModel>) (Provider<?>) savingsErrorViewModelProvider);
      map.put(ro.fenbeto.devoptions.ui.TestingViewModel.class, (Provider<ViewModel>) (Provider<?>) testingViewModelProvider);
      map.put(ro.fenbeto.enrollment.viewmodel.AccountExternalPaymentErrorViewModel.class, (Provider<ViewModel>) (Provider<?>) accountExternalPaymentErrorViewModelProvider);
      map.put(ro.fenbeto.enrollment.viewmodel.AccountFraudErrorViewModel.class, (Provider<ViewModel>) (Provider<?>) accountFraudErrorViewModelProvider);
      map.put(ro.fenbeto.enrollment.viewmodel.AccountP2PTransferMoneyViewModel.class, (Provider<ViewModel>) (Provider<?>) accountP2PTransferMoneyViewModelProvider);
      map.put(ro.fenbeto.enrollment.viewmodel.AccountTransferMoneyBeneficiariesViewModel.class, (Provider<ViewModel>) (Provider<?>) accountTransferMoneyBeneficiariesViewModelProvider);
      map.put(ro.fenbeto.enrollment.viewmodel.AccountTransferMoneyShaViewModel.class, (Provider<ViewModel>) (Provider<?>) accountTransferMoneyShaViewModelProvider);
      map.put(ro.fenbeto.enrollment.viewmodel.AtmUpdateOverlayViewModel.class, (Provider<ViewModel>) (Provider<?>) atmUpdateOverlayViewModelProvider);
      map.put(ro.fenbeto.enrollment.viewmodel.CreditLineCostsViewModel.class, (Provider<ViewModel>) (Provider<?>) creditLineCostsViewModelProvider);
      map.put(ro.fenbeto.enrollment.viewmodel.GenericUpdateOverlayViewModel.class, (Provider<ViewModel>) (Provider<?>) genericUpdateOverlayViewModelProvider);
      map.put(ro.fenbeto.enrollment.viewmodel.InfoCreditViewModel.class, (Provider<ViewModel>) (Provider<?>) infoCreditViewModelProvider);
      map.put(ro.fenbeto.enrollment.viewmodel.NewPaymentExperienceOverlayViewModel.class, (Provider<ViewModel>) (Provider<?>) newPaymentExperienceOverlayViewModelProvider);
      map.put(ro.fenbeto.enrollment.viewmodel.NonBTCardsUpdateOverlayViewModel.class, (Provider<ViewModel>) (Provider<?>) nonBTCardsUpdateOverlayViewModelProvider);
      map.put(ro.fenbeto.enrollment.viewmodel.SecurityPolicyViewModel.class, (Provider<ViewModel>) (Provider<?>) securityPolicyViewModelProvider);
      map.put(ro.fenbeto.enrollment.viewmodel.ShowAllCardsViewModel.class, (Provider<ViewModel>) (Provider<?>) showAllCardsViewModelProvider);
      map.put(ro.fenbeto.enrollment.viewmodel.tabs.LoansTabViewModel.class, (Provider<ViewModel>) (Provider<?>) loansTabViewModelProvider);
      map.put(ro.fenbeto.feature_assetmanagement.viewmodel.FundCarouselViewModel.class, (Provider<ViewModel>) (Provider<?>) fundCarouselViewModelProvider);
      map.put(ro.fenbeto.feature_assetmanagement.viewmodel.FundsCompleteUpdateDataViewModel.class, (Provider<ViewModel>) (Provider<?>) fundsCompleteUpdateDataViewModelProvider);
      map.put(ro.fenbeto.feature_invite_a_friend.ui.viewmodel.InviteFriendsTutorialViewModel.class, (Provider<ViewModel>) (Provider<?>) inviteFriendsTutorialViewModelProvider);
      map.put(ro.fenbeto.feature_new_personal_data_update.viewmodel.NewPersonalDataUpdateViewModel.class, (Provider<ViewModel>) (Provider<?>) newPersonalDataUpdateViewModelProvider);
      map.put(ro.fenbeto.feature_open_banking.contract.viewmodel.OpenBankingOnboardingViewModel.class, (Provider<ViewModel>) (Provider<?>) openBankingOnboardingViewModelProvider);
      map.put(ro.fenbeto.feature_pago.viewmodel.BillPaymentConfirmationViewModel.class, (Provider<ViewModel>) (Provider<?>) billPaymentConfirmationViewModelProvider);
      map.put(ro.fenbeto.feature_pago.viewmodel.PagoPromoViewModel.class, (Provider<ViewModel>) (Provider<?>) pagoPromoViewModelProvider);
      map.put(ro.fenbeto.feature_pago.viewmodel.PagoProviderConsentViewModel.class, (Provider<ViewModel>) (Provider<?>) pagoProviderConsentViewModelProvider);
      map.put(ro.fenbeto.feature_personal_data_update.viewmodel.ConfirmPersonalDataUpdateViewModel.class, (Provider<ViewModel>) (Provider<?>) confirmPersonalDataUpdateViewModelProvider);
      map.put(ro.fenbeto.feature_personal_data_update.viewmodel.DataUpdateSuccessViewModel.class, (Provider<ViewModel>) (Provider<?>) dataUpdateSuccessViewModelProvider);
      map.put(ro.fenbeto.feature_personal_data_update.viewmodel.IncomeDetailsViewModel.class, (Provider<ViewModel>) (Provider<?>) incomeDetailsViewModelProvider);
      map.put(ro.fenbeto.feature_personal_data_update.viewmodel.UpdatePersonalDataViewModel.class, (Provider<ViewModel>) (Provider<?>) updatePersonalDataViewModelProvider);
      map.put(ro.fenbeto.feature_pin_setup.viewmodel.PinSetupForgotPinInfoViewModel.class, (Provider<ViewModel>) (Provider<?>) pinSetupForgotPinInfoViewModelProvider);
      map.put(ro.fenbeto.feature_travel.viewmodel.TravelInsuranceCoverageDetailsViewModel.class, (Provider<ViewModel>) (Provider<?>) travelInsuranceCoverageDetailsViewModelProvider);
      map.put(ro.fenbeto.feature_travel.viewmodel.TravelInsuranceSelectPeriodViewModel.class, (Provider<ViewModel>) (Provider<?>) travelInsuranceSelectPeriodViewModelProvider);
      map.put(ro.fenbeto.fx.viewmodel.accounts.FxInfoViewModel.class, (Provider<ViewModel>) (Provider<?>) fxInfoViewModelProvider);
      map.put(ro.fenbeto.fx.viewmodel.cards.FxSelectCardViewModel.class, (Provider<ViewModel>) (Provider<?>) fxSelectCardViewModelProvider);
      map.put(ro.fenbeto.garnishments.viewmodel.GarnishmentPaymentsViewModel.class, (Provider<ViewModel>) (Provider<?>) garnishmentPaymentsViewModelProvider);
      map.put(ro.fenbeto.loans.viewmodel.LoansInsuranceDetailsViewModel.class, (Provider<ViewModel>) (Provider<?>) loansInsuranceDetailsViewModelProvider);
      map.put(ro.fenbeto.loans.viewmodel.LoansInsuranceRisksViewModel.class, (Provider<ViewModel>) (Provider<?>) loansInsuranceRisksViewModelProvider);
      map.put(ro.fenbeto.loans.viewmodel.LoansTransactionDetailsViewModel.class, (Provider<ViewModel>) (Provider<?>) loansTransactionDetailsViewModelProvider);
      map.put(ro.fenbeto.offers.viewmodel.HealthConnectPermissionRationaleViewModel.class, (Provider<ViewModel>) (Provider<?>) healthConnectPermissionRationaleViewModelProvider);
      map.put(ro.fenbeto.overdraft.viewmodel.OverdraftIncreaseLimitIdentificationViewModel.class, (Provider<ViewModel>) (Provider<?>) overdraftIncreaseLimitIdentificationViewModelProvider);
      map.put(ro.fenbeto.overdraft.viewmodel.OverdraftOfferSelectIbanViewModel.class, (Provider<ViewModel>) (Provider<?>) overdraftOfferSelectIbanViewModelProvider);
      map.put(ro.fenbeto.p2p.viewmodel.AddMoneyAccountLoginViewModel.class, (Provider<ViewModel>) (Provider<?>) addMoneyAccountLoginViewModelProvider);
      map.put(ro.fenbeto.p2p.viewmodel.AddMoneyInputPsuIdViewModel.class, (Provider<ViewModel>) (Provider<?>) addMoneyInputPsuIdViewModelProvider);
      map.put(ro.fenbeto.p2p.viewmodel.AddNewContactViewModel.class, (Provider<ViewModel>) (Provider<?>) addNewContactViewModelProvider);
      map.put(ro.fenbeto.p2p.viewmodel.P2PAddNewContactViewModel.class, (Provider<ViewModel>) (Provider<?>) p2PAddNewContactViewModelProvider);
      map.put(ro.fenbeto.p2p.viewmodel.contract.SelectNonBtCardViewModel.class, (Provider<ViewModel>) (Provider<?>) selectNonBtCardViewModelProvider);
      map.put(ro.fenbeto.pago.rca.viewmodel.RcaPaymentSummaryViewModel.class, (Provider<ViewModel>) (Provider<?>) rcaPaymentSummaryViewModelProvider);
      map.put(ro.fenbeto.pay.payment.viewmodel.ConfirmNfcPayViewModel.class, (Provider<ViewModel>) (Provider<?>) confirmNfcPayViewModelProvider);
      map.put(ro.fenbeto.pay.payment.viewmodel.NfcPaymentErrorViewModel.class, (Provider<ViewModel>) (Provider<?>) nfcPaymentErrorViewModelProvider);
      map.put(ro.fenbeto.pensions.viewmodel.PensionFundsVerificationViewModel.class, (Provider<ViewModel>) (Provider<?>) pensionFundsVerificationViewModelProvider);
      map.put(ro.fenbeto.pensions.viewmodel.PensionsCollectMarketingAgreementViewModel.class, (Provider<ViewModel>) (Provider<?>) pensionsCollectMarketingAgreementViewModelProvider);
      map.put(ro.fenbeto.sca.viewmodel.ScaCnpMismatchViewModel.class, (Provider<ViewModel>) (Provider<?>) scaCnpMismatchViewModelProvider);
      map.put(ro.fenbeto.sca.viewmodel.ScaOnfidoInfoViewModel.class, (Provider<ViewModel>) (Provider<?>) scaOnfidoInfoViewModelProvider);
      map.put(ro.fenbeto.sca.viewmodel.ScaReinstallAppViewModel.class, (Provider<ViewModel>) (Provider<?>) scaReinstallAppViewModelProvider);
      map.put(ro.fenbeto.scanner.viewmodel.ScannerViewModel.class, (Provider<ViewModel>) (Provider<?>) scannerViewModelProvider);
      map.put(ro.fenbeto.settings.viewmodel.PaymentMethodsViewModel.class, (Provider<ViewModel>) (Provider<?>) paymentMethodsViewModelProvider);
      map.put(ro.fenbeto.settings.viewmodel.SettingsGeneralViewModel.class, (Provider<ViewModel>) (Provider<?>) settingsGeneralViewModelProvider);
      map.put(ro.fenbeto.settings.viewmodel.SettingsThemeSelectionViewModel.class, (Provider<ViewModel>) (Provider<?>) settingsThemeSelectionViewModelProvider);
      map.put(ro.fenbeto.settings.viewmodel.SettingsViewModel.class, (Provider<ViewModel>) (Provider<?>) settingsViewModelProvider);
      map.put(ro.fenbeto.settings.viewmodel.WebPageInternalViewModel.class, (Provider<ViewModel>) (Provider<?>) webPageInternalViewModelProvider);
      map.put(ro.fenbeto.feature_google_pay.viewmodel.CardSuccessfullyAddedViewModel.class, (Provider<ViewModel>) (Provider<?>) cardSuccessfullyAddedViewModelProvider);
      map.put(ro.fenbeto.settings.viewmodel.AboutViewModel.class, (Provider<ViewModel>) (Provider<?>) aboutViewModelProvider);
      map.put(ro.fenbeto.overdraft.viewmodel.OverdraftWelcomeViewModel.class, (Provider<ViewModel>) (Provider<?>) overdraftWelcomeViewModelProvider);
      map.put(ro.fenbeto.sca.viewmodel.ScaUnidentifiedClientViewModel.class, (Provider<ViewModel>) (Provider<?>) scaUnidentifiedClientViewModelProvider);
      map.put(ro.fenbeto.enrollment.viewmodel.salaryporting.SalaryPortingInfoViewModel.class, (Provider<ViewModel>) (Provider<?>) salaryPortingInfoViewModelProvider);
      map.put(ro.fenbeto.enrollment.viewmodel.TransactionInfoViewModel.class, (Provider<ViewModel>) (Provider<?>) transactionInfoViewModelProvider);
      map.put(ro.fenbeto.sca.viewmodel.CallCenterIdentificationViewModel.class, (Provider<ViewModel>) (Provider<?>) callCenterIdentificationViewModelProvider);
      map.put(ro.fenbeto.sca.viewmodel.ScaInfoViewModel.class, (Provider<ViewModel>) (Provider<?>) scaInfoViewModelProvider);
      map.put(ro.fenbeto.enrollment.viewmodel.CardPresentmentViewModel.class, (Provider<ViewModel>) (Provider<?>) cardPresentmentViewModelProvider);
      map.put(ro.fenbeto.settings.viewmodel.ChangeLanguageSettingsViewModel.class, (Provider<ViewModel>) (Provider<?>) changeLanguageSettingsViewModelProvider);
      map.put(ro.fenbeto.enrollment.viewmodel.FreezeViewModel.class, (Provider<ViewModel>) (Provider<?>) freezeViewModelProvider);
      map.put(ro.fenbeto.feature_vignette.viewmodel.VignetteDashboardViewModel.class, (Provider<ViewModel>) (Provider<?>) vignetteDashboardViewModelProvider);
      map.put(ro.fenbeto.p2p.viewmodel.PagoTransactionDetailsViewModel.class, (Provider<ViewModel>) (Provider<?>) pagoTransactionDetailsViewModelProvider);
      map.put(ro.fenbeto.p2p.viewmodel.SubscriptionPaymentDetailsViewModel.class, (Provider<ViewModel>) (Provider<?>) subscriptionPaymentDetailsViewModelProvider);
      map.put(ro.fenbeto.feature_pago.viewmodel.ConnectWithPagoViewModel.class, (Provider<ViewModel>) (Provider<?>) connectWithPagoViewModelProvider);
      map.put(ro.fenbeto.bt_pay_kids.viewmodel.KiddoAccessAuthorizationViewModel.class, (Provider<ViewModel>) (Provider<?>) kiddoAccessAuthorizationViewModelProvider);
      map.put(ro.fenbeto.deposits.viewmodel.DepositDashboardViewModel.class, (Provider<ViewModel>) (Provider<?>) depositDashboardViewModelProvider);
      map.put(ro.fenbeto.deposits.viewmodel.NegotiatedDepositDashboardViewModel.class, (Provider<ViewModel>) (Provider<?>) negotiatedDepositDashboardViewModelProvider);
      map.put(ro.fenbeto.fx.viewmodel.accounts.FxNegotiatedWaitingViewModel.class, (Provider<ViewModel>) (Provider<?>) fxNegotiatedWaitingViewModelProvider);
      map.put(ro.fenbeto.pensions.viewmodel.PensionClaimViewModel.class, (Provider<ViewModel>) (Provider<?>) pensionClaimViewModelProvider);
      map.put(ro.fenbeto.deposits.viewmodel.NegotiatedDepositsWaitingViewModel.class, (Provider<ViewModel>) (Provider<?>) negotiatedDepositsWaitingViewModelProvider);
      map.put(ro.fenbeto.pensions.viewmodel.PensionsConfirmationOperationViewModel.class, (Provider<ViewModel>) (Provider<?>) pensionsConfirmationOperationViewModelProvider);
      map.put(ro.fenbeto.bt_pay_kids.viewmodel.BtPayKidsTermsAndConditionsViewModel.class, (Provider<ViewModel>) (Provider<?>) btPayKidsTermsAndConditionsViewModelProvider);
      map.put(ro.fenbeto.loans.viewmodel.LoanOriginationCompleteUpdateDataViewModel.class, (Provider<ViewModel>) (Provider<?>) loanOriginationCompleteUpdateDataViewModelProvider);
      map.put(ro.fenbeto.pensions.viewmodel.PensionExternalFundsViewModel.class, (Provider<ViewModel>) (Provider<?>) pensionExternalFundsViewModelProvider);
      // Every key put here should also appear in VIEW_MODELS, which tells the factory which
      // classes to route to this map.
      map.put(ro.fenbeto.settings.viewmodel.MireLixViewModel.class, (Provider<ViewModel>) (Provider<?>) mireLixViewModelProvider);
      return map;
    }

    /**
     * No view model here uses assisted injection, so this map is always empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Collections.emptyMap() is immutable, so a caller that tries to add to it gets
      // UnsupportedOperationException.
      return Collections.emptyMap();
    }
  }

  /**
   * The activity component. It keeps both parent components and the Activity, and gives the
   * default view-model factory the key set plus a way to build view-model components.
   */
  private static final class ActivityCImpl implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activity;
    }

    /**
     * Each call creates a new key map and a new ViewModelCBuilder bound only to the singleton.
     * View-model components built through it therefore share no state with this activity apart
     * from singleton objects.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
          getViewModelKeys(), new ViewModelCBuilder(singletonCImpl));
    }

    /**
     * Turns the static array into a lookup. For example, SplashScreenViewModel.class maps to
     * Boolean.TRUE, so the factory treats that class as one this graph creates. Each call returns
     * a new map, and duplicate classes collapse into a single key.
     */
    public Map<Class<?>, Boolean> getViewModelKeys() {
      Map<Class<?>, Boolean> keys = new HashMap<>();
      for (Class<?> viewModel : VIEW_MODELS) {
        keys.put(viewModel, Boolean.TRUE);
      }
      return keys;
    }
  }

  /**
   * The retained component. It outlives any single activity component, builds activity components
   * that point back to itself, and owns one retained-lifecycle object.
   */
  private static final class ActivityRetainedCImpl implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    private final SingletonCImpl singletonCImpl;

    /**
     * Cached by DoubleCheck, so every caller of getActivityRetainedLifecycle on this component
     * gets the same lifecycle object.
     */
    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Only the singleton and the lifecycle provider are kept. Nothing else about the retained
     * component depends on the holder passed here.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolder) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck calls the lifecycle factory on the first get() and returns that result
      // afterwards. Its double-checked locking still yields a single object if two threads call
      // get() at the same time.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(
          ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder each call, holding this retained component. Every activity component created
      // from it therefore shares this retained scope.
      return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Triggers creation on the first call. Later calls return the cached lifecycle.
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * The root component. Most of its app-wide objects are cached providers created on first use
   * from the two modules, and it is also what App is injected from.
   */
  private static final class SingletonCImpl implements SingletonComponent, AppInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    /**
     * Kept for context(), which reads the Context from it on every call.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Read inside the WorkManager lambdas, so it is consulted when those providers first run, not
     * during construction.
     */
    private final WorkManagerModule workManagerModule;

    /**
     * Cached WorkManager built from the application Context. oneTimeItemProvider depends on it.
     */
    private final Provider<WorkManager> workManagerProvider;

    /**
     * Cached handler that wraps the single WorkManager. It is injected into App as workEnqueuer.
     */
    private final Provider<OneTimeWorkHandler<OneTimeWorkRequest, Operation>> oneTimeItemProvider;

    /**
     * Not cached: each get() builds a new OneTimeWorkRequest.
     */
    private final Provider<OneTimeWorkRequest> oneTimeRequestProvider;

    /**
     * One FastPrefsDataSource shared by every use case in every view-model component that reads or
     * writes these preferences.
     */
    private final Provider<FastPrefsDataSource> fastPrefsDataSourceProvider;

    /**
     * One CommonPreferences, a second store separate from FastPrefsDataSource, shared by the
     * settings, theme and wallet-tour use cases.
     */
    private final Provider<app.CommonPreferences> commonPreferencesProvider;

    /**
     * Retrofit for API_URL. Every API interface provider except internalApiServiceProvider is
     * created from it.
     */
    private final Provider<retrofit2.Retrofit> bankRetrofitProvider;

    /**
     * A second Retrofit with its own base URL constant. Only internalApiServiceProvider uses it.
     */
    private final Provider<retrofit2.Retrofit> onfidoRetrofitProvider;

    /**
     * This field and the API providers after it each cache one interface implementation. Use cases
     * usually receive the Provider itself, so the interface is only made when first used.
     */
    private final Provider<api.ApiService> apiApiServiceProvider;

    private final Provider<api.BankingApi> apiBankingApiProvider;

    private final Provider<app.ApiService> appApiServiceProvider;

    private final Provider<app.BankingApiService> appBankingApiServiceProvider;

    private final Provider<app.WalletApi> appWalletApiProvider;

    private final Provider<domain.BankingApi> domainBankingApiProvider;

    private final Provider<domain.BankingApiService> domainBankingApiServiceProvider;

    /**
     * Another interface from the bank Retrofit, used by the saving-alias, pension strings and
     * pension contribution use cases.
     */
    private final Provider<o.getInternalCertificate> oGetInternalCertificateProvider;

    /**
     * The only interface made from the second Retrofit.
     */
    private final Provider<internal.ApiService> internalApiServiceProvider;

    /**
     * Every provider lambda names only fields assigned on earlier lines. A blank final field must
     * be definitely assigned before a lambda that names it, so moving a line above the field it
     * uses would stop compiling. None of the lambdas runs here.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModule, WorkManagerModule workManagerModule) {
      this.applicationContextModule = applicationContextModule;
      this.workManagerModule = workManagerModule;
      // The WorkManager is requested from the module only on the first get(), using the
      // application Context from context().
      this.workManagerProvider = DoubleCheck.provider(() -> workManagerModule.workManager(context()));
      // The first get() also forces workManagerProvider, so the handler and any other user of
      // workManagerProvider share one WorkManager.
      this.oneTimeItemProvider = DoubleCheck.provider(() -> workManagerModule.oneTimeItem(workManagerProvider.get()));
      // Without DoubleCheck, each get() first asks the module for networkConstraints() and then
      // builds a new request from them. Two inject(app) calls would give two different request
      // objects.
      this.oneTimeRequestProvider = () -> workManagerModule.oneTimeRequest(workManagerModule.networkConstraints());
      // A single FastPrefsDataSource is created from the Context on the first get(), and all later
      // get() calls return it.
      this.fastPrefsDataSourceProvider = DoubleCheck.provider(() -> new FastPrefsDataSource(context()));
      // A single CommonPreferences is created from the Context on the first get().
      this.commonPreferencesProvider = DoubleCheck.provider(() -> new app.CommonPreferences(context()));
      // The HTTP client, base URL and a new Gson converter are all obtained inside the lambda, so
      // none is created until some API provider first needs this Retrofit.
      this.bankRetrofitProvider = DoubleCheck.provider(() -> api.ApiServices.retrofit(
          ro.fenbeto.pay.HttpClientProvider.INSTANCE.invoke(), app.AppBuildConfig.API_URL, GsonConverterFactory.create()));
      // Makes its own HTTP client call and Gson converter, separate from the bank Retrofit, and
      // uses the second base URL constant.
      this.onfidoRetrofitProvider = DoubleCheck.provider(() -> api.ApiServices.retrofit(
          ro.fenbeto.pay.HttpClientProvider.INSTANCE.invoke(), app.AppBuildConfig.ONFIDO_API_URL, GsonConverterFactory.create()));
      // create() runs once for this interface, on the first get(). The call forces the bank
      // Retrofit, which the later API providers then reuse.
      this.apiApiServiceProvider = DoubleCheck.provider(() -> bankRetrofitProvider.get().create(api.ApiService.class));
      this.apiBankingApiProvider = DoubleCheck.provider(() -> bankRetrofitProvider.get().create(api.BankingApi.class));
      this.appApiServiceProvider = DoubleCheck.provider(() -> bankRetrofitProvider.get().create(app.ApiService.class));
      this.appBankingApiServiceProvider = DoubleCheck.provider(() -> bankRetrofitProvider.get().create(app.BankingApiService.class));
      this.appWalletApiProvider = DoubleCheck.provider(() -> bankRetrofitProvider.get().create(app.WalletApi.class));
      // Interface reached by the kids authorization and pension use cases, created once from the
      // bank Retrofit.
      this.domainBankingApiProvider = DoubleCheck.provider(() -> bankRetrofitProvider.get().create(domain.BankingApi.class));
      this.domainBankingApiServiceProvider = DoubleCheck.provider(() -> bankRetrofitProvider.get().create(domain.BankingApiService.class));
      this.oGetInternalCertificateProvider = DoubleCheck.provider(() -> bankRetrofitProvider.get().create(o.getInternalCertificate.class));
      // The only provider that forces the second Retrofit. The other Retrofit is left uncreated
      // until something asks for this interface.
      this.internalApiServiceProvider = DoubleCheck.provider(() -> onfidoRetrofitProvider.get().create(internal.ApiService.class));
    }

    /**
     * Not cached here: every call asks the module's factory again for the application Context.
     */
    private Context context() {
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    @Override
    public void inject(App app) {
      // Forces the WorkManager and its handler into existence during injection, so App holds the
      // same handler object that any later get() returns.
      app.workEnqueuer = oneTimeItemProvider.get();
      // Each injection receives a new OneTimeWorkRequest, because oneTimeRequestProvider is not
      // cached.
      app.reportingMetricsWorker = oneTimeRequestProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call, all built over this singleton. Retained components made from them
      // share every cached object above.
      return new ActivityRetainedCBuilder(this);
    }
  }
}
