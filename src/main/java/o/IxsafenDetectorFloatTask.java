package o;

public final class IxsafenDetectorFloatTask extends DetectorTaskBase {
    static final IxsafenDetectorFloatTask instance = new IxsafenDetectorFloatTask();
    private int counter;
    private float scale;
    private String label = "";

    static {
        DetectorTaskBase.register(IxsafenDetectorFloatTask.class, instance);
    }

    private IxsafenDetectorFloatTask() {
    }

    @Override
    protected final Object execute(int i, Object input, Object extra) {
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method == 4) {
                        return new IxsafenDetectorRangeBeta(null);
                    }
                    if (method != 5) {
                        return null;
                    }
                    return instance;
                }
                return new IxsafenDetectorFloatTask();
            }
            Object[] objects = {"", "", ""};
            return invoke(instance, "", objects);
        }
        return (byte) 1;
    }
}
