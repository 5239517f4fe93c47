package o;

public final class FeatureState extends LiteMessage {
    static final FeatureState DEFAULT_INSTANCE;
    int bitFlags_;
    private int minSize_;
    private Feature feature_;
    private boolean hidden_;
    private boolean inFocus_;
    private boolean justTouchedMode_;
    String seceyeprotection_ = "";

    private FeatureState() {
    }

    static {
        FeatureState defaultInstance = new FeatureState();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(FeatureState.class, defaultInstance);
    }

    public static FeatureStateBuilder newBuilder() {
        return (FeatureStateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final Feature getFeature() {
        Feature feature = this.feature_;
        return feature == null ? Feature.getDefaultInstance() : feature;
    }

    @Override
    protected final Object dynamicMethod(int op, Object arg1, Object arg2) {
        switch (op) {
            case 1:
                return Byte.valueOf((byte) 1);
            case 3:
                Object[] objects = {"", "", "", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new FeatureState();
            case 5:
                return new FeatureStateBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean hasJustTouchedMode() {
        return (this.bitFlags_ & 32) != 0;
    }

    public final boolean hasMinSize() {
        return (this.bitFlags_ & 1) != 0;
    }

    public final boolean isJustTouchedMode() {
        return this.justTouchedMode_;
    }

    public final boolean isInFocus() {
        return this.inFocus_;
    }

    public final boolean isHidden() {
        return this.hidden_;
    }

    public final String getSeceyeprotection() {
        return this.seceyeprotection_;
    }

    public final int getMinSize() {
        return this.minSize_;
    }

    static void setSeceyeprotection(FeatureState message, String value) {
        message.bitFlags_ |= 2;
        message.seceyeprotection_ = value;
    }
}
