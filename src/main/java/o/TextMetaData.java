package o;

/**
 * The key is always DEFAULT. The type stays 0 until setType is called.
 */
public final class TextMetaData {
    private final AttributeKey key = AttributeKey.DEFAULT;
    private int type;

    public final Metadata build() {
        return new MetadataImpl(type, key);
    }

    public final TextMetaData setType(int i) {
        this.type = i;
        return this;
    }
}
