package app;

public final class StatusMessage extends ProtoMessage {
    static final StatusMessage instance = new StatusMessage();
    // Resolved by name through the message info.
    private int zze;
    private int zzf;
    private byte flag = 2;

    static {
        DefaultInstances.register(StatusMessage.class, instance);
    }

    private StatusMessage() {
    }

    // Dispatches on the requested operation: initialization flag, message info, new instance, builder, default instance.
    @Override
    protected final Object dynamicMethod(int method, Object argument, Object extra) {
        switch (method - 1) {
            case 0:
                return flag;
            case 2:
                Object[] objects = {"", "", StatusFieldSupport.INSTANCE};
                return newMessageInfo(instance, "", objects);
            case 3:
                return new StatusMessage();
            case 4:
                return new StatusMessageBuilder(null);
            case 5:
                return instance;
            default:
                this.flag = (byte) (argument == null ? 0 : 1);
                return null;
        }
    }
}
