package o;

public final class ResourceIds {
    public static final class Primary {
        public static final int id;

        static {
            id = 2131951622;
        }
    }

    public static final class Secondary {
        public static final int id;

        static {
            id = 2132019475;
        }
    }
}
