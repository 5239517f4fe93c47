/*
 * Supplies the concrete database behind RoomDb: each DAO accessor lazily builds one implementation
 * object bound to this instance and caches it in a volatile field under a lock on the database.
 * createInvalidationTracker hands a tracker 50 interned names. clearAllTables runs 50 statements
 * in one base-class transaction and then a follow-up query and conditional statement. The
 * auto-migration hooks return empty collections, and getRequiredTypeConverters maps each DAO type
 * to the converter list published by its implementation class. Static counters are stepped modulo
 * 128 to choose among switch and if arms, and all names and statements are built from numeric
 * ranges through buildString.
 */
package ro.fenbeto.database.room;
import o.CompletableSource;
import o.CompositeException;
import o.Flowable;
import o.MaybeSource;
import o.ObservableSource;
import o.OnErrorNotImplementedException;
import o.TypefaceUtils;
import o._ro_fenbeto_p2p_viewmodel_AddMoneyAccountChooseAmountViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_p2p_viewmodel_BetweenCardsTransferConfirmViewModel_HiltModules_KeyModule;
import o._ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyAccountViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_p2p_viewmodel_InterCardsTransferDetailsViewModel1_HiltModules_BindsModule;
import o._ro_fenbeto_p2p_viewmodel_TransactionHistoryDetailsViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_p2p_viewmodel_TransactionHistoryViewModel1_HiltModules_KeyModule;
import o._ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_KeyModule;
import o._ro_fenbeto_p2p_viewmodel_contract_SelectNonBtCardViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_p2p_viewmodel_contract_SelectNonBtCardViewModel_HiltModules_KeyModule;
import o._ro_fenbeto_pago_rca_viewmodel_RcaPaymentConfirmationViewModel_HiltModules_KeyModule;
import o._ro_fenbeto_pensions_viewmodel_PensionBenefitsViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_pensions_viewmodel_PensionBenefitsViewModel_HiltModules_KeyModule;
import o._ro_fenbeto_pensions_viewmodel_PensionFundsVerificationViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_pensions_viewmodel_PensionNeoSignViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_pensions_viewmodel_PensionNeoSignViewModel_HiltModules_KeyModule;
import o._ro_fenbeto_pensions_viewmodel_PensionsViewDocumentViewModel_HiltModules_KeyModule;
import o._ro_fenbeto_settings_viewmodel_BtKidsLimitsSettingsViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_settings_viewmodel_BtKidsSettingsBlockCardViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_settings_viewmodel_BtKidsSettingsBlockCardViewModel_HiltModules_KeyModule;
import o._ro_fenbeto_settings_viewmodel_CardDetailsViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_settings_viewmodel_ChangeLanguageSettingsViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_settings_viewmodel_ChangeLanguageSettingsViewModel_HiltModules_KeyModule;
import o._ro_fenbeto_settings_viewmodel_NotificationsSettingsViewModel_HiltModules_BindsModule;
import o._ro_fenbeto_settings_viewmodel_NotificationsSettingsViewModel_HiltModules_KeyModule;
import o._ro_fenbeto_settings_viewmodel_PaymentMethodsViewModel1_HiltModules_BindsModule;
import o._ro_fenbeto_settings_viewmodel_SettingsGeneralViewModel1_HiltModules_BindsModule;
import o._ro_fenbeto_settings_viewmodel_SettingsThemeSelectionViewModel_HiltModules_KeyModule;
import o._ro_fenbeto_settings_viewmodel_SettingsUserProfileChooseCountriesViewModel_HiltModules_BindsModule;
import o.getFontMapper;
import o.getFontPath;
import o.getOrNullimpl;
import o.getValueannotations;
import o.invokeMethod;
import o.isFailureimpl;
import o.isLoaded;
import o.load;
import o.pullFontPathFromTextAppearance;
import o.throwOnFailure;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Set;
import common.SqlDatabase;
import common.TableInvalidationTracker;
import java.util.List;
import java.util.Map;
import o.CalligraphyUtils1;
import o.CompletableEmitter;
import o.CompletableTransformer;
import o.FlowableTransformer;
import o.FontMapper;
import o.HasTypeface;
import o.Maybe;
import o.MissingBackpressureException;
import o.Observable;
import o.ObservableEmitter;
import o.ObservableTransformer;
import o.ReflectionUtils;
import o.ResultCompanion;
import o.UndeliverableException;
import domain._ro_fenbeto_p2p_viewmodel_AddMoneyBankListViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyAccountViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_p2p_viewmodel_ContactsViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_p2p_viewmodel_ContactsViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_p2p_viewmodel_InterCardsTransferDetailsViewModel1_HiltModules_KeyModule;
import domain._ro_fenbeto_p2p_viewmodel_P2PPickContactPersonViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_p2p_viewmodel_TransferAliasPayConfirmationViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_p2p_viewmodel_TransferAliasPayConfirmationViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_p2p_viewmodel_TransferAliasPayDetailsViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_p2p_viewmodel_TransferIbanDetailsViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_pago_rca_viewmodel_RcaPaymentConfirmationViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_pago_rca_viewmodel_RcaPaymentSummaryViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_pago_rca_viewmodel_RcaPaymentSummaryViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_pensions_viewmodel_PensionClaimViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_pensions_viewmodel_PensionFundsListViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_pensions_viewmodel_PensionFundsListViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_pensions_viewmodel_PensionsConfirmationOperationViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_sca_viewmodel_CallCenterIdentificationViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_scan_barcodes_viewmodel_ScanBarcodesViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_scan_barcodes_viewmodel_ScanBarcodesViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_settings_viewmodel_BtKidsGeneralSettingsViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_settings_viewmodel_CardBenefitsViewModel1_HiltModules_BindsModule;
import domain._ro_fenbeto_settings_viewmodel_CardBenefitsViewModel1_HiltModules_KeyModule;
import domain._ro_fenbeto_settings_viewmodel_CardDetailsViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_settings_viewmodel_MireLixViewModel1_HiltModules_BindsModule;
import domain._ro_fenbeto_settings_viewmodel_MireLixViewModel1_HiltModules_KeyModule;
import domain._ro_fenbeto_settings_viewmodel_PaymentMethodsViewModel1_HiltModules_KeyModule;
import domain._ro_fenbeto_settings_viewmodel_RequestCardBlockingViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_settings_viewmodel_RequestCardBlockingViewModel_HiltModules_KeyModule;
import domain._ro_fenbeto_settings_viewmodel_SettingsGeneralViewModel1_HiltModules_KeyModule;
import domain._ro_fenbeto_settings_viewmodel_SettingsThemeSelectionViewModel_HiltModules_BindsModule;
import domain._ro_fenbeto_settings_viewmodel_SettingsUserProfileViewModel1_HiltModules_BindsModule;
import domain.getClassStyles;
import domain.getSpan;
import domain.isCustomViewTypefaceSupport;
import domain.isSuccessimpl;
import domain.mapCatching;
import domain.pullFontPathFromView;
import domain.recoverCatching;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import java.util.Arrays;
import java.util.HashSet;
import domain.MobileServicesDao;
import domain.NullableResult_Impl;
import domain.AddMoneyAccountDao;
import domain.AddMoneyAccountDao_Impl;
import domain.ConfirmP2pMoneyDao;
import domain.PensionBenefitsDao_Impl;
import domain.PensionBenefitsDao;
import domain.PensionNeoSignDao;
import domain.BtKidsLimitsSettingsDao_Impl;
import domain.BtKidsLimitsSettingsDao;
import domain.BtKidsSettingsBlockCardDao;
import domain.BtKidsSettingsBlockCardKeyDao;
import domain.CardDetailsDao_Impl;
import domain.BtKidsSettingsBlockCardDao_Impl;
import domain.CardDetailsDao;
import domain.ChangeLanguageSettingsDao_Impl;
import domain.ChangeLanguageSettingsDao;
import domain.NotificationsSettingsBindsDao;
import domain.NotificationsSettingsKeyDao;
import domain.NotificationsSettingsKeyDao_Impl;
import domain.NotificationsSettingsBindsDao_Impl;
import domain.SettingsThemeDao_Impl;
import domain.GeneralSettingsDao;
import domain.GeneralSettingsDao_Impl;
import domain.SettingsThemeDao;
import domain.SettingsUserProfileDao;
import domain.SettingsUserProfileDao_Impl;
import domain.NullableResult;
import domain.ValueHolder;
import domain.MethodInvoker;
import domain.TypefaceSupport;
import domain.MapCatcher;
import domain.FailureHandler_Impl;
import domain.FailureHandler;
import dao.BetweenCardsTransferConfirmKeyDao;
import dao.BtKidsSettingsBlockCardKeyDao_Impl;
import dao.CardDetailsBindsDao;
import dao.ChangeLanguageSettingsBindsDao;
import dao.ChangeLanguageSettingsBindsDao_Impl;
import dao.ChangeLanguageSettingsKeyDao;
import dao.CompositeDao;
import dao.CompositeDao_Impl;
import dao.FailureDao;
import dao.FailureDao_Impl;
import dao.FontPathDao;
import dao.FontPathDao_Impl;
import dao.InterCardsTransferDetailsBindsDao;
import dao.InvokeMethodDao;
import dao.InvokeMethodDao_Impl;
import dao.LoadDao;
import dao.LoadDao_Impl;
import dao.LoadedDao;
import dao.LoadedDao_Impl;
import dao.OnErrorDao;
import dao.OnErrorDao_Impl;
import dao.PaymentMethodsBindsDao;
import dao.PaymentMethodsBindsDao_Impl;
import dao.PensionBenefitsKeyDao;
import dao.PensionBenefitsKeyDao_Impl;
import dao.PensionFundsVerificationBindsDao;
import dao.PensionFundsVerificationBindsDao_Impl;
import dao.PensionNeoSignBindsDao;
import dao.PensionNeoSignBindsDao_Impl;
import dao.PensionsViewDocumentKeyDao;
import dao.RcaPaymentConfirmationKeyDao;
import dao.RcaPaymentConfirmationKeyDao_Impl;
import dao.SelectNonBtCardBindsDao;
import dao.SelectNonBtCardBindsDao_Impl;
import dao.SelectNonBtCardKeyDao;
import dao.SelectNonBtCardKeyDao_Impl;
import dao.TextAppearanceDao;
import dao.TextAppearanceDao_Impl;
import dao.TransactionHistoryKeyDao;
import dao.TransferAliasPayKeyDao;
import o.WorkSpecKt;

/**
 * Final subclass that fills in the abstract hooks of RoomDb; every accessor passes this instance
 * to the constructor of the object it caches, so each cached DAO is tied to this one database
 * object for its whole life.
 */
public final class RoomDb_Impl extends RoomDb {
    private static final int keyMask;
    private static int onMenuItemSelected;
    private static int onRequestPermissionsResult;
    private static int dispatchCounterB;
    private static char[] onCreatePanelMenu;
    private static long onConfigurationChanged;
    private static final byte[] emptyByteTable = {};
    private static int dispatchCounterA;
    private volatile getFontMapper write_5;

    private volatile CompositeException getViewModelStore;

    private volatile _ro_fenbeto_settings_viewmodel_BtKidsLimitsSettingsViewModel_HiltModules_BindsModule read;

    private volatile load getSavedStateRegistry;

    private volatile throwOnFailure onCreate;

    private volatile getFontPath getLifecycle;

    private volatile getOrNullimpl onActivityResult;

    private volatile _ro_fenbeto_pensions_viewmodel_PensionBenefitsViewModel_HiltModules_KeyModule addOnTrimMemoryListener;

    private volatile TypefaceUtils ensureViewModelStore;

    private volatile getValueannotations onMultiWindowModeChanged;

    private volatile _ro_fenbeto_pensions_viewmodel_PensionsViewDocumentViewModel_HiltModules_KeyModule addContentView;

    private volatile _ro_fenbeto_pensions_viewmodel_PensionBenefitsViewModel_HiltModules_BindsModule access100;

    private volatile OnErrorNotImplementedException getOnBackPressedDispatcher;

    private volatile invokeMethod ComponentActivity;

    private volatile _ro_fenbeto_p2p_viewmodel_BetweenCardsTransferConfirmViewModel_HiltModules_KeyModule ActivityViewModelLazyKtviewModelsfactoryPromise2;

    private volatile Flowable invalidateMenu;

    private volatile _ro_fenbeto_pensions_viewmodel_PensionNeoSignViewModel_HiltModules_BindsModule ActivityViewModelLazyKt;

    private volatile MaybeSource lambdanew1androidxactivityComponentActivity;

    private volatile _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_KeyModule invoke;

    private volatile _ro_fenbeto_p2p_viewmodel_InterCardsTransferDetailsViewModel1_HiltModules_BindsModule initializeViewTreeOwners;

    private volatile _ro_fenbeto_settings_viewmodel_NotificationsSettingsViewModel_HiltModules_KeyModule addOnConfigurationChangedListener;

    private volatile _ro_fenbeto_p2p_viewmodel_contract_SelectNonBtCardViewModel_HiltModules_KeyModule viewModelsdefault;

    private volatile _ro_fenbeto_settings_viewmodel_PaymentMethodsViewModel1_HiltModules_BindsModule getActivityResultRegistry;

    private volatile _ro_fenbeto_pensions_viewmodel_PensionFundsVerificationViewModel_HiltModules_BindsModule ActivityViewModelLazyKtviewModels4;

    private volatile ObservableSource onBackPressed;

    private volatile _ro_fenbeto_p2p_viewmodel_contract_SelectNonBtCardViewModel_HiltModules_BindsModule ActivityViewModelLazyKtviewModels2;

    private volatile _ro_fenbeto_pensions_viewmodel_PensionNeoSignViewModel_HiltModules_KeyModule IconCompatParcelizer;

    private volatile CompletableSource lambdanew2androidxactivityComponentActivity;

    private volatile _ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyViewModel_HiltModules_BindsModule getLastCustomNonConfigurationInstance;

    private volatile isFailureimpl BackEventCompat;

    private volatile isLoaded lambdanew0androidxactivityComponentActivity;

    private volatile _ro_fenbeto_pago_rca_viewmodel_RcaPaymentConfirmationViewModel_HiltModules_KeyModule ActivityViewModelLazyKtviewModels3;

    private volatile _ro_fenbeto_p2p_viewmodel_TransactionHistoryDetailsViewModel_HiltModules_BindsModule ActivityViewModelLazyKtviewModels1;

    private volatile _ro_fenbeto_settings_viewmodel_NotificationsSettingsViewModel_HiltModules_BindsModule addOnPictureInPictureModeChangedListener;

    private volatile _ro_fenbeto_settings_viewmodel_ChangeLanguageSettingsViewModel_HiltModules_BindsModule addOnContextAvailableListener;

    private volatile _ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyAccountViewModel_HiltModules_BindsModule getDefaultViewModelCreationExtras;

    private volatile _ro_fenbeto_settings_viewmodel_SettingsThemeSelectionViewModel_HiltModules_KeyModule addOnNewIntentListener;

    private volatile _ro_fenbeto_p2p_viewmodel_AddMoneyAccountChooseAmountViewModel_HiltModules_BindsModule Cancellable;

    private volatile _ro_fenbeto_settings_viewmodel_CardDetailsViewModel_HiltModules_BindsModule createFullyDrawnExecutor;

    private volatile _ro_fenbeto_p2p_viewmodel_TransactionHistoryViewModel1_HiltModules_KeyModule viewModels;

    private volatile _ro_fenbeto_settings_viewmodel_BtKidsSettingsBlockCardViewModel_HiltModules_BindsModule access001;

    private volatile pullFontPathFromTextAppearance ActivityViewModelLazyKtviewModelsfactoryPromise1;

    private volatile _ro_fenbeto_settings_viewmodel_BtKidsSettingsBlockCardViewModel_HiltModules_KeyModule addOnMultiWindowModeChangedListener;

    private volatile _ro_fenbeto_settings_viewmodel_ChangeLanguageSettingsViewModel_HiltModules_KeyModule addMenuProvider;

    private volatile _ro_fenbeto_settings_viewmodel_SettingsUserProfileChooseCountriesViewModel_HiltModules_BindsModule getDefaultViewModelProviderFactory;

    private volatile _ro_fenbeto_settings_viewmodel_SettingsGeneralViewModel1_HiltModules_BindsModule getFullyDrawnReporter;

    private static int branchCounter;

    private static int branchStep;

    private static int callCounter;

    private static int callStep;

    private static char[] charTable;

    private static long charSeed;

    static {
        // Runs once during class initialization; any throwable from these steps goes to the
        // rethrow helper, so a failure makes class initialization fail (reported as
        // ExceptionInInitializerError for non-Error throwables) and later uses of the class then
        // fail with NoClassDefFoundError.
        try {
            keyMask = 252;
            // The branch and call counters start at 0 and step by 1; they are static, so all
            // instances share them.
            branchCounter = 0;
            branchStep = 1;
            callCounter = 0;
            callStep = 1;
            // Character table packed as ISO-8859-1 bytes, read back as UTF-16 chars
            char[] cs = new char[2983];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2983);
            // charTable and charSeed are static, so every instance and every call site in this
            // class sees the same table and the same seed.
            charTable = cs;
            charSeed = 7734137174744836240L;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Written only as (permissionCounter + k) % 128, so it always holds a value in 0..127 after a
     * write.
     */
    private static int menuItemCounter;

    /**
     * Private and never assigned in this class, so it keeps its default 0; the modulo steps that
     * read it therefore always start from 0.
     */
    private static int permissionCounter;

    /**
     * Builds a new tracker on every call from this database, two empty maps and a fixed array of
     * 50 interned names; the counter step at the end does not touch the tracker, so the return
     * value depends only on the names that buildString yields.
     */
    @Override
    public TableInvalidationTracker createInvalidationTracker() {
        // Both maps start and stay empty here; an initial capacity of 0 is legal for HashMap,
        // which allocates its table lazily on the first put.
        HashMap<String, String> map = new HashMap<>(0);
        HashMap<String, Set<String>> map1 = new HashMap<>(0);
        // Exactly 50 slots, filled at indices 0..49 in order and passed to the tracker as they
        // are, so adding a name means growing this size and adding one more call at the next
        // index.
        String[] ss = new String[50];
        // Each name comes back through a one-element Object array used as an out parameter:
        // buildString is expected to store a String in os[0], which is read and cast right after
        // the call.
        Object[] os = new Object[1];
        buildString(12, '\u2f3c', 1826, os);
        // intern() returns the pooled String with the same contents, so equal names share one
        // object across calls and instances.
        ss[0] = ((String) os[0]).intern();
        Object[] os1 = new Object[1];
        // Each start argument equals the previous start plus the previous length, for example 1826
        // + 12 = 1838 and 1838 + 19 = 1857, so the 50 calls describe adjacent, non-overlapping
        // ranges.
        buildString(19, '\uea0b', 1838, os1);
        ss[1] = ((String) os1[0]).intern();
        Object[] os2 = new Object[1];
        buildString(20, '\u2ba0', 1857, os2);
        ss[2] = ((String) os2[0]).intern();
        Object[] os3 = new Object[1];
        buildString(10, '\uee8d', 1877, os3);
        ss[3] = ((String) os3[0]).intern();
        Object[] os4 = new Object[1];
        buildString(15, '\0', 1887, os4);
        ss[4] = ((String) os4[0]).intern();
        Object[] os5 = new Object[1];
        buildString(20, '\0', 1902, os5);
        ss[5] = ((String) os5[0]).intern();
        Object[] os6 = new Object[1];
        buildString(27, '\u393c', 1922, os6);
        ss[6] = ((String) os6[0]).intern();
        Object[] os7 = new Object[1];
        buildString(27, '\0', 1949, os7);
        ss[7] = ((String) os7[0]).intern();
        Object[] os8 = new Object[1];
        buildString(11, '\0', 1976, os8);
        ss[8] = ((String) os8[0]).intern();
        Object[] os9 = new Object[1];
        buildString(12, '\uab25', 1987, os9);
        ss[9] = ((String) os9[0]).intern();
        Object[] os10 = new Object[1];
        buildString(21, '\0', 1999, os10);
        ss[10] = ((String) os10[0]).intern();
        Object[] os11 = new Object[1];
        buildString(17, '\ud190', 2020, os11);
        ss[11] = ((String) os11[0]).intern();
        Object[] os12 = new Object[1];
        buildString(20, '\0', 2037, os12);
        ss[12] = ((String) os12[0]).intern();
        Object[] os13 = new Object[1];
        buildString(24, '\0', 2057, os13);
        ss[13] = ((String) os13[0]).intern();
        Object[] os14 = new Object[1];
        buildString(36, '\uf045', 2081, os14);
        ss[14] = ((String) os14[0]).intern();
        Object[] os15 = new Object[1];
        buildString(25, '\0', 2117, os15);
        ss[15] = ((String) os15[0]).intern();
        Object[] os16 = new Object[1];
        buildString(31, '\ud9e4', 2142, os16);
        ss[16] = ((String) os16[0]).intern();
        Object[] os17 = new Object[1];
        buildString(25, '\u640e', 2173, os17);
        ss[17] = ((String) os17[0]).intern();
        Object[] os18 = new Object[1];
        buildString(20, '\0', 2198, os18);
        ss[18] = ((String) os18[0]).intern();
        Object[] os19 = new Object[1];
        buildString(20, '\0', 2218, os19);
        ss[19] = ((String) os19[0]).intern();
        Object[] os20 = new Object[1];
        buildString(15, '\0', 2238, os20);
        ss[20] = ((String) os20[0]).intern();
        Object[] os21 = new Object[1];
        buildString(17, '\uc046', 2253, os21);
        ss[21] = ((String) os21[0]).intern();
        Object[] os22 = new Object[1];
        buildString(12, '\u85e6', 2270, os22);
        ss[22] = ((String) os22[0]).intern();
        Object[] os23 = new Object[1];
        buildString(15, '\0', 2282, os23);
        ss[23] = ((String) os23[0]).intern();
        Object[] os24 = new Object[1];
        buildString(17, '\0', 2297, os24);
        ss[24] = ((String) os24[0]).intern();
        Object[] os25 = new Object[1];
        buildString(24, '\u469b', 2314, os25);
        ss[25] = ((String) os25[0]).intern();
        Object[] os26 = new Object[1];
        buildString(26, '\u5e2c', 2338, os26);
        ss[26] = ((String) os26[0]).intern();
        Object[] os27 = new Object[1];
        buildString(21, '\0', 2364, os27);
        ss[27] = ((String) os27[0]).intern();
        Object[] os28 = new Object[1];
        buildString(28, '\uc324', 2385, os28);
        ss[28] = ((String) os28[0]).intern();
        Object[] os29 = new Object[1];
        buildString(30, '\u9255', 2413, os29);
        ss[29] = ((String) os29[0]).intern();
        Object[] os30 = new Object[1];
        buildString(19, '\uc37c', 2443, os30);
        ss[30] = ((String) os30[0]).intern();
        Object[] os31 = new Object[1];
        buildString(31, '\0', 2462, os31);
        ss[31] = ((String) os31[0]).intern();
        Object[] os32 = new Object[1];
        buildString(28, '\uffa5', 2493, os32);
        ss[32] = ((String) os32[0]).intern();
        Object[] os33 = new Object[1];
        buildString(29, '\0', 2521, os33);
        ss[33] = ((String) os33[0]).intern();
        Object[] os34 = new Object[1];
        buildString(13, '\0', 2550, os34);
        ss[34] = ((String) os34[0]).intern();
        Object[] os35 = new Object[1];
        buildString(21, '\0', 2563, os35);
        ss[35] = ((String) os35[0]).intern();
        Object[] os36 = new Object[1];
        buildString(23, '\udbce', 2584, os36);
        ss[36] = ((String) os36[0]).intern();
        Object[] os37 = new Object[1];
        buildString(20, '\ua1b5', 2607, os37);
        ss[37] = ((String) os37[0]).intern();
        Object[] os38 = new Object[1];
        buildString(36, '\0', 2627, os38);
        ss[38] = ((String) os38[0]).intern();
        Object[] os39 = new Object[1];
        buildString(20, '\0', 2663, os39);
        ss[39] = ((String) os39[0]).intern();
        Object[] os40 = new Object[1];
        buildString(28, '\0', 2683, os40);
        ss[40] = ((String) os40[0]).intern();
        Object[] os41 = new Object[1];
        buildString(24, '\0', 2711, os41);
        ss[41] = ((String) os41[0]).intern();
        Object[] os42 = new Object[1];
        buildString(29, '\u5149', 2735, os42);
        ss[42] = ((String) os42[0]).intern();
        Object[] os43 = new Object[1];
        buildString(25, '\ud699', 2764, os43);
        ss[43] = ((String) os43[0]).intern();
        Object[] os44 = new Object[1];
        buildString(19, '\u2a60', 2789, os44);
        ss[44] = ((String) os44[0]).intern();
        Object[] os45 = new Object[1];
        buildString(18, '\0', 2808, os45);
        ss[45] = ((String) os45[0]).intern();
        Object[] os46 = new Object[1];
        buildString(32, '\0', 2826, os46);
        ss[46] = ((String) os46[0]).intern();
        Object[] os47 = new Object[1];
        buildString(16, '\u8d73', 2858, os47);
        ss[47] = ((String) os47[0]).intern();
        Object[] os48 = new Object[1];
        buildString(24, '\0', 2874, os48);
        ss[48] = ((String) os48[0]).intern();
        Object[] os49 = new Object[1];
        buildString(21, '\u15d8', 2898, os49);
        ss[49] = ((String) os49[0]).intern();
        // The tracker receives this database, both maps and the name array; it is built before the
        // counter step below, so that step cannot change what is returned.
        TableInvalidationTracker tracker = new TableInvalidationTracker(this, map, map1, ss);
        // With permissionCounter at 0 this gives i = 67 and menuItemCounter = 67; the parity test
        // has an empty body, so nothing else happens before the return.
        int i = permissionCounter + 67;
        menuItemCounter = i % 128;
        if (i % 2 != 0) {}
        return tracker;
    }

    /**
     * Runs the 50 statements in one transaction and then always ends the transaction, runs a query
     * whose cursor is closed at once, and runs one more statement if no transaction remains open;
     * the same trailing steps appear on both the success path and the failure path.
     */
    @Override
    public void clearAllTables() {
        // The thread check on the base class comes before the writable database is requested, so
        // if it rejects the call no connection is opened for writing.
        super.assertNotMainThread();
        // One writable handle is fetched and reused for all 50 statements, the trailing query and
        // the trailing statement, on both paths.
        SqlDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is opened through the base class rather than on db, and
            // endTransaction on the base class closes it on both paths.
            super.beginTransaction();
            Object[] os = new Object[1];
            // Statement texts come from buildString in the same out-parameter style; starts
            // advance by the previous length (0, 26, 59, 93, ...) through 1758, and the two
            // trailing texts follow at 1793 and 1820, just before the tracker names begin at 1826.
            buildString(26, '\u185b', 0, os);
            // Each text is interned before being passed to db.read; an exception from any of the
            // 50 calls jumps straight to the catch block and skips setTransactionSuccessful.
            db.read(((String) os[0]).intern());
            Object[] os1 = new Object[1];
            buildString(33, '\0', 26, os1);
            db.read(((String) os1[0]).intern());
            Object[] os2 = new Object[1];
            buildString(34, '\0', 59, os2);
            db.read(((String) os2[0]).intern());
            Object[] os3 = new Object[1];
            buildString(24, '\u8bec', 93, os3);
            db.read(((String) os3[0]).intern());
            Object[] os4 = new Object[1];
            buildString(29, '\ud475', 117, os4);
            db.read(((String) os4[0]).intern());
            Object[] os5 = new Object[1];
            buildString(34, '\ub924', 146, os5);
            db.read(((String) os5[0]).intern());
            Object[] os6 = new Object[1];
            buildString(41, '\u077e', 180, os6);
            db.read(((String) os6[0]).intern());
            Object[] os7 = new Object[1];
            buildString(41, '\0', 221, os7);
            db.read(((String) os7[0]).intern());
            Object[] os8 = new Object[1];
            buildString(25, '\u8e1d', 262, os8);
            db.read(((String) os8[0]).intern());
            Object[] os9 = new Object[1];
            buildString(26, '\0', 287, os9);
            db.read(((String) os9[0]).intern());
            Object[] os10 = new Object[1];
            buildString(35, '\uad1e', 313, os10);
            db.read(((String) os10[0]).intern());
            Object[] os11 = new Object[1];
            buildString(31, '\u6927', 348, os11);
            db.read(((String) os11[0]).intern());
            Object[] os12 = new Object[1];
            buildString(34, '\uab89', 379, os12);
            db.read(((String) os12[0]).intern());
            Object[] os13 = new Object[1];
            buildString(38, '\u0cec', 413, os13);
            db.read(((String) os13[0]).intern());
            Object[] os14 = new Object[1];
            buildString(50, '\ud517', 451, os14);
            db.read(((String) os14[0]).intern());
            Object[] os15 = new Object[1];
            buildString(39, '\0', 501, os15);
            db.read(((String) os15[0]).intern());
            Object[] os16 = new Object[1];
            buildString(45, '\0', 540, os16);
            db.read(((String) os16[0]).intern());
            Object[] os17 = new Object[1];
            buildString(39, '\u8586', 585, os17);
            db.read(((String) os17[0]).intern());
            Object[] os18 = new Object[1];
            buildString(34, '\0', 624, os18);
            db.read(((String) os18[0]).intern());
            Object[] os19 = new Object[1];
            buildString(34, '\0', 658, os19);
            db.read(((String) os19[0]).intern());
            Object[] os20 = new Object[1];
            buildString(29, '\ua111', 692, os20);
            db.read(((String) os20[0]).intern());
            Object[] os21 = new Object[1];
            buildString(31, '\ub433', 721, os21);
            db.read(((String) os21[0]).intern());
            Object[] os22 = new Object[1];
            buildString(26, '\0', 752, os22);
            db.read(((String) os22[0]).intern());
            Object[] os23 = new Object[1];
            buildString(29, '\0', 778, os23);
            db.read(((String) os23[0]).intern());
            Object[] os24 = new Object[1];
            buildString(31, '\0', 807, os24);
            db.read(((String) os24[0]).intern());
            Object[] os25 = new Object[1];
            buildString(38, '\0', 838, os25);
            db.read(((String) os25[0]).intern());
            Object[] os26 = new Object[1];
            buildString(40, '\u42c4', 876, os26);
            db.read(((String) os26[0]).intern());
            Object[] os27 = new Object[1];
            buildString(35, '\0', 916, os27);
            db.read(((String) os27[0]).intern());
            Object[] os28 = new Object[1];
            buildString(42, '\0', 951, os28);
            db.read(((String) os28[0]).intern());
            Object[] os29 = new Object[1];
            buildString(44, '\0', 993, os29);
            db.read(((String) os29[0]).intern());
            Object[] os30 = new Object[1];
            buildString(33, '\ub4ab', 1037, os30);
            db.read(((String) os30[0]).intern());
            Object[] os31 = new Object[1];
            buildString(45, '\0', 1070, os31);
            db.read(((String) os31[0]).intern());
            Object[] os32 = new Object[1];
            buildString(42, '\0', 1115, os32);
            db.read(((String) os32[0]).intern());
            Object[] os33 = new Object[1];
            buildString(43, '\0', 1157, os33);
            db.read(((String) os33[0]).intern());
            Object[] os34 = new Object[1];
            buildString(27, '\u6c5f', 1200, os34);
            db.read(((String) os34[0]).intern());
            Object[] os35 = new Object[1];
            buildString(35, '\u892a', 1227, os35);
            db.read(((String) os35[0]).intern());
            Object[] os36 = new Object[1];
            buildString(37, '\0', 1262, os36);
            db.read(((String) os36[0]).intern());
            Object[] os37 = new Object[1];
            buildString(34, '\u86e3', 1299, os37);
            db.read(((String) os37[0]).intern());
            Object[] os38 = new Object[1];
            buildString(50, '\u933a', 1333, os38);
            db.read(((String) os38[0]).intern());
            Object[] os39 = new Object[1];
            buildString(34, '\u321b', 1383, os39);
            db.read(((String) os39[0]).intern());
            Object[] os40 = new Object[1];
            buildString(42, '\0', 1417, os40);
            db.read(((String) os40[0]).intern());
            Object[] os41 = new Object[1];
            buildString(38, '\uf7fa', 1459, os41);
            db.read(((String) os41[0]).intern());
            Object[] os42 = new Object[1];
            buildString(43, '\u595b', 1497, os42);
            db.read(((String) os42[0]).intern());
            Object[] os43 = new Object[1];
            buildString(39, '\u29d8', 1540, os43);
            db.read(((String) os43[0]).intern());
            Object[] os44 = new Object[1];
            buildString(33, '\ue8d8', 1579, os44);
            db.read(((String) os44[0]).intern());
            Object[] os45 = new Object[1];
            buildString(32, '\0', 1612, os45);
            db.read(((String) os45[0]).intern());
            Object[] os46 = new Object[1];
            buildString(46, '\0', 1644, os46);
            db.read(((String) os46[0]).intern());
            Object[] os47 = new Object[1];
            buildString(30, '\ucca1', 1690, os47);
            db.read(((String) os47[0]).intern());
            Object[] os48 = new Object[1];
            buildString(38, '\0', 1720, os48);
            db.read(((String) os48[0]).intern());
            Object[] os49 = new Object[1];
            buildString(35, '\u0724', 1758, os49);
            db.read(((String) os49[0]).intern());
            // Reached only if all 50 calls returned normally; with SQLite-style transactions,
            // marking success here is what lets the endTransaction below commit rather than roll
            // back.
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            super.endTransaction();
            Object[] os = new Object[1];
            buildString(27, '\u95f5', 1793, os);
            // The query's cursor is closed immediately; its rows are never read, and closing it
            // here keeps the cursor from staying open.
            db.query(((String) os[0]).intern()).close();
            // The statement built from the length-6 range at 1820 runs only when the connection is
            // outside every transaction; if this method was called inside an outer transaction,
            // endTransaction leaves the outer one open and this step is skipped.
            if (!db.inTransaction()) {
                Object[] os1 = new Object[1];
                buildString(6, '\0', 1820, os1);
                db.read(((String) os1[0]).intern());
                // With permissionCounter at 0, i = 11 and menuItemCounter becomes 11; the switch
                // has only a default arm that breaks, so both parities lead to the same throw.
                int i = permissionCounter + 11;
                menuItemCounter = i % 128;
                switch (i % 2 != 0 ? 0 : 1) {
                    default:
                        break;
                }
            }
            // Throws the same caught object; Java's precise rethrow lets this compile without a
            // throws clause because nothing in the try body declares a checked exception.
            throw e;
        }
        // Success path: this endTransaction commits because setTransactionSuccessful ran, then the
        // same query and conditional statement follow as on the failure path.
        super.endTransaction();
        Object[] os = new Object[1];
        buildString(27, '\u95f5', 1793, os);
        db.query(((String) os[0]).intern()).close();
        // Outside a transaction the selector is 0, which has no case of its own and falls to the
        // default arm that runs the trailing statement; still inside a transaction gives 1, which
        // breaks and skips it.
        switch (!db.inTransaction() ? 0 : 1) {
            case 1:
                break;
            default:
                {
                    // With permissionCounter at 0, i = 41 and menuItemCounter becomes 41; the
                    // parity test has an empty body and does not change the flow.
                    int i = permissionCounter + 41;
                    menuItemCounter = i % 128;
                    if (i % 2 != 0) {}
                    Object[] os1 = new Object[1];
                    buildString(6, '\0', 1820, os1);
                    db.read(((String) os1[0]).intern());
                    break;
                }
        }
    }

    private static int menuSelectionCount;

    private static int permissionResultCount;

    /**
     * Builds a new map on every call from a DAO type to the converter list published by a static
     * getConverters. Where the matching accessor appears below, the value comes from the class
     * that accessor constructs, for example Flowable with FlowableTransformer, MaybeSource with
     * Observable, TypefaceUtils with ReflectionUtils and ConfirmP2pMoneyAccount's BindsModule type
     * with its KeyModule class.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        boolean z;
        // A raw HashMap, so nothing checks the values against List<Class<?>>; each getConverters
        // must already return such a list. The 50 keys below are all distinct, so no put
        // overwrites an earlier entry.
        HashMap hashMap = new HashMap();
        hashMap.put(_ro_fenbeto_settings_viewmodel_SettingsThemeSelectionViewModel_HiltModules_KeyModule.class, _ro_fenbeto_settings_viewmodel_RequestCardBlockingViewModel_HiltModules_KeyModule.getConverters());
        hashMap.put(_ro_fenbeto_settings_viewmodel_NotificationsSettingsViewModel_HiltModules_BindsModule.class, _ro_fenbeto_settings_viewmodel_RequestCardBlockingViewModel_HiltModules_BindsModule.getConverters());
        hashMap.put(_ro_fenbeto_settings_viewmodel_NotificationsSettingsViewModel_HiltModules_KeyModule.class, _ro_fenbeto_settings_viewmodel_PaymentMethodsViewModel1_HiltModules_KeyModule.getConverters());
        hashMap.put(_ro_fenbeto_settings_viewmodel_ChangeLanguageSettingsViewModel_HiltModules_KeyModule.class, _ro_fenbeto_settings_viewmodel_CardDetailsViewModel_HiltModules_KeyModule.getConverters());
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
        // The only entry whose getConverters takes arguments: an empty Object array, two int
        // constants and the current time truncated to its low 32 bits. The result is cast to List,
        // so a non-List return fails here with ClassCastException.
        hashMap.put(Flowable.class, (List) FlowableTransformer.getConverters(new Object[0], 770793765, -770793765, (int) System.currentTimeMillis()));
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
        return hashMap;
    }

    // Counters that steer the opaque branches below.
    private static int branchSeed;

    /**
     * Receives (branchSeed + k) % 128 in the two migration methods; branchSeed is private and
     * never assigned in this class, so it stays 0 and branchState ends up 15, 45 or 85 depending
     * on which step ran last.
     */
    private static int branchState;

    private volatile ConfirmP2pMoneyDao _confirmP2pMoneyDao;

    private volatile MobileServicesDao _mobileServicesDao;

    /**
     * Cache for getP2pDao; null until that accessor's first successful call, then fixed for the
     * life of this instance.
     */
    private volatile NullableResult _p2pDao;

    /**
     * Cache for getMerchantsDao; volatile, so the lock-free first read in that accessor never sees
     * a partly constructed FailureHandler_Impl.
     */
    private volatile FailureHandler _merchantsDao;

    /**
     * Cache for getPensionInfoDao, which stores a MapCatcher here under the ValueHolder type.
     */
    private volatile ValueHolder _pensionInfoDao;

    private volatile BtKidsLimitsSettingsDao _btKidsLimitsSettingsDao;

    /**
     * Cache for getFontDao, which stores a TypefaceSupport here under the FontMapper type.
     */
    private volatile FontMapper _fontDao;

    private volatile PensionNeoSignDao _pensionNeoSignDao;

    private volatile AddMoneyAccountDao _addMoneyAccountDao;

    private volatile MethodInvoker _balanceDao;

    private volatile BtKidsSettingsBlockCardDao _btKidsSettingsBlockCardDao;

    private volatile PensionBenefitsDao _pensionBenefitsDao;

    private volatile ChangeLanguageSettingsDao _changeLanguageSettingsDao;

    private volatile NotificationsSettingsKeyDao _notificationsSettingsKeyDao;

    private volatile BtKidsSettingsBlockCardKeyDao _btKidsSettingsBlockCardKeyDao;

    private volatile SettingsThemeDao _settingsThemeDao;

    private volatile NotificationsSettingsBindsDao _notificationsSettingsBindsDao;

    private volatile CardDetailsDao _cardDetailsDao;

    private volatile SettingsUserProfileDao _settingsUserProfileDao;

    private volatile GeneralSettingsDao _generalSettingsDao;

    /**
     * Returns a new, empty, mutable set on every call, so the base class is given no
     * auto-migration spec classes and a caller can change its own copy without affecting later
     * calls.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
      // With branchSeed at 0, i = 15 and branchState = 15; 15 is odd, so the selector is 22, which
      // falls to the default arm and the empty set is returned.
      int i = branchSeed + 15;
      branchState = i % 128;
      switch (i % 2 == 0 ? 31 : 22) {
        case 31:
          try {
            int length = ((Object[]) null).length;
            break;
          } catch (Throwable e) {
            throw e;
          }
        default:
          break;
      }
      return _autoMigrationSpecsSet;
    }

    /**
     * Both arms of the first switch build the same empty list, so the result depends neither on
     * the autoMigrationSpecs map nor on the counters.
     */
    @Override
    public List<Migration> getAutoMigrations(
        final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      int i = 0;
      // With branchSeed at 0, i1 = 45 is odd and picks the default arm; i2 below is 85, also odd,
      // so the selector is 1, which goes to the default break.
      int i1 = branchSeed + 45;
      branchState = i1 % 128;
      List<Migration> _autoMigrations;
      switch (i1 % 2 == 0 ? 0 : 1) {
        case 0:
          // Arrays.asList over a zero-length array gives a fixed-size list, so add or remove on
          // the returned value throws UnsupportedOperationException.
          _autoMigrations = Arrays.asList(new Migration[0]);
          break;
        default:
          _autoMigrations = Arrays.asList(new Migration[0]);
          break;
      }
      int i2 = branchSeed + 85;
      branchState = i2 % 128;
      switch (i2 % 2 != 0 ? 1 : i) {
        case 0:
          try {
            ((Object) null).hashCode();
            break;
          } catch (Throwable e) {
            throw e;
          }
        default:
          break;
      }
      return _autoMigrations;
    }

    /**
     * Double-checked lazy creation: the volatile field is first read without a lock, and only if
     * it is null does the thread lock this database, test again and construct
     * SettingsThemeDao_Impl, so concurrent first calls still share one instance.
     */
    @Override
    public SettingsThemeDao getSettingsThemeDao(
        ) {
      if (_settingsThemeDao != null) {
        return _settingsThemeDao;
      } else {
        synchronized(this) {
          if(_settingsThemeDao == null) {
            _settingsThemeDao = new SettingsThemeDao_Impl(this);
          }
          return _settingsThemeDao;
        }
      }
    }

    /**
     * Same lazy pattern for the notifications binds DAO; after the first creation every later call
     * returns the cached object without taking the lock.
     */
    @Override
    public NotificationsSettingsBindsDao getNotificationsSettingsBindsDao(
        ) {
      if (_notificationsSettingsBindsDao != null) {
        return _notificationsSettingsBindsDao;
      } else {
        synchronized(this) {
          if(_notificationsSettingsBindsDao == null) {
            _notificationsSettingsBindsDao = new NotificationsSettingsBindsDao_Impl(this);
          }
          return _notificationsSettingsBindsDao;
        }
      }
    }

    /**
     * The inner null test matters when two threads race here: the one that waited on the lock
     * finds the field already set and returns it instead of replacing the instance built by the
     * first.
     */
    @Override
    public NotificationsSettingsKeyDao getNotificationsSettingsKeyDao(
        ) {
      if (_notificationsSettingsKeyDao != null) {
        return _notificationsSettingsKeyDao;
      } else {
        synchronized(this) {
          if(_notificationsSettingsKeyDao == null) {
            _notificationsSettingsKeyDao = new NotificationsSettingsKeyDao_Impl(this);
          }
          return _notificationsSettingsKeyDao;
        }
      }
    }

    /**
     * Locks on this, as every accessor here does, so a slow constructor in one accessor briefly
     * holds up first-time creation in all the others and any other code that synchronizes on this
     * database.
     */
    @Override
    public ChangeLanguageSettingsDao getChangeLanguageSettingsDao(
        ) {
      if (_changeLanguageSettingsDao != null) {
        return _changeLanguageSettingsDao;
      } else {
        synchronized(this) {
          if(_changeLanguageSettingsDao == null) {
            _changeLanguageSettingsDao = new ChangeLanguageSettingsDao_Impl(this);
          }
          return _changeLanguageSettingsDao;
        }
      }
    }

    /**
     * Declared to return FailureHandler but constructs FailureHandler_Impl bound to this database;
     * callers get the same object for the life of this instance.
     */
    @Override
    public FailureHandler getMerchantsDao() {
      if (_merchantsDao != null) {
        return _merchantsDao;
      } else {
        synchronized(this) {
          if(_merchantsDao == null) {
            _merchantsDao = new FailureHandler_Impl(this);
          }
          return _merchantsDao;
        }
      }
    }

    /**
     * Returns one NullableResult_Impl per database; its constructor receives this, so its work
     * runs against this instance and not against another database object.
     */
    @Override
    public NullableResult getP2pDao() {
      if (_p2pDao != null) {
        return _p2pDao;
      } else {
        synchronized(this) {
          if(_p2pDao == null) {
            _p2pDao = new NullableResult_Impl(this);
          }
          return _p2pDao;
        }
      }
    }

    /**
     * The cached object is a MapCatcher built with this database and handed out under the
     * ValueHolder type.
     */
    @Override
    public ValueHolder getPensionInfoDao() {
      if (_pensionInfoDao != null) {
        return _pensionInfoDao;
      } else {
        synchronized(this) {
          if(_pensionInfoDao == null) {
            _pensionInfoDao = new MapCatcher(this);
          }
          return _pensionInfoDao;
        }
      }
    }

    /**
     * If the SettingsUserProfileDao_Impl constructor throws, the field stays null and the
     * exception reaches the caller, so the next call tries construction again.
     */
    @Override
    public SettingsUserProfileDao getSettingsUserProfileDao(
        ) {
      if (_settingsUserProfileDao != null) {
        return _settingsUserProfileDao;
      } else {
        synchronized(this) {
          if(_settingsUserProfileDao == null) {
            _settingsUserProfileDao = new SettingsUserProfileDao_Impl(this);
          }
          return _settingsUserProfileDao;
        }
      }
    }

    /**
     * On first creation the return happens inside the lock right after the assignment, so the
     * caller never sees null; later calls take the lock-free branch.
     */
    @Override
    public FontMapper getFontDao() {
      if (_fontDao != null) {
        return _fontDao;
      } else {
        synchronized(this) {
          if(_fontDao == null) {
            _fontDao = new TypefaceSupport(this);
          }
          return _fontDao;
        }
      }
    }

    /**
     * Pension benefits accessor; the field is assigned only while the lock is held, so at most one
     * PensionBenefitsDao_Impl is ever stored.
     */
    @Override
    public PensionBenefitsDao getPensionBenefitsDao(
        ) {
      if (_pensionBenefitsDao != null) {
        return _pensionBenefitsDao;
      } else {
        synchronized(this) {
          if(_pensionBenefitsDao == null) {
            _pensionBenefitsDao = new PensionBenefitsDao_Impl(this);
          }
          return _pensionBenefitsDao;
        }
      }
    }

    /**
     * Builds AddMoneyAccountDao_Impl at most once; the volatile write inside the lock publishes
     * the finished object to the unsynchronized read on later calls.
     */
    @Override
    public AddMoneyAccountDao getAddMoneyAccountDao(
        ) {
      if (_addMoneyAccountDao != null) {
        return _addMoneyAccountDao;
      } else {
        synchronized(this) {
          if(_addMoneyAccountDao == null) {
            _addMoneyAccountDao = new AddMoneyAccountDao_Impl(this);
          }
          return _addMoneyAccountDao;
        }
      }
    }

    /**
     * Card details accessor; once the first CardDetailsDao_Impl is cached, the lock is no longer
     * taken on this path.
     */
    @Override
    public CardDetailsDao getCardDetailsDao(
        ) {
      if (_cardDetailsDao != null) {
        return _cardDetailsDao;
      } else {
        synchronized(this) {
          if(_cardDetailsDao == null) {
            _cardDetailsDao = new CardDetailsDao_Impl(this);
          }
          return _cardDetailsDao;
        }
      }
    }

    /**
     * Creates GeneralSettingsDao_Impl on first use only, so a database that never asks for it
     * never constructs it.
     */
    @Override
    public GeneralSettingsDao getGeneralSettingsDao(
        ) {
      if (_generalSettingsDao != null) {
        return _generalSettingsDao;
      } else {
        synchronized(this) {
          if(_generalSettingsDao == null) {
            _generalSettingsDao = new GeneralSettingsDao_Impl(this);
          }
          return _generalSettingsDao;
        }
      }
    }

    /**
     * Lazily builds BtKidsSettingsBlockCardDao_Impl with this database; a second thread blocked on
     * the lock reuses the instance the first one stored.
     */
    @Override
    public BtKidsSettingsBlockCardDao getBtKidsSettingsBlockCardDao(
        ) {
      if (_btKidsSettingsBlockCardDao != null) {
        return _btKidsSettingsBlockCardDao;
      } else {
        synchronized(this) {
          if(_btKidsSettingsBlockCardDao == null) {
            _btKidsSettingsBlockCardDao = new BtKidsSettingsBlockCardDao_Impl(this);
          }
          return _btKidsSettingsBlockCardDao;
        }
      }
    }

    /**
     * Returns the object cached in _btKidsLimitsSettingsDao, building BtKidsLimitsSettingsDao_Impl
     * on the first call under the lock on this.
     */
    @Override
    public BtKidsLimitsSettingsDao getBtKidsLimitSettingsDao(
        ) {
      if (_btKidsLimitsSettingsDao != null) {
        return _btKidsLimitsSettingsDao;
      } else {
        synchronized(this) {
          if(_btKidsLimitsSettingsDao == null) {
            _btKidsLimitsSettingsDao = new BtKidsLimitsSettingsDao_Impl(this);
          }
          return _btKidsLimitsSettingsDao;
        }
      }
    }

    /**
     * Backs pensionNeoSignModule(), which stores a PensionNeoSignBindsDao_Impl here on its first
     * call.
     */
    private volatile PensionNeoSignBindsDao pensionNeoSignModule;

    /**
     * Backs selectNonBtCardBindsModule(); null until that accessor runs.
     */
    private volatile SelectNonBtCardBindsDao selectNonBtCardBindsModule;

    /**
     * Backs rcaPaymentConfirmationKeyModule(); null until that accessor runs.
     */
    private volatile RcaPaymentConfirmationKeyDao rcaPaymentConfirmationKeyModule;

    private volatile PensionFundsVerificationBindsDao pensionFundsVerificationBindsModule;

    /**
     * Backs textAppearanceDao(); volatile for the same lock-free first read used by every
     * accessor.
     */
    private volatile TextAppearanceDao textAppearanceDao;

    private volatile BetweenCardsTransferConfirmKeyDao betweenCardsTransferConfirmKeyModule;

    /**
     * Backs failureDao(); the field and the accessor share a name, and the accessor's body reads
     * the field.
     */
    private volatile FailureDao failureDao;

    private volatile InvokeMethodDao invokeMethodDao;

    private volatile PensionsViewDocumentKeyDao pensionsViewDocumentKeyModule;

    private volatile ChangeLanguageSettingsKeyDao changeLanguageSettingsKeyModule;

    private volatile ChangeLanguageSettingsBindsDao changeLanguageSettingsBindsModule;

    private volatile BtKidsSettingsBlockCardKeyDao btKidsSettingsBlockCardKeyModule;

    private volatile PensionBenefitsKeyDao pensionBenefitsKeyModule;

    private volatile CardDetailsBindsDao cardDetailsBindsModule;

    private volatile PaymentMethodsBindsDao paymentMethodsBindsModule;

    private volatile FontPathDao fontPathDao;

    private volatile OnErrorDao onErrorDao;

    private volatile LoadDao loadDao;

    private volatile CompositeDao compositeDao;

    private volatile InterCardsTransferDetailsBindsDao interCardsTransferDetailsBindsModule;

    private volatile TransferAliasPayKeyDao transferAliasPayKeyModule;

    private volatile LoadedDao loadedDao;

    private volatile TransactionHistoryKeyDao transactionHistoryKeyModule;

    private volatile SelectNonBtCardKeyDao selectNonBtCardKeyModule;

    /**
     * Lazy accessor for the failure DAO: unsynchronized read first, then a locked second test
     * before FailureDao_Impl is constructed with this database.
     */
    @Override
    public FailureDao failureDao() {
        if (failureDao != null) {
            return failureDao;
        } else {
            synchronized (this) {
                if (failureDao == null) {
                    failureDao = new FailureDao_Impl(this);
                }
                return failureDao;
            }
        }
    }

    /**
     * Returns the one SelectNonBtCardKeyDao_Impl for this database, created on the first call.
     */
    @Override
    public SelectNonBtCardKeyDao selectNonBtCardKeyModule() {
        if (selectNonBtCardKeyModule != null) {
            return selectNonBtCardKeyModule;
        } else {
            synchronized (this) {
                if (selectNonBtCardKeyModule == null) {
                    selectNonBtCardKeyModule = new SelectNonBtCardKeyDao_Impl(this);
                }
                return selectNonBtCardKeyModule;
            }
        }
    }

    /**
     * Same double-checked creation for SelectNonBtCardBindsDao_Impl; the second null test inside
     * the lock prevents a duplicate when calls race.
     */
    @Override
    public SelectNonBtCardBindsDao selectNonBtCardBindsModule() {
        if (selectNonBtCardBindsModule != null) {
            return selectNonBtCardBindsModule;
        } else {
            synchronized (this) {
                if (selectNonBtCardBindsModule == null) {
                    selectNonBtCardBindsModule = new SelectNonBtCardBindsDao_Impl(this);
                }
                return selectNonBtCardBindsModule;
            }
        }
    }

    /**
     * Constructs RcaPaymentConfirmationKeyDao_Impl only on first use and returns the cached one
     * afterwards.
     */
    @Override
    public RcaPaymentConfirmationKeyDao rcaPaymentConfirmationKeyModule() {
        if (rcaPaymentConfirmationKeyModule != null) {
            return rcaPaymentConfirmationKeyModule;
        } else {
            synchronized (this) {
                if (rcaPaymentConfirmationKeyModule == null) {
                    rcaPaymentConfirmationKeyModule = new RcaPaymentConfirmationKeyDao_Impl(this);
                }
                return rcaPaymentConfirmationKeyModule;
            }
        }
    }

    /**
     * Pension benefits key accessor; a constructor failure leaves the field null so a later call
     * can retry.
     */
    @Override
    public PensionBenefitsKeyDao pensionBenefitsKeyModule() {
        if (pensionBenefitsKeyModule != null) {
            return pensionBenefitsKeyModule;
        } else {
            synchronized (this) {
                if (pensionBenefitsKeyModule == null) {
                    pensionBenefitsKeyModule = new PensionBenefitsKeyDao_Impl(this);
                }
                return pensionBenefitsKeyModule;
            }
        }
    }

    /**
     * Caches PensionFundsVerificationBindsDao_Impl in a volatile field, so threads that skip the
     * lock still see the fully built object.
     */
    @Override
    public PensionFundsVerificationBindsDao pensionFundsVerificationBindsModule() {
        if (pensionFundsVerificationBindsModule != null) {
            return pensionFundsVerificationBindsModule;
        } else {
            synchronized (this) {
                if (pensionFundsVerificationBindsModule == null) {
                    pensionFundsVerificationBindsModule = new PensionFundsVerificationBindsDao_Impl(this);
                }
                return pensionFundsVerificationBindsModule;
            }
        }
    }

    /**
     * Returns the PensionNeoSignBindsDao_Impl stored in the field named after this accessor.
     */
    @Override
    public PensionNeoSignBindsDao pensionNeoSignModule() {
        if (pensionNeoSignModule != null) {
            return pensionNeoSignModule;
        } else {
            synchronized (this) {
                if (pensionNeoSignModule == null) {
                    pensionNeoSignModule = new PensionNeoSignBindsDao_Impl(this);
                }
                return pensionNeoSignModule;
            }
        }
    }

    /**
     * Builds BtKidsSettingsBlockCardKeyDao_Impl on first call; this accessor fills
     * btKidsSettingsBlockCardKeyModule, not _btKidsSettingsBlockCardKeyDao.
     */
    @Override
    public BtKidsSettingsBlockCardKeyDao btKidsSettingsBlockCardKeyModule() {
        if (btKidsSettingsBlockCardKeyModule != null) {
            return btKidsSettingsBlockCardKeyModule;
        } else {
            synchronized (this) {
                if (btKidsSettingsBlockCardKeyModule == null) {
                    btKidsSettingsBlockCardKeyModule = new BtKidsSettingsBlockCardKeyDao_Impl(this);
                }
                return btKidsSettingsBlockCardKeyModule;
            }
        }
    }

    /**
     * Returns the single ChangeLanguageSettingsBindsDao_Impl, created under the lock on this the
     * first time.
     */
    @Override
    public ChangeLanguageSettingsBindsDao changeLanguageSettingsBindsModule() {
        if (changeLanguageSettingsBindsModule != null) {
            return changeLanguageSettingsBindsModule;
        } else {
            synchronized (this) {
                if (changeLanguageSettingsBindsModule == null) {
                    changeLanguageSettingsBindsModule = new ChangeLanguageSettingsBindsDao_Impl(this);
                }
                return changeLanguageSettingsBindsModule;
            }
        }
    }

    /**
     * Lazy LoadDao_Impl; the constructor receives this database, and the result is reused by every
     * later caller.
     */
    @Override
    public LoadDao loadDao() {
        if (loadDao != null) {
            return loadDao;
        } else {
            synchronized (this) {
                if (loadDao == null) {
                    loadDao = new LoadDao_Impl(this);
                }
                return loadDao;
            }
        }
    }

    /**
     * Creates CompositeDao_Impl once; a repeat call returns the same reference without locking.
     */
    @Override
    public CompositeDao compositeDao() {
        if (compositeDao != null) {
            return compositeDao;
        } else {
            synchronized (this) {
                if (compositeDao == null) {
                    compositeDao = new CompositeDao_Impl(this);
                }
                return compositeDao;
            }
        }
    }

    /**
     * InvokeMethodDao_Impl is built at most once per database, guarded by the locked second null
     * test.
     */
    @Override
    public InvokeMethodDao invokeMethodDao() {
        if (invokeMethodDao != null) {
            return invokeMethodDao;
        } else {
            synchronized (this) {
                if (invokeMethodDao == null) {
                    invokeMethodDao = new InvokeMethodDao_Impl(this);
                }
                return invokeMethodDao;
            }
        }
    }

    /**
     * Returns the cached TextAppearanceDao_Impl, constructing it under the lock on the first call.
     */
    @Override
    public TextAppearanceDao textAppearanceDao() {
        if (textAppearanceDao != null) {
            return textAppearanceDao;
        } else {
            synchronized (this) {
                if (textAppearanceDao == null) {
                    textAppearanceDao = new TextAppearanceDao_Impl(this);
                }
                return textAppearanceDao;
            }
        }
    }

    /**
     * Lazy accessor for LoadedDao_Impl; the volatile read makes the lock unnecessary once the
     * field is set.
     */
    @Override
    public LoadedDao loadedDao() {
        if (loadedDao != null) {
            return loadedDao;
        } else {
            synchronized (this) {
                if (loadedDao == null) {
                    loadedDao = new LoadedDao_Impl(this);
                }
                return loadedDao;
            }
        }
    }

    /**
     * Caches OnErrorDao_Impl after the first call; until then each caller that sees null takes the
     * lock and checks again.
     */
    @Override
    public OnErrorDao onErrorDao() {
        if (onErrorDao != null) {
            return onErrorDao;
        } else {
            synchronized (this) {
                if (onErrorDao == null) {
                    onErrorDao = new OnErrorDao_Impl(this);
                }
                return onErrorDao;
            }
        }
    }

    /**
     * FontPathDao_Impl is constructed on first use and returned from inside the lock on that call.
     */
    @Override
    public FontPathDao fontPathDao() {
        if (fontPathDao != null) {
            return fontPathDao;
        } else {
            synchronized (this) {
                if (fontPathDao == null) {
                    fontPathDao = new FontPathDao_Impl(this);
                }
                return fontPathDao;
            }
        }
    }

    /**
     * Returns the single PaymentMethodsBindsDao_Impl for this database, created lazily with the
     * same two null tests.
     */
    @Override
    public PaymentMethodsBindsDao paymentMethodsBindsModule() {
        if (paymentMethodsBindsModule != null) {
            return paymentMethodsBindsModule;
        } else {
            synchronized (this) {
                if (paymentMethodsBindsModule == null) {
                    paymentMethodsBindsModule = new PaymentMethodsBindsDao_Impl(this);
                }
                return paymentMethodsBindsModule;
            }
        }
    }

    /**
     * Source bytes for decodeString; each byte read is subtracted, sign-extended, from the running
     * value to get the next output byte.
     */
    private static final byte[] ENCODED_BYTES = {};

    private volatile _ro_fenbeto_pensions_viewmodel_PensionNeoSignViewModel_HiltModules_BindsModule pensionNeoSignBindsModule;

    private volatile _ro_fenbeto_p2p_viewmodel_TransactionHistoryDetailsViewModel_HiltModules_BindsModule transactionHistoryDetailsBindsModule;

    private volatile _ro_fenbeto_p2p_viewmodel_contract_SelectNonBtCardViewModel_HiltModules_BindsModule selectNonBtCardBindsModule7;

    private volatile _ro_fenbeto_p2p_viewmodel_BetweenCardsTransferConfirmViewModel_HiltModules_KeyModule betweenCardsConfirmKeyModule;

    /**
     * Not used by any accessor below; the typefaceUtils and maybeSource fields further down are
     * the ones that are filled.
     */
    private volatile isFailureimpl failureImpl;

    private volatile _ro_fenbeto_pensions_viewmodel_PensionNeoSignViewModel_HiltModules_KeyModule pensionNeoSignKeyModule;

    private volatile _ro_fenbeto_pensions_viewmodel_PensionsViewDocumentViewModel_HiltModules_KeyModule pensionsViewDocumentKeyModule7;

    private volatile _ro_fenbeto_settings_viewmodel_ChangeLanguageSettingsViewModel_HiltModules_BindsModule changeLanguageBindsModule;

    /**
     * Backs typefaceUtils(), which stores a ReflectionUtils here under the TypefaceUtils type.
     */
    private volatile TypefaceUtils typefaceUtils;

    private volatile _ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyAccountViewModel_HiltModules_BindsModule confirmP2pMoneyAccountBindsModule;

    private volatile _ro_fenbeto_settings_viewmodel_SettingsUserProfileChooseCountriesViewModel_HiltModules_BindsModule settingsCountriesBindsModule;

    private volatile _ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyViewModel_HiltModules_BindsModule confirmP2pMoneyBindsModule;

    private volatile CompositeException compositeException;

    private volatile _ro_fenbeto_p2p_viewmodel_InterCardsTransferDetailsViewModel1_HiltModules_BindsModule p2pPickContactBindsModule;

    /**
     * Backs flowable(), which stores a FlowableTransformer here under the Flowable type.
     */
    private volatile Flowable flowable;

    private volatile _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_KeyModule transferAliasPayKeyModule7;

    private volatile MaybeSource maybeSource;

    private volatile CompletableSource completableSource;

    private volatile getOrNullimpl getOrNull;

    private volatile ObservableSource observableSource;

    private volatile _ro_fenbeto_p2p_viewmodel_TransactionHistoryViewModel1_HiltModules_KeyModule transactionHistoryViewModelKeyModule;

    private volatile _ro_fenbeto_p2p_viewmodel_contract_SelectNonBtCardViewModel_HiltModules_KeyModule selectNonBtCardKeyModule7;

    /**
     * Returns a TransferAliasPayDetailsViewModel KeyModule object typed as the
     * TransferAliasPayViewModel KeyModule, cached in transferAliasPayKeyModule7 after the first
     * call.
     */
    @Override
    public _ro_fenbeto_p2p_viewmodel_TransferAliasPayViewModel_HiltModules_KeyModule transferAliasPayKeyModule() {
       if (this.transferAliasPayKeyModule7 != null) {
          return this.transferAliasPayKeyModule7;
       } else {
          synchronized (this) {
             if (this.transferAliasPayKeyModule7 == null) {
                this.transferAliasPayKeyModule7 = new _ro_fenbeto_p2p_viewmodel_TransferAliasPayDetailsViewModel_HiltModules_KeyModule(this);
             }

             return this.transferAliasPayKeyModule7;
          }
       }
    }

    /**
     * Lazily stores a FlowableTransformer built with this database; getRequiredTypeConverters
     * pairs the Flowable key with FlowableTransformer's converters, matching this choice of class.
     */
    @Override
    public Flowable flowable() {
       if (this.flowable != null) {
          return this.flowable;
       } else {
          synchronized (this) {
             if (this.flowable == null) {
                this.flowable = new FlowableTransformer(this);
             }

             return this.flowable;
          }
       }
    }

    /**
     * Builds ObservableTransformer once; its converter list is the one registered for
     * ObservableSource in getRequiredTypeConverters.
     */
    @Override
    public ObservableSource observableSource() {
       if (this.observableSource != null) {
          return this.observableSource;
       } else {
          synchronized (this) {
             if (this.observableSource == null) {
                this.observableSource = new ObservableTransformer(this);
             }

             return this.observableSource;
          }
       }
    }

    /**
     * Caches an Observable under the MaybeSource type; the same pairing appears in the converter
     * map.
     */
    @Override
    public MaybeSource maybeSource() {
       if (this.maybeSource != null) {
          return this.maybeSource;
       } else {
          synchronized (this) {
             if (this.maybeSource == null) {
                this.maybeSource = new Observable(this);
             }

             return this.maybeSource;
          }
       }
    }

    /**
     * Fills transactionHistoryViewModelKeyModule with a TransferAliasPayConfirmationViewModel
     * BindsModule object on first use.
     */
    @Override
    public _ro_fenbeto_p2p_viewmodel_TransactionHistoryViewModel1_HiltModules_KeyModule transactionHistoryViewModelKeyModule() {
       if (this.transactionHistoryViewModelKeyModule != null) {
          return this.transactionHistoryViewModelKeyModule;
       } else {
          synchronized (this) {
             if (this.transactionHistoryViewModelKeyModule == null) {
                this.transactionHistoryViewModelKeyModule = new _ro_fenbeto_p2p_viewmodel_TransferAliasPayConfirmationViewModel_HiltModules_BindsModule(this);
             }

             return this.transactionHistoryViewModelKeyModule;
          }
       }
    }

    /**
     * Lazily stores a TransferAliasPayConfirmationViewModel KeyModule object as the transaction
     * history details binds module.
     */
    @Override
    public _ro_fenbeto_p2p_viewmodel_TransactionHistoryDetailsViewModel_HiltModules_BindsModule transactionHistoryDetailsBindsModule() {
       if (this.transactionHistoryDetailsBindsModule != null) {
          return this.transactionHistoryDetailsBindsModule;
       } else {
          synchronized (this) {
             if (this.transactionHistoryDetailsBindsModule == null) {
                this.transactionHistoryDetailsBindsModule = new _ro_fenbeto_p2p_viewmodel_TransferAliasPayConfirmationViewModel_HiltModules_KeyModule(this);
             }

             return this.transactionHistoryDetailsBindsModule;
          }
       }
    }

    /**
     * Creates ObservableEmitter once and returns it as CompletableSource; the converter map
     * registers ObservableEmitter's list under CompletableSource.
     */
    @Override
    public CompletableSource completableSource() {
       if (this.completableSource != null) {
          return this.completableSource;
       } else {
          synchronized (this) {
             if (this.completableSource == null) {
                this.completableSource = new ObservableEmitter(this);
             }

             return this.completableSource;
          }
       }
    }

    /**
     * Caches a CallCenterIdentificationViewModel BindsModule object in
     * pensionsViewDocumentKeyModule7 and returns it on every later call.
     */
    @Override
    public _ro_fenbeto_pensions_viewmodel_PensionsViewDocumentViewModel_HiltModules_KeyModule pensionsViewDocumentKeyModule() {
       if (this.pensionsViewDocumentKeyModule7 != null) {
          return this.pensionsViewDocumentKeyModule7;
       } else {
          synchronized (this) {
             if (this.pensionsViewDocumentKeyModule7 == null) {
                this.pensionsViewDocumentKeyModule7 = new _ro_fenbeto_sca_viewmodel_CallCenterIdentificationViewModel_HiltModules_BindsModule(this);
             }

             return this.pensionsViewDocumentKeyModule7;
          }
       }
    }

    /**
     * Builds ReflectionUtils once, typed as TypefaceUtils; the converter map pairs these same two
     * classes.
     */
    @Override
    public TypefaceUtils typefaceUtils() {
       if (this.typefaceUtils != null) {
          return this.typefaceUtils;
       } else {
          synchronized (this) {
             if (this.typefaceUtils == null) {
                this.typefaceUtils = new ReflectionUtils(this);
             }

             return this.typefaceUtils;
          }
       }
    }

    /**
     * Stores the ConfirmP2pMoneyAccountViewModel KeyModule object in the field for its BindsModule
     * type, created under the lock on the first call.
     */
    @Override
    public _ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyAccountViewModel_HiltModules_BindsModule confirmP2pMoneyAccountBindsModule() {
       if (this.confirmP2pMoneyAccountBindsModule != null) {
          return this.confirmP2pMoneyAccountBindsModule;
       } else {
          synchronized (this) {
             if (this.confirmP2pMoneyAccountBindsModule == null) {
                this.confirmP2pMoneyAccountBindsModule = new _ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyAccountViewModel_HiltModules_KeyModule(this);
             }

             return this.confirmP2pMoneyAccountBindsModule;
          }
       }
    }

    /**
     * Returns a ContactsViewModel BindsModule object as the ConfirmP2pMoney binds module, created
     * once.
     */
    @Override
    public _ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyViewModel_HiltModules_BindsModule confirmP2pMoneyBindsModule() {
       if (this.confirmP2pMoneyBindsModule != null) {
          return this.confirmP2pMoneyBindsModule;
       } else {
          synchronized (this) {
             if (this.confirmP2pMoneyBindsModule == null) {
                this.confirmP2pMoneyBindsModule = new _ro_fenbeto_p2p_viewmodel_ContactsViewModel_HiltModules_BindsModule(this);
             }

             return this.confirmP2pMoneyBindsModule;
          }
       }
    }

    /**
     * Caches a ConfirmP2pMoneyViewModel KeyModule object under the BetweenCardsTransferConfirm key
     * type.
     */
    @Override
    public _ro_fenbeto_p2p_viewmodel_BetweenCardsTransferConfirmViewModel_HiltModules_KeyModule betweenCardsConfirmKeyModule() {
       if (this.betweenCardsConfirmKeyModule != null) {
          return this.betweenCardsConfirmKeyModule;
       } else {
          synchronized (this) {
             if (this.betweenCardsConfirmKeyModule == null) {
                this.betweenCardsConfirmKeyModule = new _ro_fenbeto_p2p_viewmodel_ConfirmP2pMoneyViewModel_HiltModules_KeyModule(this);
             }

             return this.betweenCardsConfirmKeyModule;
          }
       }
    }

    /**
     * Lazily builds a P2PPickContactPersonViewModel BindsModule object and stores it in
     * p2pPickContactBindsModule.
     */
    @Override
    public _ro_fenbeto_p2p_viewmodel_InterCardsTransferDetailsViewModel1_HiltModules_BindsModule p2pPickContactBindsModule() {
       if (this.p2pPickContactBindsModule != null) {
          return this.p2pPickContactBindsModule;
       } else {
          synchronized (this) {
             if (this.p2pPickContactBindsModule == null) {
                this.p2pPickContactBindsModule = new _ro_fenbeto_p2p_viewmodel_P2PPickContactPersonViewModel_HiltModules_BindsModule(this);
             }

             return this.p2pPickContactBindsModule;
          }
       }
    }

    /**
     * Creates a PensionsConfirmationOperationViewModel BindsModule object once and hands it out as
     * the PensionNeoSign key module.
     */
    @Override
    public _ro_fenbeto_pensions_viewmodel_PensionNeoSignViewModel_HiltModules_KeyModule pensionNeoSignKeyModule() {
       if (this.pensionNeoSignKeyModule != null) {
          return this.pensionNeoSignKeyModule;
       } else {
          synchronized (this) {
             if (this.pensionNeoSignKeyModule == null) {
                this.pensionNeoSignKeyModule = new _ro_fenbeto_pensions_viewmodel_PensionsConfirmationOperationViewModel_HiltModules_BindsModule(this);
             }

             return this.pensionNeoSignKeyModule;
          }
       }
    }

    /**
     * Packs the database and the WorkSpecKt into an Object array, forwards it to dispatch with two
     * int constants and the current time cut to its low 32 bits, and casts the result; a result of
     * another type fails with ClassCastException.
     */
    static WorkSpecKt dispatchWithWorkSpec(RoomDb_Impl impl, WorkSpecKt workSpec) {
       return (WorkSpecKt) dispatch(new Object[]{impl, workSpec}, -1443413593, 1443413594,
             (int) System.currentTimeMillis());
    }

    /**
     * Same forwarding as dispatchWithWorkSpec but with only the database in the array and a raw
     * List cast on the result.
     */
    static List dispatchForList(RoomDb_Impl impl) {
       return (List) dispatch(new Object[]{impl}, -185971972, 185971972,
             (int) System.currentTimeMillis());
    }

    // Rebuilds a string from the encoded byte table and stores it in out[0].
    private static void decodeString(int seed, byte offset, int count, Object[] out) {
       // Starting byte value: seed 0 gives 116 and seed 1 gives 116 - 4 = 112.
       int value = 116 - seed * 4;
       // Read position starts 5 past twice the offset, so offset 3 starts reading at index 11.
       int pos = offset * 2 + 5;
       byte[] source = ENCODED_BYTES;
       // Output size is three bytes per count plus one: count 4 gives 13 bytes, which needs 12
       // source bytes, since no byte is read after the last store.
       int length = count * 3 + 1;
       byte[] result = new byte[length];
       int written;
       // Only when the source array is null is the position moved on by one and the start value
       // lowered by the output length, for example 112 - 13 = 99; otherwise both stay as computed
       // above.
       if (source == null) {
          pos++;
          value += -length;
          written = 0;
       } else {
          written = 0;
       }
       // Each pass stores the low 8 bits of value, returns once length bytes are stored, and
       // otherwise subtracts the next source byte and moves on; for example a value of 112 and a
       // source byte of 2 store 112 and then 110.
       while (true) {
          int next = written + 1;
          result[written] = (byte) value;
          if (next == length) {
             // The deprecated String(byte[], int hibyte) constructor makes each char from one byte
             // with a zero high byte, giving values 0..255 without any charset decoding.
             out[0] = new String(result, 0);
             return;
          }
          byte delta = source[pos];
          pos++;
          value += -delta;
          written = next;
       }
    }

    // Throws any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
       // The cast to T is unchecked and erased, so the object is thrown with its own runtime type;
       // the RuntimeException return type lets callers write throw rethrow(x), although this
       // method never returns normally.
       throw (T) thrown;
    }
}
