package o;

public final class SydeVioStatus {
    public static final accessprocessAccessibleSydeVioResult NULL_STATUS = new accessprocessAccessibleSydeVioResult("NULL");
    public static final accessprocessAccessibleSydeVioResult UNINITIALIZED = new accessprocessAccessibleSydeVioResult("UNINITIALIZED");
    public static final accessprocessAccessibleSydeVioResult DONE = new accessprocessAccessibleSydeVioResult("DONE");
}
