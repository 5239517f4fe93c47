/*
 * A lite message default instance with two ints and a CompactDispatcher field, registered with
 * DetectorTaskBase at load. Its execute method returns the initialized flag, schema info, a new
 * instance, an OnfidoDetectorRangeNu builder or the shared instance.
 */
package o;

public final class OnfidoDetectorRangeMu extends DetectorTaskBase {
    static final OnfidoDetectorRangeMu instance = new OnfidoDetectorRangeMu();
    private int counter;
    private CompactDispatcher range;
    private int index;

    static {
        DetectorTaskBase.register(OnfidoDetectorRangeMu.class, instance);
    }

    private OnfidoDetectorRangeMu() {
    }

    @Override
    protected final Object execute(int i, Object input, Object extra) {
        // Example: an i of 6 gives method 5 and the shared instance, while an i of 7 returns null.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method == 4) {
                        return new OnfidoDetectorRangeNu(null);
                    }
                    if (method != 5) {
                        return null;
                    }
                    return instance;
                }
                return new OnfidoDetectorRangeMu();
            }
            // Unlike the sibling tasks, this object array ends with AccessSet.instance rather than
            // a class.
            Object[] objects = {"", "", "", AccessSet.instance};
            return invoke(instance, "", objects);
        }
        return (byte) 1;
    }
}
