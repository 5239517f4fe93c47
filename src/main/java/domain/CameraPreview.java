/*
 * Holds a message with presence flags, an enabled switch, a list field and a name, exposed to the
 * message runtime through dynamicMethod. The default instance is built and registered once when
 * the class loads.
 */
package domain;

import com.google.protobuf.Internal;
import o.VisaTransactionCallback;

public final class CameraPreview extends VisaTransactionCallback {
    static final CameraPreview DEFAULT_INSTANCE;
    private int flags;
    private boolean enabled;
    private Internal.ProtobufList defaults;
    private String name;

    /**
     * The name starts empty and the list starts as emptyProtobufList(), so neither is null on a
     * new instance.
     */
    private CameraPreview() {
        this.name = "";
        this.defaults = emptyProtobufList();
    }

    // Answers the message runtime's requests, selected by operation index.
    @Override
    protected final Object dynamicMethod(final int n, final Object o, final Object o2) {
        final int n2 = n - 1;
        switch (n2) {
            default: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The table handed over with the default instance carries CameraPreviewEntry.class
                // among its entries.
                final Object[] array = {"", "", "", CameraPreviewEntry.class, ""};
                return newMessageInfo(CameraPreview.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new CameraPreview();
            }
            case 4: {
                return new CameraPreviewBuilder(null);
            }
            case 5: {
                return CameraPreview.DEFAULT_INSTANCE;
            }
        }
    }

    static {
        VisaTransactionCallback.registerDefaultInstance(CameraPreview.class, DEFAULT_INSTANCE = new CameraPreview());
    }
}
