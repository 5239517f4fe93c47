package o;

public final class FloatSetting extends LiteMessage {
    static final FloatSetting instance = new FloatSetting();
    // Fields are resolved reflectively by name from the message info.
    private int zzd;
    private float zze;

    static {
        LiteMessage.registerDefault(FloatSetting.class, instance);
    }

    private FloatSetting() {
    }

    // Answers the runtime's request identified by the operation code.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldInfo = {"", ""};
                return read(instance, "", fieldInfo);
            case 3:
                return new FloatSetting();
            case 4:
                return new FloatSettingBuilder(null);
            case 5:
                return instance;
            default:
                return null;
        }
    }
}
