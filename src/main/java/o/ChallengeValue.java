package o;

/**
 * The protocol buffer message that stands as the value of MatrixHCEBiometricsChallenge's map (MatrixHCECard.card):
 * a lite message over ChallengeValue.INSTANCE, its default instance, which write() returns. Its field layout is not in
 * the tree (no caller sets or reads a field), so it declares no fields.
 */
public final class ChallengeValue extends VisaTransactionCallback {
    static final ChallengeValue INSTANCE = new ChallengeValue();

    static {
        VisaTransactionCallback.registerDefaultInstance(ChallengeValue.class, INSTANCE);
    }

    private ChallengeValue() {
    }

    /** The default instance: the map entry's default value. */
    static ChallengeValue write() {
        return INSTANCE;
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new ChallengeValue();
            case 4:
                return new Builder();
            case 5:
                return INSTANCE;
            default:
                return null;
        }
    }

    /** The builder of ChallengeValue messages over its default instance. */
    public static final class Builder extends TransactionRange {
        Builder() {
            super(INSTANCE);
        }
    }
}
