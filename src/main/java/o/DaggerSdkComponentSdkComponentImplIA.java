package o;

public final class DaggerSdkComponentSdkComponentImplIA extends VisaTransactionCallback {
    static final DaggerSdkComponentSdkComponentImplIA INSTANCE = new DaggerSdkComponentSdkComponentImplIA();
    private int flags;
    private int number;
    private int count;
    private boolean enabled;
    private provideFaceDetectionModel faceDetectionModel;
    private provideEnterpriseConfig enterpriseConfig;
    private provideNavigationManagerHolder navigationManagerHolder;
    private bindsDocumentProcessingResultsFailureAnalyzer failureAnalyzer;
    private byte initializedState;
    private MessageList entries;
    private MessageList items;
    private MessageList records;
    private MessageList elements;
    private MessageList values;
    private MessageList members;
    private MessageList parts;
    private MessageList details;
    private MessageList extras;
    private String text;
    private String label;
    private MessageList children;

    static {
        VisaTransactionCallback.registerInstance(DaggerSdkComponentSdkComponentImplIA.class, INSTANCE);
    }

    private DaggerSdkComponentSdkComponentImplIA() {
        this.initializedState = 2;
        this.entries = emptyList();
        this.items = emptyList();
        this.records = emptyList();
        this.elements = emptyList();
        this.values = VisaTransactionCallback.emptyList();
        this.members = VisaTransactionCallback.emptyList();
        this.parts = VisaTransactionCallback.emptyList();
        this.details = VisaTransactionCallback.emptyList();
        this.extras = emptyList();
        this.text = "";
        this.label = "";
        this.children = emptyList();
    }

    @Override
    protected final Object dispatch(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.initializedState);
            case 1:
            default:
                this.initializedState = (byte) (obj != null ? 1 : 0);
                return null;
            case 2:
                return read(INSTANCE, "", new Object[]{"", "", waitingScreenTracker.class, "", provideTextRecognizerProvider.class, "", SdkComponent.class, "", "", provideBarcodeDetector.class, "", "", "", "", "", schedulersProvider.class, "", "", "", "", "", "", "", "", "", MatrixHCENetworkData.class});
            case 3:
                return new DaggerSdkComponentSdkComponentImplIA();
            case 4:
                return new providePayloadHelper(null);
            case 5:
                return INSTANCE;
        }
    }
}
