/*
 * A protobuf-lite style message whose default instance is registered at class load. dynamicMethod
 * picks a runtime operation by number and returns either message info, a new instance, a builder
 * or the shared default.
 */
package o;

import internal.DetailMessage;

public final class DocTypeProperty extends LiteMessage {
    static final DocTypeProperty DEFAULT_INSTANCE = new DocTypeProperty();
    private int mode;
    private ConfigMessage config;
    private boolean enabled;
    private DetailMessage detail;
    private String label;

    static {
        LiteMessage.registerDefaultInstance(DocTypeProperty.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Subtracting one maps method 1 to case 0, which answers the initialization check with 1;
        // method 2 and any number outside the listed cases fall to default and return null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objectArray = {"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                return new DocTypeProperty();
            }
            case 4: {
                return new DocTypePropertyBuilder((byte)0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    private DocTypeProperty() {
        this.label = "";
    }
}
