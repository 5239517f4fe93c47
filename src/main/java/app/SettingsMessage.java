/*
 * Provides one registered SettingsMessage instance and answers numbered requests from
 * VisaTransactionCallback through dispatch.
 */
package app;

import o.VisaTransactionCallback;

public final class SettingsMessage extends VisaTransactionCallback {
    static final SettingsMessage INSTANCE;
    private int typeCode;
    private ReadCache readCache;
    private TextMargin textMargin;
    private VolumeWarningView volumeWarning;
    private FontScale fontScale;

    static {
        INSTANCE = new SettingsMessage();
        // Registers the singleton under its class as soon as the class is initialised.
        VisaTransactionCallback.registerInstance(SettingsMessage.class, INSTANCE);
    }

    private SettingsMessage() {
    }

    // Answers requests by method number; unknown numbers yield null.
    @Override
    protected final Object dispatch(int method, Object arg0, Object arg1) {
        Object result = null;
        switch (method) {
            case 1: {
                // Case 1 yields a boxed Byte, not an Integer; arg0 and arg1 are not read by any
                // case.
                result = (byte) 1;
                break;
            }
            case 3: {
                result = newMessageInfo(INSTANCE, "", new Object[]{"", "", "", "", ""});
                break;
            }
            case 4: {
                // Case 4 builds a fresh unregistered instance, while case 6 returns the shared
                // INSTANCE.
                result = new SettingsMessage();
                break;
            }
            case 5: {
                result = new SettingsMessageBuilder(null);
                break;
            }
            case 6: {
                result = INSTANCE;
                break;
            }
        }
        return result;
    }
}
