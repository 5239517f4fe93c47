package domain;

/**
 * The protocol buffer message that ModelProvider builds: a lite message over NfcInteractorSettings.DEFAULT, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class NfcInteractorSettings extends MessageBase {
    static final NfcInteractorSettings DEFAULT = new NfcInteractorSettings();

    static {
        registerDefaultInstance(NfcInteractorSettings.class, DEFAULT);
    }

    private NfcInteractorSettings() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT, "", new Object[0]);
            case 3:
                return new NfcInteractorSettings();
            case 4:
                return new ModelProvider(null);
            case 5:
                return DEFAULT;
            default:
                return null;
        }
    }
}
