package o;

public final class CompositeMessage extends VisaTransactionCallback
{
    private int state;
    private ExpandablePillViewshrinkwidthAnimation11 dispatcher;
    private VolumeManager listener;
    private DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA first;
    private DaggerSdkComponentRestrictedDocumentSelectionHostComponentImplIA second;
    static final CompositeMessage INSTANCE;
    
    static {
        VisaTransactionCallback.ActivityViewModelLazyKt(CompositeMessage.class, INSTANCE = new CompositeMessage());
    }
    
    private CompositeMessage() {
    }
    
    @Override
    protected final Object RemoteActionCompatParcelizer(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return read(CompositeMessage.INSTANCE, "", new Object[] { "", "", "", "", "" });
            }
            case 3: {
                return new CompositeMessage();
            }
            case 4: {
                return new ExpandablePillViewshrink11(null);
            }
            case 5: {
                return CompositeMessage.INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
