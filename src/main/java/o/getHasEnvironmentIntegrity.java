/*
 * Holds a large set of message fields (ints, booleans, strings, nested objects and ProtobufList
 * collections) in one shared INSTANCE that is registered when the class initializes. Package-level
 * static helpers write fields on a given instance. Each single-value helper stores its value and
 * ORs its own bit into bitField, so bitField builds up a record of which of those fields were set.
 * The two list helpers first replace the current list when a check on it fails, then append.
 * RemoteActionCompatParcelizer dispatches on an integer code to return the cached state, a
 * field-description array, a new instance or INSTANCE.
 */
package o;

import com.google.protobuf.Internal;

import com.onfido.android.sdk.capture.internal.analytics.inhouse.network.OnfidoAssetsApi;

public final class getHasEnvironmentIntegrity extends ProvisionNotificationIntentMode {
    /**
     * The shared instance is created before the static block runs, because static initializers run
     * in textual order. The registration call and cases 2 and 5 of RemoteActionCompatParcelizer
     * all use it.
     */
    static final getHasEnvironmentIntegrity INSTANCE = new getHasEnvironmentIntegrity();

    int mode;
    /**
     * Presence bits, one per single-value setter: setReady ORs in 0x400 and setTag ORs in
     * 0x800000. The shown setters only add bits and never clear them.
     */
    int bitField;
    boolean ready;
    // Resolved by name through the message info below.
    injectOnfidoCaptureValidationBubble zzz;

    /**
     * Starts at 2, which differs from both values the fallback branch of
     * RemoteActionCompatParcelizer writes (0 for a null obj, 1 otherwise). Case 0 returns whatever
     * is stored at the time.
     */
    private byte memoizedState = 2;
    private int secondBitField;
    private int stateCode;
    private int retryDelay;
    private int sequence;
    /**
     * count and level default to 1, while the other ints start at 0.
     */
    private int count = 1;
    private int level = 1;
    private getEventUuidannotations eventUuidAnnotations;
    private getTokenRetrievalCallbackannotations tokenCallbackAnnotations;
    getBrandannotations brandAnnotations;
    getCutoffannotations cutoffAnnotations;
    private setUnderTestonfido_capture_sdk_core_release underTest;
    private getMultipleFacesannotations multipleFacesAnnotations;
    private getGlareannotations glareAnnotations;
    private BiometricTokenRetrievalServiceTokenRequestHandler tokenRequestHandler;
    private getStorageType storageType;
    private getSessionUuid sessionUuid;
    private provideNavigationManagerHolder navigationHolder;
    private DexterInstance dexterPrimary;
    private DexterInstance dexterSecondary;
    private SdkSettingsMessage sdkSettings;
    SettingsMessage settings;
    private boolean pending;
    private boolean active;
    private boolean visible;
    private boolean locked;
    private boolean confirmed;
    private boolean completed;
    private boolean expired;
    private CaptureEventsDocumentConfirmation documentConfirmation;
    private getExtraHeightAnimator heightAnimator;
    private AnalyticsEventNetworkModelCompanion networkModel;
    private Cryptography_Factory cryptoFactory;
    private OnfidoAssetsApi assetsApi;
    private getSdkEnvironmentannotations environmentAnnotations;
    private NestfgetprovideSdkContextonfido_capture_sdk_core_releaseProvider sdkContextProvider;
    private getScreenMode screenMode;
    private releaseInstance instanceRelease;
    private dx dxValue;
    private MatrixHCEPaymentMode paymentMode;
    private BiometricTokenRetrievalServiceCompanion tokenRetrievalService;
    private VolumeWarningView11 volumeWarning;
    /**
     * Package-private so addWorker can swap this list for a replacement before appending to it.
     */
    Internal.ProtobufList workers = emptyProtobufList();
    private Internal.ProtobufList entries = emptyProtobufList();
    private Internal.ProtobufList records = emptyProtobufList();
    private Internal.ProtobufList items = emptyProtobufList();
    private Internal.ProtobufList elements = emptyProtobufList();
    Internal.ProtobufList mappers = emptyProtobufList();
    private Internal.ProtobufList values = emptyProtobufList();
    private Internal.ProtobufList members = emptyProtobufList();
    private Internal.ProtobufList codes = VisaTransactionCallback.emptyProtobufList();
    private Internal.ProtobufList parts = emptyProtobufList();
    private Internal.ProtobufList groups = emptyProtobufList();
    private Internal.ProtobufList numbers = VisaTransactionCallback.emptyProtobufList();
    /**
     * Strings start as empty rather than null, so reads before a setter runs never see null.
     */
    private String label = "";
    String tag = "";
    String description = "";
    private String sessionId = "";
    private String sessionToken = "";

    static {
        // Passes the class and INSTANCE to VisaTransactionCallback when the class is first
        // initialized.
        VisaTransactionCallback.ActivityViewModelLazyKt(getHasEnvironmentIntegrity.class, INSTANCE);
    }

    private getHasEnvironmentIntegrity() {
    }

    public static getSdkEnvironment getInstance() {
        // The cast throws ClassCastException if this call returns anything other than a
        // getSdkEnvironment.
        return (getSdkEnvironment) INSTANCE.ActivityViewModelLazyKtviewModelsfactoryPromise1();
    }

    static void addWorker(getHasEnvironmentIntegrity integrity, injectCrashHandlerWorker worker) {
        Internal.ProtobufList workers = integrity.workers;
        // When this check on the current list returns false, the field is replaced by the list
        // that VisaTransactionCallback returns. The add below then goes to whichever list the
        // field now holds.
        if (!workers.ActivityViewModelLazyKt()) {
            integrity.workers = VisaTransactionCallback.ActivityViewModelLazyKt(workers);
        }
        integrity.workers.add(worker);
    }

    static void setCutoffAnnotations(getHasEnvironmentIntegrity integrity, getCutoffannotations cutoffAnnotations) {
        integrity.cutoffAnnotations = cutoffAnnotations;
        // Bit 0x8000 marks cutoffAnnotations as set, and the value is stored as given, null
        // included.
        integrity.bitField |= 0x8000;
    }

    static void setValidationBubble(getHasEnvironmentIntegrity integrity, injectOnfidoCaptureValidationBubble validationBubble) {
        integrity.zzz = validationBubble;
        integrity.bitField |= 0x800;
    }

    static void setBrandAnnotations(getHasEnvironmentIntegrity integrity, getBrandannotations brandAnnotations) {
        integrity.brandAnnotations = brandAnnotations;
        integrity.bitField |= 0x1000;
    }

    static void addMapper(getHasEnvironmentIntegrity integrity, addMappers mapper) {
        Internal.ProtobufList mappers = integrity.mappers;
        // Same replace-then-append order as addWorker, applied to mappers.
        if (!mappers.ActivityViewModelLazyKt()) {
            integrity.mappers = VisaTransactionCallback.ActivityViewModelLazyKt(mappers);
        }
        integrity.mappers.add(mapper);
    }

    @Override
    public final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        Object obj1 = null;
        // Subtracting 1 maps code 1 to case 0, 3 to case 2, 4 to case 3, 5 to case 4 and 6 to case
        // 5. Code 2, code 7 and any other code fall through to the tail below.
        switch (i - 1) {
            case 0:
                return memoizedState;
            case 2:
                // Three VisaCvmVerifyingEntity values are read from static fields and placed in
                // the array between the class literals.
                VisaCvmVerifyingEntity verifyingEntity = isPassportOrVisaSydeVio.write;
                VisaCvmVerifyingEntity pendingTransactionType = getPlatformannotations.ActivityViewModelLazyKt;
                VisaCvmVerifyingEntity outputType = getPlatform.read;
                // Element order matters, since read receives this exact array with INSTANCE, and
                // inserting or reordering entries changes what it gets. "zzz" is the only field
                // name written out, and it matches the field with that name.
                Object[] objArr = {"", "", "", injectCrashHandlerWorker.class, "", encodeAsHex.class, "",
                        "", documentService.class, "", addMappers.class, "", "", "zzz", "", "", "",
                        "", "", injectCountrySelectionFragment.class, "", "", "", "", "", "",
                        "", getHasMrzLines.class, "", "", "", "",
                        BiometricTokenEventsBiometricTokenStorage.class, "", "", "", "", "", "",
                        "", "", "", injectCrashHandlerWorker.class, "", "", "", verifyingEntity, "",
                        "", "", "", pendingTransactionType, "", "", "", "", "", "", "", "", "",
                        "", SocModel.class, "", outputType, "", "", "", "", "", "",
                        DaggerSdkComponentSdkComponentImplIA.class, "", "", ""};
                return read(INSTANCE, "", objArr);
            case 3:
                return new getHasEnvironmentIntegrity();
            case 4:
                return new getSdkEnvironment((byte) 0);
            case 5:
                return INSTANCE;
        }
        // Any unmatched code lands here: memoizedState becomes 0 when obj is null and 1 otherwise,
        // and null is returned.
        memoizedState = (byte) (obj == null ? 0 : 1);
        return obj1;
    }

    static void setMode(getHasEnvironmentIntegrity integrity, int mode) {
        // Stores one less than the argument, so setMode(x, 3) leaves mode at 2. An argument of
        // Integer.MIN_VALUE wraps around to Integer.MAX_VALUE.
        integrity.mode = mode - 1;
        integrity.bitField |= 0x100000;
    }

    static void setReady(getHasEnvironmentIntegrity integrity) {
        integrity.bitField |= 0x400;
        integrity.ready = true;
    }

    static void setDescription(getHasEnvironmentIntegrity integrity, String description) {
        integrity.bitField |= 0x1000000;
        integrity.description = description;
    }

    static void setTag(getHasEnvironmentIntegrity integrity, String tag) {
        integrity.bitField |= 0x800000;
        integrity.tag = tag;
    }

    /**
     * Bit 0x200000 marks settings as set; settings is package-private, like the other fields
     * without a private modifier.
     */
    static void setSettings(getHasEnvironmentIntegrity integrity, SettingsMessage settings) {
        integrity.settings = settings;
        integrity.bitField |= 0x200000;
    }
}
