/*
 * A singleton message type that registers itself with its base class in a static block and answers
 * base-class operation requests through a switch on the operation index.
 */
package o;

public final class DebugBuildSingleton extends VisaTransactionCallback {
    static final DebugBuildSingleton instance = new DebugBuildSingleton();

    static {
        // Registration comes after the instance field is assigned, because static initializers run
        // in textual order and the instance must not be null here.
        VisaTransactionCallback.ActivityViewModelLazyKt(DebugBuildSingleton.class, instance);
    }

    private DebugBuildSingleton() {
    }

    // Dispatches the message operations by their index.
    @Override // o.VisaTransactionCallback
    protected final Object RemoteActionCompatParcelizer(int operation, Object argument, Object extra) {
        // The operation is shifted down by one, so 1 returns the byte 1, 3 calls read with the
        // instance, 4 makes a new instance, 5 a new
        // getWrapperSdkPlatformonfido_capture_sdk_core_release, 6 returns the shared instance, and
        // any other value gives null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 5:
                return instance;
            case 2:
                return read(instance, "\0\0", null);
            case 3:
                return new DebugBuildSingleton();
            case 4:
                return new getWrapperSdkPlatformonfido_capture_sdk_core_release(null);
            default:
                return null;
        }
    }
}
