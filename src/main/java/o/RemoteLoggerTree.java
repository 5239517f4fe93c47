/*
 * Remote logging tree built through its nested Builder on top of OnfidoRemoteLog. The static block
 * builds one instance when the class is initialized and keeps no reference to it.
 */
package o;

public class RemoteLoggerTree extends OnfidoRemoteLog {
    static {
        new Builder().write();
    }

    public static final class Builder extends OnfidoRemoteLog.Builder<Builder> {
        /**
         * Each call returns a new tree built from the builder's current state.
         */
        public RemoteLoggerTree write() {
            return new RemoteLoggerTree(this);
        }
    }

    RemoteLoggerTree(Builder builder) {
        super(builder);
    }
}
