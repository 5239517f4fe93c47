/*
 * A lite message default instance with an int, a float and a String field, registered with
 * DetectorTaskBase at load. Its execute method maps operation codes to the initialized flag,
 * schema info, a new instance, an OnfidoDetectorRangeBeta builder or the shared instance.
 */
package o;

public final class OnfidoDetectorFloatTask extends DetectorTaskBase {
    static final OnfidoDetectorFloatTask instance = new OnfidoDetectorFloatTask();
    private int counter;
    private float scale;
    private String label = "";

    static {
        DetectorTaskBase.register(OnfidoDetectorFloatTask.class, instance);
    }

    private OnfidoDetectorFloatTask() {
    }

    @Override
    protected final Object execute(int i, Object input, Object extra) {
        // Example: an i of 5 gives method 4 and a fresh OnfidoDetectorRangeBeta, while an i of 2
        // returns null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method == 4) {
                        return new OnfidoDetectorRangeBeta(null);
                    }
                    if (method != 5) {
                        return null;
                    }
                    return instance;
                }
                return new OnfidoDetectorFloatTask();
            }
            Object[] objects = {"", "", ""};
            return invoke(instance, "", objects);
        }
        return (byte) 1;
    }
}
