/*
 * Holds message-style state with one shared default instance, which the static initializer creates
 * and registers. Static setters take the target instance: setPermissionState and setPermissionMode
 * each store a value and set their own bit in bitField0. addAllFieldList appends to fieldList
 * after replacing it when its check fails. getPermissionState reads the state back with a fallback
 * value. An int-keyed dispatch method reads or updates memoizedState, calls read with a fixed
 * object array, creates new objects, or returns the shared default.
 */
package o;

import com.onfido.android.sdk.capture.component.active.video.capture.di.capture.MotionCaptureComponentHolder;

public final class setHasRequestedPermissiononfido_capture_sdk_core_release extends ProvisionNotificationIntentMode {
    /**
     * The shared instance, built once in the static initializer; getDefaultInstance, dispatch case
     * 5 and the read call in case 2 all use it.
     */
    static final setHasRequestedPermissiononfido_capture_sdk_core_release DEFAULT_INSTANCE;
    private B faceEvent;
    private ar methodDispatcher;
    private C callbackInstance;
    private L generatedFactory;
    private bk documentMessage;
    private ap actionHolder;
    private ck protoMessageDefault;
    private PermissionResultGrantedCreator permissionResultGrantedCreator;
    private ApplicationContext applicationContext;
    private PermissionResultCanceled permissionResultCanceled;
    private instrumented0setIsRecoveryZV instrumentedSetIsRecovery;
    private PermissionsManagementFragment permissionsManagementFragment;
    private accesssetCanceledResult canceledResultAccess;
    private setCanceledResult canceledResult;
    private getPresenteronfido_capture_sdk_core_release presenter;
    private openSettings openSettings;
    private setIsRecovery recoveryState;
    private NetworkModule_ProvideOnfidoAnalyticsApionfido_capture_sdk_core_releaseFactory analyticsApi;
    private NetworkModule_ProvidePerformanceAnalyticsApionfido_capture_sdk_core_releaseFactory performanceAnalyticsApi;
    private NetworkModule_ProvideOnfidoAPIonfido_capture_sdk_core_releaseFactory api;
    private AvcAnalyticsEventConnectionErrorRetryUpload connectionErrorRetryUpload;
    private trackPermissions trackPermissions;
    private provideRectangleDetectoronfido_capture_sdk_core_release rectangleDetector;
    private provideSupportedDocumentsRepositoryonfido_capture_sdk_core_release supportedDocumentsRepository;
    private SdkModule_ProvidePerformanceAnalyticsNetworkonfido_capture_sdk_core_releaseFactory performanceAnalyticsNetwork;
    private SdkModule_ProvideBarcodeValidationSuspenderFactory barcodeValidationSuspender;
    private provideSchedulersonfido_capture_sdk_core_release schedulers;
    private SdkProductionModule_ProvideMutableOnfidoRemoteConfigonfido_capture_sdk_core_releaseFactoryInstanceHolder remoteConfigHolder;
    private NetworkModule_ProvideJsononfido_capture_sdk_core_releaseFactory jsonFactory;
    private NetworkConstants networkConstants;
    private provideJsononfido_capture_sdk_core_release jsonProvider;
    private cv matrixHolderRecord;
    private AvcAnalyticsEventConnectionError connectionError;
    private AvcAnalyticsEventFaceCaptureStatus faceCaptureStatus;
    private PermissionRequestStatus permissionRequestStatus;
    private performError performError;
    private AvcAnalyticsEventFaceCapture faceCapture;
    private deleteonfido_capture_sdk_core_release deleteTask;
    private attachViewonfido_capture_sdk_core_release attachView;
    private trackScreen trackScreen;
    private onPermissionResults permissionResults;
    private isScreenReaderEnabled screenReaderState;
    private MotionDemoDataSource_Factory motionDemoDataSourceFactory;
    private providePassportNfcReaderonfido_capture_sdk_core_release passportNfcReader;
    private dy singletonCallbackB;
    private em longSequence;
    private eh intSequence;
    private NetworkModule_ProvideSupportedDocumentsApionfido_capture_sdk_core_releaseFactory supportedDocumentsApi;
    private setPresenteronfido_capture_sdk_core_release setPresenter;
    private PermissionsManagementFragmentExternalSyntheticLambda2 permissionsFragmentLambda;
    private setGrantedResult grantedResult;
    private DaggerMotionCaptureComponentMotionCaptureComponentImplMotionOptionsProvider motionOptionsProvider;
    private DaggerMotionCaptureComponentMotionCaptureComponentImplOnfidoRemoteConfigProvider remoteConfigProvider;
    private DaggerMotionCaptureComponentMotionCaptureComponentImplProvideTimeProviderProvider timeProviderProvider;
    private SdkModule_ProvideOnfidoAnalyticsEventListenerFactory analyticsEventListener;
    private MotionCaptureComponentHolderHolder motionCaptureHolder;
    private providePersistentRecorderSurfaceRepository persistentRecorderSurfaceRepository;
    private MotionCaptureModule motionCaptureModule;
    private SdkModule_ProvideSdkContextonfido_capture_sdk_core_releaseFactory sdkContext;
    private dg messageFactoryB;
    private du dataUnit;
    private onStateUpdate stateUpdate;
    private NativeAssetPackStateUpdateListener nativeAssetPackStateUpdateListener;
    private ExtractionForegroundService extractionForegroundService;
    private SdkProductionModule_ProvideAllDocumentDataSourceFactory allDocumentDataSource;
    private HapticFeedback hapticFeedback;
    private StorageKey storageKey;
    private MotionCaptureModuleCompanion motionCaptureModuleCompanion;
    private provideTFLiteResultMapper tfLiteResultMapper;
    private MotionCaptureModule_Companion_ProvideCameraProviderFactory cameraProviderFactory;
    private provideDispatchersProvideronfido_capture_sdk_core_release dispatchersProvider;
    private MotionDataSource motionDataSource;
    private map map;
    private parseNetworkError networkErrorParser;
    private SdkModule_ProvideFrameSampleronfido_capture_sdk_core_releaseFactory frameSampler;
    private ActiveVideoCaptureRepositoryImpluploadActiveVideoCapture1 activeVideoCaptureRepository;
    private ActiveVideoCaptureRepositoryImplExternalSyntheticLambda1 activeVideoCaptureLambda;
    private NetworkErrorCompanion networkErrorCompanion;
    private SdkModule_ProvideFaceOnDocumentDetectoronfido_capture_sdk_core_releaseFactory faceOnDocumentDetector;
    private ThrowableToErrorMessageMapper throwableToErrorMessageMapper;
    private motionHostComponent motionHostComponent;
    private ThrowableToErrorMessageMapper_Factory throwableToErrorMessageMapperFactory;
    private SdkModule_ProvideMlKitBarcodeScanneronfido_capture_sdk_core_releaseFactory mlKitBarcodeScanner;
    private db stringRecord;
    private AvcAnalyticsEventMLKitError mlKitError;
    private AvcAnalyticsEventMotionCameraCompanion motionCameraCompanion;
    private getCameraType cameraType;
    private br objectFactory;
    private provideRetrofitonfido_capture_sdk_core_release retrofit;
    private dm actionStateB;
    private E reflectionDispatcher;
    private providePerformanceAnalyticsApionfido_capture_sdk_core_release performanceAnalytics;
    private df messageFactoryA;
    private deleteVideoFileslambda3lambda1 deleteVideoFilesLambda;
    private DaggerMotionCaptureComponentBuilderIA builderIa;
    private DaggerMotionCaptureComponentMotionCaptureComponentImpl motionCaptureComponentImpl;
    private motionFaceDetectorFactory motionFaceDetectorFactory;
    private motionFaceDetectorFactory secondaryFaceDetectorFactory;
    private hasPermission hasPermissionFirst;
    private hasPermission hasPermissionSecond;
    private motionFaceDetectorFactory tertiaryFaceDetectorFactory;
    private bv accountFactory;
    private bw paymentFactory;
    private bu configObjectFactory;
    private provideUserConsentApionfido_capture_sdk_core_release userConsentApi;
    private dr detectorRangeDefaults;
    private getPermissionsForCaptureType permissionsForCaptureType;
    private getPermissionsForCaptureType permissionsForCaptureTypeB;
    private getPermissionsForCaptureType permissionsForCaptureTypeC;
    /**
     * Presence bits: setPermissionState sets bit value 1 and setPermissionMode sets 2, so after
     * both calls it holds 3; nothing here clears a bit.
     */
    int bitField0;
    private int sizeHint;
    private int fieldCount;
    private int version;
    do_ permissionState;
    int permissionMode;
    private boolean granted;
    private int level;
    private AvcAnalyticsEventNoFaceDetected noFaceDetected;
    private PermissionsManagementPresenter permissionsManagementPresenter;
    private onPermissionsNeeded permissionsNeeded;
    private createInstance instanceCreator;
    private MotionCaptureComponentHolder motionCaptureComponentHolder;
    private getComponentonfido_capture_sdk_core_release component;
    private by authFactory;
    private cg defaultInstanceFactory;
    private r8lambda07nalJMRKZNt23eYAFPDBLSA protoInfoHolder;
    private getMediaResponseannotations mediaResponse;
    private MotionFrameSamplerModule motionFrameSamplerModule;
    private providesMotionFrameSampler motionFrameSampler;
    private MotionCaptureModule_Companion_ProvideTFLiteResultMapperFactory tfLiteResultMapperFactory;
    private am detectorRangeMu;
    /**
     * Starts at 2 in the constructor; the default branch of the dispatch method overwrites it with
     * 0 or 1, and case 0 returns it boxed as a Byte.
     */
    private byte memoizedState;
    api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 fieldList;
    private api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 fieldListB;

    /**
     * Reached only from the static initializer and from dispatch case 3. It sets memoizedState to
     * 2, a value the default dispatch branch never writes, and starts both lists from the same
     * ActivityViewModelLazyKtviewModels4() call.
     */
    private setHasRequestedPermissiononfido_capture_sdk_core_release() {
        memoizedState = 2;
        this.fieldList = ActivityViewModelLazyKtviewModels4();
        this.fieldListB = ActivityViewModelLazyKtviewModels4();
    }

    /**
     * Calls ActivityViewModelLazyKtviewModelsfactoryPromise1 on the shared default and casts the
     * result to the hasRequestedPermission type, so callers get that type rather than this class.
     * It relies on DEFAULT_INSTANCE being set, which holds because the JVM initializes the class
     * before any static method runs.
     */
    public static hasRequestedPermissiononfido_capture_sdk_core_release getDefaultInstance() {
        return (hasRequestedPermissiononfido_capture_sdk_core_release) DEFAULT_INSTANCE.ActivityViewModelLazyKtviewModelsfactoryPromise1();
    }

    /**
     * Takes the target message as a parameter instead of acting on this; only fieldList is
     * changed, and values is consumed by setCaCertificate.RemoteActionCompatParcelizer.
     */
    static void addAllFieldList(setHasRequestedPermissiononfido_capture_sdk_core_release message,
            java.lang.Iterable values) {
        api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 list = message.fieldList;
        // Replace an immutable list with a mutable copy before adding
        if (!list.ActivityViewModelLazyKt()) {
            message.fieldList = VisaTransactionCallback.ActivityViewModelLazyKt(list);
        }
        // Rereads message.fieldList instead of using the local list, which still refers to the old
        // list after a replacement, so the values land in the list the message now holds.
        setCaCertificate.RemoteActionCompatParcelizer(values, message.fieldList);
    }

    static void setPermissionState(setHasRequestedPermissiononfido_capture_sdk_core_release message,
            do_ permissionState) {
        // getClass() throws NullPointerException on a null argument, so a null state is rejected
        // before the field or bitField0 changes.
        permissionState.getClass();
        message.permissionState = permissionState;
        message.bitField0 |= 1;
    }

    static void setPermissionMode(setHasRequestedPermissiononfido_capture_sdk_core_release message,
            int mode) {
        // The stored value is one less than the argument, so mode 1 is kept as 0 and mode 3 as 2;
        // Integer.MIN_VALUE would wrap to Integer.MAX_VALUE.
        message.permissionMode = mode - 1;
        // Marks the mode as set with bit value 2 and leaves bit 1, which belongs to the state,
        // untouched.
        message.bitField0 |= 2;
    }

    public final do_ getPermissionState() {
        do_ permissionState = this.permissionState;
        // The fallback tests the field for null, not bit 1 of bitField0. setPermissionState never
        // stores null, so along that path the fallback applies only before a state is set.
        return permissionState == null ? do_.RemoteActionCompatParcelizer() : permissionState;
    }

    /**
     * Dispatches on i: 1 returns memoizedState as a Byte, 3 calls read with the shared default and
     * an object array, 4 makes a new instance of this class, 5 a new hasRequestedPermission
     * object, and 6 returns the shared default. Any other value, such as 2 or 7, stores whether
     * obj is null in memoizedState and returns null.
     */
    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        Object result = null;
        // Subtracting one shifts the keys, so i = 1 lands on case 0 and i = 6 on case 5.
        switch (i - 1) {
            case 0:
                result = Byte.valueOf(this.memoizedState);
                break;
            case 2:
                VisaCvmVerifyingEntity entity = accessgetCompanionp.RemoteActionCompatParcelizer;
                VisaCvmVerifyingEntity entity1 = OnfidoAnalyticsResultReceiver.RemoteActionCompatParcelizer;
                Object[] objects = {"", "", "", "", "", "", entity, "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", obfuscatePin.class, "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", entity1, "", "", "", "", "", "", "",
                        "", onSameThread.class, "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", ""};
                return read(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new setHasRequestedPermissiononfido_capture_sdk_core_release();
            case 4:
                // Passes null to the hasRequestedPermission constructor; this case returns that
                // new object rather than an instance of this class.
                return new hasRequestedPermissiononfido_capture_sdk_core_release(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // A non-null obj sets 1 and a null obj sets 0; result is still null, so this path
                // returns null.
                memoizedState = (obj != null ? (byte) 1 : 0);
                break;
        }
        return result;
    }

    static {
        // Class initialization builds one instance and assigns it to DEFAULT_INSTANCE. Only then
        // does it register the class with that instance through the two-argument
        // VisaTransactionCallback.ActivityViewModelLazyKt overload.
        setHasRequestedPermissiononfido_capture_sdk_core_release instance = new setHasRequestedPermissiononfido_capture_sdk_core_release();
        DEFAULT_INSTANCE = instance;
        VisaTransactionCallback.ActivityViewModelLazyKt(setHasRequestedPermissiononfido_capture_sdk_core_release.class, instance);
    }
}
