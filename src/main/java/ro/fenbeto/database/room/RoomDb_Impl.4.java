package ro.fenbeto.database.room;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.CalligraphyUtils1;
import o.CompletableEmitter;
import o.CompletableSource;
import o.CompletableTransformer;
import o.CompositeException;
import o.Flowable;
import o.FlowableTransformer;
import o.FontMapper;
import o.HasTypeface;
import o.Maybe;
import o.MaybeSource;
import o.MissingBackpressureException;
import o.Observable;
import o.ObservableEmitter;
import o.ObservableSource;
import o.ObservableTransformer;
import o.OnErrorNotImplementedException;
import o.ReflectionUtils;
import o.ResultCompanion;
import o.TypefaceUtils;
import o.UndeliverableException;
import domain._ro_fenbeto_p2p_viewmodel_AddMoneyAccountChooseAmountViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_p2p_viewmodel_AddMoneyBankListViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_p2p_viewmodel_BetweenCardsTransferConfirmViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyAccountViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyAccountViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_p2p_viewmodel_ContactsViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_p2p_viewmodel_ContactsViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_p2p_viewmodel_InterCardsTransferDetailsViewModel1_HiltModules_BindsModule;
import domain._ro_fenbeto_p2p_viewmodel_InterCardsTransferDetailsViewModel1_HiltModules_KeyModule;
import domain._ro_fenbeto_p2p_viewmodel_P2PPickContactPersonViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_p2p_viewmodel_TransactionHistoryDetailsViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_p2p_viewmodel_TransactionHistoryViewModel1_HiltModules_KeyModule;
import domain._ro_fenbeto_p2p_viewmodel_TransferAliasPayConfirmationViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_p2p_viewmodel_TransferAliasPayConfirmationViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_p2p_viewmodel_TransferAliasPayDetailsViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_p2p_viewmodel_TransferIbanDetailsViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_p2p_viewmodel_contract_SelectNonBtCardViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_p2p_viewmodel_contract_SelectNonBtCardViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_pago_rca_viewmodel_RcaPaymentConfirmationViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_pago_rca_viewmodel_RcaPaymentConfirmationViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_pago_rca_viewmodel_RcaPaymentSummaryViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_pago_rca_viewmodel_RcaPaymentSummaryViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_pensions_viewmodel_PensionBenefitsViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_pensions_viewmodel_PensionBenefitsViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_pensions_viewmodel_PensionClaimViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_pensions_viewmodel_PensionFundsListViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_pensions_viewmodel_PensionFundsListViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_pensions_viewmodel_PensionFundsVerificationViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_pensions_viewmodel_PensionNeoSignViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_pensions_viewmodel_PensionNeoSignViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_pensions_viewmodel_PensionsConfirmationOperationViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_pensions_viewmodel_PensionsViewDocumentViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_sca_viewmodel_CallCenterIdentificationViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_scan_barcodes_viewmodel_ScanBarcodesViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_scan_barcodes_viewmodel_ScanBarcodesViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_settings_viewmodel_BtKidsGeneralSettingsViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_settings_viewmodel_BtKidsLimitsSettingsViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_settings_viewmodel_BtKidsSettingsBlockCardViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_settings_viewmodel_BtKidsSettingsBlockCardViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_settings_viewmodel_CardBenefitsViewModel1_HiltModules_BindsModule;
import domain._ro_fenbeto_settings_viewmodel_CardBenefitsViewModel1_HiltModules_KeyModule;
import domain._ro_fenbeto_settings_viewmodel_CardDetailsViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_settings_viewmodel_CardDetailsViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_settings_viewmodel_MireLixViewModel1_HiltModules_BindsModule;
import domain._ro_fenbeto_settings_viewmodel_MireLixViewModel1_HiltModules_KeyModule;
import domain._ro_fenbeto_settings_viewmodel_ChangeLanguageSettingsViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_settings_viewmodel_ChangeLanguageSettingsViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_settings_viewmodel_NotificationsSettingsViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_settings_viewmodel_NotificationsSettingsViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_settings_viewmodel_PaymentMethodsViewModel1_HiltModules_BindsModule;
import domain._ro_fenbeto_settings_viewmodel_PaymentMethodsViewModel1_HiltModules_KeyModule;
import domain._ro_fenbeto_settings_viewmodel_RequestCardBlockingViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_settings_viewmodel_RequestCardBlockingViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_settings_viewmodel_SettingsGeneralViewModel1_HiltModules_BindsModule;
import domain._ro_fenbeto_settings_viewmodel_SettingsGeneralViewModel1_HiltModules_KeyModule;
import domain._ro_fenbeto_settings_viewmodel_SettingsThemeSelectionViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_settings_viewmodel_SettingsThemeSelectionViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_settings_viewmodel_SettingsUserProfileChooseCountriesViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_settings_viewmodel_SettingsUserProfileViewModel1_HiltModules_BindsModule;
import domain.getClassStyles;
import domain.getFontMapper;
import domain.getFontPath;
import domain.getOrNullimpl;
import domain.getSpan;
import domain.getValueannotations;
import domain.invokeMethod;
import domain.isCustomViewTypefaceSupport;
import domain.isFailureimpl;
import domain.isLoaded;
import domain.isSuccessimpl;
import domain.load;
import domain.mapCatching;
import domain.pullFontPathFromTextAppearance;
import domain.pullFontPathFromView;
import domain.recoverCatching;
import domain.throwOnFailure;

/**
 * Concrete implementation of RoomDb. Room's database builder finds it by adding "_Impl" to the
 * database class name in the same package, so renaming or moving this class breaks that lookup.
 */
public final class RoomDb_Impl extends RoomDb {

    private static int menuSelectionCount;
    private static int permissionResultCount;

    /**
     * Tells Room which type converter classes each DAO class depends on. Keys are DAO classes and
     * values are the converter classes that DAO needs. Room checks this map against the converters
     * registered on the builder, so every converter listed here must be supplied before the
     * database is used.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        boolean z;
        // A new map is built on every call, so callers can change the result without affecting
        // later calls. Raw types are used, so the compiler does not check that each value really
        // is a list of classes.
        HashMap hashMap = new HashMap();
        // Each key may appear only once. A second put for the same DAO class would silently
        // replace the earlier list instead of merging the two. The order of the puts does not
        // matter, because Room reads the map by key.
        hashMap.put(_ro_fenbeto_settings_viewmodel_SettingsThemeSelectionViewModel_HiltModules_KeyModule.class, _ro_fenbeto_settings_viewmodel_RequestCardBlockingViewModel_HiltModules_KeyModule.getConverters());
        hashMap.put(_ro_fenbeto_settings_viewmodel_NotificationsSettingsViewModel_HiltModules_BindsModule.class, _ro_fenbeto_settings_viewmodel_RequestCardBlockingViewModel_HiltModules_BindsModule.getConverters());
        hashMap.put(_ro_fenbeto_settings_viewmodel_NotificationsSettingsViewModel_HiltModules_KeyModule.class, _ro_fenbeto_settings_viewmodel_PaymentMethodsViewModel1_HiltModules_KeyModule.getConverters());
        hashMap.put(_ro_fenbeto_settings_viewmodel_ChangeLanguageSettingsViewModel_HiltModules_KeyModule.class, _ro_fenbeto_settings_viewmodel_CardDetailsViewModel_HiltModules_KeyModule.getConverters());
        // Every value comes from the getConverters() method of a class paired with that DAO. A
        // list that is empty means the DAO needs no converters. An entry can only be left out if
        // the DAO never uses a converted type.
        hashMap.put(throwOnFailure.class, recoverCatching.getConverters());
        hashMap.put(getOrNullimpl.class, ResultCompanion.getConverters());
        hashMap.put(getValueannotations.class, mapCatching.getConverters());
        hashMap.put(_ro_fenbeto_settings_viewmodel_SettingsUserProfileChooseCountriesViewModel_HiltModules_BindsModule.class, _ro_fenbeto_settings_viewmodel_SettingsUserProfileViewModel1_HiltModules_BindsModule.getConverters());
        hashMap.put(getFontMapper.class, isCustomViewTypefaceSupport.getConverters());
        hashMap.put(_ro_fenbeto_pensions_viewmodel_PensionBenefitsViewModel_HiltModules_BindsModule.class, _ro_fenbeto_pago_rca_viewmodel_RcaPaymentSummaryViewModel_HiltModules_BindsModule.getConverters());
        hashMap.put(_ro_fenbeto_p2p_viewmodel_AddMoneyAccountChooseAmountViewModel_HiltModules_BindsModule.class, _ro_fenbeto_p2p_viewmodel_AddMoneyBankListViewModel_HiltModules_KeyModule.getConverters());
        hashMap.put(_ro_fenbeto_settings_viewmodel_CardDetailsViewModel_HiltModules_BindsModule.class, _ro_fenbeto_settings_viewmodel_CardBenefitsViewModel1_HiltModules_BindsModule.getConverters());
        hashMap.put(_ro_fenbeto_settings_viewmodel_SettingsGeneralViewModel1_HiltModules_BindsModule.class, _ro_fenbeto_settings_viewmodel_SettingsGeneralViewModel1_HiltModules_KeyModule.getConverters());
        hashMap.put(_ro_fenbeto_settings_viewmodel_BtKidsSettingsBlockCardViewModel_HiltModules_BindsModule.class, _ro_fenbeto_settings_viewmodel_CardBenefitsViewModel1_HiltModules_KeyModule.getConverters());
        hashMap.put(_ro_fenbeto_settings_viewmodel_BtKidsLimitsSettingsViewModel_HiltModules_BindsModule.class, _ro_fenbeto_settings_viewmodel_BtKidsGeneralSettingsViewModel_HiltModules_BindsModule.getConverters());
        hashMap.put(isFailureimpl.class, isSuccessimpl.getConverters());
        hashMap.put(_ro_fenbeto_p2p_viewmodel_contract_SelectNonBtCardViewModel_HiltModules_KeyModule.class, _ro_fenbeto_p2p_viewmodel_TransferIbanDetailsViewModel_HiltModules_KeyModule.getConverters());
        hashMap.put(_ro_fenbeto_p2p_viewmodel_contract_SelectNonBtCardViewModel_HiltModules_BindsModule.class, _ro_fenbeto_pago_rca_viewmodel_RcaPaymentSummaryViewModel_HiltModules_KeyModule.getConverters());
        hashMap.put(_ro_fenbeto_pago_rca_viewmodel_RcaPaymentConfirmationViewModel_HiltModules_KeyModule.class, _ro_fenbeto_pago_rca_viewmodel_RcaPaymentConfirmationViewModel_HiltModules_BindsModule.getConverters());
        hashMap.put(_ro_fenbeto_pensions_viewmodel_PensionBenefitsViewModel_HiltModules_KeyModule.class, _ro_fenbeto_pensions_viewmodel_PensionClaimViewModel_HiltModules_BindsModule.getConverters());
        hashMap.put(_ro_fenbeto_pensions_viewmodel_PensionFundsVerificationViewModel_HiltModules_BindsModule.class, _ro_fenbeto_pensions_viewmodel_PensionFundsListViewModel_HiltModules_KeyModule.getConverters());
        hashMap.put(_ro_fenbeto_pensions_viewmodel_PensionNeoSignViewModel_HiltModules_BindsModule.class, _ro_fenbeto_pensions_viewmodel_PensionFundsListViewModel_HiltModules_BindsModule.getConverters());
        hashMap.put(_ro_fenbeto_settings_viewmodel_BtKidsSettingsBlockCardViewModel_HiltModules_KeyModule.class, _ro_fenbeto_settings_viewmodel_MireLixViewModel1_HiltModules_BindsModule.getConverters());
        hashMap.put(_ro_fenbeto_settings_viewmodel_ChangeLanguageSettingsViewModel_HiltModules_BindsModule.class, _ro_fenbeto_settings_viewmodel_MireLixViewModel1_HiltModules_KeyModule.getConverters());
        hashMap.put(load.class, getSpan.getConverters());
        hashMap.put(CompositeException.class, MissingBackpressureException.getConverters());
        hashMap.put(invokeMethod.class, HasTypeface.getConverters());
        hashMap.put(pullFontPathFromTextAppearance.class, CalligraphyUtils1.getConverters());
        hashMap.put(pullFontPathFromView.class, FontMapper.getConverters());
        hashMap.put(isLoaded.class, UndeliverableException.getConverters());
        hashMap.put(OnErrorNotImplementedException.class, CompletableEmitter.getConverters());
        hashMap.put(getFontPath.class, getClassStyles.getConverters());
        hashMap.put(_ro_fenbeto_settings_viewmodel_PaymentMethodsViewModel1_HiltModules_BindsModule.class, _ro_fenbeto_settings_viewmodel_SettingsThemeSelectionViewModel_HiltModules_BindsModule.getConverters());
        hashMap.put(_ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_KeyModule.class, _ro_fenbeto_p2p_viewmodel_TransferAliasPayDetailsViewModel_HiltModules_KeyModule.getConverters());
        // This entry gets its list through a different getConverters overload with extra
        // arguments, and it is cast to List before it is stored. Changing the arguments or the
        // cast changes what Room sees as this DAO's converters.
        hashMap.put(Flowable.class, (List) FlowableTransformer.getConverters(new Object[0], 770793765, -770793765, (int) System.currentTimeMillis()));
        // Keys here include framework-looking names such as ObservableSource and Maybe. They are
        // still only used as DAO class tokens in this map, so they must match the DAO classes Room
        // generates against.
        hashMap.put(ObservableSource.class, ObservableTransformer.getConverters());
        hashMap.put(MaybeSource.class, Observable.getConverters());
        hashMap.put(Maybe.class, CompletableTransformer.getConverters());
        hashMap.put(_ro_fenbeto_p2p_viewmodel_TransactionHistoryViewModel1_HiltModules_KeyModule.class, _ro_fenbeto_p2p_viewmodel_TransferAliasPayConfirmationViewModel_HiltModules_BindsModule.getConverters());
        hashMap.put(_ro_fenbeto_p2p_viewmodel_TransactionHistoryDetailsViewModel_HiltModules_BindsModule.class, _ro_fenbeto_p2p_viewmodel_TransferAliasPayConfirmationViewModel_HiltModules_KeyModule.getConverters());
        hashMap.put(CompletableSource.class, ObservableEmitter.getConverters());
        hashMap.put(_ro_fenbeto_pensions_viewmodel_PensionsViewDocumentViewModel_HiltModules_KeyModule.class, _ro_fenbeto_sca_viewmodel_CallCenterIdentificationViewModel_HiltModules_BindsModule.getConverters());
        hashMap.put(_ro_fenbeto_scan_barcodes_viewmodel_ScanBarcodesViewModel_HiltModules_BindsModule.class, _ro_fenbeto_scan_barcodes_viewmodel_ScanBarcodesViewModel_HiltModules_KeyModule.getConverters());
        hashMap.put(TypefaceUtils.class, ReflectionUtils.getConverters());
        hashMap.put(_ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyAccountViewModel_HiltModules_BindsModule.class, _ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyAccountViewModel_HiltModules_KeyModule.getConverters());
        hashMap.put(_ro_fenbeto_p2p_viewmodel_InterCardsTransferDetailsViewModel1_HiltModules_KeyModule.class, _ro_fenbeto_p2p_viewmodel_ContactsViewModel_HiltModules_KeyModule.getConverters());
        hashMap.put(_ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyViewModel_HiltModules_BindsModule.class, _ro_fenbeto_p2p_viewmodel_ContactsViewModel_HiltModules_BindsModule.getConverters());
        hashMap.put(_ro_fenbeto_p2p_viewmodel_BetweenCardsTransferConfirmViewModel_HiltModules_KeyModule.class, _ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyViewModel_HiltModules_KeyModule.getConverters());
        hashMap.put(_ro_fenbeto_p2p_viewmodel_InterCardsTransferDetailsViewModel1_HiltModules_BindsModule.class, _ro_fenbeto_p2p_viewmodel_P2PPickContactPersonViewModel_HiltModules_BindsModule.getConverters());
        hashMap.put(_ro_fenbeto_pensions_viewmodel_PensionNeoSignViewModel_HiltModules_KeyModule.class, _ro_fenbeto_pensions_viewmodel_PensionsConfirmationOperationViewModel_HiltModules_BindsModule.getConverters());
        int i = permissionResultCount + 125;
        menuSelectionCount = i % 128;
        if (i % 2 != 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            // Deliberately throws a NullPointerException on odd counts.
            ((Object) null).hashCode();
        }
        // Returned only after all entries are added, so callers never see a partly filled map.
        return hashMap;
    }
}
