/*
 * A VisaTransactionCallback subclass with one shared INSTANCE, whose overridden method maps an
 * operation index to a fixed result. The static initializer creates INSTANCE and passes it with
 * the class to VisaTransactionCallback.ActivityViewModelLazyKt. Every instance starts with label
 * set to an empty string, not null.
 */
package o;

public final class AVCUploadResponseCompanion extends VisaTransactionCallback {
    private int attempts;
    private int retries;
    static final AVCUploadResponseCompanion INSTANCE;
    private String label;
    private int status;
    
    // Answers the generated message operations, selected by index.
    @Override
    protected final Object RemoteActionCompatParcelizer(final int method, final Object argument, final Object extra) {
        Object instance = null;
        // With the shift by one, method 1 gives the byte 1. Method 3 gives the inherited read of
        // INSTANCE with four empty slots, method 4 a new instance, method 5 a
        // getInsertedAtannotations built from null, and method 6 INSTANCE. Any other method
        // returns null.
        switch (method - 1) {
            default: {
                return instance;
            }
            case 5: {
                instance = AVCUploadResponseCompanion.INSTANCE;
                return instance;
            }
            case 4: {
                instance = new getInsertedAtannotations(null);
                return instance;
            }
            case 3: {
                instance = new AVCUploadResponseCompanion();
                return instance;
            }
            case 2: {
                instance = this.read(AVCUploadResponseCompanion.INSTANCE, "", new Object[] { "", "", "", "" });
                return instance;
            }
            case 0: {
                instance = (byte)1;
                return instance;
            }
        }
    }
    
    private AVCUploadResponseCompanion() {
        this.label = "";
    }
    
    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(AVCUploadResponseCompanion.class, INSTANCE = new AVCUploadResponseCompanion());
    }
}
