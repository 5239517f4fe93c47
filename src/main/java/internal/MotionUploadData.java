/*
 * Singleton message type whose default instance is registered with VisaTransactionCallback when
 * the class loads; dynamicMethod answers requests by operation code.
 */
package internal;

import o.VisaTransactionCallback;

public final class MotionUploadData extends VisaTransactionCallback {
    static final MotionUploadData instance = new MotionUploadData();
    private UploadSchema schema;
    private UploadSource factory;
    private long offset;
    private int flags;

    static {
        VisaTransactionCallback.registerDefaultInstance(MotionUploadData.class, instance);
    }

    private MotionUploadData() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 message info, 4 a new instance, 5
        // a MotionUploadDataResponse and 6 the shared instance. Code 2 and any other code return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(instance, "", new Object[]{"", "", "", ""});
            case 3:
                return new MotionUploadData();
            case 4:
                return new MotionUploadDataResponse(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
