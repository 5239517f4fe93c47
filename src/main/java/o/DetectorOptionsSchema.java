package o;

import com.getkeepsafe.relinker.MissingLibraryException;

import java.io.IOException;

final class DetectorOptionsSchema implements ValueEncoder {
    static final DetectorOptionsSchema INSTANCE = new DetectorOptionsSchema();

    @Override
    public final void encode(Object value, Object output) throws IOException {
        MissingLibraryException missingLibraryException = (MissingLibraryException) value;
        EncoderContext context = (EncoderContext) output;
        throw null;
    }

    private DetectorOptionsSchema() {
    }

    static {
        FieldSpec.Builder builder = FieldSpec.builder("detectorOptions");
        TextMetaData textMetaData = new TextMetaData();
        textMetaData.id(1);
        builder.withProperty(textMetaData.build()).build();
        builder = FieldSpec.builder("errorCode");
        textMetaData = new TextMetaData();
        textMetaData.id(2);
        builder.withProperty(textMetaData.build()).build();
    }
}
