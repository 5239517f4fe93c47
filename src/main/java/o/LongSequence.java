/*
 * Singleton callback, created and registered under its own class when the class loads; dispatch
 * maps an operation code to the shared instance, a range, a new instance, a read of the instance,
 * or a byte flag.
 */
package o;

public final class LongSequence
extends VisaTransactionCallback {
    static final LongSequence instance;
    private int intA;
    private int intB;
    private long longA;
    private int intC;

    static {
        instance = new LongSequence();
        VisaTransactionCallback.register(LongSequence.class, instance);
    }

    private LongSequence() {
    }

    @Override
    protected final Object dispatch(int n, Object object, Object object2) {
        // Codes are one-based, so dispatch(4, ...) becomes 3 and builds a fresh LongSequence;
        // anything unmatched hits the default and returns null.
        n -= 1;
        switch (n) {
            default: {
                return null;
            }
            case 5: {
                return instance;
            }
            case 4: {
                return new LongRange(null);
            }
            case 3: {
                return new LongSequence();
            }
            case 2: {
                // The read gets six entries, FieldVerifier at index 2 and ExtraFieldVerifier at
                // index 5, with empty strings in the other slots.
                object = new Object[]{"", "", FieldVerifier.INSTANCE, "", "", ExtraFieldVerifier.INSTANCE};
                return LongSequence.read(instance, "", (Object[])object);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
