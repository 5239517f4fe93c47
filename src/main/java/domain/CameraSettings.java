/*
 * Holds a message with presence flags, an integer mode and a float zoom, served to the message
 * runtime by dynamicMethod. Its field table includes CameraSettingsModeVerifier.INSTANCE, and one
 * default instance is registered when the class loads.
 */
package domain;

public final class CameraSettings extends VisaTransactionCallback {
    static final CameraSettings DEFAULT_INSTANCE;
    private int flags;
    private int mode;
    private float zoom;

    // Answers the message runtime's requests, selected by operation index.
    @Override
    protected final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // n minus one picks the answer, which is collected in o3: n of 1 gives the byte 1, n of 3
        // the field table, n of 4 a new message, n of 5 a builder and n of 6 the default; anything
        // else gives null.
        final int n2 = n - 1;
        Object o3 = null;
        switch (n2) {
            default: {
                break;
            }
            case 0: {
                o3 = (byte)1;
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                final Object[] array = {"", "", CameraSettingsModeVerifier.INSTANCE, ""};
                o3 = newMessageInfo(CameraSettings.DEFAULT_INSTANCE, "", array);
                break;
            }
            case 3: {
                o3 = new CameraSettings();
                break;
            }
            case 4: {
                o3 = new CameraSettingsBuilder(null);
                break;
            }
            case 5: {
                o3 = CameraSettings.DEFAULT_INSTANCE;
                break;
            }
        }
        return o3;
    }

    static {
        VisaTransactionCallback.registerDefaultInstance(CameraSettings.class, DEFAULT_INSTANCE = new CameraSettings());
    }

    private CameraSettings() {
    }
}
