package o;

public final class IxsafenDetectorConverterTask extends DetectorTaskBase {
    static final IxsafenDetectorConverterTask instance = new IxsafenDetectorConverterTask();
    private com.google.protobuf.Internal.ProtobufList converter = DetectorTaskBase.defaultHash();

    static {
        DetectorTaskBase.register(IxsafenDetectorConverterTask.class, instance);
    }

    private IxsafenDetectorConverterTask() {
    }

    @Override
    protected final Object execute(int i, Object input, Object extra) {
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method == 4) {
                        return new IxsafenDetectorRangeGamma(null);
                    }
                    if (method != 5) {
                        return null;
                    }
                    return instance;
                }
                return new IxsafenDetectorConverterTask();
            }
            Object[] objects = {"", (Class) IxsafenDetectorFloatTask.class};
            return invoke(instance, "", objects);
        }
        return (byte) 1;
    }
}
