package o;

public final class IxsafenDetectorRangeMu extends DetectorTaskBase {
    static final IxsafenDetectorRangeMu instance = new IxsafenDetectorRangeMu();
    private int counter;
    private CompactDispatcher range;
    private int index;

    static {
        DetectorTaskBase.register(IxsafenDetectorRangeMu.class, instance);
    }

    private IxsafenDetectorRangeMu() {
    }

    @Override
    protected final Object execute(int i, Object input, Object extra) {
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method == 4) {
                        return new IxsafenDetectorRangeNu(null);
                    }
                    if (method != 5) {
                        return null;
                    }
                    return instance;
                }
                return new IxsafenDetectorRangeMu();
            }
            Object[] objects = {"", "", "", AccessSet.instance};
            return invoke(instance, "", objects);
        }
        return (byte) 1;
    }
}
