/*
 * Lite message holding session details, device details and a label, with presence tracked in
 * bitField0. Instances come from parseFrom, from newBuilder through the shared default instance,
 * or from invokeOperation, which the LiteMessage base drives by operation number. Getters never
 * return null for the nested messages and substitute their default instances instead. The static
 * setters store a value and set its presence bit.
 */
package o;

public final class SessionLabelMessage extends LiteMessage {
    static final SessionLabelMessage DEFAULT_INSTANCE = new SessionLabelMessage();
    DeviceDetails deviceInfo;
    /**
     * Starts empty, so getLabel returns a non-null string until setLabel stores another value.
     */
    String label = "";
    int bitField0;
    SessionDetails sessionInfo;

    public static SessionLabelMessage parseFrom(byte[] data, ProtoExtensionRegistry extensionRegistry) throws com.google.android.gms.internal.mlkit_vision_internal_vkp.zzbew {
        // Parsing uses DEFAULT_INSTANCE as the prototype, and the result is cast back to this
        // type.
        return (SessionLabelMessage) LiteMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    protected final Object invokeOperation(int operation, Object arg, Object arg2) {
        // operation codes are 1-based
        switch (operation - 1) {
            // Operation 1 lands here and returns the byte 1, while operation 2 has no case and
            // yields null.
            case 0:
                return (byte) 1;
            case 2:
                Object[] fieldInfo = {"", "", "", ""};
                return buildMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
            case 3:
                return new SessionLabelMessage();
            case 4:
                return new SessionLabelMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        LiteMessage.registerDefault(SessionLabelMessage.class, DEFAULT_INSTANCE);
    }

    private SessionLabelMessage() {
    }

    public static SessionLabelMessageBuilder newBuilder() {
        return (SessionLabelMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final SessionDetails getSessionInfo() {
        SessionDetails sessionInfo = this.sessionInfo;
        return sessionInfo == null ? SessionDetails.getDefaultInstance() : sessionInfo;
    }

    public final DeviceDetails getDeviceInfo() {
        DeviceDetails deviceInfo = this.deviceInfo;
        return deviceInfo == null ? DeviceDetails.getDefaultInstance() : deviceInfo;
    }

    public final boolean hasSessionInfo() {
        // Bit 1 is set only by setSessionInfo, so a fresh message reports false even though
        // getSessionInfo returns a default instance.
        return (this.bitField0 & 1) != 0;
    }

    public final String getLabel() {
        return this.label;
    }

    static void setSessionInfo(SessionLabelMessage message, SessionDetails sessionInfo) {
        // getClass() dereferences the argument, so a null throws NullPointerException before any
        // field changes.
        sessionInfo.getClass();
        message.sessionInfo = sessionInfo;
        // Presence bits are 1 for session info, 2 for device info and 4 for label.
        message.bitField0 |= 1;
    }

    static void setDeviceInfo(SessionLabelMessage message, DeviceDetails deviceInfo) {
        deviceInfo.getClass();
        message.deviceInfo = deviceInfo;
        message.bitField0 |= 2;
    }

    static void setLabel(SessionLabelMessage message, String label) {
        message.bitField0 |= 4;
        message.label = label;
    }
}
