package o;

/**
 * Holds a character table that is initialised when the class loads.
 */
public final class StringTable {

    private static char[] table;
    private static char separator;

    static void initTable() {
        table = new char[]{};
        separator = '\u54b0';
    }

    /**
     * Instantiated once during class initialisation.
     */
    public static final class Marker {
        private Marker() {}

        public Marker(byte unused) {
            this();
        }
    }

    private static int index = 0;
    private static int step = 1;

    static {
        initTable();
        new Marker((byte) 0);
        int i2 = step + 125;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
