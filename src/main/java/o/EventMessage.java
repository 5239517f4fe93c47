/*
 * Immutable lite protocol message with one int and two string fields, registered as its class's
 * default instance when the class loads. The runtime calls dynamicMethod with a mode number to get
 * initialization state, schema info, fresh instances, a builder or the shared default.
 */
package o;

import app.EventMessageBuilder;

public final class EventMessage extends GeneratedLiteMessage {
    static final EventMessage DEFAULT_INSTANCE = new EventMessage();
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private String zze = "";
    private String zzf = "";

    private EventMessage() {
    }

    static {
        GeneratedLiteMessage.registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The mode is shifted down by one, so case 0 answers "is initialized" with 1 and case 2
        // builds the schema info. Cases 3, 4 and 5 return a new message, a builder and the shared
        // default. Case 1 and any unlisted mode return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new EventMessage();
            case 4:
                return new EventMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
