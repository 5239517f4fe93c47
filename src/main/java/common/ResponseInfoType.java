package common;

/**
 * The protocol buffer message that PresetResponseInfo builds: a lite message over ResponseInfoType.PRESET, its default instance. Its field
 * layout is not in the tree, so it declares no fields.
 */
public final class ResponseInfoType extends LiteMessage {
    static final ResponseInfoType PRESET = new ResponseInfoType();

    static {
        registerDefaultInstance(ResponseInfoType.class, PRESET);
    }

    private ResponseInfoType() {
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(PRESET, "", new Object[0]);
            case 3:
                return new ResponseInfoType();
            case 4:
                return new PresetResponseInfo(null);
            case 5:
                return PRESET;
            default:
                return null;
        }
    }
}
