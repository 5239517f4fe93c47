package o;

public class DefaultValue {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        // Reading the field forces StaticValueHolder to be initialized.
        int unused = StaticValueHolder.value;
    }
}
