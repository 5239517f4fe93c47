/*
 * A VisaTransactionCallback subclass with one shared INSTANCE, whose one overridden method maps an
 * operation index to a result: the byte 1, the result of the inherited read, a new instance, a
 * HapticFeedback_Factory, or INSTANCE itself. The static initializer creates INSTANCE and passes
 * it with the class to VisaTransactionCallback.ActivityViewModelLazyKt, so INSTANCE is set as soon
 * as the class is initialized.
 */
package o;

public final class AVCConstants extends VisaTransactionCallback {
    static final AVCConstants INSTANCE;
    private int retryCount;
    private boolean enabled;
    private boolean closed;
    private boolean active;
    private boolean paused;
    private boolean connected;
    private int priority;
    private int state;
    private boolean ready;
    private long timestamp;
    private api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 handler;
    
    // Answers the generated message operations, selected by index.
    @Override
    protected final Object RemoteActionCompatParcelizer(final int method, final Object argument, final Object extra) {
        Object instance;
        // The switch works on method minus one, so method 1 reaches case 0, method 6 reaches case
        // 5, and any method other than 1, 3, 4, 5 or 6 returns null.
        switch (method - 1) {
            default: {
                instance = null;
                break;
            }
            case 5: {
                instance = INSTANCE;
                break;
            }
            case 3: {
                instance = new AVCConstants();
                break;
            }
            case 0: {
                instance = (byte)1;
                break;
            }
            case 2: {
                // Hands INSTANCE and a thirteen-slot array to the inherited read; apart from empty
                // strings, the array holds accessset.IconCompatParcelizer and cq.class.
                instance = this.read(AVCConstants.INSTANCE, "", new Object[] { "", "", "", accessset.IconCompatParcelizer, "", "", "", "", "", "", cq.class, "", "" });
                break;
            }
            case 4: {
                instance = new HapticFeedback_Factory(null);
                break;
            }
        }
        return instance;
    }
    
    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(AVCConstants.class, INSTANCE = new AVCConstants());
    }
    
    private AVCConstants() {
        // Every instance, INSTANCE included, takes handler from the inherited
        // ActivityViewModelLazyKtviewModels4 when it is built.
        this.handler = ActivityViewModelLazyKtviewModels4();
    }
}
