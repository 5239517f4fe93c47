/*
 * A singleton that accepts only classes assignable to VisaTransactionCallback and, for each of
 * them, gets the message info by calling VisaTransactionCallback.write and then
 * RemoteActionCompatParcelizer(3, null, null).
 */
package o;

final class TransactionFailureReason implements api19614284b6a144d6389a052bd2e1ff83646d32acbe75b457b0598fbda39ca360 {
    private static final TransactionFailureReason INSTANCE = new TransactionFailureReason();

    @Override
    public final boolean RemoteActionCompatParcelizer(Class cls) {
        return VisaTransactionCallback.class.isAssignableFrom(cls);
    }

    @Override
    public final api18e6bdac2130df00a76a338fc061155a4739b20d1ab29c829b01b5789fd78116 write(Class cls) {
        // Unsupported classes fail before any lookup is tried.
        if (!VisaTransactionCallback.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("Unsupported message type: " + cls.getName());
        }
        try {
            return (api18e6bdac2130df00a76a338fc061155a4739b20d1ab29c829b01b5789fd78116) VisaTransactionCallback.write(cls.asSubclass(VisaTransactionCallback.class)).RemoteActionCompatParcelizer(3, null, null);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for " + cls.getName(), e);
        }
    }

    public static TransactionFailureReason getInstance() {
        return INSTANCE;
    }

    private TransactionFailureReason() {
    }
}
