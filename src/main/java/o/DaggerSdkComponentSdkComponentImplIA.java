/*
 * Holds a larger message value: four object references, an int flag set, two ints, a boolean, two
 * strings and ten repeated lists, with a shared INSTANCE registered with VisaTransactionCallback
 * when the class loads. dispatch answers numbered requests, among them reading and storing an
 * initialization state byte, creating a new value or a providePayloadHelper, and returning
 * INSTANCE.
 */
package o;

import com.google.protobuf.Internal;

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
    /**
     * Three states: 2 means not yet decided, and 1 or 0 are the values later stored by dispatch.
     */
    private byte initializedState;
    private Internal.ProtobufList entries;
    private Internal.ProtobufList items;
    private Internal.ProtobufList records;
    private Internal.ProtobufList elements;
    private Internal.ProtobufList values;
    private Internal.ProtobufList members;
    private Internal.ProtobufList parts;
    private Internal.ProtobufList details;
    private Internal.ProtobufList extras;
    private String text;
    private String label;
    private Internal.ProtobufList children;

    static {
        VisaTransactionCallback.registerInstance(DaggerSdkComponentSdkComponentImplIA.class, INSTANCE);
    }

    /**
     * Every list starts as the shared empty protobuf list and both strings start empty, so no
     * field of a fresh value is null.
     */
    private DaggerSdkComponentSdkComponentImplIA() {
        this.initializedState = 2;
        this.entries = emptyProtobufList();
        this.items = emptyProtobufList();
        this.records = emptyProtobufList();
        this.elements = emptyProtobufList();
        this.values = emptyProtobufList();
        this.members = emptyProtobufList();
        this.parts = emptyProtobufList();
        this.details = emptyProtobufList();
        this.extras = emptyProtobufList();
        this.text = "";
        this.label = "";
        this.children = emptyProtobufList();
    }

    @Override
    protected final Object dispatch(int i, Object obj, Object obj2) {
        // Codes are shifted by one. Code 1 returns initializedState boxed. Code 2, and any unknown
        // code, stores 1 if obj is non-null and 0 otherwise, then returns null. Code 3 passes
        // INSTANCE and a 26-entry array of strings and six class literals to read. Code 4 makes a
        // new value, code 5 a new providePayloadHelper, and code 6 returns INSTANCE.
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
