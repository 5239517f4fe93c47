package o;

/** The element message of one of getMediaCallback's repeated or nested message fields; its fields are read only through the hidden message info. */
public final class getHideOnfidoLogo extends VisaTransactionCallback {
    static final getHideOnfidoLogo instance;
    private byte memoizedIsInitialized = 2;

    static {
        instance = new getHideOnfidoLogo();
        VisaTransactionCallback.registerDefault(getHideOnfidoLogo.class, instance);
    }

    private getHideOnfidoLogo() {
    }

    // 1: memoized state, 3: message info, 4: new instance, 5: new builder, 6: default instance,
    // otherwise stores the memoized state.
    @Override
    protected final Object dispatch(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 3:
                return messageInfo(instance, "", new Object[0]);
            case 4:
                return new getHideOnfidoLogo();
            case 5:
                return new Builder(null);
            case 6:
                return instance;
            default:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
        }
    }

    /** The builder of getHideOnfidoLogo. */
    public static final class Builder extends TransactionRange {
        private Builder() {
            super(getHideOnfidoLogo.instance);
        }

        Builder(BuilderAccess access) {
            super(getHideOnfidoLogo.instance);
        }
    }
}
