/*
 * Declares operations whose results all come back wrapped in shouldShowLivenessIntroVideo, called
 * with string IDs, request objects or nothing at all. Because it extends X509SignatureUtil,
 * implementers must supply those members as well. Names are reused across different operations, so
 * the argument list picks the call and the result type.
 */
package o;

public interface PEMUtil extends X509SignatureUtil {
    /**
     * Differs from the two-argument overload only by the extra flag, yet it returns Calligraphy1
     * rather than prepareFlowSteps.
     */
    shouldShowLivenessIntroVideo<Calligraphy1> IconCompatParcelizer(String title, ClientInfo info, boolean setInfo);

    shouldShowLivenessIntroVideo<prepareFlowSteps> IconCompatParcelizer(String title, ClientInfo info);

    /**
     * Has the same String-to-list shape as RemoteActionCompatParcelizer(String), so a mixed-up
     * name still compiles.
     */
    shouldShowLivenessIntroVideo<java.util.List<Calligraphy1>> IconCompatParcelizer(String title);

    shouldShowLivenessIntroVideo<prepareFlowSteps> IconCompatParcelizer(PoaVerifyAddressFragmentExternalSyntheticLambda0 customAnimation);

    shouldShowLivenessIntroVideo<java.util.List<_ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_KeyModule>> IconCompatParcelizer(PoaVerifyAddressFragment upi);

    shouldShowLivenessIntroVideo<java.util.List<Calligraphy1>> RemoteActionCompatParcelizer(String title);

    shouldShowLivenessIntroVideo<java.util.List<resolveFontPath>> ActivityViewModelLazyKt(String keyId, String icon);

    shouldShowLivenessIntroVideo<PoaVerifyAddressFragmentspecialinlinedviewModelsdefault3> ActivityViewModelLazyKt(String keyId);

    shouldShowLivenessIntroVideo<java.util.List<Calligraphy1>> ActivityViewModelLazyKt();

    shouldShowLivenessIntroVideo<_ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_BindsModule> addOnConfigurationChangedListener();

    shouldShowLivenessIntroVideo<PoaDocumentDetailsFragmentExternalSyntheticLambda2> addOnNewIntentListener();

    shouldShowLivenessIntroVideo<applyFontMapper> addContentView();

    shouldShowLivenessIntroVideo<PoaVerifyAddressViewModel_Factory> read(PoaVerifyAddressFragment items);

    /**
     * Takes the same arguments as the three-argument IconCompatParcelizer, but it is a different
     * operation with a different result type.
     */
    shouldShowLivenessIntroVideo<_ro_fenbeto_settings_viewmodel_SettingsViewModel1_HiltModules_KeyModule> write(String keyId, ClientInfo info, boolean setInfo);

    shouldShowLivenessIntroVideo<trackPoaVerifyAddress> read(String keyId);

    shouldShowLivenessIntroVideo<String> ensureViewModelStore();

    shouldShowLivenessIntroVideo<Boolean> getActivityResultRegistry();

    shouldShowLivenessIntroVideo<java.util.List<PoaVerifyAddressFragmentspecialinlinedviewModelsdefault1>> addOnMultiWindowModeChangedListener();

    shouldShowLivenessIntroVideo<PoaVerifyAddressFragmentCompanion> write(String keyId);

    /**
     * Its result carries no value beyond kotlin.Unit.
     */
    shouldShowLivenessIntroVideo<kotlin.Unit> write();

    shouldShowLivenessIntroVideo<Integer> read();
}
