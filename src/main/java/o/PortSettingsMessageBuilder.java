/*
 * Builder that starts from PortSettingsMessage's shared instance; the marker argument is ignored.
 */
package o;

public final class PortSettingsMessageBuilder extends TransactionRange {

    PortSettingsMessageBuilder(ConstructorMarker marker) {
        super(PortSettingsMessage.INSTANCE);
    }
}
