package o;

public class RemoteLoggerTree extends IxsafenRemoteLog {
    static {
        new Builder().write();
    }

    public static final class Builder extends IxsafenRemoteLog.Builder<Builder> {
        public RemoteLoggerTree write() {
            return new RemoteLoggerTree(this);
        }
    }

    RemoteLoggerTree(Builder builder) {
        super(builder);
    }
}
