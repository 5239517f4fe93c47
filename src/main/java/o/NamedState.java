package o;

public final class NamedState extends androidx.credentials.CredentialOption {
    private String name;

    static {
        // Instantiated once on class load; the instance is not kept
        new Marker((byte) 0);
    }

    public final String getName() {
        return this.name;
    }

    protected NamedState() {
        super(null, null, null, false, false, null, 0);
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }
}
