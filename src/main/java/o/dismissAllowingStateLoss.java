package o;

import ro.fenbeto.commons.DataBinderMapperImpl;

public final class dismissAllowingStateLoss {
    /**
     * Created once when the class initializes; each getter returns the same shared object every
     * call.
     */
    private static final dismiss CODE_1000 = (dismiss) new DataBinderMapperImpl(1000);
    private static final dismiss CODE_1007 = (dismiss) new DataBinderMapperImpl(1007);
    private static final dismiss CODE_1008 = (dismiss) new DataBinderMapperImpl(1008);
    private static final dismiss CODE_1002 = (dismiss) new DataBinderMapperImpl(1002);

    /**
     * Builds a new instance on every call, unlike get1008.
     */
    public static final dismiss create1008() {
        return (dismiss) new DataBinderMapperImpl(1008);
    }

    public static final dismiss get1008() {
        return CODE_1008;
    }

    public static final dismiss get1002() {
        return CODE_1002;
    }

    public static final dismiss get1000() {
        return CODE_1000;
    }

    public static final dismiss get1007() {
        return CODE_1007;
    }
}
