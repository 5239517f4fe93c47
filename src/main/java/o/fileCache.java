/*
 * Holds one shared fileCache, created in the static initializer and registered with the base
 * class, whose items list is filled by the private constructor. Base-class requests arrive through
 * RemoteActionCompatParcelizer as integer codes.
 */
package o;

import java.util.List;

public final class fileCache extends VisaTransactionCallback {
    static final fileCache instance;
    private api01e4f9cfe767a53829cca02c9c310a848212989533db6850b73d994e24e0ec92 items;

    // Dispatches the message operations requested by the base class.
    @Override
    protected final Object RemoteActionCompatParcelizer(int i, Object obj, Object obj2) {
        Object obj3 = null;
        // The code is shifted down by one. Code 1 returns byte 1, 3 builds a read request, 4 a new
        // fileCache, 5 a new faceProcessingUseCase and 6 the shared instance. Every other code, 2
        // included, returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return read(instance, "", new Object[]{"", identityInteractor.class});
            case 3:
                return new fileCache();
            case 4:
                return new faceProcessingUseCase(null);
            case 5:
                return instance;
            default:
                return obj3;
        }
    }

    public final List getItemsList() {
        return this.items;
    }

    public static fileCache getDefaultInstance() {
        return instance;
    }

    static {
        fileCache filecache = new fileCache();
        instance = filecache;
        ActivityViewModelLazyKt(fileCache.class, filecache);
    }

    private fileCache() {
        this.items = ActivityViewModelLazyKtviewModels4();
    }
}
