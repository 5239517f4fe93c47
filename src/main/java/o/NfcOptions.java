package o;

import shared.OptionsMessage;

/**
 * Builder seeded with the default OptionsMessage; the AccessMarker constructor ignores its
 * argument.
 */
public final class NfcOptions extends LiteBuilder {
    NfcOptions(AccessMarker accessMarker) {
        this();
    }

    private NfcOptions() {
        super(OptionsMessage.getDefaultInstance());
    }
}
