/*
 * A singleton message type. The static initializer builds the one shared INSTANCE and registers it
 * with the base class. RemoteActionCompatParcelizer then answers the base class's numbered
 * requests.
 */
package o;

public final class DocumentCompositeMessage extends VisaTransactionCallback
{
    private int state;
    private ExpandablePillViewshrinkwidthAnimation11 dispatcher;
    private VolumeManager listener;
    private DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA first;
    private DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA second;
    static final DocumentCompositeMessage INSTANCE;
    
    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(DocumentCompositeMessage.class, INSTANCE = new DocumentCompositeMessage());
    }
    
    private DocumentCompositeMessage() {
    }
    
    @Override
    protected final Object RemoteActionCompatParcelizer(final int n, final Object o, final Object o2) {
        // Request codes are one-based, so n - 1 picks the case. Code 1 returns byte 1, and code 3
        // reads INSTANCE with a string and a five-string array. Codes 4 and 5 build a new message
        // and a new ExpandablePillViewshrink11, code 6 returns INSTANCE, and code 2 or any other
        // code returns null.
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return read(DocumentCompositeMessage.INSTANCE, "", new Object[] { "", "", "", "", "" });
            }
            case 3: {
                return new DocumentCompositeMessage();
            }
            case 4: {
                return new ExpandablePillViewshrink11(null);
            }
            case 5: {
                return DocumentCompositeMessage.INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
