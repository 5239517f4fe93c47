/*
 * Protobuf lite enum whose two constants carry wire numbers 0 and 1, returned unchanged by
 * getNumber.
 */
package common;

public enum AccessibilityEventType implements com.google.protobuf.Internal.EnumLite {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);
    
    private final int number;

    private AccessibilityEventType(int i) {
        this.number = i;
    }

    @Override
    public int getNumber() {
        return this.number;
    }
}
