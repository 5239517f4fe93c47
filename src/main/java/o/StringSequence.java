/*
 * Singleton callback registered under its own class when the class loads; dispatch turns an
 * operation code into the shared instance, a range, a new instance, a read of the instance, or a
 * byte flag.
 */
package o;

public final class StringSequence
extends VisaTransactionCallback {
    static final StringSequence instance = new StringSequence();
    private int intA;
    private String stringA = "";
    private String stringB = "";

    static {
        // The field initializer runs before this static block, so the instance is already set when
        // registered.
        VisaTransactionCallback.register(StringSequence.class, instance);
    }

    private StringSequence() {
    }

    @Override
    protected final Object dispatch(int n, Object object, Object object2) {
        // Codes are one-based: dispatch(3, ...) becomes 2 and reads the instance, while unmatched
        // codes return null.
        n -= 1;
        switch (n) {
            case 5: {
                return instance;
            }
            case 4: {
                return new StringRange(null);
            }
            case 3: {
                return new StringSequence();
            }
            case 2: {
                // This read array holds three empty strings and no verifier objects.
                object = new Object[]{"", "", ""};
                return StringSequence.read(instance, "", (Object[])object);
            }
            case 0: {
                return (byte)1;
            }
        }
        return null;
    }
}
