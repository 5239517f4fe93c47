/*
 * Declares asynchronous operations that each return a kotlinx Flow whose items are wrapped in
 * removeStep. Inputs are mostly a single String, boolean flags or request objects, and results
 * range from single objects and lists to Void or kotlin.Unit, where no payload is carried. Names
 * are heavily overloaded across unrelated operations, so the argument list, not the name, selects
 * the call, and several different names share the same String-to-list shape. Apart from the one
 * static helper, which supplies a default for the three-flag overload, all behaviour lives in
 * implementers.
 */
package o;

import ro.fenbeto.businessmodel.aliaspay.response.GetAliasDto;
import ro.fenbeto.businessmodel.p2p.request.NonBTAuthenticationForm;

public interface PKCS12BagAttributeCarrierImpl {
    // Calls the three-flag overload with the last flag set to false.
    static kotlinx.coroutines.flow.Flow RemoteActionCompatParcelizer(PKCS12BagAttributeCarrierImpl carrier, boolean flag, boolean otherFlag) {
        // The helper is static, so callers reach it through the interface name and pass the
        // carrier in; a null carrier throws NullPointerException here.
        return carrier.ActivityViewModelLazyKt(flag, otherFlag, false);
    }

    kotlinx.coroutines.flow.Flow<removeStep<java.util.List<getPoaViewModelFactory>>> ActivityViewModelLazyKt();

    kotlinx.coroutines.flow.Flow<removeStep<Void>> ActivityViewModelLazyKt(onDoubleTap doubleTap);

    /**
     * The single-flag overload further down returns the same list type; the helper above fills
     * only the last flag, so callers cannot use it to pick the other two.
     */
    kotlinx.coroutines.flow.Flow<removeStep<java.util.List<_ro_fenbeto_p2p_viewmodel_AddMoneySelectAccountViewModel_HiltModules_KeyModule>>> ActivityViewModelLazyKt(boolean flag, boolean otherFlag, boolean lastFlag);

    kotlinx.coroutines.flow.Flow<removeStep<prepareFlowSteps>> ActivityViewModelLazyKt(isPdfFileValid pdfFile);

    /**
     * Same name as the (String, int) overload below, but this one yields an Integer while the
     * other yields only kotlin.Unit.
     */
    kotlinx.coroutines.flow.Flow<removeStep<Integer>> ActivityViewModelLazyKt(String value);

    kotlinx.coroutines.flow.Flow<removeStep<kotlin.Unit>> ActivityViewModelLazyKt(String value, int number);

    kotlinx.coroutines.flow.Flow<removeStep<PoaDocumentSelectionFragmentExternalSyntheticLambda0>> ActivityViewModelLazyKt(getVisible visible);

    kotlinx.coroutines.flow.Flow<removeStep<setTextonfido_capture_sdk_core_release>> ComponentActivity(String value);

    kotlinx.coroutines.flow.Flow<removeStep<injectNfcViewModelFactory>> RemoteActionCompatParcelizer(String value);

    kotlinx.coroutines.flow.Flow<removeStep<kotlin.Unit>> RemoteActionCompatParcelizer(PoaUtils_Factory factory);

    kotlinx.coroutines.flow.Flow<removeStep<kotlin.Unit>> RemoteActionCompatParcelizer(colorFromAttr color);

    kotlinx.coroutines.flow.Flow<removeStep<onDown>> RemoteActionCompatParcelizer();

    kotlinx.coroutines.flow.Flow<removeStep<PoaDocumentSelectionFragmentExternalSyntheticLambda1>> RemoteActionCompatParcelizer(NfcFailedScreenActionsSecondaryCreator creator);

    kotlinx.coroutines.flow.Flow<removeStep<getNfcHostResult>> IconCompatParcelizer(String value);

    kotlinx.coroutines.flow.Flow<removeStep<kotlin.Unit>> IconCompatParcelizer(NfcFailedScreenActionsSecondary actions);

    kotlinx.coroutines.flow.Flow<removeStep<twoDArrayToList>> access100(String value);

    /**
     * Shares its String-to-list-of-addAppCompatViews shape with BackEventCompat,
     * addOnConfigurationChangedListener and addOnMultiWindowModeChangedListener, so a swapped name
     * still compiles.
     */
    kotlinx.coroutines.flow.Flow<removeStep<java.util.List<addAppCompatViews>>> access001(String value);

    /**
     * Same shape as Cancellable(String); only the name tells the two apart.
     */
    kotlinx.coroutines.flow.Flow<removeStep<java.util.List<_ro_fenbeto_pensions_viewmodel_PensionFundsCarouselViewModel_HiltModules_BindsModule>>> createFullyDrawnExecutor(String value);

    kotlinx.coroutines.flow.Flow<removeStep<PoaDocumentDetailsFragmentviewModel2>> viewModels();

    kotlinx.coroutines.flow.Flow<removeStep<setStepTitle>> viewModelsdefault();

    kotlinx.coroutines.flow.Flow<removeStep<java.util.List<JsonExtKt>>> ActivityViewModelLazyKtviewModels3();

    kotlinx.coroutines.flow.Flow<removeStep<ProofOfAddressProofOfAddressDocumentSide>> ensureViewModelStore(String value);

    kotlinx.coroutines.flow.Flow<removeStep<PoaDocumentSelectionFragmentCompanion>> getActivityResultRegistry(String value);

    kotlinx.coroutines.flow.Flow<removeStep<PoaDocumentSelectionFragmentspecialinlinedviewModelsdefault3>> ActivityViewModelLazyKtviewModels4(String value);

    /**
     * Takes a String and two ints, unlike the (String, int) overload, which returns kotlin.Unit.
     */
    kotlinx.coroutines.flow.Flow<removeStep<getBullet3>> RemoteActionCompatParcelizer(String value, int number, int otherNumber);

    kotlinx.coroutines.flow.Flow<removeStep<PoaDocumentSelectionFragmentspecialinlinedviewModelsdefault4>> ActivityViewModelLazyKtviewModels4();

    kotlinx.coroutines.flow.Flow<removeStep<java.util.List<addAppCompatViews>>> BackEventCompat(String value);

    kotlinx.coroutines.flow.Flow<removeStep<java.util.List<_ro_fenbeto_pensions_viewmodel_PensionDocumentsListViewModel_HiltModules_BindsModule>>> ActivityViewModelLazyKtviewModelsfactoryPromise1(String value);

    /**
     * PoaDocumentDetailsFragmentCompanion is also returned by the no-argument
     * ActivityViewModelLazyKtviewModels1 and createFullyDrawnExecutor.
     */
    kotlinx.coroutines.flow.Flow<removeStep<PoaDocumentDetailsFragmentCompanion>> ActivityViewModelLazyKtviewModels3(String value);

    kotlinx.coroutines.flow.Flow<removeStep<java.util.List<_ro_fenbeto_pensions_viewmodel_PensionFundsCarouselViewModel_HiltModules_BindsModule>>> Cancellable(String value);

    kotlinx.coroutines.flow.Flow<removeStep<java.util.List<_ro_fenbeto_settings_viewmodel_SettingsUserProfileChooseCountriesViewModel_HiltModules_KeyModule>>> IconCompatParcelizer();

    kotlinx.coroutines.flow.Flow<removeStep<instrumented2adjustUiDependingOnDocumentTypeLcomonfidoandroidsdkcapturedatabindingOnfidoFragmentPoaDocumentSelectionBindingLcomonfidoandroidsdkcaptureutilsCountryCodeLjavautilArrayListV>> BackEventCompat();

    kotlinx.coroutines.flow.Flow<removeStep<PoaDocumentSelectionFragmentExternalSyntheticLambda1>> write(NfcFailedScreenCreator creator);

    kotlinx.coroutines.flow.Flow<removeStep<java.util.List<addAppCompatViews>>> addOnConfigurationChangedListener(String value);

    kotlinx.coroutines.flow.Flow<removeStep<java.util.List<onScroll>>> read();

    kotlinx.coroutines.flow.Flow<removeStep<java.util.List<addAppCompatViews>>> addOnMultiWindowModeChangedListener(String value);

    /**
     * The only operation that takes a CoroutineDispatcher as an argument.
     */
    kotlinx.coroutines.flow.Flow<removeStep<SHA3Digest512>> RemoteActionCompatParcelizer(kotlinx.coroutines.CoroutineDispatcher dispatcher);

    kotlinx.coroutines.flow.Flow<removeStep<Boolean>> invoke();

    kotlinx.coroutines.flow.Flow<removeStep<navigateToNfcPermissionsScreen>> addOnContextAvailableListener(String value);

    kotlinx.coroutines.flow.Flow<removeStep<PoaDocumentDetailsFragmentspecialinlinedviewModelsdefault4>> write(boolean flag, PoaZoomClass.ActivityViewModelLazyKt zoom);

    /**
     * Four operations emit removeStep of Void, which carries no value: the two read overloads here
     * and the write overloads taking a String and no arguments.
     */
    kotlinx.coroutines.flow.Flow<removeStep<Void>> read(NfcDocumentNotSupportedFragment_MembersInjector injector);

    kotlinx.coroutines.flow.Flow<removeStep<Void>> read(NfcDocumentNotSupportedFragmentspecialinlinedviewModelsdefault4 state);

    kotlinx.coroutines.flow.Flow<removeStep<Void>> write(String value);

    kotlinx.coroutines.flow.Flow<removeStep<kotlin.Unit>> read(String value);

    kotlinx.coroutines.flow.Flow<removeStep<setPoaUtilsonfido_capture_sdk_core_release>> IconCompatParcelizer(NfcDocumentNotSupportedFragmentExternalSyntheticLambda0 action);

    kotlinx.coroutines.flow.Flow<removeStep<ImageUtils_FactoryInstanceHolder>> addContentView(String value);

    kotlinx.coroutines.flow.Flow<removeStep<adjustUiDependingOnDocumentTypelambda5lambda4>> addMenuProvider(String value);

    kotlinx.coroutines.flow.Flow<removeStep<PoaDocumentDetailsFragmentspecialinlinedviewModelsdefault2>> write(isOlderThanHG0u8IE olderThan);

    kotlinx.coroutines.flow.Flow<removeStep<Void>> write();

    kotlinx.coroutines.flow.Flow<removeStep<java.util.List<_ro_fenbeto_pensions_viewmodel_PensionClaimViewModel_HiltModules_KeyModule>>> viewModelsdefault(String value);

    kotlinx.coroutines.flow.Flow<removeStep<java.util.List<setAnchorView>>> ActivityViewModelLazyKtviewModels2();

    /**
     * Yields the aliaspay response object GetAliasDto for the given String.
     */
    kotlinx.coroutines.flow.Flow<removeStep<GetAliasDto>> ActivityViewModelLazyKtviewModels2(String value);

    /**
     * Returns the same type as ActivityViewModelLazyKtviewModels1(String), another String-keyed
     * operation under a different name.
     */
    kotlinx.coroutines.flow.Flow<removeStep<PoaComponentFactory>> invoke(String value);

    kotlinx.coroutines.flow.Flow<removeStep<ErrorTypeNetwork>> viewModels(String value);

    kotlinx.coroutines.flow.Flow<removeStep<kotlin.Unit>> read(OnfidoMlModelDownloaderWorker worker);

    /**
     * Takes the p2p request form NonBTAuthenticationForm and yields onSingleTapUp.
     */
    kotlinx.coroutines.flow.Flow<removeStep<onSingleTapUp>> write(NonBTAuthenticationForm form);

    kotlinx.coroutines.flow.Flow<removeStep<PoaDocumentDetailsFragmentCompanion>> ActivityViewModelLazyKtviewModels1();

    kotlinx.coroutines.flow.Flow<removeStep<PoaDocumentDetailsViewModel_Factory>> ActivityViewModelLazyKtviewModelsfactoryPromise1();

    kotlinx.coroutines.flow.Flow<removeStep<convertCamelToSnakeCase>> IconCompatParcelizer(trimDocumentdefault trimDefault);

    kotlinx.coroutines.flow.Flow<removeStep<ImageUtils_Factory>> RemoteActionCompatParcelizer(trimDocument trim);

    kotlinx.coroutines.flow.Flow<removeStep<showCANScreen>> ActivityViewModelLazyKtviewModelsfactoryPromise2();

    kotlinx.coroutines.flow.Flow<removeStep<PoaDocumentDetailsFragmentCompanion>> createFullyDrawnExecutor();

    kotlinx.coroutines.flow.Flow<removeStep<java.util.List<_ro_fenbeto_pensions_viewmodel_PensionDashboardViewModel_HiltModules_BindsModule>>> ActivityViewModelLazyKtviewModelsfactoryPromise2(String value);

    /**
     * Single-flag overload with the same result list type as the three-flag one.
     */
    kotlinx.coroutines.flow.Flow<removeStep<java.util.List<_ro_fenbeto_p2p_viewmodel_AddMoneySelectAccountViewModel_HiltModules_KeyModule>>> RemoteActionCompatParcelizer(boolean flag);

    /**
     * Another RemoteActionCompatParcelizer overload; the argument type getDocumentUri picks this
     * one, which yields BalanceFlag.
     */
    kotlinx.coroutines.flow.Flow<removeStep<BalanceFlag>> RemoteActionCompatParcelizer(getDocumentUri documentUri);

    kotlinx.coroutines.flow.Flow<removeStep<PoaComponentFactory>> ActivityViewModelLazyKtviewModels1(String value);
}
