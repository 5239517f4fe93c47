package o;

public final class IxsafenDetectorStateTask extends DetectorTaskBase {
    static final IxsafenDetectorStateTask instance = new IxsafenDetectorStateTask();
    private IxsafenDetectorFloatTask childTask;
    private int state;

    static {
        DetectorTaskBase.register(IxsafenDetectorStateTask.class, instance);
    }

    private IxsafenDetectorStateTask() {
    }

    @Override
    protected final Object execute(int i, Object input, Object extra) {
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method == 4) {
                        return new IxsafenDetectorRangeDelta(null);
                    }
                    if (method != 5) {
                        return null;
                    }
                    return instance;
                }
                return new IxsafenDetectorStateTask();
            }
            Object[] objects = {"", ""};
            return invoke(instance, "", objects);
        }
        return (byte) 1;
    }
}
