/*
 * Exposes the measurement service's click identifier control setting as a boolean flag, defaulting
 * to false; value() unboxes the flag's current Boolean on each call.
 */
package o;

public final class ClickIdentifierControl implements BooleanFlag {
    public static final ConfigFlag CLICK_IDENTIFIER_CONTROL = new ConfigFlagFactory(ConfigUris.forPackage("com.google.android.gms.measurement")).configure().createFlag("measurement.service.click_identifier_control", false);

    @Override // o.BooleanFlag
    public final boolean value() {
        return ((Boolean) CLICK_IDENTIFIER_CONTROL.get()).booleanValue();
    }
}
