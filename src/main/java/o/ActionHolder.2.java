package o;

public final class ActionHolder {
    public static final ActionHolder INSTANCE = new ActionHolder();

    // Initializes the nested holder together with this class.
    static {
        Holder holder = Holder.INSTANCE;
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();

        private Holder() {
        }
    }

    private ActionHolder() {
    }
}
