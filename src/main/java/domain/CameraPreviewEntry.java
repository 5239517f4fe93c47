package domain;

import o.VisaTransactionCallback;

/**
 * The element message of {@link CameraPreview}'s repeated field. Its schema string is not held in
 * the sources and no caller sets or reads a field, so it declares none.
 */
public final class CameraPreviewEntry extends VisaTransactionCallback {
    static final CameraPreviewEntry DEFAULT_INSTANCE = new CameraPreviewEntry();

    static {
        VisaTransactionCallback.registerDefaultInstance(CameraPreviewEntry.class, DEFAULT_INSTANCE);
    }

    private CameraPreviewEntry() {
    }

    @Override
    protected final Object dispatch(int method, Object arg, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new CameraPreviewEntry();
            case 4:
                return new CameraPreviewEntryBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
