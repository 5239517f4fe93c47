package o;

public abstract class ScreenState {

    public static final int stable;

    static {
        stable = 0;
    }

    private ScreenState() {
    }

    public ScreenState(byte b) {
        this();
    }

    public static final class Idle extends ScreenState {
        public static final ScreenState.Idle INSTANCE = new ScreenState.Idle();

        private Idle() {
            super((byte) 0);
        }
    }

    public static final class Loading extends ScreenState {
        public static final ScreenState.Loading INSTANCE = new ScreenState.Loading();

        private Loading() {
            super((byte) 0);
        }
    }

    public static final class Done extends ScreenState {
        public static final ScreenState.Done INSTANCE = new ScreenState.Done();

        private Done() {
            super((byte) 0);
        }
    }
}
