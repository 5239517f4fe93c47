/*
 * Holds a message with presence flags and three nested values for error, result creator and state,
 * served to the message runtime by dynamicMethod. The single default instance is created and
 * registered during class initialization.
 */
package domain;

public final class CanceledResult extends VisaTransactionCallback {
    static final CanceledResult DEFAULT_INSTANCE;
    private int flags;
    private CanceledResultError error;
    private PermissionResultCanceledCreator resultCreator;
    private AVCConstants state;

    private CanceledResult() {
    }

    // Answers the message runtime's requests, selected by operation index.
    @Override
    protected final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // Each request index n is shifted down by one: n of 1 yields the byte 1, n of 3 a field
        // table of four entries, n of 4 a fresh message, n of 5 a builder and n of 6 the default;
        // other values leave o3 null.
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
                final Object[] array = {"", "", "", ""};
                o3 = newMessageInfo(CanceledResult.DEFAULT_INSTANCE, "", array);
                break;
            }
            case 3: {
                o3 = new CanceledResult();
                break;
            }
            case 4: {
                o3 = new CanceledResultBuilder(null);
                break;
            }
            case 5: {
                o3 = CanceledResult.DEFAULT_INSTANCE;
                break;
            }
        }
        return o3;
    }

    static {
        VisaTransactionCallback.registerDefaultInstance(CanceledResult.class, DEFAULT_INSTANCE = new CanceledResult());
    }
}
