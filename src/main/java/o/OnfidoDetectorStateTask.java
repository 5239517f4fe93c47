/*
 * A lite message default instance holding a nested OnfidoDetectorFloatTask and an int, registered
 * with DetectorTaskBase at load. Its execute method returns the initialized flag, schema info, a
 * new instance, an OnfidoDetectorRangeDelta builder or the shared instance.
 */
package o;

public final class OnfidoDetectorStateTask extends DetectorTaskBase {
    static final OnfidoDetectorStateTask instance = new OnfidoDetectorStateTask();
    private OnfidoDetectorFloatTask childTask;
    private int state;

    static {
        DetectorTaskBase.register(OnfidoDetectorStateTask.class, instance);
    }

    private OnfidoDetectorStateTask() {
    }

    @Override
    protected final Object execute(int i, Object input, Object extra) {
        // Example: an i of 4 gives method 3 and a fresh empty instance, while an i of 2 falls
        // through to null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method == 4) {
                        return new OnfidoDetectorRangeDelta(null);
                    }
                    if (method != 5) {
                        return null;
                    }
                    return instance;
                }
                return new OnfidoDetectorStateTask();
            }
            Object[] objects = {"", ""};
            return invoke(instance, "", objects);
        }
        return (byte) 1;
    }
}
