package core;

import o.VisaTransactionCallback;

/**
 * The protocol buffer message that ImageAssetDelegate builds: a lite message over DEFAULT_INSTANCE, its default
 * instance. Its field layout is not in the tree, so it declares no fields.
 */
public final class AssetDelegateMessage extends VisaTransactionCallback {
    static final AssetDelegateMessage DEFAULT_INSTANCE = new AssetDelegateMessage();

    static {
        registerDefaultInstance(AssetDelegateMessage.class, DEFAULT_INSTANCE);
    }

    private AssetDelegateMessage() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AssetDelegateMessage();
            case 4:
                return new ImageAssetDelegate(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
