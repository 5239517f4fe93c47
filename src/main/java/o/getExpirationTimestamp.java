/*
 * A single shared instance of this message-style class is created once and registered with the
 * parent class under its own class object. RemoteActionCompatParcelizer dispatches on an integer
 * code and returns one of these: a byte flag, the result of read over that instance, a fresh
 * instance, a fresh disableEmulatedBiometrics, or the shared instance.
 */
package o;

public final class getExpirationTimestamp extends VisaTransactionCallback {

    static final getExpirationTimestamp instance;

    static {
        getExpirationTimestamp expirationTimestamp = new getExpirationTimestamp();
        instance = expirationTimestamp;
        // The instance is registered with the parent class in the static initializer, so it is in
        // place before any call can reach the dispatch method.
        VisaTransactionCallback.ActivityViewModelLazyKt(getExpirationTimestamp.class, expirationTimestamp);
    }

    private int zzd;
    private int zze = -1;
    private int zzf = -1;
    /**
     * The parent's factory methods supply the starting values for these three fields, so each new
     * object gets its own values from the factory calls instead of null.
     */
    private VisaTransactionInformation zzg = ActivityViewModelLazyKtviewModels1();
    private MatrixHCEBiometricsChallengeImpl zzh = ActivityViewModelLazyKtviewModels2();
    private VisaTransactionInformation zzi = ActivityViewModelLazyKtviewModels1();

    private getExpirationTimestamp() {
    }

    @Override
    protected final Object RemoteActionCompatParcelizer(int method, Object arg0, Object arg1) {
        // The code is shifted down by one before the checks. So code 1 returns the byte 1, code 3
        // calls read, code 4 builds a new object, code 5 builds a disableEmulatedBiometrics, and
        // code 6 returns the shared instance. Any other code, including 2, returns null.
        int index = method - 1;
        Object result = null;

        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return result;
                        }
                        return instance;
                    }
                    return new disableEmulatedBiometrics(null);
                }
                return new getExpirationTimestamp();
            }
            // The shared instance is passed to read together with a string and a six-element
            // array.
            return read(instance, "", new Object[]{"", "", "", "", "", ""});
        }
        return (byte) 1;
    }
}
