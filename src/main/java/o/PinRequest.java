/*
 * A message type with a single default instance that is registered with VisaTransactionCallback
 * when the class loads. One dispatch method, keyed by an operation number, returns the stored
 * initialization flag, schema data from read, a new instance, a builder or the default.
 */
package o;

public final class PinRequest extends VisaTransactionCallback {
    static final PinRequest DEFAULT_INSTANCE;
    private int bitField;
    private getEmulatedBiometricsChallenge header;
    private int length;
    private int offset;
    private byte initializedState;
    private String text;
    private MatrixHCEBiometricsChallengeImpl items;
    
    static {
        // DEFAULT_INSTANCE is assigned inside the call, so it is set before it is registered.
        VisaTransactionCallback.ActivityViewModelLazyKt(PinRequest.class, DEFAULT_INSTANCE = new PinRequest());
    }
    
    private PinRequest() {
        // 2 is neither 0 nor 1, the only values the default branch stores, so it marks the flag as
        // not yet set.
        this.initializedState = 2;
        this.text = "";
        this.items = ActivityViewModelLazyKtviewModels2();
    }
    
    // Operations are numbered from 1; any operation not listed stores the initialization flag.
    @Override
    protected final Object RemoteActionCompatParcelizer(final int operation, final Object argument, final Object extra) {
        // Subtracting 1 makes cases zero-based. Operation 1 reads the flag, 3 builds schema data,
        // 4 a new instance, 5 a builder and 6 the default instance.
        switch (operation - 1) {
            default: {
                // A non-null argument records 1, and null records 0.
                this.initializedState = argument != null ? (byte) 1 : (byte) 0;
                return null;
            }
            case 5: {
                return PinRequest.DEFAULT_INSTANCE;
            }
            case 4: {
                return new DefaultBuilder(null);
            }
            case 3: {
                return new PinRequest();
            }
            case 2: {
                return read(PinRequest.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", getGrantedPermissions.RemoteActionCompatParcelizer() });
            }
            case 0: {
                return this.initializedState;
            }
        }
    }
}
