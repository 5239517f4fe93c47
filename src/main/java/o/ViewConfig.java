/*
 * Message-like holder of a label, an index and visible and enabled flags, with presence bits kept
 * in bitField0_. The static block registers the shared default instance with the base class.
 * handleMethod answers numbered requests for the initialization marker, message info, fresh
 * instances, builders and that default.
 */
package o;

public final class ViewConfig extends VisaTransactionCallback {
    static final ViewConfig DEFAULT_INSTANCE = new ViewConfig();
    int bitField0_;
    private boolean enabled;
    private int index;
    String label = "";
    private boolean visible;

    static {
        VisaTransactionCallback.registerDefault(ViewConfig.class, DEFAULT_INSTANCE);
    }

    private ViewConfig() {
    }

    // Stores the label and marks it as present.
    static void setLabel(ViewConfig config, String label) {
        // getClass throws NullPointerException for a null label before any state changes.
        label.getClass();
        // Bit 1 marks the label as present; bits 2, 4 and 8 are the ones read by hasEnabled,
        // hasVisible and hasIndex.
        config.bitField0_ |= 1;
        config.label = label;
    }

    @Override
    protected final Object handleMethod(int method, Object first, Object second) {
        Object result;
        // Cases are keyed on method - 1: for example, method 4 gives 3 and a fresh ViewConfig, and
        // method 6 gives 5 and the shared default. Method 0 and values above 6 fall through to
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                // Builds the message info from the default instance, an empty string and five
                // empty-string entries.
                return messageInfo(DEFAULT_INSTANCE, "", objects);
            default:
                switch (method - 1) {
                    case 3:
                        result = new ViewConfig();
                        break;
                    case 4:
                        result = new ViewConfigBuilder(null);
                        break;
                    case 5:
                        result = DEFAULT_INSTANCE;
                        break;
                    default:
                        return null;
                }
                return result;
        }
    }

    public final boolean hasIndex() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasVisible() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getIndex() {
        return this.index;
    }
}
