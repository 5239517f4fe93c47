package o;

public final class NfcOptions extends LiteBuilder {
    NfcOptions(AccessMarker accessMarker) {
        this();
    }

    private NfcOptions() {
        super(OptionsMessage.DEFAULT_INSTANCE);
    }
}
