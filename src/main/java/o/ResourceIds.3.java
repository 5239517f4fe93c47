package o;

public final class ResourceIds {
    public static final class Ids {
        public static final int FIRST = 0;
        public static final int SECOND = 1;
        public static final int[] VALUES = {2130969229, 2130969871};
    }
}
