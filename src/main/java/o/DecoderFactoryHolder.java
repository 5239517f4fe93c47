/*
 * Keeps one shared instance that is created and registered with its base class when the class
 * loads. It serves the base class's indexed requests for that instance, for new instances and for
 * a builder. It also exposes a decoder factory that falls back to setDecoderFactory.read() when no
 * factory has been set.
 */
package o;

public final class DecoderFactoryHolder extends VisaTransactionCallback {
    static final DecoderFactoryHolder INSTANCE;

    private int limit;
    private int retryCount;
    private setDecoderFactory decoderFactory;

    static {
        // INSTANCE is assigned inside the call's argument list, so the object passed to
        // registration is the same one getInstance returns later.
        VisaTransactionCallback.ActivityViewModelLazyKt(DecoderFactoryHolder.class, INSTANCE = new DecoderFactoryHolder());
    }

    // Dispatches the message runtime's operations by index; unknown indices yield null.
    @Override
    protected final Object RemoteActionCompatParcelizer(final int n, final Object o, final Object o2) {
        // The index is shifted down by one. So n=1 yields the byte 1, n=3 the read result, n=4 a
        // new instance, n=5 a builder and n=6 the shared INSTANCE. n=2 has no case and falls to
        // null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return DecoderFactoryHolder.INSTANCE;
            }
            case 4: {
                return new DecoderFactoryHolderBuilder(null);
            }
            case 3: {
                return new DecoderFactoryHolder();
            }
            case 2: {
                return read(DecoderFactoryHolder.INSTANCE, "", new Object[] { "", "", MatrixHCENativeBridgeDeviceState.ActivityViewModelLazyKt, "" });
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    private DecoderFactoryHolder() {
    }

    public final setDecoderFactory getDecoderFactory() {
        // The field is read once into a local, so the null check and the return use the same
        // value. When it is unset the default from setDecoderFactory.read() is returned instead of
        // null.
        final setDecoderFactory decoderFactory = this.decoderFactory;
        return decoderFactory == null ? setDecoderFactory.read() : decoderFactory;
    }

    public static DecoderFactoryHolder getInstance() {
        return DecoderFactoryHolder.INSTANCE;
    }
}
