/*
 * Singleton callback, created and registered under its own class when the class loads; dispatch
 * turns an operation code into the shared instance, a new instance, a read of the instance, or a
 * byte flag.
 */
package o;

import kotlin.ranges.IntRange;

public final class IntSequence
extends VisaTransactionCallback {
    static final IntSequence instance;
    private int intA;
    private int intB;
    private AVCConstants refA;

    static {
        instance = new IntSequence();
        VisaTransactionCallback.register(IntSequence.class, instance);
    }

    private IntSequence() {
    }

    @Override
    protected final Object dispatch(int n, Object object, Object object2) {
        // Codes are one-based: 6 becomes 5 and returns the shared instance, 1 becomes 0 and
        // returns byte 1, and codes such as 2 that match no case return null.
        n -= 1;
        switch (n) {
            case 5: {
                return instance;
            }
            case 4: {
                return new IntRange(null);
            }
            case 3: {
                return new IntSequence();
            }
            case 2: {
                object = new Object[]{"", "", FieldVerifier.INSTANCE, ""};
                return IntSequence.read(instance, "", (Object[])object);
            }
            case 0: {
                return (byte)1;
            }
        }
        return null;
    }
}
