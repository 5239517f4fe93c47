package o;

import java.io.IOException;

/**
 * Stateless singleton encoder; the constructor is private, so use INSTANCE.
 */
final class TagData implements vibrateForError {
    static final TagData INSTANCE;

    private TagData() {
        super();
    }

    @Override
    public final void read(Object obj, Object obj2) throws IOException {
        onMoveToBackground value = (onMoveToBackground) obj;
        waveFormVibrateApiLevelO context = (waveFormVibrateApiLevelO) obj2;
        throw null;
    }

    static {
        // Field descriptors get tags 1 ("options") and 2 ("errorCode") before INSTANCE is
        // published.
        TagData tagData;
        EncoderField.Builder read = EncoderField.builder("options");
        TextMetaData property = new TextMetaData();
        property.write(1);
        read.read(property.build()).build();

        read = EncoderField.builder("errorCode");
        property = new TextMetaData();
        property.write(2);
        read.read(property.build()).build();
        tagData = new TagData();
        INSTANCE = tagData;
    }
}
